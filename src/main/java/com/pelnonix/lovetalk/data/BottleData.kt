package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 漂流瓶设置内容
 */
@JsonClass(generateAdapter = true)
data class BottleData(
    val gold: String?,
    @Json(name = "throwedToday")
    val throwToday: String?,
    val notice: String?
)
