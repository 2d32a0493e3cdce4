package com.pelnonix.lovetalk.web

import java.io.IOException

/**
 * Plain alias, so any String is accepted wherever ErrorResponse is expected.
 */
typealias ErrorResponse = String

/**
 * 网络请求结果: T 为成功时的响应体, U 为服务端返回错误时的错误体
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    /**
     * HTTP 2xx with a body.
     */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /**
     * Non-2xx reply; body is the parsed error body and code the HTTP status.
     */
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /**
     * The request failed on the way (no connection, timeout, ...).
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /**
     * Anything else, e.g. an empty or undecodable body.
     */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
