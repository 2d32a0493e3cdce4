/*
 * Wraps an optional list of VipBean read from a JSON object's list key.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipData(val list: List<VipBean>?)
