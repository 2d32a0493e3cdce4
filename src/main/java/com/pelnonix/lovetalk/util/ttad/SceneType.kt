package com.pelnonix.lovetalk.util.ttad

/**
 * 激励视屏场景标记
 */
enum class SceneType(val value: String, val code: String) {
    /**
     * 激励
     */
    REWARD("reward", "YOUR_REWARD_CODE_ID"),

    /**
     * 签到
     */
    SIGN("sign", "YOUR_REWARD_CODE_ID")
}
