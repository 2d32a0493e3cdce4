/*
 * Defines three fixed agreement states, each pairing a numeric id with a display name.
 */
package com.pelnonix.lovetalk.core.model.enums

/**
 * 协议状态
 *
 */
sealed class AgreementStatus(val id: Int, val name: String) {

    object Default : AgreementStatus(0, "默认")
    object Agree : AgreementStatus(1, "同意")
    object UnAgree : AgreementStatus(2, "不同意")
}
