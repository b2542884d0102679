/*
 * Holds the display values for a manufacturer's header and loads the manufacturer card from the
 * network. setManufacturer fetches the card on an IO thread and posts it into manufacturer. The
 * observer registered in init then derives the title, counters, rating text, rating colour and
 * logo from that card. Until a card arrives, the title, product, review and average fields show
 * the price_default string, and rateCount, rateColor and manufacturerLogo stay unset.
 */
package com.dorretia.ratengoods.ui.manufacturer.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.tools.OnceLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class ManufacturerViewModel(app: Application) : AndroidViewModel(app) {
    private val context: Context
        get() = RngApplication.localizedContext ?: getApplication()

    val manufacturer = OnceLiveData<Manufacturer>()
    val manufacturerTitle = MutableLiveData<String>()
    val productsCount = MutableLiveData<String>()
    val reviewsCount = MutableLiveData<String>()
    val rateCount = MutableLiveData<String>()
    val rateAverage = MutableLiveData<String>()
    val rateColor = MutableLiveData<Int>()
    val manufacturerLogo = MutableLiveData<Uri>()

    init {
        val placeholders = context.getString(R.string.price_default)
        manufacturerTitle.value = placeholders
        productsCount.value = placeholders
        reviewsCount.value = placeholders
        rateAverage.value = placeholders

        // Null values are skipped. Each non-null card rewrites every derived field, so loading
        // another id replaces the whole header.
        manufacturer.observeForever { it ?: return@observeForever
            val productRate = it.counters.product_rate
            manufacturerTitle.postValue(it.properties.title)
            productsCount.postValue(it.counters.products.toString())
            reviewsCount.postValue(it.counters.product_reviews.toString())
            rateCount.postValue(it.counters.product_rate_count.toString())
            // The rating is turned into a BigDecimal through its string form before formatting.
            // For example, 4.5 becomes BigDecimal("4.5") and is then written with
            // DEFAULT_NUMBER_FORMAT.
            rateAverage.postValue(Utils.DEFAULT_NUMBER_FORMAT.format(BigDecimal(productRate.toString())))
            rateColor.postValue(ContextCompat.getColor(app.applicationContext, Utils.getColorResForRating(productRate)))
            // When getImageUri returns null for the picture, the manufacturer placeholder image is
            // shown instead.
            manufacturerLogo.postValue(Utils.getImageUri(it.properties.picture) ?: Utils.manufacturerPlaceholderUri)
        }
    }

    @SuppressLint("CheckResult")
    fun setManufacturer(id: Long) {
        // Asks for the card with attribute_groups, counters and representatives included, since
        // the observer reads counters and properties. On failure the error goes to
        // Utils.networkError and the current values stay as they are.
        ProductClient.productService!!.getManufacturerCard(id, "attribute_groups,counters,representatives")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    manufacturer.postValue(it)
                }, { Utils.networkError(it) })
    }
}
