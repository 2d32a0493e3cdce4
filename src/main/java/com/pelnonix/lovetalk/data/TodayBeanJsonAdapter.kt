/*
 * Converts TodayBean to and from a JSON object through Moshi. fromJson reads keys in any order
 * into nullable locals, matching each one by its index in the options table. It fails on an
 * explicit null for a required field, and after endObject it fails on any required field that is
 * missing. toJson writes all eight keys in a fixed order using the same adapters.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.lovetalk.core.model.enums.SignedStatus
import com.pelnonix.lovetalk.core.model.enums.Weekday

internal class TodayBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TodayBean>() {
    /**
     * Each name's position is the index that the when branches in fromJson handle: 0 is weekday
     * and 7 is doubleGold. Both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weekday", "uuid", "status", "title", "icon", "cover", "gold", "doubleGold")
    /**
     * The adapter that moshi supplies for Weekday decides how weekday text maps to constants, and
     * the same goes for SignedStatus below.
     */
    private val weekdayAdapter: JsonAdapter<Weekday> = moshi.adapter(Weekday::class.java, emptySet(), "weekday")
    /**
     * Shared by uuid and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val signedStatusAdapter: JsonAdapter<SignedStatus> = moshi.adapter(SignedStatus::class.java, emptySet(), "status")
    /**
     * Shared by icon, cover, gold and doubleGold, so a null value and an absent key both end up as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")
    /**
     * The capacity 31 is the exact length: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "TodayBean" and 1 for ")".
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("TodayBean").append(')') }

    override fun fromJson(reader: JsonReader): TodayBean {
        var weekday: Weekday? = null
        var uuid: String? = null
        var status: SignedStatus? = null
        var title: String? = null
        var icon: String? = null
        var cover: String? = null
        var gold: String? = null
        var doubleGold: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for weekday, uuid, status or title throws at once and names the
                // field.
                0 -> weekday = weekdayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekday", "weekday", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                2 -> status = signedStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> icon = nullableStringAdapter.fromJson(reader)
                5 -> cover = nullableStringAdapter.fromJson(reader)
                6 -> gold = nullableStringAdapter.fromJson(reader)
                7 -> doubleGold = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 is an unknown key; its name and value are both skipped so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so if both uuid and title are missing,
        // the error reports uuid.
        return TodayBean(
            weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon,
            cover = cover,
            gold = gold,
            doubleGold = doubleGold,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TodayBean?) {
        if (value_ == null) {
            // Null input is rejected; callers that need to write null must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weekday")
        weekdayAdapter.toJson(writer, value_.weekday)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("status")
        signedStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("doubleGold")
        // Nullable fields are still passed to their adapter when null, and the writer's settings
        // decide whether null entries appear in the output.
        nullableStringAdapter.toJson(writer, value_.doubleGold)
        writer.endObject()
    }
}
