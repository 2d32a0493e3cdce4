/*
 * Reads and writes UserChatBean as a JSON object with the keys "id" and "avatar" through Moshi.
 * The id uses a non-null String adapter, so a read fails both when its value is JSON null and when
 * the key never appears. The avatar may be null or missing.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserChatBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserChatBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "avatar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = "GeneratedJsonAdapter(UserChatBean)"

    override fun fromJson(reader: JsonReader): UserChatBean {
        reader.beginObject()
        var id: String? = null
        var avatar: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here at once rather than being stored, so the later
                // missing check fires only when the key is absent.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> avatar = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"avatar":"a.png"} reaches this point with id still null, so
        // missingProperty is thrown.
        return UserChatBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            avatar = avatar,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserChatBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // value.id is non-null by its declared type, so the non-null adapter never receives null
        // here.
        stringAdapter.toJson(writer, value.id)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }
}
