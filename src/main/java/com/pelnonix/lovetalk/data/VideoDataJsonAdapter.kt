/*
 * Converts VideoData to and from a JSON object with the keys "gold" and "uuid" through Moshi. Both
 * properties go through one nullable String adapter, so neither key is required and either value
 * may be null. Reading matches names by their position in the options table and skips unknown
 * names. Writing always emits both keys in the same order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gold",
        "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gold")

    override fun toString(): String = "GeneratedJsonAdapter(VideoData)"

    override fun fromJson(reader: JsonReader): VideoData {
        reader.beginObject()
        var gold: String? = null
        var uuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "gold" and index 1 matches "uuid", so the options order and
                // these branch numbers must stay in step.
                0 -> gold = nullableStringAdapter.fromJson(reader)

                1 -> uuid = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; an empty object {} yields VideoData(null, null).
        reader.endObject()
        return VideoData(
            gold = gold,
            uuid = uuid,
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value.gold)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
