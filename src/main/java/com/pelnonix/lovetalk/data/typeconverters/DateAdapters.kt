/*
 * Moshi adapter pair mapping Date to epoch milliseconds and back, e.g. Date(0) to 0.
 */
package com.pelnonix.lovetalk.data.typeconverters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Dates travel as epoch milliseconds.
 */
class DateAdapters {
    @ToJson fun toJson(value: Date): Long = value.time

    @FromJson fun fromJson(value: Long): Date = Date(value)
}
