/*
 * Converts CollectData to and from a JSON object with Moshi. The constructor looks up one nullable
 * String adapter, shared by four fields, and one List<CollectBean> adapter. fromJson matches each
 * key against options by index, and toJson writes the same five keys in a fixed order. Both
 * directions map the JSON key p to the page property.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectData>() {
  /**
   * Order matters here: selectName returns a position in this list, so index 1 means key p, and
   * each index must match its when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gold",
      "p", "totalPage", "categoryId", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gold")

  private val nullableListOfCollectBeanAdapter: JsonAdapter<List<CollectBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectBean::class.java),
      emptySet(), "list")

  /**
   * Capacity 33 is the exact length: 21 characters for the prefix, 11 for CollectData and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CollectData").append(')') }

  override fun fromJson(reader: JsonReader): CollectData {
    var gold: String? = null
    var page: String? = null
    var totalPage: String? = null
    var categoryId: String? = null
    var list: List<CollectBean>? = null

    reader.beginObject()
    // A key that never appears leaves its field null, and a repeated key overwrites the earlier
    // value because each branch just reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gold = nullableStringAdapter.fromJson(reader)
        1 -> page = nullableStringAdapter.fromJson(reader)
        2 -> totalPage = nullableStringAdapter.fromJson(reader)
        3 -> categoryId = nullableStringAdapter.fromJson(reader)
        4 -> list = nullableListOfCollectBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CollectData(
        gold = gold,
        page = page,
        totalPage = totalPage,
        categoryId = categoryId,
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    nullableStringAdapter.toJson(writer, value_.gold)
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("totalPage")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("list")
    nullableListOfCollectBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
