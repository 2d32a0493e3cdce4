/*
 * Reads and writes VipData as a JSON object with a single list key, handing the list to a Moshi
 * adapter for List<VipBean>. A missing list and a null list both yield a VipData whose list is
 * null, and toJson always writes the key, null or not.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VipDataJsonAdapter(moshi: Moshi) : JsonAdapter<VipData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * newParameterizedType keeps VipBean as the element type, so each element is decoded through the
   * adapter Moshi supplies for VipBean.
   */
  private val nullableListOfVipBeanAdapter: JsonAdapter<List<VipBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipBean::class.java), emptySet(), "list")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("VipData").append(')') }

  override fun fromJson(reader: JsonReader): VipData {
    var list: List<VipBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = nullableListOfVipBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VipData(
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfVipBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
