/*
 * Converts VipCreateBean to and from a JSON object, reusing one adapter per value type obtained
 * from Moshi at construction. fromJson reads keys in any order and dispatches on their index in
 * the options table. It builds the bean only after the object ends, and at that point checks that
 * type, user_id, order_sn and goods_id were present. paymodel is parsed by whatever adapter Moshi
 * supplies for Wechat, and toJson emits all twelve keys in a fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.lovetalk.ui.pay.Wechat

class VipCreateBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipCreateBean>() {
  /**
   * These are the JSON names, not the property names. Their positions map to the when branches, so
   * index 2 is user_id and lands in userId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "user_id", "order_sn",
      "goods_id", "goods_name", "price", "gold", "days", "paybody", "paymodel", "payment")

  /**
   * This adapter serves id and every other optional String. The name argument is used only for
   * error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableWechatAdapter: JsonAdapter<Wechat?> = moshi.adapter(Wechat::class.java,
      emptySet(), "payModel")

  /**
   * 35 is the exact length of GeneratedJsonAdapter(VipCreateBean): 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VipCreateBean").append(')') }

  override fun fromJson(reader: JsonReader): VipCreateBean {
    var id: String? = null
    var type: String? = null
    var userId: String? = null
    var orderSn: String? = null
    var goodsId: String? = null
    var goodsName: String? = null
    var price: String? = null
    var gold: String? = null
    var days: String? = null
    var payBody: String? = null
    var payModel: Wechat? = null
    var payment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)

        1 -> {
          type = stringAdapter.fromJson(reader)
          // A JSON null for a required key throws immediately, with an error naming both the
          // Kotlin property and the JSON key. From user_id onward, those two names differ.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
        }
        3 -> {
          orderSn = stringAdapter.fromJson(reader)
          if (orderSn == null) {
            throw Util.unexpectedNull("orderSn", "order_sn", reader)
          }
        }
        4 -> {
          goodsId = stringAdapter.fromJson(reader)
          if (goodsId == null) {
            throw Util.unexpectedNull("goodsId", "goods_id", reader)
          }
        }
        5 -> goodsName = nullableStringAdapter.fromJson(reader)

        6 -> price = nullableStringAdapter.fromJson(reader)

        7 -> gold = nullableStringAdapter.fromJson(reader)

        8 -> days = nullableStringAdapter.fromJson(reader)

        9 -> payBody = nullableStringAdapter.fromJson(reader)

        // paymodel holds a nested object. A null value or a missing key leaves payModel null.
        10 -> payModel = nullableWechatAdapter.fromJson(reader)

        11 -> payment = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together with skipName, this discards an unlisted key and its whole value, nested
          // content included, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked one at a time in this order, so an object lacking both type and
    // goods_id reports only type.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }

    if (userId == null) {
      throw Util.missingProperty("userId", "user_id", reader)
    }

    if (orderSn == null) {
      throw Util.missingProperty("orderSn", "order_sn", reader)
    }

    if (goodsId == null) {
      throw Util.missingProperty("goodsId", "goods_id", reader)
    }

    // Optional fields that never appeared are passed as null, because the constructor has no
    // defaults to fall back on.
    return VipCreateBean(
        id = id,
        type = type,
        userId = userId,
        orderSn = orderSn,
        goodsId = goodsId,
        goodsName = goodsName,
        price = price,
        gold = gold,
        days = days,
        payBody = payBody,
        payModel = payModel,
        payment = payment
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipCreateBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All twelve names are written. Nullable values reach the writer as nulls, and the writer's
    // serializeNulls setting decides whether those names are emitted.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)

    writer.name("order_sn")
    stringAdapter.toJson(writer, value_.orderSn)

    writer.name("goods_id")
    stringAdapter.toJson(writer, value_.goodsId)

    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)

    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)

    writer.name("gold")
    nullableStringAdapter.toJson(writer, value_.gold)

    writer.name("days")
    nullableStringAdapter.toJson(writer, value_.days)

    writer.name("paybody")
    nullableStringAdapter.toJson(writer, value_.payBody)

    writer.name("paymodel")
    nullableWechatAdapter.toJson(writer, value_.payModel)

    writer.name("payment")
    nullableStringAdapter.toJson(writer, value_.payment)

    writer.endObject()
  }
}
