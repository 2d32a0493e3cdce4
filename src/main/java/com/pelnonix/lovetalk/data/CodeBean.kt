/*
 * Pairs a Boolean flag, codeTrue, with an optional message string.
 */
package com.pelnonix.lovetalk.data

data class CodeBean(
  val codeTrue: Boolean,
  val message: String?
)
