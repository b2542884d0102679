/*
 * Forwards each list of manufacturer view models to the wrapped LiveData via postValue.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData

internal class PostManufacturers(
        private val receiver: MutableLiveData<Any>
) : Function1<List<XSearchPageManufacturer.ManufacturerViewModel>, Unit> {
    /**
     * The receiver is typed Any, so this list type can be posted into it alongside others.
     */
    override fun invoke(list: List<XSearchPageManufacturer.ManufacturerViewModel>) {
        receiver.postValue(list)
    }
}
