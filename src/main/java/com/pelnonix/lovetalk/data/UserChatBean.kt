/*
 * A chat participant with a required id and an optional avatar, marked for Moshi adapter
 * generation.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChatBean(
    val id: String,
    val avatar: String?,
)
