package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 聊天话术分类
 */
@JsonClass(generateAdapter = true)
data class ChatCategoryBean(
    val id: String,
    val title: String
)
