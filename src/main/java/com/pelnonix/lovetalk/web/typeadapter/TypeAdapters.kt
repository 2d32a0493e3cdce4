/*
 * Moshi adapter methods for three enums: encoding writes each enum's numeric id, and decoding
 * hands the JSON string to the enum's own lookup method.
 */
package com.pelnonix.lovetalk.web.typeadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.core.model.enums.SignedStatus
import com.pelnonix.lovetalk.core.model.enums.Weekday

class TypeAdapters {
    @ToJson
    fun genderTypeToId(value: GenderType): Int {
        return value.id
    }

    /**
     * Decoding takes a String while encoding writes an Int, so the two directions use different
     * JSON types.
     */
    @FromJson
    fun typeToGenderType(type: String): GenderType {
        return GenderType.fromType(type)
    }

    @ToJson
    fun signedStatusToId(value: SignedStatus): Int {
        return value.id
    }

    @FromJson
    fun statusToSignedStatus(status: String): SignedStatus {
        return SignedStatus.fromStatus(status)
    }

    @ToJson
    fun weekdayToId(value: Weekday): Int {
        return value.id
    }

    @FromJson
    fun valueToWeekday(value: String): Weekday {
        return Weekday.fromValue(value)
    }

}
