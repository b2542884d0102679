/*
 * Supplies the product for an activity from its launching intent. A parcelable "product" extra is
 * set immediately during construction. Otherwise the second path segment of the intent's data URI
 * is treated as a GTIN and the product is fetched from the catalog.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.app.Activity
import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.models.catalog.Product
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArgumentsLiveData(activity: Activity) : LiveData<Product>() {
    init {
        val intent = activity.intent
        // The extra wins over the URI. Without either, value is never set and observers receive
        // nothing.
        if (intent.hasExtra("product")) {
            value = intent.getParcelableExtra<Product>("product")
        } else if (intent.data != null && intent.data!!.pathSegments.size > 1) {
            // For a path such as /p/4601234567890 the segments are ["p", "4601234567890"], so the
            // GTIN is the second one.
            val gtin = intent.data!!.pathSegments[1]
            CatalogClient.service
                    .requestProductByGtin(gtin, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ value = it }, {
                        it.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(it)
                    })
        }
    }
}
