package com.pelnonix.lovetalk.data

/**
 * avatar is the only nullable field; every other value must be supplied.
 */
data class ChatItem(
  val id: Int,
  val uid: String,
  val word: String,
  val avatar: String?,
  val isTarget: Boolean,
  val date: Long
)
