/*
 * Moshi-serializable wrapper holding a nullable list of avatar category beans.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarCategoryData(
    val categoryList: List<AvatarCategoryBean>?
)
