/*
 * Wraps the user_role integer from JSON and parcels it as a single int.
 */
package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Params(@SerializedName("user_role") val userRole: Int) : Parcelable {
    /**
     * Reads exactly one int, matching writeToParcel. Session writes this directly after its own
     * null flag with no length, so any added field must be written and read at the same position
     * on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userRole)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            return Params(parcel)
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }
}
