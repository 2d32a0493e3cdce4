/*
 * Replaces the FrameLayout's children with the banner view, then, once the queued post runs, clips
 * the frame's outline to rounded corners of radius dp.
 */
package com.pelnonix.lovetalk.util.ttad

import android.view.View
import android.widget.FrameLayout
import com.pelnonix.lovetalk.core.extension.clipOutlineCornerRadius
import com.pelnonix.lovetalk.core.extension.toDp

fun FrameLayout.loadBannerView(bannerView: View, radius: Int = 10) {
    removeAllViews()
    addView(bannerView)
    bannerView.post {
        clipOutlineCornerRadius(radius.toDp())
    }
}
