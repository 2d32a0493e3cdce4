package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 头像分类
 */
@JsonClass(generateAdapter = true)
data class AvatarCategoryBean(
    val id: String,
    val title: String
)
