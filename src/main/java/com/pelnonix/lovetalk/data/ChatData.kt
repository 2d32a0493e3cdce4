package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 聊天话术列表和分类
 */
@JsonClass(generateAdapter = true)
data class ChatData(
    val list: List<ChatBean>?,
    val categoryList: List<ChatCategoryBean>?
)
