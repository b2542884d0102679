/*
 * Shows product search results page by page in a RecyclerView and feeds the search filter options
 * into a shared view model. Paging uses the inherited mPage, mQuery and load flags:
 * getSearchSingle builds each page's request, and binding the last row asks for the next page. On
 * page 1, an unfiltered request first writes the price range and the country and manufacturer
 * counts into ProductSearchViewModel, and only then is the filtered, sorted page fetched. Each
 * bound row starts a photo load whose Disposable is kept in itemsDisposables.
 */
package com.dorretia.ratengoods.ui.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ICatalogSearchProductBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ProductSearchAdapter(context: Context, listener: RecyclerPageableAdapter.SuccessListener<Product>) :
    SearchAdapter<Product>(context, listener) {
    class ProductHolder(val binding: ICatalogSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the title, the rounded rating and the click handler, then returns the photo load's
         * Disposable so the adapter can collect it.
         */
        fun init(product: Product): Disposable {
            binding.productListItemName.text = product.title
            setRating(Utils.roundRate(product.rating))
            itemView.setOnClickListener {
                AnalyticsUtils.logEvent(
                    "\u041f\u043e\u0438\u0441\u043a",
                    "\u041a\u043b\u0438\u043a \u043d\u0430 \u0442\u043e\u0432\u0430\u0440",
                    null
                )
                XProductActivity.start(itemView.context, product, 0)
            }
            return Utils.loadProductPhoto(
                binding.productListItemAvatar, product.gtin,
                product.images
            )
        }

        /**
         * The tip is visible only for a rounded rating of exactly 5. A 4 sets it to GONE, so a
         * recycled holder never keeps a stale tip.
         */
        private fun setRating(rating: Int) {
            binding.productListItemRating.rating = rating
            binding.productListItemRatingTip.visibility =
                if (rating == 5) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lazily taken from the activity behind the adapter's context, so everything scoped to that
     * activity shares one filter and sort state. The first access throws if getRngActivity returns
     * null.
     */
    private val model: ProductSearchViewModel by lazy {
        ViewModelProvider(Utils.getRngActivity(context)!!).get(
            ProductSearchViewModel::class.java
        )
    }

    /**
     * Clears both load flags and returns to page 1, so the next load refetches the aggregations
     * and then the first page.
     */
    fun restartLoader() {
        mPage = 1
        mLoadCompleted = false
        mLoadInProgress = false
        startLoader()
    }

    /**
     * Returns null when no product service exists. Otherwise it returns a Single emitting one page
     * of products.
     */
    override fun getSearchSingle(): Single<List<Product>>? {
        val productService = ProductClient.productService
        return if (productService != null) {
            // This request has no filter or order, so the aggregation describes the whole query
            // and not the filtered subset.
            val aggObservable = productService.getProducts(
                page = mPage, query = mQuery
            ).map { pagedResult ->
                pagedResult.aggregation?.let { aggregation ->
                    with(model) {
                        minPrice = aggregation.minPrice.toString()
                        maxPrice = aggregation.maxPrice.toString()
                        // linkedMapOf keeps the server's key order. A missing list gives an empty
                        // map, while a missing aggregation leaves every model value unchanged.
                        countries = linkedMapOf(
                            *(aggregation.countries?.map { it.key to it.count }?.toTypedArray()
                                ?: emptyArray())
                        )
                        manufacturers = linkedMapOf(
                            *(aggregation.manufacturers?.map { it.key to it.count }?.toTypedArray()
                                ?: emptyArray())
                        )
                    }
                }
                Unit
            }
            val resultObservable = productService.getProducts(
                page = mPage, query = mQuery,
                filter = model.filter.value, order = model.sortOrder.value
            ).map { pagedResult ->
                pagedResult.results
            }
            // The first page also loads the filter aggregations before the results
            if (mPage == 1) {
                // flatMap subscribes to the results request only after the aggregation has been
                // written to the model.
                aggObservable.flatMap { resultObservable }
            } else {
                resultObservable
            }
        } else null
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductHolder(
            ICatalogSearchProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductHolder
        val product = mItems[position]
        itemsDisposables.add(productHolder.init(product))
        // Reaching the last row triggers loadItems for the next page.
        if (position == itemCount - 1) {
            loadItems()
        }
    }
}
