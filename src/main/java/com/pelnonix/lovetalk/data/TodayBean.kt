/*
 * Holds one day's entry; weekday, uuid, status and title are required, while icon, cover and both
 * gold values may be null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.core.model.enums.SignedStatus
import com.pelnonix.lovetalk.core.model.enums.Weekday

@JsonClass(generateAdapter = true)
data class TodayBean(
    val weekday: Weekday,
    val uuid: String,
    val status: SignedStatus,
    val title: String,
    val icon: String?,
    val cover: String?,
    val gold: String?,
    val doubleGold: String?,
)
