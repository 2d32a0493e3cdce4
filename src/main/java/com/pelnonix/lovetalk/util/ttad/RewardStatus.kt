package com.pelnonix.lovetalk.util.ttad

/**
 * <pre>
 *    desc   : 激励视频状态枚举.
 * </pre>
 */
enum class RewardStatus(val value: Int) {
    /** 默认/失败  */
    STATUS_DEFAULT(0),

    /** 成功/认证  */
    STATUS_VERIFY(1);
}
