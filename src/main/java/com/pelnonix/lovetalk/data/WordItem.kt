/*
 * Pairs a word string with an optional avatar and an isTarget flag.
 */
package com.pelnonix.lovetalk.data

data class WordItem(
    val word: String,
    val avatar: String?,
    val isTarget: Boolean
)
