/*
 * Reads and writes EmojiBean, where id is the only required field. A non-null String adapter
 * guards id, and a nullable one serves url and isCollected. fromJson fails if id is null or
 * absent, and toJson writes id, url and isCollected in that order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmojiBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmojiBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url",
      "isCollected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * 31 is 21 for the prefix, 9 for EmojiBean and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EmojiBean").append(')') }

  override fun fromJson(reader: JsonReader): EmojiBean {
    var id: String? = null
    var url: String? = null
    var isCollected: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here, as soon as the value is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> isCollected = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmojiBean(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url,
        isCollected = isCollected
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmojiBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("isCollected")
    nullableStringAdapter.toJson(writer, value_.isCollected)
    writer.endObject()
  }
}
