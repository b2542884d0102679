/*
 * Acts as both the RecyclerView holder and the data-binding model for one product row. setProduct
 * pushes the title, formatted rating and rating colour into live data, then requests the product's
 * first image and posts its URI when the request succeeds. showProduct, invoked from the view,
 * opens whichever product was bound last.
 */
package com.dorretia.ratengoods.ui.manufacturer.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal

class XManufacturerProductViewModel(view: View) : RecyclerView.ViewHolder(view) {
    val productTitle = MutableLiveData<String>()
    val averageRate = MutableLiveData<String>()
    val rateColor = MutableLiveData<Int>()
    val photo = MutableLiveData<Uri>()

    private var boundProduct: Product? = null
    private var photoDisposable: Disposable? = null

    @SuppressLint("SetTextI18n")
    fun setProduct(product: Product) {
        // Kept for showProduct, which does nothing until a product has been bound.
        this.boundProduct = product
        productTitle.postValue(product.title)
        product.rating.let {
            averageRate.postValue(Utils.DEFAULT_NUMBER_FORMAT.format(BigDecimal(it.toString())))
            rateColor.postValue(ContextCompat.getColor(itemView.context, Utils.getColorResForRating(it)))
        }

        // Holders are reused for other rows, so the previous product's image request is disposed
        // first. Otherwise a late response could put the old photo on the new row.
        photoDisposable?.dispose()
        // Requests page 1 with one image. An empty result or a missing key maps to the product
        // placeholder. If productService is null, no request is made and the disposable becomes
        // null.
        photoDisposable = ProductClient.productService?.getProductImages(product.id, 1, 1)
                ?.map { Utils.getImageUri(it.results.firstOrNull()?.key) ?: Utils.productPlaceholderUri }
                ?.subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = { photo.postValue(it) }
                )
    }

    fun showProduct(v: View) {
        boundProduct?.let {
            // Logs the event with the product's gtin, then starts the product screen with the
            // product and 0.
            AnalyticsUtils.logEvent("Производитель", "Открыть товар", it.gtin)
            XProductActivity.start(v.context, it, 0)
        }
    }
}
