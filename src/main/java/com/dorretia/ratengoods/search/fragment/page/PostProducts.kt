/*
 * Forwards each list of product view models to the wrapped LiveData.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData

internal class PostProducts(
        private val receiver: MutableLiveData<Any>
) : Function1<List<XSearchPageProduct.ProductViewModel>, Unit> {
    /**
     * postValue hands the value to the main thread, so this can run from a background stream.
     */
    override fun invoke(list: List<XSearchPageProduct.ProductViewModel>) {
        receiver.postValue(list)
    }
}
