/*
 * Holds one page of emoji results; page travels under the JSON key "p", and every field may be
 * null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiData(

    @Json(name = "p")
    val page: String?,

    val totalPage: String?,

    val categoryId: String?,

    val list: List<EmojiBean>?
)
