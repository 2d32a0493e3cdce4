package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 拉黑用户列表
 */
@JsonClass(generateAdapter = true)
data class BottleBlockUserData(
    val list: List<BottleUserBean>?
)
