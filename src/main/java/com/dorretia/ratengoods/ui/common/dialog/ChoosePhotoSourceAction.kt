/*
 * Wraps a photo-source type in a parcelable action that, when called with an activity, shows
 * ChoosePhotoSourceBottomSheetDialog for that type. The type is the only state written to and read
 * back from the parcel.
 */
package com.dorretia.ratengoods.ui.common.dialog

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

class ChoosePhotoSourceAction(var type: Int) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

    override fun call(activity: Activity) {
        // The activity must be an AppCompatActivity, or the cast throws ClassCastException.
        ChoosePhotoSourceBottomSheetDialog
            .newInstance(type)
            .show((activity as AppCompatActivity).supportFragmentManager, "dialog")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<ChoosePhotoSourceAction> {
        override fun createFromParcel(parcel: Parcel): ChoosePhotoSourceAction {
            // Reads the single int in the same order writeToParcel wrote it.
            return ChoosePhotoSourceAction(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChoosePhotoSourceAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosePhotoSourceAction> = Creator()
    }
}
