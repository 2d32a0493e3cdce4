/*
 * Wraps a list of soup items and an optional gold value.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoupData(
    val video: List<SoupBean>,
    val gold: String?
)
