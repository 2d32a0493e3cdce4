/*
 * Three result states, each with an id, a string code and a label; fromId resolves an id to its
 * object through reflection.
 */
package com.pelnonix.lovetalk.core.model.enums

sealed class PostAdType(val id: Int, val type: String, val name: String) {
    object Default : PostAdType(0, "0", "")
    object Success : PostAdType(1, "1", "观看成功")
    object Fail : PostAdType(2, "2", "观看失败")

    companion object {
        fun fromId(id: Int): PostAdType {
            return PostAdType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: Default
        }
    }
}
