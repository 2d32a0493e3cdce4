/*
 * Reads and writes WordContent as a JSON object with the keys target and my. Both keys share one
 * adapter for nullable string lists, obtained from Moshi. Neither key is required: a missing or
 * null key leaves that list null, and unknown keys are skipped. Writing always emits both keys,
 * target first.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WordContentJsonAdapter(moshi: Moshi) : JsonAdapter<WordContent>() {

    companion object {
        private const val GENERATED_NAME = "WordContent"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("target", "my")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "target")
    override fun toString(): String = "GeneratedJsonAdapter($GENERATED_NAME)"
    override fun fromJson(reader: JsonReader): WordContent? {
        var target: List<String>? = null
        var my: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is target and 1 is my, following the options order. For example,
            // {"my":["hi"],"x":2} gives target null and my [hi], with x skipped.
            when (reader.selectName(options)) {
                0 -> target = nullableListOfStringAdapter.fromJson(reader)
                1 -> my = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordContent(
            target = target,
            my = my
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        nullableListOfStringAdapter.toJson(writer, value_.target)
        writer.name("my")
        nullableListOfStringAdapter.toJson(writer, value_.my)
        writer.endObject()
    }
}
