package com.pelnonix.lovetalk.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading with Glide. A null url clears the view.
 */
fun ImageView.loadRect(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

fun ImageView.loadRectFitCenter(url: String?) {
    Glide.with(this).load(url).fitCenter().into(this)
}

fun ImageView.loadRound(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/**
 * radius is in pixels.
 */
fun ImageView.loadRoundCorner(url: String?, radius: Int) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}
