/*
 * Converts CoupleAvatarData to and from JSON with Moshi, in the same way as the CollectData
 * adapter but without gold. fromJson fills four nullable locals by index from options and builds
 * the object only after the closing brace is consumed. toJson writes p, totalPage, categoryId and
 * list in that order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoupleAvatarDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoupleAvatarData>() {
  /**
   * Indices 0 to 3 are the branch numbers in fromJson, so reordering these names without the
   * branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p",
      "totalPage", "categoryId", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "page")

  private val nullableListOfAvatarBeanAdapter: JsonAdapter<List<AvatarBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvatarBean::class.java),
      emptySet(), "list")

  /**
   * 38 equals 21 prefix characters, plus 16 for CoupleAvatarData, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CoupleAvatarData").append(')') }

  override fun fromJson(reader: JsonReader): CoupleAvatarData {
    var page: String? = null
    var totalPage: String? = null
    var categoryId: String? = null
    var list: List<AvatarBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableStringAdapter.fromJson(reader)
        1 -> totalPage = nullableStringAdapter.fromJson(reader)
        2 -> categoryId = nullableStringAdapter.fromJson(reader)
        3 -> list = nullableListOfAvatarBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoupleAvatarData(
        page = page,
        totalPage = totalPage,
        categoryId = categoryId,
        list = list
    )
  }

  /**
   * Throws on null instead of writing JSON null. Whether null fields appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CoupleAvatarData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("totalPage")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("list")
    nullableListOfAvatarBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
