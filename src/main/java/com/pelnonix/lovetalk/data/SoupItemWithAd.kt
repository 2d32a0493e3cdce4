/*
 * Holds one soup item with an optional native express ad.
 */
package com.pelnonix.lovetalk.data

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

data class SoupItemWithAd(
    val soupBean: SoupBean,
    val ad: TTNativeExpressAd?
)
