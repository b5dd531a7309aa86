/*
 * Holds one menu filter and lets Android pass it between components as a Parcel. writeToParcel
 * writes id, name, sorting and isSelected, and the private Parcel constructor, reached through the
 * static CREATOR, reads them back in that same order.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable

/** A menu filter (new, vegetarian, spicy...); products list the ids of theirs. */
class Data() : Parcelable {
    var id: String = ""
    var name: String? = null
    var sorting: Int? = null
    var isSelected: Boolean? = null

    private constructor(parcel: Parcel) : this() {
        id = parcel.readString().orEmpty()
        name = parcel.readString()
        // readValue and writeValue keep the boxed type, so a null sorting or isSelected stays null
        // after the round trip.
        sorting = parcel.readValue(null) as Int?
        isSelected = parcel.readValue(null) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeValue(sorting)
        parcel.writeValue(isSelected)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel) = Data(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }
}
