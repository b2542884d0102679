/*
 * Gson model of profile settings: the fts_sync_enabled flag, an optional list of Order entries and
 * the fts_phone string.
 */
package com.dorretia.ratengoods.network.models.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("fts_sync_enabled")
    val ftsSyncEnabled: Boolean = false,
    val order: List<Order>? = null,
    @SerializedName("fts_phone")
    val ftsPhone: String? = null
) : Parcelable {

    /**
     * Parcels only ftsSyncEnabled, as an int: writeToParcel stores 1 or 0, and this constructor
     * treats any positive value as true while order and ftsPhone take their null defaults.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() > 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (ftsSyncEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Settings> {

        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

}
