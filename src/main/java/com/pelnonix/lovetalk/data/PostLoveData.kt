/*
 * Pairs a gold value with an optional isLike code and maps that code to a display message.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostLoveData(val gold: String, val isLike: String?) {
    /**
     * 1：喜欢，2：不喜欢
     */
    val likeMessage: String?
        get() = if (isLike == "1") "喜欢这个！" else if (isLike == "2") "太油腻了吧！" else null
}
