/*
 * Converts AvatarCategoryData to and from JSON with Moshi. The list field is handled by a
 * parameterized List<AvatarCategoryBean> adapter that is built once when the adapter is created
 * and reused for both reading and writing.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AvatarCategoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvatarCategoryData>() {
  /**
   * selectName returns index 0 for the categoryList key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

  private val nullableListOfAvatarCategoryBeanAdapter: JsonAdapter<List<AvatarCategoryBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AvatarCategoryBean::class.java), emptySet(), "categoryList")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AvatarCategoryData").append(')') }

  override fun fromJson(reader: JsonReader): AvatarCategoryData {
    var categoryList: List<AvatarCategoryBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is missing or holds JSON null, categoryList stays null instead of the read
        // failing.
        0 -> categoryList = nullableListOfAvatarCategoryBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvatarCategoryData(
        categoryList = categoryList
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvatarCategoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryList")
    nullableListOfAvatarCategoryBeanAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }
}
