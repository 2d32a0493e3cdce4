/*
 * Reads the screen size from display metrics and converts dp and sp values to pixels, using either
 * the activity's or context's resources or the system-wide metrics.
 */
package com.pelnonix.lovetalk.core.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Activity.getPhoneWidth(): Int {
    val dm = resources.displayMetrics
    return dm.widthPixels
}

fun Activity.getPhoneWidthWithDp(): Float {
    val dm = resources.displayMetrics
    // At 1080 px and density 3.0, this gives 360 + 0.5 = 360.5, and the result stays a Float.
    return dm.widthPixels / dm.density + 0.5f
}

fun Activity.getPhoneHeight(): Int {
    val dm = resources.displayMetrics
    return dm.heightPixels
}

fun Activity.getPhoneHeightWithDp(): Float {
    val dm = resources.displayMetrics
    return dm.heightPixels / dm.density + 0.5f
}

fun Activity.getBannerWidthWithDp(marginDp: Int = 24): Float = getPhoneWidthWithDp() - marginDp

/**
 * Multiplies by the system density, so 10 at density 2.75 gives 27.5 pixels.
 */
fun Int.toDp(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.toSp(): Float = this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

/**
 * applyDimension returns pixels and toInt truncates, so 10 dp at density 2.75 gives 27.
 */
fun Context.convertToDp(num: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        num.toFloat(),
        resources.displayMetrics
    ).toInt()

fun Context.convertToSp(num: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        num.toFloat(),
        resources.displayMetrics
    ).toInt()
