/*
 * Rebuilds each outgoing OkHttp request with a JSON content type and token, version, platform,
 * device id and channel headers, read from SharedPrefService, then forwards it down the chain.
 */
package com.pelnonix.lovetalk.web.interceptor

import com.pelnonix.lovetalk.service.SharedPrefService
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadInterceptor // 构造器
@Inject constructor(
    val sp: SharedPrefService
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader(HEADER_TOKEN, sp.getToken())
            .addHeader(HEADER_VERSION, sp.getVersionName())
            .addHeader(HEADER_PLATFORM, PLATFORM_ANDROID)
            .addHeader(HEADER_DEVICE_ID, sp.getDeviceId())
            .addHeader(HEADER_CHANNEL, sp.getChannel())
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_TOKEN = "token"
        const val HEADER_VERSION = "v"
        const val HEADER_PLATFORM = "platform"
        const val HEADER_DEVICE_ID = "deviceid"
        const val HEADER_CHANNEL = "channel"
        const val PLATFORM_ANDROID = "android"
    }
}
