/*
 * Models a JSON object keyed by order_sn, payment, time_expire, paybody and paymodel; orderSn must
 * be non-null, and the rest may be null or absent.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.ui.pay.Wechat

@JsonClass(generateAdapter = true)
data class VipCreateData(
    @Json(name = "order_sn")
    val orderSn: String,
    val payment: String?,
    @Json(name = "time_expire")
    val timeExpire: Long?,
    @Json(name = "paybody")
    val payBody: String?,
    @Json(name = "paymodel")
    val payModel: Wechat?
)
