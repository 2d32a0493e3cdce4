/*
 * Converts VipCreateData to and from a JSON object, handing each property to a per-type adapter
 * that is fetched from Moshi once at construction. fromJson collects fields into local nullable
 * variables in whatever order the keys arrive, then builds the object, and fails if order_sn was
 * null or missing. toJson writes all five keys in a fixed order, including those whose values are
 * null.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.lovetalk.ui.pay.Wechat

class VipCreateDataJsonAdapter(moshi: Moshi) : JsonAdapter<VipCreateData>() {

  /**
   * selectName returns the index in this list, so cases 0 to 4 in fromJson must stay aligned with
   * it; for example, "time_expire" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_sn", "payment", "time_expire", "paybody",
      "paymodel")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderSn")

  /**
   * Both payment and payBody are read and written through this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "payment")

  /**
   * javaObjectType requests the boxed Long, so a JSON null becomes a null property instead of
   * being rejected as a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timeExpire")

  private val nullableWechatAdapter: JsonAdapter<Wechat?> =
      moshi.adapter(Wechat::class.java, emptySet(), "payModel")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VipCreateData").append(')') }

  override fun fromJson(reader: JsonReader): VipCreateData {
    var orderSn: String? = null
    var payment: String? = null
    var timeExpire: Long? = null
    var payBody: String? = null
    var payModel: Wechat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderSn = stringAdapter.fromJson(reader)
          // An explicit null for order_sn fails here immediately, while a missing key is caught
          // only after the loop, in the constructor call.
          if (orderSn == null) {
            throw Util.unexpectedNull("orderSn", "order_sn", reader)
          }
        }
        1 -> payment = nullableStringAdapter.fromJson(reader)
        2 -> timeExpire = nullableLongAdapter.fromJson(reader)
        3 -> payBody = nullableStringAdapter.fromJson(reader)
        4 -> payModel = nullableWechatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VipCreateData(
        orderSn = orderSn ?: throw Util.missingProperty("orderSn", "order_sn", reader),
        payment = payment,
        timeExpire = timeExpire,
        payBody = payBody,
        payModel = payModel
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipCreateData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_sn")
    stringAdapter.toJson(writer, value_.orderSn)
    writer.name("payment")
    nullableStringAdapter.toJson(writer, value_.payment)
    writer.name("time_expire")
    nullableLongAdapter.toJson(writer, value_.timeExpire)
    writer.name("paybody")
    nullableStringAdapter.toJson(writer, value_.payBody)
    writer.name("paymodel")
    nullableWechatAdapter.toJson(writer, value_.payModel)
    writer.endObject()
  }
}
