/*
 * Models one subject with an optional cover, tips and categories; hasShowAll is declared in the
 * body, so equals, hashCode and copy ignore it.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectBean(
    val id: String,
    val title: String,
    val cover: String?,
    val searchTips: String?,
    val category: List<CategoryBean>?,
) {
    var hasShowAll = false
}
