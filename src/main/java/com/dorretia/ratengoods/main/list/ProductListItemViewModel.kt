/*
 * Holds one product cell of a list row as LiveData fields for data binding. setProduct turns a
 * Product into display values, and showProduct handles a tap by opening the product screen and
 * logging the event. setProduct must be called with a non-null product before any tap, because
 * showProduct reads the stored product with a non-null assertion and throws otherwise.
 */
package com.dorretia.ratengoods.main.list

import android.net.Uri
import android.util.SparseArray
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.utils.Utils

import java.math.BigDecimal

import org.json.JSONObject

class ProductListItemViewModel(itemView: View,
                               private val analyticsCategory: String,
                               private val analyticsDimensionLabel: String?)
    : RecyclerView.ViewHolder(itemView) {

    val product = MutableLiveData<Product>()
    val photo = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()
    val rating = MutableLiveData<Int>()
    val ratesCount = MutableLiveData<CharSequence>()
    val rateAverage = MutableLiveData<CharSequence>()
    val rateColor = MutableLiveData<Int>()

    fun setProduct(target: Product?) {
        // When no localized context is available, rateColor is set to null instead of a resolved
        // color, while every other field is still filled.
        val context = RngApplication.getLocalizedContext()

        this.product.value = target
        photo.value = Utils.getImageUri(target?.images?.firstOrNull()) ?: Utils.productPlaceholderUri
        title.value = target?.title
        rating.value = target?.ratingI ?: 0
        // A product with 42 rates shows "(42)" and a null product shows "(0)". The integer rating
        // and the formatted average likewise fall back to zero.
        ratesCount.value = "(" + (target?.ratesCount ?: 0) + ")"
        rateAverage.value = Utils.DEFAULT_NUMBER_FORMAT.format(target?.ratingF ?: BigDecimal.ZERO)
        rateColor.value = context?.let { ContextCompat.getColor(it, Utils.getColorResForRating(target?.rating ?: 0.0)) }
    }

    fun showProduct(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть товар", null)

            // The product screen is started before the content events below are logged, and both
            // logs still run within the same click.
            XProductActivity.start(activity, product.value!!, 0)

            val extras = SparseArray<String>()
            // custom dimension index
            analyticsDimensionLabel?.let { extras.append(10, analyticsDimensionLabel) }
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Товар из списка", extras)

            val params = JSONObject()
            AmplitudeManager.logEvent("Открыт контент",
                    properties = params
                            .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                            .put("Тип контента", "Товар из списка")
            )
        }
    }

}
