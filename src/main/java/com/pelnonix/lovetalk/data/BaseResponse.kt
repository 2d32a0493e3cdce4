/*
 * Generic response envelope: an integer code, an optional message read from the msg key, an
 * optional data payload, and jia and sn strings.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<out T>(
    val code: Int,
    @Json(name = "msg") val message: String?,
    val data: T? = null,
    val jia: String?,
    val sn: String?
)
