package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 捡漂流瓶
 */
@JsonClass(generateAdapter = true)
data class BottleTakeData(
    val gold: String?,
    val bottle: BottleBean?
)
