/*
 * Defines the signals the BrandLink web view can send, each of which can be passed through a
 * Parcel. Each singleton case writes a single int and reads it back, and its creator returns the
 * same instance. The scanner-complete case writes its qr string and rebuilds a new instance from
 * it. Each creator must read exactly what the matching writeToParcel wrote, in the same order.
 */
package com.dorretia.ratengoods.ui.brand_link

import android.os.Parcel
import android.os.Parcelable

sealed class BrandLinkWebViewSignal : Parcelable {
    object MobileNativeScannerCanceled : BrandLinkWebViewSignal() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes one placeholder int that createFromParcel reads and discards, so writes and
            // reads stay the same length.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MobileNativeScannerCanceled> {
                override fun createFromParcel(parcel: Parcel): MobileNativeScannerCanceled {
                    // Reads the placeholder int to advance past this case's data before returning.
                    parcel.readInt()
                    // Returns the existing singleton, so `==` and `when` checks still match after
                    // unparceling.
                    return MobileNativeScannerCanceled
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<MobileNativeScannerCanceled>(size)
            }
    }

    data class MobileNativeScannerComplete(val qr: String) : BrandLinkWebViewSignal() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // qr is the only value written, so it is the only value createFromParcel reads.
            out.writeString(qr)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<MobileNativeScannerComplete> {
                    // qr is non-null, so writeToParcel always writes a string. The `!!` throws
                    // only if the parcel holds a null there.
                    override fun createFromParcel(parcel: Parcel) =
                        MobileNativeScannerComplete(parcel.readString()!!)

                    override fun newArray(size: Int) =
                        arrayOfNulls<MobileNativeScannerComplete>(size)
                }
        }
    }

    object MobileNativeScannerManual : BrandLinkWebViewSignal() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same placeholder int as the canceled case, read back and discarded in
            // createFromParcel.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MobileNativeScannerManual> {
                override fun createFromParcel(parcel: Parcel): MobileNativeScannerManual {
                    parcel.readInt()
                    return MobileNativeScannerManual
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<MobileNativeScannerManual>(size)
            }
    }

    object MobileNativeBackButton : BrandLinkWebViewSignal() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same placeholder int as the other singleton cases.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MobileNativeBackButton> {
                override fun createFromParcel(parcel: Parcel): MobileNativeBackButton {
                    parcel.readInt()
                    return MobileNativeBackButton
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<MobileNativeBackButton>(size)
            }
    }
}
