package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 首页专题下的分类; its title is the words search key.
 */
@JsonClass(generateAdapter = true)
data class CategoryBean(
    val title: String
)
