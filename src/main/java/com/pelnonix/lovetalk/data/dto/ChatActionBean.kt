/*
 * Parcelable chat action record. writeToParcel writes the six fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two lists must change together.
 */
package com.pelnonix.lovetalk.data.dto

import android.os.Parcel
import android.os.Parcelable

data class ChatActionBean(
    val id: String,
    val title: String,
    val image: String?,
    val watchTotal: String?,
    val categoryTitle: String?,
    val isCollected: String?,
    ) : Parcelable {
    /**
     * id and title are asserted non-null with !!, so a parcel holding null there throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(watchTotal)
        parcel.writeString(categoryTitle)
        parcel.writeString(isCollected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances; newArray returns arrays filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ChatActionBean> {
        override fun createFromParcel(parcel: Parcel): ChatActionBean {
            return ChatActionBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatActionBean?> {
            return arrayOfNulls(size)
        }
    }

}
