/*
 * Defines feedback categories where position and type are independent numbers; OtherType sits at
 * position 3 but has type 1.
 */
package com.pelnonix.lovetalk.core.model.enums

/**
 * 反馈类型
 *
 */
sealed class FeedbackType(val position: Int, val type: Int, val name: String) {
    object FunctionType : FeedbackType(0, 2, "功能建议")
    object AbnormalType : FeedbackType(1, 3, "异常反馈")
    object CopyrightType : FeedbackType(2, 4, "版权反馈")
    object OtherType : FeedbackType(3, 1, "其他问题")
    object NoneType : FeedbackType(4, 0, "未选择")
    object BottleType : FeedbackType(5, 5, "漂流瓶举报")
    /**
     * True only for NoneType.
     */
    fun isNoSelected() = this == NoneType
}
