/*
 * Holds one soup item as parsed from JSON and passed between Android components as a Parcelable.
 */
package com.pelnonix.lovetalk.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * isShowPlayLogo is outside the constructor and not parcelled, so a copy restored from a parcel
 * has it back at true.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SoupBean(
    val id: String,
    val cover: String?,
    val url: String,
    val intro: String,
    val likeTotal: String?,
    val collectTotal: String?,
    val downloadTotal: String?,
    var liked: String?,
    var collected: String?
) : Parcelable {
    /**
     * 是否显示播放图标
     */
    @IgnoredOnParcel
    var isShowPlayLogo: Boolean = true
}
