/*
 * Days of the week with a zero-based id and a one-based string value, resolvable from either
 * through reflection; unmatched input falls back to Mon.
 */
package com.pelnonix.lovetalk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class Weekday(val id: Int, val value: String, val name: String) {
    /**
     * Monday comes first with id 0 and value "1", and Sunday ends with id 6 and value "7".
     */
    object Mon : Weekday(0, "1", "周一")
    object Tue : Weekday(1, "2", "周二")
    object Wed : Weekday(2, "3", "周三")
    object Thu : Weekday(3, "4", "周四")
    object Fri : Weekday(4, "5", "周五")
    object Sat : Weekday(5, "6", "周六")
    object Sun : Weekday(6, "7", "周日")

    companion object {
        fun fromId(id: Int): Weekday {
            return Weekday::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: Mon
        }

        fun fromValue(value: String): Weekday {
            return Weekday::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.value == value } ?: Mon
        }
    }
}
