/*
 * Groups a profile's optional contacts and settings and writes them into a Parcel, contacts first,
 * then settings.
 */
package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

data class ProfileProperties(
    val contacts: Contacts? = null,
    val settings: Settings? = null
) : Parcelable {

    /**
     * A leading int flag says whether Contacts follows, because Contacts is written inline with no
     * null marker of its own. Settings instead goes through readValue, which reads the type tag
     * that writeValue stored and needs the Settings class loader to find its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() > 0) Contacts(parcel) else null,
        parcel.readValue(Settings::class.java.classLoader) as Settings?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contacts.writeToParcel(parcel, flags)
        }
        parcel.writeValue(settings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileProperties> {

        override fun createFromParcel(parcel: Parcel): ProfileProperties {
            return ProfileProperties(parcel)
        }

        override fun newArray(size: Int): Array<ProfileProperties?> {
            return arrayOfNulls(size)
        }
    }

}
