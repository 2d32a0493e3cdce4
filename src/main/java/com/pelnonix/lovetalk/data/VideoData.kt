/*
 * Two optional strings, gold and uuid, marked for Moshi adapter generation.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    val gold: String?,
    val uuid: String?
)
