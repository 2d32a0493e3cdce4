/*
 * Reads and writes BottleData as a JSON object of three nullable strings, mapping the JSON key
 * "throwedToday" onto the throwToday property. One shared nullable-string adapter serves all three
 * keys. fromJson leaves any missing key null and skips unknown ones, while toJson writes all three
 * keys in a fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 漂流瓶设置内容
 */
class BottleDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BottleData>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers in fromJson, so reordering the names here must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "throwedToday", "notice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gold")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BottleData").append(')')
  }

  override fun fromJson(reader: JsonReader): BottleData {
    var gold: String? = null
    var throwToday: String? = null
    var notice: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gold = nullableStringAdapter.fromJson(reader)
        1 -> throwToday = nullableStringAdapter.fromJson(reader)
        2 -> notice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BottleData(
        gold = gold,
        throwToday = throwToday,
        notice = notice
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    nullableStringAdapter.toJson(writer, value_.gold)
    // This wire name must match the one in options so that written output reads back into
    // throwToday.
    writer.name("throwedToday")
    nullableStringAdapter.toJson(writer, value_.throwToday)
    writer.name("notice")
    nullableStringAdapter.toJson(writer, value_.notice)
    writer.endObject()
  }
}
