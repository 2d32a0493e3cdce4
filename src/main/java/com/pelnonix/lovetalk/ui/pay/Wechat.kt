package com.pelnonix.lovetalk.ui.pay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 微信支付参数 ("paymodel" of the created order)
 */
@JsonClass(generateAdapter = true)
data class Wechat(
    @Json(name = "appid")
    val appId: String?,
    @Json(name = "partnerid")
    val partnerId: String?,
    @Json(name = "prepayid")
    val prepayId: String?,
    @Json(name = "package")
    val packageValue: String?,
    @Json(name = "noncestr")
    val nonceStr: String?,
    @Json(name = "timestamp")
    val timeStamp: String?,
    val sign: String?
) : Serializable
