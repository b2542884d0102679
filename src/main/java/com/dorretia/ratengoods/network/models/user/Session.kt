/*
 * Holds the signed-in user's id, key token and optional params as returned in JSON. It parcels
 * them as a long, a nullable string, an int flag and, when that flag is 1, the single int that
 * Params writes; the Parcel constructor reads them back in the same order.
 */
package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("user_id")
    var mUserId: Long,
    @SerializedName("key")
    var mToken: String?,
    @SerializedName("params")
    private val mParams: Params?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Params(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mUserId)
        parcel.writeString(mToken)
        if (mParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mParams.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Falls back to 0 when params is absent, so a Session parsed from JSON without params, or read
     * from a parcel whose flag is 0, still reports a role.
     */
    val userRole: Int
        get() {
            return mParams?.userRole ?: 0
        }

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }

    }
}
