/*
 * Emoji entry with a required id. collected mirrors isCollected, and its setter is renamed because
 * isCollected already generates setCollected.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiBean(
  val id: String,
  val url: String?,
  var isCollected: String?) {
  /**
   * Same flag as isCollected.
   */
  @set:JvmName("setCollectedValue")
  var collected: String?
    get() = isCollected
    set(value) {
      isCollected = value
    }
}
