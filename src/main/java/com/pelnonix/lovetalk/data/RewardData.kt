/*
 * Holds gold and getGold as optional strings taken from JSON.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardData(
    val gold:String?,
    val getGold:String?
)
