/*
 * One page of AvatarBean items; JSON key p fills page, and every field may be null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoupleAvatarData(
  @Json(name = "p")
  val page: String?,
  val totalPage: String?,
  val categoryId: String?,
  val list: List<AvatarBean>?
)
