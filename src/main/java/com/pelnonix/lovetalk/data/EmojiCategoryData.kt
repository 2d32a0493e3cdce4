/*
 * Holds an optional list of emoji categories; Moshi generates its JSON adapter.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiCategoryData(

    val categoryList: List<EmojiCategoryBean>?
)
