/*
 * Merges a manufacturer id and a sort order, both set from outside, into one pair that observers
 * of trigger can use to reload products, passed through the project's sample helper.
 */
package com.dorretia.ratengoods.ui.manufacturer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.tools.sample
import java.util.concurrent.TimeUnit

class XManufacturerProductsViewModel(app: Application) : AndroidViewModel(app) {

    val manufacturerId: MutableLiveData<Long> = MutableLiveData()
    val sortOrder: MutableLiveData<SortOrder> = MutableLiveData()
    val trigger: LiveData<Pair<Long, SortOrder>>

    init {
        // Emits the latest id/order pair once both are known, sampled every 300 ms.
        val data = MediatorLiveData<Pair<Long, SortOrder>>()

        // Both source callbacks capture these locals, so each emission pairs the new value with
        // the other source's latest value.
        var lastId: Long? = null
        var lastOrder: SortOrder? = null

        data.addSource(manufacturerId) {
            lastId = it
            // Nothing is emitted until both values are non-null, so the !! below cannot throw; a
            // null set later stops emissions until replaced.
            if (lastId != null && lastOrder != null) {
                data.value = (lastId!! to lastOrder!!)
            }
        }
        data.addSource(sortOrder) {
            lastOrder = it
            if (lastId != null && lastOrder != null) {
                data.value = (lastId!! to lastOrder!!)
            }
        }

        trigger = data.sample(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Each entry carries the client's sort specification; BY_REVIEWS_DESC pairs the review-count
     * descending key with an id ascending second key.
     */
    enum class SortOrder(val order: ProductClient.ProductSortOrder) {
        BY_REVIEWS_DESC(
            ProductClient.ProductSortOrder(
                ProductClient.ProductSortOrders.COUNTERS_REVIEWS_DESC,
                ProductClient.ProductSortOrders.ID_ASC
            )
        )
    }
}
