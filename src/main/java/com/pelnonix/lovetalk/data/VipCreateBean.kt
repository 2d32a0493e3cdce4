/*
 * Holds the fields of a VIP order creation. @Json maps keys such as user_id and paybody to
 * camelCase properties, and the four non-null Strings must be present when parsing.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.ui.pay.Wechat

@JsonClass(generateAdapter = true)
data class VipCreateBean(
    val id: String?,
    val type: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "order_sn") val orderSn: String,
    @Json(name = "goods_id") val goodsId: String,
    @Json(name = "goods_name") val goodsName: String?,
    val price: String?,
    val gold: String?,
    val days: String?,
    @Json(name = "paybody") val payBody: String?,
    @Json(name = "paymodel") val payModel: Wechat?,
    val payment: String?
)
