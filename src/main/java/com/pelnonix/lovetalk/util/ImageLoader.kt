package com.pelnonix.lovetalk.util

import android.widget.ImageView

/*
 * The same loaders for callers that pass the view as the first argument. They live in their own
 * file because both forms compile to the same static method.
 */

fun loadRectFitCenter(view: ImageView, url: String?) = view.loadRectFitCenter(url)

fun loadRound(view: ImageView, url: String?) = view.loadRound(url)
