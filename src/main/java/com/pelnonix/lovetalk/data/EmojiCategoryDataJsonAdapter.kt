/*
 * Converts EmojiCategoryData to and from a JSON object whose only key is categoryList, handing the
 * list itself to a Moshi list adapter. Unknown keys are skipped, and an absent or null
 * categoryList gives a null property rather than an error.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EmojiCategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmojiCategoryData>() {
    /**
     * Index 0 is categoryList; any other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

    /**
     * Resolved once at construction; the parameterized type makes Moshi build a list adapter with
     * EmojiCategoryBean elements.
     */
    private val nullableListOfEmojiCategoryBeanAdapter: JsonAdapter<List<EmojiCategoryBean>?> =
        moshi.adapter<List<EmojiCategoryBean>?>(Types.newParameterizedType(List::class.java,
        EmojiCategoryBean::class.java), emptySet(), "categoryList")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("EmojiCategoryData").append(')')
        }

    public override fun fromJson(reader: JsonReader): EmojiCategoryData {
        var categoryList: List<EmojiCategoryBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, unlike the required fields of
                    // EmojiCategoryBean, so a JSON null is kept as null.
                    categoryList = nullableListOfEmojiCategoryBeanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmojiCategoryData(
            categoryList = categoryList
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmojiCategoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryList")
        nullableListOfEmojiCategoryBeanAdapter.toJson(writer, value_.categoryList)
        writer.endObject()
    }
}
