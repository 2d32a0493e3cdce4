// Stand-in for Anko's dimen helpers (no registry serves Anko): a dimension resource in pixels.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)
