/*
 * Extension helpers for reading manifest meta-data, styling a substring within text, branching on
 * a review flag, encoding bitmaps to PNG bytes, and cutting names and extensions out of paths.
 */
package com.pelnonix.lovetalk.core.extension

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan

import androidx.core.content.ContextCompat

import com.pelnonix.lovetalk.R

import java.io.ByteArrayOutputStream

fun Context.getApplicationMetaValue(name: String, defaultValue: String = "UMENG_CHANNEL_DEFAULT"): String {
    // Returns defaultValue when the key is absent from the meta-data.
    return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(name)
        ?: defaultValue
}

fun Context.toTextAppearanceSpan(span: String, change: String, appearance: Int = R.style.WhiteBold20): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(span)
    // Only the first match is styled; for example, span "a-b-b" with change "b" styles indices 2
    // to 3.
    val index = spannableStringBuilder.indexOf(change)
    if (index > -1) {
        // With INCLUSIVE_EXCLUSIVE, text inserted at the range start takes the style, but text
        // appended at its end does not.
        spannableStringBuilder.setSpan(TextAppearanceSpan(this, appearance), index, change.length + index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBuilder
}

fun Context.toForegroundColorSpan(span: String, change: String, color: Int = R.color.colorMain): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(span)
    val index = spannableStringBuilder.indexOf(change)
    if (index > -1) {
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), index, change.length + index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBuilder
}

/**
 * True runs reViewCallback and false runs actionCallback; a null callback on the chosen branch
 * does nothing.
 */
fun Boolean.toDoActionForReView(reViewCallback: (() -> Unit)? = null, actionCallback: (() -> Unit)? = null) {
    if (this) reViewCallback?.invoke()
    else actionCallback?.invoke()
}

fun Bitmap.convertToBytes(): ByteArray {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, baos)
    val bytes: ByteArray = baos.toByteArray()
    // The bitmap is recycled after encoding, so callers must not draw or reuse it afterwards.
    recycle()
    return bytes
}

// Joins with a literal backslash followed by 'n', not a line break
fun List<String>.toStringFormat() = joinToString("\\n")

/**
 * The leading slash is kept: "a/b.png" gives "/b.png"; with no slash, lastIndexOf returns -1 and
 * substring throws.
 */
fun String.toNameByPath() = substring(lastIndexOf("/"))

/**
 * The dot is kept the same way: "b.png" gives ".png".
 */
fun String.toTypeByPath() = substring(lastIndexOf("."))

fun Boolean.toIntString() = if (this) "1" else "0"
