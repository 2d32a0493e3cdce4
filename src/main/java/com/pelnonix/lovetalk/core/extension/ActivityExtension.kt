/*
 * Reports whether TranslucentTheme declares windowIsTranslucent, by resolving that style through
 * the activity theme and reading the attribute from it.
 */
package com.pelnonix.lovetalk.core.extension

import android.app.Activity
import android.util.TypedValue

import com.pelnonix.lovetalk.R

fun Activity.isActivityTransparent(): Boolean {

    val typedValue = TypedValue()

    theme.resolveAttribute(R.style.TranslucentTheme, typedValue, true)

    val attributes = intArrayOf(android.R.attr.windowIsTranslucent)
    val typedArray = obtainStyledAttributes(typedValue.resourceId, attributes)

    // Falls back to false when the attribute is not set.
    val windowIsTranslucent = typedArray.getBoolean(0, false)

    // Releases the TypedArray after it is read.
    typedArray.recycle()

    return windowIsTranslucent

}
