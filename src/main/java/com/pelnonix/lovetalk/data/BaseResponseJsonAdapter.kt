/*
 * Reads and writes BaseResponse<T> JSON for one concrete T, whose adapter is built from the single
 * type argument passed in. fromJson collects each key into local variables and uses a bitmask to
 * record whether the data key appeared. If it did, the primary constructor runs directly. If not,
 * Kotlin's synthetic defaults constructor is looked up by reflection, cached, and used so that
 * data takes its default. toJson always writes the five keys in a fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<BaseResponse<T>>() {
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data", "jia",
      "sn")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0], emptySet(), "data")

  /**
   * The constructor is looked up by reflection and cached. It is volatile so a lookup made on one
   * thread is visible to the others; if two threads race, the lookup just repeats.
   */
  @Volatile
  private var constructorRef: Constructor<BaseResponse<T>>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')') }

  override fun fromJson(reader: JsonReader): BaseResponse<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var jia: String? = null
    var sn: String? = null
    // Bit 2 (value 4) of mask0 marks data, the third constructor parameter, as still needing its
    // default. A value of -1 means every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code is a non-null Int, so an explicit JSON null throws here instead of being treated
          // as absent.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          // Clearing bit 2 leaves 0xfffffffb, which records that data was supplied, even if it was
          // JSON null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> jia = nullableStringAdapter.fromJson(reader)
        4 -> sn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only when the data key appeared. A missing data key leaves mask0 at -1,
    // which sends the read down the reflective branch.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BaseResponse(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          message = message,
          data = data as T,
          jia = jia,
          sn = sn
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseResponse<T>> =
          this.constructorRef ?:
              (BaseResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                  Any::class.java, String::class.java, String::class.java, Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponse<T>>).also { this.constructorRef = it }
      // The trailing Int is the mask that the synthetic constructor reads to decide which defaults
      // to apply. A missing code still throws missingProperty here, the same as on the direct
      // path.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          message,
          data,
          jia,
          sn,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("jia")
    nullableStringAdapter.toJson(writer, value_.jia)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.endObject()
  }
}
