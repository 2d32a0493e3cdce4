/*
 * Maps PostLoveData to and from a JSON object. fromJson reads keys in any order, keeps the last
 * value of a repeated key, skips unknown ones and builds the result after endObject; toJson writes
 * gold then isLike. gold is required, isLike may be absent or null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostLoveDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostLoveData>() {
  /**
   * Positions give the indexes fromJson switches on: gold 0, isLike 1, other names -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "isLike")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gold")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "isLike")

  /**
   * Capacity 34 is the label's exact length: 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PostLoveData").append(')') }

  public override fun fromJson(reader: JsonReader): PostLoveData {
    var gold: String? = null
    var isLike: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for gold fails here at once; a missing gold key fails only after the whole
        // object is read.
        0 -> gold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold", "gold",
            reader)
        1 -> isLike = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostLoveData(
        gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
        isLike = isLike
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostLoveData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    stringAdapter.toJson(writer, value_.gold)
    writer.name("isLike")
    nullableStringAdapter.toJson(writer, value_.isLike)
    writer.endObject()
  }
}
