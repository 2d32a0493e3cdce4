/*
 * Reads and writes DefaultBean as a JSON object with the keys jia and sn, using one nullable
 * String adapter for both. Keys missing from the input stay null, and unknown keys are skipped
 * without error.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jia",
      "sn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jia")

  /**
   * 33 is 21 for the prefix, 11 for DefaultBean and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DefaultBean").append(')') }

  override fun fromJson(reader: JsonReader): DefaultBean {
    var jia: String? = null
    var sn: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jia = nullableStringAdapter.fromJson(reader)
        1 -> sn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultBean(
        jia = jia,
        sn = sn
    )
  }

  /**
   * A null bean throws rather than being written as JSON null; a nullSafe wrapper must handle that
   * case before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: DefaultBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jia")
    nullableStringAdapter.toJson(writer, value_.jia)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.endObject()
  }
}
