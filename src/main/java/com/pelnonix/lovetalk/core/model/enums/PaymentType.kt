/*
 * Fixed set of payment channels, each with an id, a type key and a display name, looked up by key
 * through reflection.
 */
package com.pelnonix.lovetalk.core.model.enums

sealed class PaymentType(val id: Int, val type: String, val name: String) {
    object Apple : PaymentType(0, "apple", "苹果")
    object Wechat : PaymentType(1, "weixin", "微信")
    object Alipay : PaymentType(2, "alipay", "支付宝")

    companion object {
        fun fromType(type: String): PaymentType {
            val types = PaymentType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
            // Unmatched keys fall back to Wechat.
            return types.find { it.type == type } ?: Wechat
        }
    }
}
