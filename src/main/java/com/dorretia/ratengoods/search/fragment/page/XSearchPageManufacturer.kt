/*
 * Shows manufacturers that match the shared search query as a paged list on one search tab. When
 * the activity is created, the page adds a row divider and builds its filter from the defaults
 * plus any preset aimed at this tab. It then subscribes a paged-list pipeline whose data source
 * either calls the product service or, for short queries, returns an empty page; every loaded page
 * updates isEmpty. When the search criteria change, queries long enough are logged to analytics
 * and the current data source is invalidated, which makes the pipeline load again. Rows are bound
 * through a nested PagedListAdapter whose holders expose LiveData to data binding and open the
 * manufacturer screen on click.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IXsearchManufacturerBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.search.FlagSearchFilterParameter
import com.dorretia.ratengoods.search.ProductRateGte4SearchFilterParameter
import com.dorretia.ratengoods.search.ProductReviewsGte1SearchFilterParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import io.reactivex.Single

class XSearchPageManufacturer : XSearchPage() {
    /**
     * This one adapter receives every paged list from the subscription below, and the adapter
     * property wraps it. Its current data source is what invalidationObserver invalidates.
     */
    private val manufacturersAdapter =
        ManufacturersAdapter(this, argAnalyticsCategory, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val ctx = requireContext()
        // The divider is added only when the drawable resolves; if it does not, the list shows no
        // separators.
        ContextCompat.getDrawable(ctx, R.drawable.divider)?.also { divider ->
            DividerDrawableItemDecoration(
                ctx,
                divider,
                orientation = LinearLayoutManager.VERTICAL,
                start = 72,
                top = 0,
                mask = ContextCompat.getDrawable(ctx, R.drawable.bg_divider_mask),
                maskMode = 2
            ).also {
                binding?.items?.addItemDecoration(it)
            }
        }

        // The filter always starts from the defaults. A preset is merged in only when its tabId
        // equals this page's tab, so presets for other tabs leave the defaults as they are.
        val preset = vmSearch.preset.value
        // вначале настраиваем фильтр
        val searchFilter = getDefaultFilter()
        // применяем пресет
        if (preset?.tabId == argTab) {
            // putAll replaces default entries that share a key with a preset parameter and adds
            // the rest.
            preset!!.filter?.parameters?.also { searchFilter.parameters.putAll(it) }
            preset.sort?.also { vm.searchSortParameter?.applyPreset(it) }
        }
        vm.searchFilter = searchFilter
        vm.searchSortParameter?.reset()

        // Disposing the previous subscription keeps a second pipeline from submitting lists to the
        // same adapter when the activity is created again.
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource
                .Factory { page, pageSize ->
                    val query = vmSearch.query.value?.toString() ?: ""

                    // After trimming, a query under three characters makes no request. For
                    // example, "ab " yields an empty page built with zero counts, so the list
                    // shows its empty state.
                    val fetchPage = if (query.trimToEmpty().length < 3) {
                        Single.just(
                            PagedResult<Manufacturer>(
                                results = emptyList(),
                                pagination = Pagination(
                                    0, page = page, pageSize = pageSize,
                                    pageCount = 0, next = null, previous = null
                                )
                            )
                        )
                    } else {
                        // Query, filter and sort are read when each page is fetched, so an
                        // invalidation picks up their current values.
                        ProductClient.productService!!.getManufacturers(
                            page = page,
                            pageSize = pageSize,
                            include = ProductClient
                                .ManufacturerInclude(ProductClient.ManufacturerIncludes.COUNTERS),
                            query = query,
                            filter = vm.filter.value as String?,
                            order = vm.sort.value as? String
                        )
                    }

                    fetchPage.doAfterSuccess {
                        // Elvis binds tighter than ==, so a null total counts as 0 and sets
                        // isEmpty to true. postValue can be called from any thread.
                        isEmpty.postValue(it.pagination.total ?: 0 == 0)
                    }
                },
            DEFAULT_CONFIG
        )
            .addSchedulers()
            .subscribe { manufacturersAdapter.submitList(it) }
    }

    /**
     * Each read builds a new wrapper, but every wrapper shares manufacturersAdapter and its data.
     */
    override val adapter get() = FilterableAdapter(PlaceholderAdapter(manufacturersAdapter))

    /**
     * The three-character threshold matches the one in the data source, so only queries that
     * actually hit the network are logged. Invalidation still runs for shorter queries, which
     * refreshes the list to empty.
     */
    override val invalidationObserver = Observer<XSearchPage.Criteria> { criteria ->
        criteria.query?.toString()?.takeIf { it.trimToEmpty().length >= 3 }?.also {
            // Логируем поиск
            AnalyticsUtils.logEvent(
                "Поиск",
                "Поиск по производителям",
                it,
                if (argIncludeDimensions) vmSearch.presetDimensions else SparseArray()
            )
        }

        // Before the first list arrives, currentList is null and nothing is invalidated.
        manufacturersAdapter.currentList?.dataSource?.invalidate()
    }

    class ManufacturersAdapter(
        private val lifecycleOwner: LifecycleOwner? = null,
        private val analyticsCategory: CharSequence? = null,
        private val includeDimensions: Boolean = false
    ) : PagedListAdapter<Manufacturer, ManufacturerViewModel>(object :
        DiffUtil.ItemCallback<Manufacturer>() {
        /**
         * Rows count as the same item when their manufacturer ids match.
         */
        override fun areItemsTheSame(oldItem: Manufacturer, newItem: Manufacturer) =
            oldItem.properties.id == newItem.properties.id

        /**
         * Only title and picture are compared, so a change in counters alone does not rebind an
         * existing row.
         */
        override fun areContentsTheSame(oldItem: Manufacturer, newItem: Manufacturer) =
            oldItem.properties.title == newItem.properties.title &&
            oldItem.properties.picture == newItem.properties.picture
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManufacturerViewModel {
            val binding = DataBindingUtil.inflate<IXsearchManufacturerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_xsearch_manufacturer,
                parent,
                false
            )
            // Without a lifecycle owner, the binding does not observe the holder's LiveData and
            // views keep their first values.
            binding.lifecycleOwner = lifecycleOwner
            // The holder becomes the layout's model, so the layout reads its LiveData fields and
            // can call show on click.
            return ManufacturerViewModel(binding, analyticsCategory, includeDimensions).also {
                binding.model = it
            }
        }

        override fun onBindViewHolder(holder: ManufacturerViewModel, position: Int) {
            // getItem returns null for rows not yet loaded. set ignores null, so a recycled holder
            // keeps its previous values until data arrives.
            holder.set(getItem(position))
        }
    }

    /**
     * A ViewHolder that also acts as the binding model. set fills its LiveData from a
     * Manufacturer, and show handles the click.
     */
    class ManufacturerViewModel(
        binding: IXsearchManufacturerBinding,
        private val analyticsCategory: CharSequence? = null,
        private val includeDimensions: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {
        val manufacturer = MutableLiveData<Manufacturer>()
        val photo = MutableLiveData<Uri>()
        val title = MutableLiveData<CharSequence>()
        val productsCount = MutableLiveData<CharSequence>()

        fun set(item: Manufacturer?) {
            item?.also {
                manufacturer.value = item
                // When the manufacturer has no picture, the placeholder URI is used instead.
                photo.value = item.properties?.picture?.let { Utils.getImageUri(it) }
                    ?: Utils.getManufacturerPlaceholderUri()
                title.value = item.properties?.title
                // When the products counter is missing, the text is empty rather than null.
                productsCount.value = item.counters?.products?.let {
                    itemView.resources.getString(R.string.xsearch_products_count, it)
                } ?: ""
            }
        }

        /**
         * Does nothing until set has stored a manufacturer, or when the view's context does not
         * resolve to the app activity.
         */
        fun show(v: View) {
            manufacturer.value?.also {
                Utils.getRngActivity(v.context)?.let {
                    // The XSearchViewModel is taken from the activity scope, so this is the same
                    // instance the search pages use.
                    val vmSearch = ViewModelProvider(it)[XSearchViewModel::class.java]

                    // The click is logged only when an analytics category was given.
                    analyticsCategory?.also {
                        AnalyticsUtils.logEvent(
                            it.toString(),
                            "Клик на производителя",
                            null,
                            if (includeDimensions) vmSearch.presetDimensions else SparseArray()
                        )
                    }

                    it.startActivity(
                        XManufacturerActivity.getStartIntent(
                            it,
                            manufacturer.value!!.properties.id
                        )
                    )
                    // The current query is saved after the manufacturer screen is started.
                    vmSearch.saveQuery(vmSearch.query.value)
                }
            }
        }
    }

    companion object {
        /**
         * Stores every setting in the fragment arguments through prepareArgs, so the values are
         * available when the system recreates the fragment.
         */
        fun getInstance(
            tab: Int,
            actionStringId: Int,
            analyticsCategory: CharSequence? = null,
            includeDimensions: Boolean = false,
            emptyTitle: CharSequence? = null,
            emptyMessage: CharSequence? = null
        ): XSearchPageManufacturer {
            val fragment = XSearchPageManufacturer()
            fragment.arguments = prepareArgs(
                Bundle(),
                tab,
                actionStringId,
                analyticsCategory,
                includeDimensions,
                emptyTitle,
                emptyMessage
            )
            return fragment
        }

        /**
         * linkedMapOf keeps these three parameters in the order they are inserted. Each call
         * returns a new filter, so a preset merged into one page's filter does not change
         * another's.
         */
        fun getDefaultFilter() = SearchFilter(
            linkedMapOf(
                ProductRateGte4SearchFilterParameter(
                    R.string.filter_manufacturer_rating_gte_4
                ).filterPair,
                ProductReviewsGte1SearchFilterParameter().filterPair,
                FlagSearchFilterParameter(
                    filterValue = "is_manufacturer_user",
                    label = R.string.filter_manufacturer_with_representative
                ).filterPair
            )
        )
    }
}
