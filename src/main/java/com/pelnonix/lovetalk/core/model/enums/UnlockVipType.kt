/*
 * Three unlock kinds, each pairing an id with the array resource that supplies its content; no
 * lookup by id is provided.
 */
package com.pelnonix.lovetalk.core.model.enums

import com.pelnonix.lovetalk.R

/**
 * 解锁类型，content 为对应的 R.array 资源 id
 */
sealed class UnlockVipType(val id: Int, val content: Int) {
    object WordType : UnlockVipType(0, R.array.unlock_words)
    object BottleTakeType : UnlockVipType(1, R.array.unlock_bottle_take)
    object BottleHelloType : UnlockVipType(2, R.array.unlock_bottle_hello)
}
