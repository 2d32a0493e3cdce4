/*
 * Formats numbers for display. Float and Int values above an upper bound are divided by 10000,
 * printed with a DecimalFormat pattern and given a unit suffix. Numeric strings are parsed and
 * sent through the same shortening, with a fallback value when the string is empty.
 */
package com.pelnonix.lovetalk.core.extension

import java.text.DecimalFormat

fun Float.toDecimalValue(format: String = "#0.00"): String {
    return DecimalFormat(format).format(this)
}

fun String.toIntString(toValue: String = "0"): String {
    return if (this.isNotEmpty())
        (this.toDouble().toInt()).showShortValue()
    else
        toValue
}

fun String.toFloatString(toValue: String = "0.00"): String {
    return if (this.isNotEmpty())
        (this.toFloat()).showShortValue()
    else
        toValue
}

fun Boolean.toInt(toValue: Int = 1): Int = if (this) toValue else 0

fun Int.toShortBoard(upperBound: Int = 999): String {
    return if (this <= upperBound) {
        this.toString()
    } else
        "999+"
}

fun Float.showShortValue(
    format: String = "#0.0",
    upperBound: Float = 9999f,
    unitText: String = "万"
): String {
    return if (this > upperBound) {
        (this / 10000f).toDecimalValue(format) + unitText
    } else this.toString()
}

fun Int.showShortValue(
    format: String = "#0.0",
    upperBound: Int = 9999,
    unitText: String = "万"
): String {
    return if (this > upperBound) {
        (this / 10000f).toDecimalValue(format) + unitText
    } else this.toString()
}

fun Int.showFillZeroToInt(format: String = "#00"): String {
    return DecimalFormat(format).format(this)
}
