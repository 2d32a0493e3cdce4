/*
 * Holds nullable strings and a nullable subject list, read from JSON by Moshi.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeData(
    val gold: String?,
    val todaySigned: String?,
    val todayDate: String?,
    val searchTips: String?,
    val subjects: List<SubjectBean>?
)
