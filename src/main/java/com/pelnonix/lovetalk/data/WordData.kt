/*
 * Holds a list of WordBean entries and several string fields; page is read from the JSON key p.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordData(
    val gold: String?,
    val key: String?,
    val isUnlocked: String?,
    val uuid: String?,
    val list: List<WordBean>?,
    @Json(name = "p")
    val page: String?,
    val totalPage: String?
)
