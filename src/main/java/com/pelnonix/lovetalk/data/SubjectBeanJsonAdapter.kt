/*
 * Converts SubjectBean to and from a JSON object through Moshi, handing each field to an adapter
 * for its type. fromJson collects the values into nullable locals while it walks the keys, checks
 * the required ones only after endObject, and then builds the object. hasShowAll is applied after
 * construction because it is not a constructor parameter. toJson writes the same six keys in a
 * fixed order, so a written object can be read back with hasShowAll intact.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubjectBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectBean>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it: 0 is id and 5 is hasShowAll. Reordering this list without changing
     * the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "cover", "searchTips", "category", "hasShowAll")
    /**
     * Shared by id and title, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by cover and searchTips, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cover")
    /**
     * The type is built as List<CategoryBean> so that each element is read by the adapter Moshi
     * has for CategoryBean.
     */
    private val nullableListOfCategoryBeanAdapter: JsonAdapter<List<CategoryBean>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CategoryBean::class.java),
        emptySet(),
        "category"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasShowAll")
    /**
     * The capacity 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
     * "SubjectBean" and 1 for ")".
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("SubjectBean").append(')') }

    override fun fromJson(reader: JsonReader): SubjectBean {
        var id: String? = null
        var title: String? = null
        var cover: String? = null
        var searchTips: String? = null
        var category: List<CategoryBean>? = null
        // Boxed and starting as null, so a missing key can be told apart from an explicit false.
        var hasShowAll: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, and the error names
                // the field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> searchTips = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableListOfCategoryBeanAdapter.fromJson(reader)
                5 -> hasShowAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasShowAll", "hasShowAll", reader)
                -1 -> {
                    // Index -1 is an unknown key; skipping both the name and its value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, so {"title":"a"} fails with a missing-property
        // error for id, while any order of keys is accepted.
        val result = SubjectBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            cover = cover,
            searchTips = searchTips,
            category = category,
        )
        // If the key was absent, the default false from construction is kept.
        result.hasShowAll = hasShowAll ?: result.hasShowAll
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SubjectBean?) {
        if (value_ == null) {
            // Null input is rejected here rather than written; a nullSafe wrapper handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("searchTips")
        nullableStringAdapter.toJson(writer, value_.searchTips)
        writer.name("category")
        nullableListOfCategoryBeanAdapter.toJson(writer, value_.category)
        writer.name("hasShowAll")
        booleanAdapter.toJson(writer, value_.hasShowAll)
        writer.endObject()
    }
}
