/*
 * Maps payment to a code: "alipay" gives 1, "weixin" gives 2, and anything else, null included,
 * gives 0.
 */
package com.pelnonix.lovetalk.data

fun VipCreateData.toPayType(): Int =
    when (payment) {
        "alipay" -> 1
        "weixin" -> 2
        else -> 0
    }
