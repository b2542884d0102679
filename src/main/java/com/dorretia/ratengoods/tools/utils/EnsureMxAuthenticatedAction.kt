package com.dorretia.ratengoods.tools.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

/**
 * Starts intent once the chat (Matrix) session is up.
 */
class EnsureMxAuthenticatedAction(private val intent: Intent) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

    override fun call(activity: Activity) {
        ensureMx { activity.startActivity(intent) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnsureMxAuthenticatedAction> {
            override fun createFromParcel(parcel: Parcel) =
                EnsureMxAuthenticatedAction(parcel.readParcelable(Intent::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<EnsureMxAuthenticatedAction>(size)
        }
    }
}

/**
 * Recreates the activity once the chat (Matrix) session is up, so that it shows the signed-in
 * user's chat.
 */
class EnsureMxAuthenticatedRecreateAction : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

    override fun call(activity: Activity) {
        ensureMx { if (!activity.isDestroyed) activity.recreate() }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnsureMxAuthenticatedRecreateAction> {
            override fun createFromParcel(parcel: Parcel) = EnsureMxAuthenticatedRecreateAction().also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<EnsureMxAuthenticatedRecreateAction>(size)
        }
    }
}
