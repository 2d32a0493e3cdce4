package com.pelnonix.lovetalk.web.interceptor

import android.content.Context
import com.pelnonix.lovetalk.util.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求日志: logs each request and its response. The body is read through peekBody, so the
 * response passed on stays unread.
 */
class WebLogger @Inject constructor(
    @ApplicationContext context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.d(TAG, "--> ${request.method} ${request.url}")
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Logger.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(MAX_BODY).string()}")
        return response
    }

    companion object {
        private const val TAG = "WebLogger"
        private const val MAX_BODY = 4096L
    }
}
