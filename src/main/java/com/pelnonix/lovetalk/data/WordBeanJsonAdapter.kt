/*
 * Converts WordBean objects to and from JSON objects. Each field goes through an adapter fetched
 * once from the supplied Moshi instance. Reading accepts keys in any order, skips keys it does not
 * know, and requires id to be present and non-null; the other five fields may be absent or null.
 * Writing emits all six keys in a fixed order, and content is delegated to a list adapter that
 * relies on Moshi's adapter for WordContent.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WordBean>() {
    /**
     * selectName returns positions in this list, so the when branches below use indices 0 to 5 in
     * this order and must be renumbered if a key is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "avatarTarget",
        "avatarMy", "isUnlocked", "content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")
    private val nullableListOfWordContentAdapter: JsonAdapter<List<WordContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WordContent::class.java),
            emptySet(), "content")
    override fun toString(): String = "GeneratedJsonAdapter(WordBean)"
    override fun fromJson(reader: JsonReader): WordBean? {
        var id: String? = null
        var title: String? = null
        var avatarTarget: String? = null
        var avatarMy: String? = null
        var isUnlocked: String? = null
        var content: List<WordContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, while an absent id is caught only
                    // after the loop; for example, {"title":"a"} ends at the missingProperty
                    // check.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> avatarTarget = nullableStringAdapter.fromJson(reader)
                3 -> avatarMy = nullableStringAdapter.fromJson(reader)
                4 -> isUnlocked = nullableStringAdapter.fromJson(reader)
                5 -> content = nullableListOfWordContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordBean(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            avatarTarget = avatarTarget,
            avatarMy = avatarMy,
            isUnlocked = isUnlocked,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs actually appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("avatarTarget")
        nullableStringAdapter.toJson(writer, value_.avatarTarget)
        writer.name("avatarMy")
        nullableStringAdapter.toJson(writer, value_.avatarMy)
        writer.name("isUnlocked")
        nullableStringAdapter.toJson(writer, value_.isUnlocked)
        writer.name("content")
        nullableListOfWordContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
