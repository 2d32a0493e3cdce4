/*
 * Wraps an optional list of LoveStoryBean entries under the JSON key "list".
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveStoryData(
    val list: List<LoveStoryBean>?
)
