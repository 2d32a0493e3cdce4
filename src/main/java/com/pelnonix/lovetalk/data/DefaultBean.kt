/*
 * Two nullable strings, jia and sn, serialized through DefaultBeanJsonAdapter.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultBean(
  val jia: String?,
  val sn: String?
)
