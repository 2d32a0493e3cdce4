/*
 * Converts LoveStoryBean to and from a JSON object. fromJson collects the six keys into nullable
 * locals, then builds the bean after endObject. id and content are required, while avatar, the two
 * totals and isLike may be absent or null. A required key fails in one of two ways: present with
 * JSON null, it throws right at the read; absent, it throws only after the whole object is
 * consumed. toJson writes the six keys in the same order as the name table.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoveStoryBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoveStoryBean>() {
    // 解析器
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "content", "avatar", "likeTotal", "dislikeTotal", "isLike")

    // 待解析类型的适配器
    // 不可空的字段，使用 stringAdapter
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    // 可空的字段，使用 nullableAdapter
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoveStoryBean").append(')')
    }

    override fun fromJson(reader: JsonReader): LoveStoryBean {
        var id: String? = null
        var content: String? = null
        var avatar: String? = null
        var likeTotal: String? = null
        var dislikeTotal: String? = null
        var isLike: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id":null} fails here naming id, while {"content":"x"} with no id gets
                // through the loop and fails later at missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> likeTotal = nullableStringAdapter.fromJson(reader)
                4 -> dislikeTotal = nullableStringAdapter.fromJson(reader)
                // isLike stays a raw string; LoveStoryBean.hasLike later maps "1" to 1, "2" to 2
                // and anything else, null included, to 0.
                5 -> isLike = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoveStoryBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            avatar = avatar,
            likeTotal = likeTotal,
            dislikeTotal = dislikeTotal,
            isLike = isLike
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveStoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("likeTotal")
        nullableStringAdapter.toJson(writer, value_.likeTotal)
        writer.name("dislikeTotal")
        nullableStringAdapter.toJson(writer, value_.dislikeTotal)
        writer.name("isLike")
        nullableStringAdapter.toJson(writer, value_.isLike)
        writer.endObject()
    }
}
