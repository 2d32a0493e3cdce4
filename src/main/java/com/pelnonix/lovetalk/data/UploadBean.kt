package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 上传图片后返回的地址
 */
@JsonClass(generateAdapter = true)
data class UploadBean(
    val url: String?
)
