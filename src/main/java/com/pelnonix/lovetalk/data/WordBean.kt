/*
 * Models an item with two avatars and an unlock flag, and flattens its content into WordItem rows.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordBean(
    val id: String,
    val title: String?,
    val avatarTarget: String?,
    val avatarMy: String?,
    val isUnlocked: String?,
    val content: List<WordContent>?
) {
    /**
     * Only the exact string "1" counts as unlocked; null, "0" and "true" all return false.
     */
    fun hasUnlocked(): Boolean {
        return isUnlocked == "1"
    }

    fun toWordItems(): List<WordItem> {
        val ret = mutableListOf<WordItem>()
        content?.forEach {
            // When an entry has both lists, only its target items are added; for example, target
            // [a, b] with my [c] gives two items flagged true.
            if (!it.target.isNullOrEmpty()) {
                it.target.forEach { target ->
                    ret.add(WordItem(target, avatarTarget, true))
                }
            } else if (!it.my.isNullOrEmpty()) {
                it.my.forEach { my ->
                    ret.add(WordItem(my, avatarMy, false))
                }
            }
        }
        return ret
    }
}
