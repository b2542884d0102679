/*
 * Holds the paged image list for one product's gallery and opens the gallery screens.
 * createProductImagesFetcher builds a boundary fetcher that loads images page by page, turns each
 * one into a GalleryItem and fills the shared items, isFetching and isEmpty LiveData, while every
 * successful page also publishes the server's total. One fetcher is kept at a time, from its
 * creation until disposeFetcher clears it.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.ListDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.postValueIfNecessary
import java.util.concurrent.atomic.AtomicReference

class GalleryViewModel(app: Application): AndroidViewModel(app) {

    companion object {
        /**
         * Each page holds 30 items, the first load also asks for 30, and the next page is
         * requested once the list is within 4 items of its loaded end.
         */
        val CONFIG =
            PagedList.Config.Builder().init().setInitialLoadSizeHint(30).setPageSize(30)
                .setPrefetchDistance(4).build()
    }

    /**
     * Set only while empty, so the first fetcher created stays in use until disposeFetcher resets
     * this to null.
     */
    private val fetcher: AtomicReference<ListDataSource.BoundaryFetcher<GalleryItem>?> =
        AtomicReference()

    val items = MutableLiveData(emptyList<GalleryItem>())

    val isFetching = MutableLiveData(false)

    val isEmpty = MutableLiveData(false)

    val total = MutableLiveData(0)

    val isFullScreen = MutableLiveData(false)

    fun createProductImagesFetcher(product: Product): ListDataSource.BoundaryFetcher<GalleryItem> {
        val result = ListDataSource.BoundaryFetcher(
            CONFIG,
            items,
            isFetching,
            isEmpty,
            pagedFetcher = { offset, limit ->
                ProductClient.productService.getProductImages(product.id, offset, limit).map { page ->
                    PagedResult(
                        page.results.map {
                            // When getImageUri yields null for the key, the product placeholder
                            // image is shown instead.
                            GalleryItem(
                                Utils.getImageUri(it.key) ?: Utils.productPlaceholderUri,
                                it.userId, it.id, product, it.source
                            )
                        }, page.pagination
                    )
                }.doOnSuccess { total.postValueIfNecessary(it.pagination.total) }
            })
        // If a fetcher is already held, compareAndSet fails and the held one is returned, so the
        // fetcher built above is not used.
        fetcher.compareAndSet(null, result)
        return fetcher.get()!!
    }

    fun disposeFetcher() {
        // Clearing and taking the old value happen in one atomic step, so a second call finds null
        // and does nothing.
        fetcher.getAndSet(null)?.dispose()
    }

    fun openGallery(
        fragmentManager: FragmentManager,
        isProfilePhotos: Boolean,
        product: Product? = null,
        addToBackStack: Boolean = true
    ) {
        fragmentManager.beginTransaction().replace(
            R.id.container, GalleryFragment.newInstance(isProfilePhotos, product)
        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * Unlike openGallery, this defaults to not adding to the back stack, so Back skips the large
     * view unless the caller asks otherwise.
     */
    fun openLargeGallery(
        fragmentManager: FragmentManager,
        position: Int,
        isProfilePhotos: Boolean,
        product: Product? = null,
        addToBackStack: Boolean = false
    ) {
        fragmentManager.beginTransaction().replace(
            R.id.container, LargeGalleryFragment.newInstance(position, isProfilePhotos, product)
        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

}
