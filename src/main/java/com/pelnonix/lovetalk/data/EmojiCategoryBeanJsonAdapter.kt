/*
 * Converts EmojiCategoryBean to and from a JSON object with two required string fields, id and
 * title, using one shared String adapter for both. fromJson accepts the keys in any order, skips
 * unknown ones and throws if either field is null or absent. toJson always writes both keys.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmojiCategoryBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmojiCategoryBean>() {
    /**
     * selectName returns 0 for id, 1 for title and -1 for any other name; the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("EmojiCategoryBean").append(')')
        }

    public override fun fromJson(reader: JsonReader): EmojiCategoryBean {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, before the check for absent keys
                    // that runs after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"id":"a"} reaches this point and
        // throws missingProperty for title.
        return EmojiCategoryBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmojiCategoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
