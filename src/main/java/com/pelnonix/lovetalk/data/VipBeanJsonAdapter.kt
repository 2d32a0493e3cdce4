/*
 * Converts VipBean to and from a JSON object using one Moshi adapter per value type, each fetched
 * once at construction. fromJson accepts keys in any order, matches them by index against the
 * options table, and holds the values in locals. It builds the bean only after the object closes,
 * which is when it checks that the required keys were present. toJson writes every property under
 * a fixed key in a fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipBean>() {
  /**
   * The order of these keys sets the indices that selectName returns and that the when branches
   * use, so reordering or inserting a key without renumbering the branches sends values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "price", "orgPrice",
      "tips", "days", "adv", "countdown", "recommend", "payments", "isSelected")

  /**
   * One adapter serves every property of its type, so title also reads through this adapter even
   * though it was looked up under id. The name argument is used only for error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "payments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * 29 is the exact length of GeneratedJsonAdapter(VipBean): 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("VipBean").append(')') }

  override fun fromJson(reader: JsonReader): VipBean {
    var id: String? = null
    var title: String? = null
    var price: String? = null
    var orgPrice: String? = null
    var tips: String? = null
    var days: String? = null
    var adv: String? = null
    var countdown: String? = null
    var recommend: String? = null
    var payments: List<String>? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a key listed in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails here, with an error naming both the property and
          // the key. An absent id is caught after the loop instead.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // For nullable fields, a null value and a missing key both leave the local null. If a key
        // is repeated, the later value overwrites the earlier one.
        2 -> price = nullableStringAdapter.fromJson(reader)

        3 -> orgPrice = nullableStringAdapter.fromJson(reader)

        4 -> tips = nullableStringAdapter.fromJson(reader)

        5 -> days = nullableStringAdapter.fromJson(reader)

        6 -> adv = nullableStringAdapter.fromJson(reader)

        7 -> countdown = nullableStringAdapter.fromJson(reader)

        8 -> recommend = nullableStringAdapter.fromJson(reader)

        9 -> payments = nullableListOfStringAdapter.fromJson(reader)

        10 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and fails here with a
    // missing-property error.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }

    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }

    return VipBean(
        id = id,
        title = title,
        price = price,
        orgPrice = orgPrice,
        tips = tips,
        days = days,
        adv = adv,
        countdown = countdown,
        recommend = recommend,
        payments = payments
    ).apply {
        // isSelected is not a constructor parameter. If the key was absent, the local is null and
        // the object keeps the value it was constructed with; otherwise the parsed value replaces
        // it.
        this.isSelected = isSelected ?: this.isSelected
    }
  }

  override fun toJson(writer: JsonWriter, value_: VipBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Nulls are written too. The writer's serializeNulls setting decides whether a null value's
    // name appears in the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)

    writer.name("orgPrice")
    nullableStringAdapter.toJson(writer, value_.orgPrice)

    writer.name("tips")
    nullableStringAdapter.toJson(writer, value_.tips)

    writer.name("days")
    nullableStringAdapter.toJson(writer, value_.days)

    writer.name("adv")
    nullableStringAdapter.toJson(writer, value_.adv)

    writer.name("countdown")
    nullableStringAdapter.toJson(writer, value_.countdown)

    writer.name("recommend")
    nullableStringAdapter.toJson(writer, value_.recommend)

    writer.name("payments")
    nullableListOfStringAdapter.toJson(writer, value_.payments)

    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)

    writer.endObject()
  }
}
