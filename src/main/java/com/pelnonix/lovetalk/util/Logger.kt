package com.pelnonix.lovetalk.util

import android.util.Log

/**
 * 日志工具, a thin wrapper over android.util.Log
 */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
