/*
 * Converts SignsData to and from JSON objects through Moshi. fromJson reads the object's keys in
 * whatever order they come, matches each against the options table by index and keeps the value in
 * a local variable. It builds SignsData only after endObject, so a required field that never
 * appeared is reported then. toJson writes all seven keys in a fixed order, using one shared
 * adapter for each value type.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.lovetalk.core.model.enums.Weekday

class SignsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignsData>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must stay in step with the when branches; for example "gold" is 2 and "list" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "weekday", "weekdayTitle",
        "gold", "doubleGold", "uuid",
        "todaySigned", "list"
    )

    private val weekdayAdapter: JsonAdapter<Weekday> =
        moshi.adapter(Weekday::class.java, emptySet(), "weekday")

    /**
     * One adapter serves all four optional strings (weekdayTitle, gold, doubleGold, uuid), so a
     * JSON null for them is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "weekdayTitle")

    /**
     * Used only for todaySigned; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "todaySigned")

    private val listOfTodayBeanAdapter: JsonAdapter<List<TodayBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TodayBean::class.java),
        emptySet(), "list"
    )

    /**
     * 31 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters, "SignsData"
     * 9 and ")" 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SignsData").append(')')
    }

    override fun fromJson(reader: JsonReader): SignsData {
        // Every field starts as null so that a key absent from the input can be told apart, after
        // the loop, from one that was read.
        var weekday: Weekday? = null
        var weekdayTitle: String? = null
        var gold: String? = null
        var doubleGold: String? = null
        var uuid: String? = null
        var todaySigned: String? = null
        var list: List<TodayBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for weekday fails here, at once, while the optional string
                // fields below just keep the null.
                0 -> weekday = weekdayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "weekday", "weekday", reader
                )
                1 -> weekdayTitle = nullableStringAdapter.fromJson(reader)
                2 -> gold = nullableStringAdapter.fromJson(reader)
                3 -> doubleGold = nullableStringAdapter.fromJson(reader)
                4 -> uuid = nullableStringAdapter.fromJson(reader)
                5 -> todaySigned = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "todaySigned", "todaySigned", reader
                )
                6 -> list = listOfTodayBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list", "list", reader
                )
                -1 -> {
                    // A key not listed in options is consumed together with its value, so the
                    // reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reaching here means hasNext returned false, so the closing brace of the object is next.
        reader.endObject()
        // A required field still null here was never in the input and throws missingProperty; if a
        // key appeared twice, its last value is the one kept.
        return SignsData(
            weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
            weekdayTitle = weekdayTitle,
            gold = gold,
            doubleGold = doubleGold,
            uuid = uuid,
            todaySigned = todaySigned ?: throw Util.missingProperty("todaySigned", "todaySigned", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SignsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so reading this output back
        // with fromJson fills every field.
        writer.beginObject()
        writer.name("weekday")
        weekdayAdapter.toJson(writer, value.weekday)
        writer.name("weekdayTitle")
        nullableStringAdapter.toJson(writer, value.weekdayTitle)
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value.gold)
        writer.name("doubleGold")
        nullableStringAdapter.toJson(writer, value.doubleGold)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("todaySigned")
        stringAdapter.toJson(writer, value.todaySigned)
        writer.name("list")
        listOfTodayBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
