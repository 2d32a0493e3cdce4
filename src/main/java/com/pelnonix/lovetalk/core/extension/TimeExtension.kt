/*
 * Converts between epoch milliseconds and date strings with SimpleDateFormat in the default time
 * zone. It also formats second counts as clock-style timers and minute counts as coarse elapsed
 * labels. The timers split seconds with toHour, toMinute and toSecond and pad each part with
 * toFetchUpZero.
 */
package com.pelnonix.lovetalk.core.extension

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

// 时间的相关方法

fun Long.transToString(pattern: String = "yyyy-MM-dd"): String {
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(this)
}

// 转时间戳，按手机当前时区解析
fun String.transToTimeStamp(pattern: String = "yyyy-MM-dd"): Long? {
    val sdf = SimpleDateFormat(pattern)
    // Parsing with a ParsePosition returns null instead of throwing when the string does not match
    // the pattern, so the result is null.
    val timeStamp: Date? = sdf.parse(this, ParsePosition(0))
    return timeStamp?.time
}

fun Int.displayTimer(): String {
    val hour = this.toHour()
    val minute = this.toMinute()
    val s = this.toSecond()

    // Leading units that are zero are dropped: 3725 seconds gives "01:02:05", 125 gives "02:05",
    // and 5 gives "05".
    return when {
        hour > 0 -> {
            "${hour.toFetchUpZero()}:${minute.toFetchUpZero()}:${s.toFetchUpZero()}"
        }
        minute > 0 -> {
            "${minute.toFetchUpZero()}:${s.toFetchUpZero()}"
        }
        else -> {
            s.toFetchUpZero()
        }
    }
}

// 取倒计时显示的小时
fun Int.toHour(): Int = this / 3600

// 取倒计时显示的分钟
fun Int.toMinute(): Int = this % 3600 / 60

// 取倒计时显示的秒
fun Int.toSecond(): Int = this % 3600 % 60

// 个位补零
fun Int.toFetchUpZero(): String {
    return if (this < 10) {
        "0$this"
    } else this.toString()
}

/**
 * 时间转换方法（单位为分钟）
 * 1hour<time<24hour => 单位变成小时
 * 1day<time<30day => 单位才编程天
 * time>30day => 单位才编程月
 */
fun Int.toDisplayTimeBefore(): String {
    // The input is in minutes and each division truncates: 150 gives 2 hours, 3000 gives 2 days,
    // and 43200 and up count 30-day months.
    return when {
        this in 60..1439 -> {
            "${this / 60}小时"
        }
        this in 1440..43199 -> {
            "${this / 1440}天"
        }
        this >= 43200 -> {
            "${this / 43200}月"
        }
        else -> {
            "${this}分钟"
        }
    }
}

/**
 * 限时倒计时显示
 */
fun Int.displayVipTimer(): String {
    val hour = this.toHour()
    val minute = this.toMinute()
    return when {
        hour > 0 -> {
            "限时:${hour.toFetchUpZero()}时${minute.toFetchUpZero()}分"
        }
        minute > 0 -> {
            "限时:剩余${minute.toFetchUpZero()}分"
        }
        else -> {
            "限时:即将结束！"
        }
    }
}
