/*
 * Converts ChatData to and from a JSON object with two keys, "list" and "categoryList", handing
 * each array to a Moshi list adapter built once in the constructor. Reading accepts the keys in
 * any order and skips any others. Writing always emits both keys, in fixed order.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChatDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatData>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson matches
   * on, so reordering these names means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "categoryList")

  private val listAdapter: JsonAdapter<List<ChatBean>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChatBean::class.java), emptySet(), "list")

  private val categoryListAdapter: JsonAdapter<List<ChatCategoryBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatCategoryBean::class.java),
      emptySet(), "categoryList")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ChatData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatData {
    var list: List<ChatBean>? = null
    var categoryList: List<ChatCategoryBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that name must be skipped before its
      // value can be skipped.
      when (reader.selectName(options)) {
        0 -> list = listAdapter.fromJson(reader)
        1 -> categoryList = categoryListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its field null instead of failing. A repeated key keeps
    // the last value read.
    return ChatData(
        list = list,
        categoryList = categoryList
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("categoryList")
    categoryListAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }
}
