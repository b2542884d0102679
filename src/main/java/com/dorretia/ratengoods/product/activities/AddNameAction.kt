/*
 * Holds a typed product name across sign-in and applies it to the product shown in the product
 * activity. The name is the only state, so writeToParcel writes it alone and CREATOR reads it
 * back.
 */
package com.dorretia.ratengoods.product.activities

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

/**
 * Gives the product with no name the name typed into the card's title.
 */
class AddNameAction(private val name: String?) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

    override fun call(activity: Activity) {
        // Any other activity makes the action do nothing.
        val productActivity = activity as? XProductActivity ?: return
        // A null name leaves the title unchanged.
        productActivity.model.setTitle(productActivity, name ?: return)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddNameAction> = object : Parcelable.Creator<AddNameAction> {
            override fun createFromParcel(parcel: Parcel) = AddNameAction(parcel.readString())

            override fun newArray(size: Int): Array<AddNameAction?> = arrayOfNulls(size)
        }
    }
}
