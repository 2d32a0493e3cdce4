/*
 * Holds one entry of the user's reply history, which Moshi parses from JSON and Android components
 * pass around as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.pelnonix.lovetalk.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.pelnonix.lovetalk.core.model.enums.GenderType

@JsonClass(generateAdapter = true)
data class BottleMineBean(
    val id: String,
    val uid: String,
    val avatar: String?,
    val nickname: String?,
    val age: String?,
    val gender: GenderType?,
    val distance: String?,
    val helloLong: String?,
    val replyTime: String?
): Parcelable {
    /**
     * id and uid are asserted non-null with !!, so a parcel holding null in either slot throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BottleMineBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(age)
        // gender is written as a nested Parcelable, which the constructor reads back using this
        // class's class loader.
        parcel.writeParcelable(gender, flags)
        parcel.writeString(distance)
        parcel.writeString(helloLong)
        parcel.writeString(replyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottleMineBean> {
        override fun createFromParcel(parcel: Parcel): BottleMineBean {
            return BottleMineBean(parcel)
        }

        override fun newArray(size: Int): Array<BottleMineBean?> {
            return arrayOfNulls(size)
        }
    }
}
