package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 情侣头像. isCollected is "1" when collected.
 */
@JsonClass(generateAdapter = true)
data class AvatarBean(
    val id: String,
    @Json(name = "man_avatar")
    val manAvatar: String?,
    @Json(name = "woman_avatar")
    val womanAvatar: String?,
    var isCollected: String?
) {
    /**
     * Same flag as isCollected.
     */
    @set:JvmName("setCollectedValue")
    var collected: String?
        get() = isCollected
        set(value) {
            isCollected = value
        }

    /**
     * Which of the pair was tapped; read back as isShowWoman.
     */
    var showWoman = false

    val isShowWoman: Boolean
        get() = showWoman
}
