/*
 * Groups ad slot identifiers, an ad timeout value and two channel-name lists as companion members,
 * so callers read them as AdConstant.X without an instance.
 */
package com.pelnonix.lovetalk.core.constant

class AdConstant {

    companion object {

        const val TTAdSdk_ID = "YOUR_TTAD_APP_ID"

        const val AD_TIME_OUT = 5000

        /**
         * Unlike the const strings, both channel lists are mutable, so their contents can be
         * changed at runtime.
         */
        val CHANNEL_WITH_SKIP = mutableListOf("huawei")

        const val TTAdSdk_welcome = "YOUR_TTAD_WELCOME_SLOT_ID"

        const val TTAdSdk_draw = "YOUR_TTAD_DRAW_SLOT_ID"

        const val TTAdSdk_banner = "YOUR_TTAD_BANNER_SLOT_ID"

        const val TTAdSdk_reward = "YOUR_TTAD_REWARD_SLOT_ID"

        const val TTAdSdk_reward_huawei = "YOUR_TTAD_REWARD_HUAWEI_SLOT_ID"

        val CHANNEL_WITHOUT_BANNER = mutableListOf("huawei", "vivo", "xiaomi", "meizu")

    }

}
