/*
 * Converts UserBean to and from a JSON object with Moshi, giving each property a fixed key; the id
 * property is read and written under the key "uid". Reading walks the object's names and matches
 * each one against a prebuilt options table by position. It fills local variables as it goes and
 * builds the bean only after the object closes. Writing names every key in a fixed order, even
 * when the value is null. Gender goes through a GenderType adapter, and every other property
 * shares one nullable String adapter.
 */
package com.pelnonix.lovetalk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.pelnonix.lovetalk.core.model.enums.GenderType

class UserBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBean>() {
    /**
     * The position of each name here is the branch number in fromJson, so reordering or inserting
     * a name means renumbering the matching branches; "uid" at index 0 fills id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "token",
        "avatar", "nickname", "mobile", "gender", "birthday", "gold", "tutorialUrl", "inviteUrl", "masterUrl", "todaySigned", "isVip", "vipExpireDate")

    /**
     * One adapter serves all thirteen String properties; the "id" argument is only the property
     * name handed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableGenderTypeAdapter: JsonAdapter<GenderType?> =
        moshi.adapter(GenderType::class.java, emptySet(), "gender")

    override fun toString(): String = "GeneratedJsonAdapter(UserBean)"

    /**
     * Properties whose key is absent stay null, and a repeated key keeps the last value read; for
     * example, {"uid":"7","extra":1} gives id "7", skips extra and leaves everything else null.
     */
    override fun fromJson(reader: JsonReader): UserBean {
        reader.beginObject()
        var id: String? = null
        var token: String? = null
        var avatar: String? = null
        var nickname: String? = null
        var mobile: String? = null
        var gender: GenderType? = null
        var birthday: String? = null
        var gold: String? = null
        var tutorialUrl: String? = null
        var inviteUrl: String? = null
        var masterUrl: String? = null
        var todaySigned: String? = null
        var isVip: String? = null
        var vipExpireDate: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> token = nullableStringAdapter.fromJson(reader)

                2 -> avatar = nullableStringAdapter.fromJson(reader)

                3 -> nickname = nullableStringAdapter.fromJson(reader)

                4 -> mobile = nullableStringAdapter.fromJson(reader)

                5 -> gender = nullableGenderTypeAdapter.fromJson(reader)

                6 -> birthday = nullableStringAdapter.fromJson(reader)

                7 -> gold = nullableStringAdapter.fromJson(reader)

                8 -> tutorialUrl = nullableStringAdapter.fromJson(reader)

                9 -> inviteUrl = nullableStringAdapter.fromJson(reader)

                10 -> masterUrl = nullableStringAdapter.fromJson(reader)

                11 -> todaySigned = nullableStringAdapter.fromJson(reader)

                12 -> isVip = nullableStringAdapter.fromJson(reader)

                13 -> vipExpireDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name, so unknown keys cannot break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserBean(
            id = id,
            token = token,
            avatar = avatar,
            nickname = nickname,
            mobile = mobile,
            gender = gender,
            birthday = birthday,
            gold = gold,
            tutorialUrl = tutorialUrl,
            inviteUrl = inviteUrl,
            masterUrl = masterUrl,
            todaySigned = todaySigned,
            isVip = isVip,
            vipExpireDate = vipExpireDate,
        )
    }

    /**
     * Keys are written in this method's order, not the options order; because the names match the
     * options table, output read back through fromJson restores the same bean.
     */
    override fun toJson(writer: JsonWriter, value: UserBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)

        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)

        writer.name("gender")
        nullableGenderTypeAdapter.toJson(writer, value.gender)

        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)

        writer.name("gold")
        nullableStringAdapter.toJson(writer, value.gold)

        writer.name("tutorialUrl")
        nullableStringAdapter.toJson(writer, value.tutorialUrl)

        writer.name("inviteUrl")
        nullableStringAdapter.toJson(writer, value.inviteUrl)

        writer.name("masterUrl")
        nullableStringAdapter.toJson(writer, value.masterUrl)

        writer.name("todaySigned")
        nullableStringAdapter.toJson(writer, value.todaySigned)

        writer.name("isVip")
        nullableStringAdapter.toJson(writer, value.isVip)

        writer.name("vipExpireDate")
        nullableStringAdapter.toJson(writer, value.vipExpireDate)

        writer.endObject()
    }
}
