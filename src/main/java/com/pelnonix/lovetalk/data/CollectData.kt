/*
 * Holds one page of CollectBean items decoded from JSON, with key "p" read into page.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectData(
  val gold: String?,
  @Json(name = "p")
  val page: String?,
  val totalPage: String?,
  val categoryId: String?,
  val list: List<CollectBean>?
)
