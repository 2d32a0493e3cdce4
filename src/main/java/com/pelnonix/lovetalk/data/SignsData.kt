/*
 * Pairs a Weekday with optional text fields; weekday, todaySigned and the TodayBean list are
 * declared non-null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.core.model.enums.Weekday

@JsonClass(generateAdapter = true)
data class SignsData(
    val weekday: Weekday,
    val weekdayTitle:String?,
    val gold:String?,
    val doubleGold:String?,
    val uuid:String?,
    val todaySigned:String,
    val list: List<TodayBean>
)
