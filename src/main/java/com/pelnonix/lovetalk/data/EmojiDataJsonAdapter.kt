/*
 * Converts EmojiData to and from a JSON object, mapping the page property to the key "p" while the
 * other keys match their property names. All four fields are optional: absent keys and JSON nulls
 * both leave the property null, and unknown keys are skipped. toJson writes all four keys in a
 * fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EmojiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmojiData>() {
    /**
     * Indices 0 to 3 follow this order, so "p" gives 0 and sets page; reordering the names
     * requires reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("p", "totalPage", "categoryId", "list")

    /**
     * One nullable String adapter serves page, totalPage and categoryId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "page")

    private val nullableListOfEmojiBeanAdapter: JsonAdapter<List<EmojiBean>?> =
        moshi.adapter<List<EmojiBean>?>(Types.newParameterizedType(List::class.java,
        EmojiBean::class.java), emptySet(), "list")

    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("EmojiData").append(')')
        }

    public override fun fromJson(reader: JsonReader): EmojiData {
        var page: String? = null
        var totalPage: String? = null
        var categoryId: String? = null
        var list: List<EmojiBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> page = nullableStringAdapter.fromJson(reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                2 -> categoryId = nullableStringAdapter.fromJson(reader)
                3 -> list = nullableListOfEmojiBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmojiData(
            page = page,
            totalPage = totalPage,
            categoryId = categoryId,
            list = list,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmojiData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written is "p", the same key fromJson reads, so output from toJson reads back
        // into the same fields.
        writer.name("p")
        nullableStringAdapter.toJson(writer, value_.page)
        writer.name("totalPage")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("list")
        nullableListOfEmojiBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
