/*
 * Reads and writes WordData as a JSON object. The six string fields share one nullable string
 * adapter, and list uses an adapter for lists of WordBean that Moshi builds from its WordBean
 * adapter. No key is required: absent or null keys leave fields null, unknown keys are skipped,
 * and a repeated key keeps its last value. The page property uses the JSON key p in both
 * directions.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WordDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordData>() {
    /**
     * The when branches rely on this order, so p is index 5 and is what fills page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "key", "isUnlocked",
        "uuid", "list", "p", "totalPage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gold")
    private val nullableListOfWordBeanAdapter: JsonAdapter<List<WordBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WordBean::class.java),
            emptySet(), "list")
    override fun toString(): String = "GeneratedJsonAdapter(WordData)"
    override fun fromJson(reader: JsonReader): WordData? {
        var gold: String? = null
        var key: String? = null
        var isUnlocked: String? = null
        var uuid: String? = null
        var list: List<WordBean>? = null
        var page: String? = null
        var totalPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gold = nullableStringAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                2 -> isUnlocked = nullableStringAdapter.fromJson(reader)
                3 -> uuid = nullableStringAdapter.fromJson(reader)
                // A failure while reading the nested list, such as an entry the WordBean adapter
                // rejects, is not caught here and ends the whole read.
                4 -> list = nullableListOfWordBeanAdapter.fromJson(reader)
                5 -> page = nullableStringAdapter.fromJson(reader)
                6 -> totalPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordData(
            gold = gold,
            key = key,
            isUnlocked = isUnlocked,
            uuid = uuid,
            list = list,
            page = page,
            totalPage = totalPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("isUnlocked")
        nullableStringAdapter.toJson(writer, value_.isUnlocked)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("list")
        nullableListOfWordBeanAdapter.toJson(writer, value_.list)
        // Written as p rather than page, so that output read back by fromJson lands in the same
        // field.
        writer.name("p")
        nullableStringAdapter.toJson(writer, value_.page)
        writer.name("totalPage")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.endObject()
    }
}
