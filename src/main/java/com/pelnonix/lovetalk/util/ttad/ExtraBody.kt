package com.pelnonix.lovetalk.util.ttad

/**
 * 激励视屏标记
 */
data class ExtraBody(
    val scene: SceneType,
    val uuid: String? = null,
)
