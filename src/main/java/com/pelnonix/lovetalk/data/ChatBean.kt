/*
 * Moshi model of one chat script; collected gives a second property name for the mutable
 * isCollected flag.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 聊天话术. isCollected is "1" when collected.
 */
@JsonClass(generateAdapter = true)
data class ChatBean(
    val id: String,
    val title: String,
    val image: String?,
    val watchTotal: String?,
    val categoryTitle: String?,
    var isCollected: String?,
    val users: List<Any>?
) {
    /**
     * Same flag as isCollected.
     */
    @set:JvmName("setCollectedValue")
    var collected: String?
        get() = isCollected
        set(value) {
            // Writes the constructor property, so equals and copy see the change.
            isCollected = value
        }
}
