/*
 * Holds an optional gold string and an optional list of strings.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTipData(
    val gold:String?,
    val list:List<String>?
)
