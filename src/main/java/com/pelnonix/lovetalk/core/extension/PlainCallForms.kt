package com.pelnonix.lovetalk.core.extension

import android.app.Activity
import android.content.Context
import java.io.File

/*
 * Forms of extensions that callers call with the receiver as the first argument, or (for
 * getStatusBarHeight) the other way round. They live in their own file because both forms of a
 * name compile to the same static method.
 */

fun makeShortToast(context: Context, message: String) = context.makeShortToast(message)

fun refreshDownloadFile(context: Context, file: File) = context.refreshDownloadFile(file)

fun getPhoneWidth(activity: Activity) = activity.getPhoneWidth()

fun getPhoneWidthWithDp(activity: Activity) = activity.getPhoneWidthWithDp()

fun getPhoneHeightWithDp(activity: Activity) = activity.getPhoneHeightWithDp()

fun displayVipTimer(seconds: Int) = seconds.displayVipTimer()

fun showShortValue(value: Int, format: String, upperBound: Int, unitText: String) =
    value.showShortValue(format, upperBound, unitText)

fun Context.getStatusBarHeight() = getStatusBarHeight(this)
