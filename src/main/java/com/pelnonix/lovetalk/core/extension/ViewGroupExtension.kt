package com.pelnonix.lovetalk.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The caller must add the returned view, for example with addView.
 */
fun ViewGroup.inflate(id: Int): View {
    // Uses this ViewGroup for layout params but does not attach the inflated view to it
    return LayoutInflater.from(context).inflate(id, this, false)
}
