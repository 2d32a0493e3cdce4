/*
 * Converts BottleBlockUserData to and from a JSON object with a single "list" key, and hands each
 * element to the BottleUserBean adapter that Moshi supplies. fromJson reads the object's names
 * once, keeps only "list" and skips all others. toJson always writes "list", even when its value
 * is null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 拉黑用户列表
 */
class BottleBlockUserDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BottleBlockUserData>() {
  /**
   * Index 0 here is the 0 branch in fromJson; selectName returns -1 for any other name, and that
   * branch skips the name and its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfBottleUserBeanAdapter: JsonAdapter<List<BottleUserBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BottleUserBean::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BottleBlockUserData").append(')')
  }

  override fun fromJson(reader: JsonReader): BottleBlockUserData {
    var list: List<BottleUserBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "list" appears more than once, the last value read is the one kept.
        0 -> list = nullableListOfBottleUserBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BottleBlockUserData(
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottleBlockUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfBottleUserBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
