/*
 * Maps RewardData to and from a JSON object. One nullable string adapter serves both fields, so a
 * missing key, a JSON null and a real value all parse without error, and absent keys leave null in
 * the result. Unknown keys are skipped, a repeated key keeps its last value, and toJson always
 * writes gold before getGold.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "getGold")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gold")

  /**
   * Capacity 32 is the label's exact length: 21 for the prefix, 10 for the name, one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RewardData").append(')') }

  public override fun fromJson(reader: JsonReader): RewardData {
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
    return RewardData(
        gold = gold,
        getGold = getGold
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardData?) {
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
