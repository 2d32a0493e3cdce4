package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 我的回复 历史列表返回
 */
@JsonClass(generateAdapter = true)
data class BottleMineData(
    @Json(name = "p")
    val page: String?,
    val totalPage: String?,
    val list: List<BottleMineBean>?
)
