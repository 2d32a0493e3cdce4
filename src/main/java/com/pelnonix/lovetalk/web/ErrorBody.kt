package com.pelnonix.lovetalk.web

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 非 2xx 响应的错误体, 与 BaseResponse 一样使用 "code" 和 "msg"
 */
@JsonClass(generateAdapter = true)
data class ErrorBody(
    val code: Int,
    @Json(name = "msg") val message: String?
)
