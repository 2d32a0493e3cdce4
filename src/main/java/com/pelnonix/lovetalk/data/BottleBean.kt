/*
 * Moshi-serializable, Parcelable record for one bottle entry. It has a required id and uid,
 * optional profile fields (avatar, nickname, age, gender, distance) and optional text or audio
 * content with its duration, all strings except gender.
 */
package com.pelnonix.lovetalk.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.core.model.enums.GenderType
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BottleBean(
    val id: String,
    val uid: String,
    val avatar: String?,
    val nickname: String?,
    val age: String?,
    val gender: GenderType?,
    val distance: String?,
    val beforeMin: String?,
    val type: String?,
    val content: String?,
    val audioUrl: String?,
    val audioDuration: String?
) : Parcelable
