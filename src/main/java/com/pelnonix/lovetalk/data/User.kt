package com.pelnonix.lovetalk.data

import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.squareup.moshi.JsonClass

/**
 * 本地保存的当前用户 (kept as JSON by SharedPrefService)
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val token: String,
    val avatar: String?,
    val nickname: String?,
    val gender: GenderType,
    val birthday: String?,
    val isVip: Boolean,
    val vipExpireDate: String?
)
