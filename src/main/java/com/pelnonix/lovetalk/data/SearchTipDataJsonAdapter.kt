/*
 * Maps SearchTipData to and from a JSON object. fromJson reads keys in any order, switching on
 * options indexes (gold 0, list 1, unknown -1 and skipped), and builds the result after endObject.
 * Neither key is required, so absent ones stay null. toJson writes gold then list.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchTipDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchTipData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gold")

  /**
   * Asks Moshi for List<String> through a parameterized type, so list is read and written as a
   * JSON array of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "list")

  /**
   * Capacity 35 is the label's exact length: 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchTipData").append(')') }

  public override fun fromJson(reader: JsonReader): SearchTipData {
    var gold: String? = null
    var list: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gold = nullableStringAdapter.fromJson(reader)
        1 -> list = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchTipData(
        gold = gold,
        list = list
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchTipData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    nullableStringAdapter.toJson(writer, value_.gold)
    writer.name("list")
    nullableListOfStringAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
