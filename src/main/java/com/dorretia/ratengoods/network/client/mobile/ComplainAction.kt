/*
 * Confirms a photo complaint with the user and then sends it. call shows a dialog, and on OK it
 * logs an analytics event, posts the complaint for photoId and shows a toast once the server
 * accepts it. writeToParcel and CREATOR let the action be written to a Parcel and rebuilt from the
 * same two fields.
 */
package com.dorretia.ratengoods.network.client.mobile

import android.app.Activity
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

import io.reactivex.android.schedulers.AndroidSchedulers

class ComplainAction : XAuthBottomSheetFragment.BaseAuthenticatedAction {
    val photoId: Long
    val gtin: String

    constructor(photoId: Long, gtin: String) {
        this.photoId = photoId
        this.gtin = gtin
    }

    override fun call(activity: Activity) {
        AlertDialog.Builder(activity, R.style.RnG_Dialog).setTitle(R.string.complaint_photo_title)
                .setPositiveButton(R.string.button_ok) { dialog: DialogInterface, which: Int ->
                    AnalyticsUtils.logEvent("Товар", "Подтвердить жалобу на фото", gtin)
                    // The type value 2 matches ComplainClient.TYPE_PHOTO. Results are observed on
                    // the main thread so the toast is shown there, and errors go to
                    // Utils.networkError.
                    ComplainClient.service?.postComplain(photoId, 2)
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe({ Toast.makeText(activity, R.string.toast_message_complain_accepted, Toast.LENGTH_SHORT).show() },
                                    { e -> Utils.networkError(e) })
                    // The dialog closes right away, without waiting for the request to finish.
                    dialog.dismiss()
                }.setNegativeButton(R.string.button_cancel) { dialogInterface: DialogInterface, which: Int -> dialogInterface.dismiss() }.show()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(photoId)
        dest.writeString(gtin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplainAction> = object : Parcelable.Creator<ComplainAction> {
            override fun createFromParcel(source: Parcel): ComplainAction {
                // Fields are read in the order writeToParcel wrote them, long then string. gtin is
                // a non-null String, so the string read back is expected to be non-null.
                return ComplainAction(source.readLong(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<ComplainAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
