package com.pelnonix.lovetalk.core.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * baseActivityProperties
 *
 */
data class BaseProperties(
    val layoutResource: Int,
    val hasHeaderRoot: Boolean? = true,
    val hasHeader: Boolean? = false,
    @StringRes val headerTitle: Int? = null,
    @ColorRes val headerTitleColor: Int? = null,
    val hasBack: Boolean? = false,
    @DrawableRes val backDrawableRes: Int? = null,
    val hasAction: Boolean? = false,
    @StringRes val actionText: Int? = null,
    @DrawableRes val headerBackgroundRes: Int? = null,
    @DrawableRes val viewRootBackgroundRes: Int? = null
) {

}
