/*
 * Horizontal row that inflates view_fade_dots_indicator straight into itself, so the layout's dots
 * become this view's own children, laid out left to right.
 */
package com.pelnonix.lovetalk.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelnonix.lovetalk.databinding.ViewFadeDotsIndicatorBinding

/**
 * Page indicator: a row of dots, each drawn by view_fade_dots_indicator.
 */
class FadeDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        ViewFadeDotsIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
