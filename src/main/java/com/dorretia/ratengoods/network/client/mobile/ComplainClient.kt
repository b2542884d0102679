/*
 * Sends user complaints about objects to the server through a lazily created Retrofit service.
 * Each complaint is a form-encoded POST carrying an object id and a numeric type code from the
 * TYPE_ constants. Comment complaints are posted directly. Photo complaints go through
 * XAuthBottomSheetFragment.ensureAuthenticated with an action whose call method asks the user to
 * confirm before posting. deleteService drops the cached service, so the next read of service
 * builds a new one.
 */
package com.dorretia.ratengoods.network.client.mobile

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object ComplainClient {
    /**
     * These numeric codes are sent as the type form field, and postComplain receives one of them
     * for each complaint.
     */
    const val TYPE_PRODUCT = 1
    const val TYPE_PHOTO = 2
    const val TYPE_REVIEW = 3
    const val TYPE_COMMENT = 4
    const val TYPE_TRANSACTION = 5
    const val TYPE_MATCHING = 6
    const val TYPE_POST = 7

    private var sComplainService: ComplainService? = null

    val service: ComplainService?
        get() {
            // The service is built on first access and reused until deleteService sets the cache
            // back to null.
            if (sComplainService == null) sComplainService = ServiceGenerator.createService(ComplainService::class.java)
            return sComplainService
        }

    fun deleteService() {
        sComplainService = null
    }

    fun postCommentComplain(ctx: Context?, commentId: Int) {
        // The comment id is widened to Long to match postComplain. Success is ignored, and errors
        // go to Utils.networkError.
        service!!.postComplain(commentId.toLong(), TYPE_COMMENT)
                .subscribe({ }, { e -> Utils.networkError(e) })
    }

    fun postProductPhotoComplain(ctx: RngActivity?, photoId: Long, gtin: String) {
        // ctx must be non-null, otherwise the !! throws. ComplainAction here resolves to the
        // private nested class below, not the top-level class of the same name.
        XAuthBottomSheetFragment.ensureAuthenticated(ctx!!, ComplainAction(photoId, gtin), false)
    }

    /**
     * Uses the same dialog and parcel layout as the top-level ComplainAction, but posts with the
     * TYPE_PHOTO constant.
     */
    private class ComplainAction : XAuthBottomSheetFragment.BaseAuthenticatedAction {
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
                        val service = ComplainClient.service!!
                        // The result is observed on the main thread so the toast can be shown
                        // there after the server accepts the complaint.
                        service.postComplain(photoId, TYPE_PHOTO)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ Toast.makeText(activity, R.string.toast_message_complain_accepted, Toast.LENGTH_SHORT).show() }, Consumer { e -> Utils.networkError(e) })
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
                    // Reads the long and then the string, in the order writeToParcel wrote them.
                    return ComplainAction(source.readLong(), source.readString()!!)
                }

                override fun newArray(size: Int): Array<ComplainAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface ComplainService {
        /**
         * Post generic complain
         *
         * @param objectId id of the object complained about
         * @param type     complaint type, one of the TYPE_ constants
         * @return Completable
         */
        @FormUrlEncoded
        @POST("mobile/api/user/complaint/")
        fun postComplain(@Field("object_id") objectId: Long, @Field("type") type: Int): Completable
    }
}
