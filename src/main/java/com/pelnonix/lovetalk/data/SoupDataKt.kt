/*
 * Pairs a SoupBean with an optional express ad, defaulting to none.
 */
@file:JvmName("SoupDataKt")

package com.pelnonix.lovetalk.data

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

fun SoupBean.toSoupItemWithAd(ad: TTNativeExpressAd? = null): SoupItemWithAd {
    return SoupItemWithAd(this, ad)
}
