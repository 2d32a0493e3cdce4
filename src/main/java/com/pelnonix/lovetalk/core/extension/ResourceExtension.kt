package com.pelnonix.lovetalk.core.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px
 */
fun Resources.toDpi(value: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value.toFloat(),
    displayMetrics
).toInt()
