package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

/**
 * One contact of a profile: a phone, mail address, social page or link, as text.
 */
data class Contact(val url: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel) = Contact(parcel.readString()!!)

        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}
