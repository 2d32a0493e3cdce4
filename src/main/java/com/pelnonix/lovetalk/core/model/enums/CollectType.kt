/*
 * Defines four collectable content kinds as parcelable singletons, each carrying a string id.
 */
package com.pelnonix.lovetalk.core.model.enums

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
sealed class CollectType(val id: String) : Parcelable {

    @Parcelize
    object Avatar : CollectType("avatar")

    @Parcelize
    object Emoji : CollectType("emoji")

    @Parcelize
    object Video : CollectType("video")

    /**
     * ChatAction's id is "chat", not its object name.
     */
    @Parcelize
    object ChatAction : CollectType("chat")

}
