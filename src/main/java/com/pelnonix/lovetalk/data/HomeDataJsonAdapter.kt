/*
 * Converts HomeData to and from a JSON object. fromJson matches each key against a fixed name
 * table and reads matched values through two delegate adapters built once in the constructor. It
 * skips unknown keys and builds the object only after the closing brace. Every field is nullable,
 * so a missing or null key just leaves null and never fails the parse. toJson writes all five keys
 * in the same order as the name table.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeData>() {
    /**
     * Index order must match the when branches in fromJson, so "gold" is 0 and "subjects" is 4;
     * reordering one without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "todaySigned",
        "todayDate", "searchTips", "subjects")

    /**
     * One nullable String adapter serves all four string fields; the "gold" name only labels it in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gold")

    private val nullableListOfSubjectBeanAdapter: JsonAdapter<List<SubjectBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubjectBean::class.java),
        emptySet(), "subjects")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("HomeData").append(')')
        }

    override fun fromJson(reader: JsonReader): HomeData {
        var gold: String? = null
        var todaySigned: String? = null
        var todayDate: String? = null
        var searchTips: String? = null
        var subjects: List<SubjectBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index, or -1 for a key not in the table; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> gold = nullableStringAdapter.fromJson(reader)
                1 -> todaySigned = nullableStringAdapter.fromJson(reader)
                2 -> todayDate = nullableStringAdapter.fromJson(reader)
                3 -> searchTips = nullableStringAdapter.fromJson(reader)
                4 -> subjects = nullableListOfSubjectBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeData(
            gold = gold,
            todaySigned = todaySigned,
            todayDate = todayDate,
            searchTips = searchTips,
            subjects = subjects
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("todaySigned")
        nullableStringAdapter.toJson(writer, value_.todaySigned)
        writer.name("todayDate")
        nullableStringAdapter.toJson(writer, value_.todayDate)
        writer.name("searchTips")
        nullableStringAdapter.toJson(writer, value_.searchTips)
        writer.name("subjects")
        nullableListOfSubjectBeanAdapter.toJson(writer, value_.subjects)
        writer.endObject()
    }
}
