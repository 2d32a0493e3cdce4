/*
 * Reads and writes SoupData JSON objects through Moshi. fromJson collects "video" and "gold" by
 * their index in the options table and skips any other key. It checks that the required video list
 * was present only after the object is closed. toJson writes both keys in the same order as the
 * table.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SoupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoupData>() {
    /**
     * Index 0 is "video" and 1 is "gold", matching the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video", "gold")

    /**
     * Each element of the list is handed to whatever adapter the given Moshi instance supplies for
     * SoupBean.
     */
    private val listOfSoupBeanAdapter: JsonAdapter<List<SoupBean>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SoupBean::class.java),
            emptySet(), "video"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gold")

    /**
     * 30 is the exact result length: 21 for "GeneratedJsonAdapter(", 8 for "SoupData" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SoupData").append(')')
    }

    override fun fromJson(reader: JsonReader): SoupData {
        var video: List<SoupBean>? = null
        var gold: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for video fails here; a missing "video" key fails later, when
                // SoupData is built.
                0 -> video = listOfSoupBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "video",
                    "video", reader
                )
                // gold may be null or absent and stays null either way.
                1 -> gold = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if no "video" key was read.
        return SoupData(
            video = video ?: throw Util.missingProperty("video", "video", reader),
            gold = gold
        )
    }

    override fun toJson(writer: JsonWriter, value: SoupData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        listOfSoupBeanAdapter.toJson(writer, value.video)
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value.gold)
        writer.endObject()
    }
}
