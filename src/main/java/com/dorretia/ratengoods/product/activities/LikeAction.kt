/*
 * Adds the product shown in the product activity to the user's choice list or removes it,
 * depending on whether the product is a favorite now. The request runs on the IO scheduler and its
 * result is handled on the main thread. Only on success are the product flag and the activity's
 * favorite state updated and a snackbar shown. The action has no state, so its Parcel carries one
 * placeholder int.
 */
package com.dorretia.ratengoods.product.activities

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.lists.ProductsListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Adds the loaded product to the user's "My choice" list, or takes it out when it is there; a
 * product just added offers a link to that list.
 */
class LikeAction : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

    override fun call(activity: Activity) {
        val productActivity = activity as? XProductActivity ?: return
        val model = productActivity.model
        val product = model.entity.value ?: return
        // A favorite value that is null counts as not liked, so the action adds.
        val like = model.favorite.value != true
        AnalyticsUtils.logEvent("Товар", if (like) "Добавить в Мой выбор" else "Убрать из Моего выбора", product.gtin)
        val service = ListsClient.getService()
        // Kept on the activity so it can dispose the request; a new call replaces the previous
        // one.
        productActivity.favoriteDisposable =
            (if (like) service.addProductToUserChoice(product.id) else service.removeProductFromUserChoice(product.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Changed only after the server accepts, so a failed request leaves both the
                    // product and the UI as they were.
                    product.isUserChoice = like
                    model.favorite.value = like
                    if (like) {
                        // The list id arrives after the add; an id of zero or less hides the
                        // snackbar action but keeps its space.
                        productActivity.userChoiceListId.subscribe({ listId ->
                            productActivity.showSnackBar(productActivity.binding.scanner, R.string.product_added_to_my_choice,
                                if (listId > 0) View.VISIBLE else View.INVISIBLE) {
                                // Opens the choice list by the id just received.
                                productActivity.startActivity(Intent(productActivity, ProductsListActivity::class.java).putExtra(ProductsListActivity.EXTRA_LIST_ID, listId))
                            }
                        }, Utils::networkError)
                    } else {
                        productActivity.showSnackBar(productActivity.binding.scanner, R.string.product_removed_from_my_choice)
                    }
                }, Utils::networkError)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a placeholder, since the action has nothing to save; createFromParcel reads it
        // back.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeAction> = object : Parcelable.Creator<LikeAction> {
            override fun createFromParcel(parcel: Parcel): LikeAction {
                // Consumes the placeholder so the Parcel stays aligned for whatever is read after
                // this action.
                parcel.readInt()
                return LikeAction()
            }

            override fun newArray(size: Int): Array<LikeAction?> = arrayOfNulls(size)
        }
    }
}
