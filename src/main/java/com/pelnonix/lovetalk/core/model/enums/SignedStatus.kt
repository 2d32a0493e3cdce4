/*
 * Three states whose numeric id and string status agree, for example 2 and "2" for SignUn; fromId
 * and fromStatus each resolve one form back to its object.
 */
package com.pelnonix.lovetalk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class SignedStatus(val id: Int, val status: String, val name: String) {
    object SignIng : SignedStatus(0, "0", "未签")
    object SignEd : SignedStatus(1, "1", "已签")
    object SignUn : SignedStatus(2, "2", "不可签到")

    companion object {
        fun fromId(id: Int): SignedStatus {
            return SignedStatus::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: SignIng
        }

        fun fromStatus(status: String): SignedStatus {
            return SignedStatus::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.status == status } ?: SignIng
        }
    }
}
