package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 被拉黑的用户
 */
@JsonClass(generateAdapter = true)
data class BottleUserBean(
    val uid: String,
    val nickname: String?,
    val avatar: String?
)
