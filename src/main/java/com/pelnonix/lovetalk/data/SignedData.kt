/*
 * Holds gold and getGold as optional strings, the same shape as RewardData.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedData(
    val gold:String?,
    val getGold:String?
)
