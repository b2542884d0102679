/*
 * Holds search state: the applied filter and sort order as LiveData, price strings, and
 * String-to-Long maps that the filter builder reads from this model to fill its country and
 * manufacturer pick lists.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.ProductClient

class ProductSearchViewModel(app: Application) : AndroidViewModel(app) {

    val filter = MutableLiveData<ProductClient.ProductFilter>()
    val sortOrder = MutableLiveData<ProductClient.ProductSortOrder>()

    var maxPrice: String? = null
    var minPrice: String? = null

    var countries: Map<String, Long> = emptyMap()
    var manufacturers: Map<String, Long> = emptyMap()

}
