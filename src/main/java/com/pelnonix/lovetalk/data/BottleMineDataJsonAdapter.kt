/*
 * Converts a page of reply history, BottleMineData, to and from JSON. The page number travels
 * under the short key "p", while totalPage and list keep their property names. Both strings share
 * one nullable-string adapter, and list elements go through the BottleMineBean adapter that Moshi
 * provides. Missing keys stay null, unknown keys are skipped, and toJson writes all three keys in
 * a fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 我的回复 历史列表返回
 */
class BottleMineDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BottleMineData>() {
  /**
   * Positions 0 to 2 are the branch numbers in fromJson, so "p" at index 0 fills page.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p", "totalPage", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "page")

  private val nullableListOfBottleMineBeanAdapter:
      JsonAdapter<List<BottleMineBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BottleMineBean::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BottleMineData").append(')')
  }

  override fun fromJson(reader: JsonReader): BottleMineData {
    var page: String? = null
    var totalPage: String? = null
    var list: List<BottleMineBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableStringAdapter.fromJson(reader)
        1 -> totalPage = nullableStringAdapter.fromJson(reader)
        // Each branch assigns its variable again, so a repeated key overwrites the earlier value.
        2 -> list = nullableListOfBottleMineBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BottleMineData(
        page = page,
        totalPage = totalPage,
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottleMineData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("totalPage")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("list")
    nullableListOfBottleMineBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
