/*
 * Row holder for one price offer: bind fills LiveData for data binding, the mapped LiveData format
 * rating and price, and select and action pass the offer and current bought flag to their
 * listeners. bind also queries the cart from getLastUnfinishedCartByShopId for the stored active
 * shop and posts whether any position shares the offer's externalId.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class OfferViewModel(
    v: View,
    private val offerSelectionListener: (View, CartClient.PriceOffer, Boolean) -> Unit,
    private val offerActionListener: (View, CartClient.PriceOffer, Boolean) -> Unit
) : RecyclerView.ViewHolder(v) {
    val icon = MutableLiveData<Uri>()
    val name = MutableLiveData<CharSequence>()
    val code = MutableLiveData<CharSequence>()
    val scoreI = MutableLiveData<Int>()
    val scoreF = MutableLiveData<BigDecimal>()
    val stats = MutableLiveData<CharSequence>()
    val price = MutableLiveData<BigDecimal>()
    /**
     * Starts false, so a click before the lookup answers reports not bought.
     */
    val bought = MutableLiveData<Boolean>(false)
    /**
     * A null rating formats as zero.
     */
    val scoreS: LiveData<String> = scoreF.map {
        Utils.DEFAULT_NUMBER_FORMAT.format(it ?: BigDecimal.ZERO)
    }
    /**
     * A null rating takes the colour for 0.0.
     */
    val scoreColor = scoreF.map {
        ContextCompat.getColor(itemView.context, Utils.getColorResForRating(it?.toDouble() ?: 0.0))
    }
    /**
     * Null price stays null; otherwise the formatted amount, a space and the rub string.
     */
    val priceS = price.map {
        it?.let { com.dorretia.ratengoods.ui.joys.utils.Utils.formatReceiptItemAmount(it) + " " + itemView.resources.getString(R.string.rub)  }
    }

    private var boundPriceOffer: CartClient.PriceOffer? = null
    private var offerDisposable: Disposable? = null

    fun bind(priceOffer: CartClient.PriceOffer) {
        val img = priceOffer.product?.data?.images?.firstOrNull()
        icon.value = Utils.getImageUri(img) ?: Utils.getProductPlaceholderUri()
        // The offer's own title wins over the product's title.
        name.value = priceOffer.title ?: priceOffer.product?.data?.title
        code.value = priceOffer.externalId
        scoreI.value = priceOffer.product?.data?.ratingI
        scoreF.value = priceOffer.product?.data?.ratingF
        stats.value = priceOffer.product?.data?.let {
            "(${it.reviewsCount} ${itemView.resources.getQuantityString(R.plurals.product_review_label, it.reviewsCount)})"
        }
        // Sale price, falling back to regular price when salePrice is null.
        price.value = priceOffer.salePrice ?: priceOffer.regularPrice
        // postValue because the answer may arrive on an IO thread; a null externalId throws
        // IllegalArgumentException before boundPriceOffer changes.
        updateBought(requireNotNull(priceOffer.externalId), bought::postValue)
        boundPriceOffer = priceOffer
    }

    fun select(v: View) {
        boundPriceOffer?.let { offerSelectionListener(v, it, bought.value == true) }
    }

    fun action(v: View) {
        boundPriceOffer?.let { offerActionListener(v, it, bought.value == true) }
    }

    private fun updateBought(code: String, body: (Boolean) -> Unit) {
        val cwpd = DB.instance.cartWithPositionsDao()
        val shopId =
            RngApplication.application.getSharedPreferences("SHARED_PREFS_PURCHASES", Context.MODE_PRIVATE)
                .getLong("PREF_KEY_ACTIVE_SHOP", -1)
        // Disposing the previous lookup keeps a recycled holder from receiving the old offer's
        // answer.
        offerDisposable?.dispose()
        val offers = cwpd.getLastUnfinishedCartByShopId(shopId)
            .subscribeOn(Schedulers.io())
            .map { it.positions.any { it.externalId == code } }
        offerDisposable = offers.subscribeBy(onSuccess = body)
    }
}
