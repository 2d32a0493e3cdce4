package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonClass

/**
 * 充值记录 (no field of it is read)
 */
@JsonClass(generateAdapter = true)
class ChargeLogData
