/*
 * Carries a user's contact entries grouped by channel, each group an optional array of Contact,
 * and lets the whole set travel through an Android Parcel. writeToParcel writes the seven arrays
 * in a fixed order and the Parcel constructor reads them back in that same order, so the two must
 * always change together.
 */
package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val phone: Array<Contact>? = null,
    val mail: Array<Contact>? = null,
    val vk: Array<Contact>? = null,
    val fb: Array<Contact>? = null,
    val instagram: Array<Contact>? = null,
    val twitter: Array<Contact>? = null,
    val link: Array<Contact>? = null
) : Parcelable {

    /**
     * writeTypedArray writes a null array as a length of -1, and createTypedArray turns that back
     * into null, so absent groups stay null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR),
        parcel.createTypedArray(Contact.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(phone, flags)
        parcel.writeTypedArray(mail, flags)
        parcel.writeTypedArray(vk, flags)
        parcel.writeTypedArray(fb, flags)
        parcel.writeTypedArray(instagram, flags)
        parcel.writeTypedArray(twitter, flags)
        parcel.writeTypedArray(link, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {

        override fun createFromParcel(parcel: Parcel): Contacts {
            return Contacts(parcel)
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }

}
