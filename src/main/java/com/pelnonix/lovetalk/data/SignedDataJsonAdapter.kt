/*
 * Maps SignedData to and from a JSON object. Both keys go through the same nullable string adapter
 * and neither is required, so missing keys and JSON nulls both end up as null. Names outside the
 * options table are skipped with their values, a repeated key keeps its last value, and toJson
 * emits gold first, then getGold.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignedDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "getGold")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gold")

  /**
   * Capacity 32 equals the label length: 21 characters of prefix, 10 of the name, one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SignedData").append(')') }

  public override fun fromJson(reader: JsonReader): SignedData {
    var gold: String? = null
    var getGold: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gold = nullableStringAdapter.fromJson(reader)
        1 -> getGold = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignedData(
        gold = gold,
        getGold = getGold
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    nullableStringAdapter.toJson(writer, value_.gold)
    writer.name("getGold")
    nullableStringAdapter.toJson(writer, value_.getGold)
    writer.endObject()
  }
}
