package com.pelnonix.lovetalk.data

import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户信息. Every field is optional; flags such as isVip and todaySigned come as "1"/"0".
 */
@JsonClass(generateAdapter = true)
data class UserBean(
    @Json(name = "uid")
    val id: String?,
    val token: String?,
    val avatar: String?,
    val nickname: String?,
    val mobile: String?,
    val gender: GenderType?,
    val birthday: String?,
    val gold: String?,
    val tutorialUrl: String?,
    val inviteUrl: String?,
    val masterUrl: String?,
    val todaySigned: String?,
    val isVip: String?,
    val vipExpireDate: String?
) {
    /**
     * The stored user; null when the reply has no uid or no token.
     */
    fun toUser(): User? {
        if (id == null || token == null) return null
        return User(id, token, avatar, nickname, gender ?: GenderType.UnKnow, birthday, isVip == "1", vipExpireDate)
    }
}
