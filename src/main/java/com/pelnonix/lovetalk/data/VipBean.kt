/*
 * A VIP plan offer with a required id and title and optional pricing details; countdown is mutable
 * after reading.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipBean(
    val id: String,
    val title: String,
    val price: String?,
    val orgPrice: String?,
    val tips: String?,
    val days: String?,
    val adv: String?,
    var countdown: String?,
    val recommend: String?,
    val payments: List<String>?
) {
    /**
     * Declared in the body, this is not a constructor property, so equals, hashCode, copy and
     * toString ignore it; every instance starts as false.
     */
    var isSelected: Boolean = false
}
