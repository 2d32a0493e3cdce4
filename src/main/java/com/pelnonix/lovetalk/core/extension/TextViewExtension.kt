/*
 * Provides TextView helpers: one sets the text color from a color resource, the other shrinks the
 * text size as the displayed number gets longer.
 */
package com.pelnonix.lovetalk.core.extension

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes primaryColorRes: Int) =
    setTextColor(ContextCompat.getColor(context, primaryColorRes))

/**
 * 用于显示数字的TextView
 * 判断数字位数和字号大小，使数字能完整显示
 */
fun TextView.toDisplayNumberTextSize(size: Int) {
    try {
        val number = this.text.toString().toDouble().toInt()
        // Each digit beyond four, up to seven digits, lowers the size by 2, so with size 20 the
        // text "12345" gets 18. Larger values get the size minus 7 and a capped label replaces the
        // text. Non-numeric text throws while parsing and is left unchanged.
        if (number in 0..9999) {
            this.textSize = size.toFloat()
        } else if (number in 10000..99999) {
            this.textSize = (size - 2).toFloat()
        } else if (number in 100000..999999) {
            this.textSize = (size - 4).toFloat()
        } else if (number in 1000000..9999999) {
            this.textSize = (size - 6).toFloat()
        } else {
            this.textSize = (size - 7).toFloat()
            this.text = "9999999+"
        }
    } catch (ignored: Exception) {

    }
}
