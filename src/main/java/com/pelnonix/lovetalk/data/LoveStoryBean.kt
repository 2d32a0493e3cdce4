package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveStoryBean(
    /** 表 ID*/
    val id: String,
    /** 内容 */
    val content: String,
    /** 头像 默认空*/
    val avatar: String?,
    /**喜欢 默认空*/
    val likeTotal: String?,
    /**不喜欢 默认空*/
    val dislikeTotal: String?,
    /** 是否点过赞 默认空*/
    var isLike: String?
) {
    /**
     * isLike "1" gives 1 and "2" gives 2. Null or any other string gives 0.
     */
    val hasLike: Int
        get() = if (isLike == "1") 1 else if (isLike == "2") 2 else 0
}
