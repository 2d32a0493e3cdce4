/*
 * Holds two optional string lists, target and my, read from JSON.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordContent(
    val target: List<String>?,
    val my: List<String>?
)
