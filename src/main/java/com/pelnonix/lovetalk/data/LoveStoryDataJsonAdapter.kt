/*
 * Reads and writes LoveStoryData as a JSON object with a single "list" key. Each element goes
 * through the adapter Moshi resolves for LoveStoryBean, so one bean missing id or content fails
 * the whole list. Unknown keys are skipped. An absent or null "list" yields a null list rather
 * than an empty one.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoveStoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoveStoryData>() {
    // 解析器
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    // 待解析类型的适配器
    // 可空的字段，使用 nullableAdapter
    private val nullableListOfLoveStoryBeanAdapter: JsonAdapter<List<LoveStoryBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoveStoryBean::class.java), emptySet(),
        "list")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoveStoryData").append(')')
    }

    override fun fromJson(reader: JsonReader): LoveStoryData {
        var list: List<LoveStoryBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second "list" key replaces the result of the first.
                0 -> list = nullableListOfLoveStoryBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoveStoryData(
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveStoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfLoveStoryBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
