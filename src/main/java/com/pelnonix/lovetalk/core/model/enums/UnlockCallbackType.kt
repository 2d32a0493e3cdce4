/*
 * Ids run in reverse of declaration order: Vip is 0, Gold 1, Ad 2.
 */
package com.pelnonix.lovetalk.core.model.enums

sealed class UnlockCallbackType(val id: Int) {
    object AdCallback : UnlockCallbackType(2)
    object GoldCallback : UnlockCallbackType(1)
    object VipCallback : UnlockCallbackType(0)
}
