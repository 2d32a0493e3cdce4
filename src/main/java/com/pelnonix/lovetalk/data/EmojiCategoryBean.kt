package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 表情包分类
 */
@JsonClass(generateAdapter = true)
data class EmojiCategoryBean(
    val id: String,
    val title: String
)
