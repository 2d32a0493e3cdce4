/*
 * Models gender choices as parcelable singletons carrying an int id, a string type, a display name
 * and an image, with lookups falling back to UnKnow.
 */
package com.pelnonix.lovetalk.core.model.enums

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.R

import kotlinx.parcelize.Parcelize

/**
 * 性别选择
 *
 */
@JsonClass(generateAdapter = false)
sealed class GenderType(val id: Int, val type: String, val name: String, val image: Int) :
        Parcelable {

    @Parcelize
    object Male : GenderType(1, "1", "男", R.mipmap.ic_male)

    @Parcelize
    object Female : GenderType(2, "2", "女", R.mipmap.ic_female)

    /**
     * UnKnow reuses the male image.
     */
    @Parcelize
    object UnKnow : GenderType(0, "0", "未设置", R.mipmap.ic_male)

    companion object {

        fun fromId(id: Int): GenderType {
            // Scans the sealed subclasses' object instances by reflection; fromId(3) matches none
            // and returns UnKnow.
            return GenderType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id }
                    ?: UnKnow
        }

        fun fromType(type: String): GenderType {
            return GenderType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.type == type }
                    ?: UnKnow
        }
    }
}
