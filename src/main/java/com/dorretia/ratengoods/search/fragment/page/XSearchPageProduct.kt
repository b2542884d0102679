/*
 * Shows the product tab of search results as a paged list loaded from the product API, with a
 * fixed sort tree and a default filter merged with any preset aimed at this tab. Criteria changes
 * reach invalidationObserver, which invalidates the current data source; the paged-list builder
 * then makes a new one. Its page loader reads the query, filter and sort from the view models and
 * returns an empty page for short queries; otherwise it calls getProducts. Results pass through
 * FilterUpdater and EmptyStateUpdater before productAdapter.submitList. Each row's
 * ProductViewModel turns a Product into LiveData for its binding, and on a tap it logs the same
 * sort and filter summary before opening the product screen.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.IXsearchProductBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductInclude
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductIncludes
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductSortOrder
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductSortOrders
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter
import com.dorretia.ratengoods.search.MultipleSelectParentSearchSortParameter
import com.dorretia.ratengoods.search.RangeSearchFilterParameter
import com.dorretia.ratengoods.search.RatingGte4SearchFilterParameter
import com.dorretia.ratengoods.search.ReviewsGte1SearchFilterParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.SingleSelectParentSearchSortParameter
import com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter
import com.dorretia.ratengoods.search.SingleSelectSearchSortParameter
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * One search tab that shows products. It fills the abstract adapter, the invalidation observer and
 * the page loading of XSearchPage, and takes its tab id, analytics category and flags from the
 * arguments set by getInstance.
 */
class XSearchPageProduct : XSearchPage() {

    /**
     * Factory helpers. They build no state on the fragment itself.
     */
    companion object {
        /**
         * The arguments are stored in the Bundle before the fragment is returned, so they are
         * already present when it is attached. Callers should use this factory rather than the
         * bare constructor, because the arg-backed values read later (argTab,
         * argAnalyticsCategory, argIncludeDimensions) come from that Bundle.
         */
        fun getInstance(
            @IntegerRes tab: Int,
            @StringRes actionStringId: Int,
            analyticsCategory: CharSequence? = null,
            includeDimensions: Boolean = false,
            emptyTitle: CharSequence? = null,
            emptyMessage: CharSequence? = null
        ): XSearchPageProduct = XSearchPageProduct().also {
            // prepareArgs is inherited from XSearchPage; this code passes it every factory
            // parameter in order, with a fresh Bundle.
            it.arguments = prepareArgs(
                Bundle(),
                tab,
                actionStringId,
                analyticsCategory,
                includeDimensions,
                emptyTitle,
                emptyMessage
            )
        }

        /**
         * Builds new parameter objects on every call, so one returned filter can be changed (for
         * example by putAll of preset parameters) without touching another. The linkedMapOf keeps
         * the four parameters in insertion order. The trailing lambda turns a null query into an
         * empty string before it builds DefaultFilterFetcher.
         */
        fun getDefaultFilter() = SearchFilter(
            linkedMapOf(
                RatingGte4SearchFilterParameter("Фильтр", "Рейтинг от 3-х звезд", true).filterPair,
                ReviewsGte1SearchFilterParameter("Фильтр", "Только с отзывами", true).filterPair,
                MultiSelectSearchFilterParameter(
                    "roscontrol_rating",
                    listOf(
                        MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                            "black",
                            null,
                            R.string.filter_roscontrol_blacklisted,
                            R.drawable.ic_roscontrol_cart
                        ),
                        MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                            "yellow",
                            null,
                            R.string.filter_roscontrol_warning,
                            R.drawable.roscontrol_yellow_corners
                        ),
                        MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                            "green",
                            null,
                            R.string.filter_roscontrol_okay,
                            R.drawable.roscontrol_green_corners
                        )
                    ),
                    R.string.filter_roscontrol,
                    icon = R.drawable.ic_filter_roscontrol
                ).filterPair,
                MultiSelectSearchFilterParameter(
                    "roskachestvo_rating",
                    listOf(
                        MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                            "withsign",
                            null,
                            R.string.filter_roskachestvo_quality_sign,
                            R.drawable.small_quality_sign
                        ),
                        MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                            "withviolation",
                            null,
                            R.string.filter_roskachestvo_flawed,
                            R.drawable.small_warning_quality
                        )
                    ),
                    R.string.filter_roskachestvo,
                    icon = R.drawable.ic_filter_roskachestvo
                ).filterPair
            )
        ) { query -> DefaultFilterFetcher(query.orEmpty()) }
    }

    /**
     * The adapter chain is a header wrapper, then PlaceholderAdapter, then the shared
     * productAdapter. Whatever wrapper is read, lists submitted to productAdapter are what it
     * finally shows.
     */
    override val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
        get() = ProductFilterableAndSortableAdapter(
            PlaceholderAdapter(productAdapter)
        )

    /**
     * Lazy, so argAnalyticsCategory and argIncludeDimensions are read from the arguments on first
     * use, not at construction. It is given the fragment itself, not viewLifecycleOwner, as the
     * LifecycleOwner for row bindings. Both invalidationObserver and the fetch subscription use
     * this same instance.
     */
    private val productAdapter by lazy { ProductsAdapter(this, argAnalyticsCategory, argIncludeDimensions) }

    /**
     * The header row is made by ProductFilterableAndSortableViewHolderFactory, which gets this
     * fragment through the qualified this, not the adapter.
     */
    inner class ProductFilterableAndSortableAdapter(wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(
            wrappedAdapter,
            { parent -> ProductFilterableAndSortableViewHolderFactory(this@XSearchPageProduct)(parent) }
        )

    /**
     * Runs on each new Criteria. Analytics is logged only when there is a non-null query, but the
     * data source is invalidated on every change, including a cleared query.
     */
    override val invalidationObserver = Observer<XSearchPage.Criteria> {
        it.query?.toString()?.let { query ->
            if (query.trimToEmpty().length >= 3) {
                // The preset dimensions are attached only when the fragment was made with
                // includeDimensions. Otherwise an empty SparseArray is sent.
                AnalyticsUtils.logEvent(
                    "Поиск",
                    "Поиск по товарам",
                    "$query",
                    if (argIncludeDimensions) vmSearch.presetDimensions
                    else SparseArray()
                )
            }
        }
        // Invalidating makes RxPagedListBuilder create a fresh data source and emit a new
        // PagedList, which reloads from page 1 with the current query, filter and sort. If no list
        // has been submitted yet, currentList is null and nothing is invalidated.
        productAdapter.currentList?.dataSource?.invalidate()
    }

    /**
     * The order matters here. The decoration is added first, then the sort tree is built, then
     * presets are applied to it and to the filter, and only then is the paged-list pipeline
     * subscribed. The page loader reads vm.searchSortParameter and vm.searchFilter, so both are
     * set before the first load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //decorate items
        requireContext().let { context ->
            ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                // Built only when the divider drawable resolves. It is added only if binding and
                // its items list are non-null.
                DividerDrawableItemDecoration(
                    context,
                    it,
                    1,
                    80,
                    0,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_divider_mask
                    ),
                    2
                )
            }
        }?.also { binding?.items?.addItemDecoration(it) }

        // The sort tree. At the top level one branch is chosen: "combined" or "reviews".
        // "combined" holds the "rating" and "price" single selects and reduces its active sorts
        // with firstOrNull. Every option pairs its main key with ID_ASC, so equal ratings, prices
        // or review counts keep a fixed order by id from one page request to the next. The index
        // of each option in its list is the selectedOption that the analytics below map to labels.
        // For example, for "price", 0 means PRICE_AVERAGE_DESC and 1 means PRICE_AVERAGE_ASC.
        vm.searchSortParameter = SingleSelectParentSearchSortParameter(
            viewLifecycleOwner,
            linkedMapOf(
                "combined" to MultipleSelectParentSearchSortParameter(
                    viewLifecycleOwner,
                    linkedMapOf(
                        "rating" to SingleSelectSearchSortParameter(
                            listOf(
                                SingleSelectSearchSortParameter.Option(
                                    R.string.xsearch_products_by_rating_desc,
                                    ProductSortOrder(
                                        ProductSortOrders.RATING_DESC,
                                        ProductSortOrders.ID_ASC
                                    )
                                ),
                                SingleSelectSearchSortParameter.Option(
                                    R.string.xsearch_products_by_rating_asc,
                                    ProductSortOrder(
                                        ProductSortOrders.RATING_ASC,
                                        ProductSortOrders.ID_ASC
                                    )
                                )
                            )
                        ),
                        "price" to SingleSelectSearchSortParameter(
                            listOf(
                                SingleSelectSearchSortParameter.Option(
                                    R.string.xsearch_products_by_price_desc,
                                    ProductSortOrder(
                                        ProductSortOrders.PRICE_AVERAGE_DESC,
                                        ProductSortOrders.ID_ASC
                                    )
                                ),
                                SingleSelectSearchSortParameter.Option(
                                    R.string.xsearch_products_by_price_asc,
                                    ProductSortOrder(
                                        ProductSortOrders.PRICE_AVERAGE_ASC,
                                        ProductSortOrders.ID_ASC
                                    )
                                )
                            )
                        )
                    )
                ) { sorts -> sorts.firstOrNull() },
                "reviews" to SingleSelectSearchSortParameter(
                    listOf(
                        SingleSelectSearchSortParameter.Option(
                            R.string.xsearch_products_by_reviews_desc,
                            ProductSortOrder(
                                ProductSortOrders.REVIEWS_DESC,
                                ProductSortOrders.ID_ASC
                            )
                        )
                    )
                )
            )
        )

        // A fresh default filter, so preset parameters merged below never change one that an
        // earlier call returned.
        val defaultFilter = getDefaultFilter()
        // Uses the preset already held by the shared search view model when this view is created.
        // A preset for another tab is ignored, and the plain default filter is used.
        vmSearch.preset.value?.let { preset ->
            if (preset.tabId == argTab) {
                preset.filter?.let { presetFilter ->
                    presetFilter.parameters?.let {
                        // putAll replaces any default parameter that has the same key and adds the
                        // rest. The defaults keep their insertion positions.
                        defaultFilter.parameters.putAll(it)
                    }
                }
                preset.sort?.let {
                    // The sort preset is applied to the tree built above. That is why the tree has
                    // to be assigned before this block.
                    vm.searchSortParameter?.applyPreset(it)
                }
            }
        }
        // Assigned only after merging, so observers of searchFilter see the merged filter once
        // rather than the bare default first.
        vm.searchFilter = defaultFilter
        // Called after the filter is assigned and after any sort preset was applied above.
        vm.searchSortParameter?.reset()

        // Handles presets that arrive later. Each matching preset rebuilds the filter from a fresh
        // default instead of changing the current one, so parameters from an earlier preset do not
        // carry over. A null preset or one for another tab changes nothing.
        vmSearch.preset.observe(viewLifecycleOwner) { preset ->
            if (preset != null && preset.tabId == argTab) {
                preset.filter?.also { presetFilter ->
                    vm.searchFilter = getDefaultFilter().also { searchFilter ->
                        searchFilter.parameters.putAll(presetFilter.parameters)
                        // After the preset's parameter objects are copied in, the extracted preset
                        // values are applied on top, with the second argument set to true.
                        searchFilter.applyPreset(presetFilter.extractPreset(), true)
                    }
                }
                // The sort is applied to the existing tree, not rebuilt, unlike the filter.
                preset.sort?.also { presetSort ->
                    vm.searchSortParameter?.applyPreset(presetSort)
                }
            }
        }

        // Disposes any earlier pipeline before a new one is made, so a recreated view does not
        // keep two subscriptions submitting lists to the same productAdapter.
        fetchDisposable?.dispose()
        // The factory lambda is called for each page with its page number and size. It returns a
        // Single of PagedResult, so the loader fetches whenever a data source asks for a page.
        fetchDisposable = RxPagedListBuilder(PagedDataSource.Factory { page, perPage ->
            (vmSearch.query.value?.toString().let { query ->
                if (query.trimToEmpty().length < 3) {
                    //dispatch empty list
                    Single.just(
                        PagedResult(
                            emptyList<Product>(),
                            Pagination(0, page, perPage, 0, null, null)
                        )
                    )
                } else {
                    // Reported only for page 1, so scrolling to further pages does not report the
                    // same search again. Every pair below is built by a let that yields null when
                    // its value is unset or empty, and listOfNotNull drops those, so only active
                    // sort and filter choices are reported.
                    if (page == 1)
                        AppMetrica.reportEvent(
                            "[Поиск] Поиск по товарам",
                            *listOfNotNull(
                                (vm.searchSortParameter?.get("combined")
                                    ?.get("price") as? SingleSelectSearchSortParameter<*>)
                                    ?.selectedOption?.let {
                                        // A selectedOption of -1 gives no pair. Otherwise 0 is the
                                        // first option (PRICE_AVERAGE_DESC) and any other index
                                        // takes the second label. The key shows whether the sort
                                        // was chosen from the chip or from the filters screen,
                                        // depending on vm.sortAnalyticsIsChip.
                                        if (it != -1)
                                            (if (vm.sortAnalyticsIsChip) "Чипс Цена"
                                            else "Фильтры. Сортировка по цене") to
                                                    (if (it == 0) "Сначала дорогие"
                                                    else "Сначала дешёвые")
                                        else null
                                    },
                                (vm.searchSortParameter?.get("combined")
                                    ?.get("rating") as? SingleSelectSearchSortParameter<*>)
                                    ?.selectedOption?.let {
                                        // Same scheme as price: -1 gives no pair, and 0 is
                                        // RATING_DESC.
                                        if (it != -1)
                                            (if (vm.sortAnalyticsIsChip) "Чипс Рейтинг"
                                            else "Фильтры. Сортировка по рейтингу") to
                                                    (if (it == 0) "Высокий рейтинг"
                                                    else "Низкинй рейтинг")
                                        else null
                                    },
                                (vm.searchSortParameter as? SingleSelectParentSearchSortParameter<*>)
                                    ?.selectedParameter.let {
                                        // Uses a plain let on a nullable value, so the null check
                                        // is done inside. A null result or "combined" gives no
                                        // pair. "reviews" and any other top-level key each get
                                        // their own label.
                                        if (it != null && it != "combined")
                                            "Фильтры. Сортировка прочая" to
                                                    (if (it == "reviews") "По количеству отзывов"
                                                    else "По популярности")
                                        else null
                                    },
                                (vm.searchFilter?.parameters?.get("category_name") as? SingleSelectSearchFilterParameter)
                                    ?.selectedValue?.value?.let {
                                        "Фильтры. Категория" to it.value
                                    },
                                (vm.searchFilter?.parameters?.get("price_average") as? RangeSearchFilterParameter)
                                    ?.priceFrom?.value?.let {
                                        "Фильтры. Минимальная цена" to it
                                    },
                                (vm.searchFilter?.parameters?.get("price_average") as? RangeSearchFilterParameter)
                                    ?.priceTo?.value?.let {
                                        "Фильтры. Максимальная цена" to it
                                    },
                                (vm.searchFilter?.parameters?.get("country_name") as? MultiSelectSearchFilterParameter)
                                    ?.let {
                                        // The selected values are sorted before joining, so the
                                        // same set picked in any order gives the same string. For
                                        // example, values "b" and "a" are reported as "a, b". An
                                        // empty selection gives no pair.
                                        it.selectedValues.value?.let {
                                            if (it.isNotEmpty())
                                                "Фильтры. Страна" to
                                                        it.map { it.value }.sorted()
                                                            .joinToString()
                                            else null
                                        }
                                    },
                                (vm.searchFilter?.parameters?.get("ingredients") as? MultiSelectSearchFilterParameter)
                                    ?.let {
                                        // Same as country: sorted, joined with ", ", and dropped
                                        // when empty.
                                        it.selectedValues.value?.let {
                                            if (it.isNotEmpty())
                                                "Фильтры. Состав" to
                                                        it.map { it.value }.sorted()
                                                            .joinToString()
                                            else null
                                        }
                                    },
                                (vm.searchFilter?.parameters?.get("rating__gte") as? RatingGte4SearchFilterParameter)
                                    ?.let {
                                        // The key is present in the map only when it holds a
                                        // parameter of this type and isSet returns true.
                                        if (it.isSet()) "Фильтры. Высокий рейтинг" to true else null
                                    },
                                (vm.searchFilter?.parameters?.get("reviews__gte") as? ReviewsGte1SearchFilterParameter)
                                    ?.let {
                                        // Same rule as the rating flag: only a set reviews filter
                                        // is reported.
                                        if (it.isSet()) "Фильтры. Только с отзывами" to true else null
                                    },
                                (vm.searchFilter?.parameters?.get("roscontrol_rating") as? MultiSelectSearchFilterParameter)
                                    ?.let {
                                        // One of the two multi-select rating parameters from
                                        // getDefaultFilter. Its selected values are reported
                                        // sorted and joined, or dropped when empty.
                                        it.selectedValues.value?.let {
                                            if (it.isNotEmpty())
                                                "Фильтры. Росконтроль" to
                                                        it.map { it.value }.sorted()
                                                            .joinToString()
                                            else null
                                        }
                                    },
                                (vm.searchFilter?.parameters?.get("roskachestvo_rating") as? MultiSelectSearchFilterParameter)
                                    ?.let {
                                        // The second multi-select rating parameter from
                                        // getDefaultFilter, reported the same way.
                                        it.selectedValues.value?.let {
                                            if (it.isNotEmpty())
                                                "Фильтры. Роскачество" to
                                                        it.map { it.value }.sorted()
                                                            .joinToString()
                                            else null
                                        }
                                    },
                                "Поисковый запрос" to query
                            ).toTypedArray()
                        )
                    // productService is force-unwrapped, so a null service throws inside the
                    // Single's creation. The order is cast with as?, so a sort value of any other
                    // type sends a null order. The filter string is read at load time from
                    // vm.filter.value.
                    ProductClient.productService!!.getProducts(
                        page,
                        perPage,
                        ProductInclude(
                            ProductIncludes.USER,
                            ProductIncludes.COUNTERS
                        ),
                        "$query",
                        filterString = vm.filter.value,
                        order = vm.sort.value as? ProductSortOrder
                    ).observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
                        // Switches to the main thread just for this handler, which gets the page
                        // number and the result, then moves back to io for the remaining steps.
                        FilterUpdater(page, this@XSearchPageProduct)(it)
                    }.observeOn(Schedulers.io())
                }
            }).doAfterSuccess {
                // Attached to both branches, so the empty page returned for short queries also
                // goes through EmptyStateUpdater.
                EmptyStateUpdater(this@XSearchPageProduct)(it)
            }
        }, DEFAULT_CONFIG).addSchedulers().subscribe {
            // Each new PagedList, both the first and each one made after an invalidation, replaces
            // the adapter's list. DiffUtil compares items by id and by the shown fields.
            productAdapter.submitList(it)
        }
    }

    /**
     * Paged adapter for product rows. Each row is a ProductViewModel holder bound through data
     * binding to the view model of the page.
     */
    inner class ProductsAdapter(
        private val lifecycleOwner: LifecycleOwner? = null,
        private val analyticsCategory: CharSequence? = null,
        private val includeDimensions: Boolean = false
    ) : PagedListAdapter<Product, ProductViewModel>(object : DiffUtil.ItemCallback<Product>() {
        /**
         * Identity is the product id alone, so an item that moves between lists is matched by id,
         * not by its position.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
            oldItem.id == newItem.id

        /**
         * Every field shown in the row is compared, so a change to title, rating, price, photo or
         * count on an item with the same id rebinds its row.
         */
        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
            oldItem.title == newItem.title && oldItem.rating == newItem.rating &&
                    oldItem.ratingI == newItem.ratingI && oldItem.ratingF == newItem.ratingF &&
                    oldItem.priceAverage == newItem.priceAverage &&
                    oldItem.ratesCount == newItem.ratesCount &&
                    oldItem.images.contentEquals(newItem.images)
    }) {
        // The holder is also the binding's model. The binding reads its LiveData fields, which set
        // fills in.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingUtil.inflate<IXsearchProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_xsearch_product,
                parent,
                false
            ).let {
                // Without a lifecycle owner, the binding would not watch the holder's LiveData,
                // and rows would not update when set writes new values.
                it.setLifecycleOwner(lifecycleOwner)
                // Passes the page view model vm of the fragment, so a tap can report the sort and
                // filter state in use.
                ProductViewModel(
                    it,
                    vm,
                    analyticsCategory,
                    includeDimensions
                ).also { model -> it.setModel(model) }
            }

        // getItem can return null for a row whose data has not loaded yet. set handles null by
        // showing defaults.
        override fun onBindViewHolder(holder: ProductViewModel, position: Int) {
            // Rebinding the same holder overwrites every LiveData field, so no value from an
            // earlier product stays behind.
            holder.set(getItem(position))
        }
    }

    /**
     * RecyclerView holder that also acts as the binding's model. Its LiveData fields are rewritten
     * on each bind, and show handles a tap on the row.
     */
    class ProductViewModel(
        binding: IXsearchProductBinding,
        private val vm: XSearchPageViewModel? = null,
        private val analyticsCategory: CharSequence? = null,
        private val includeDimension: Boolean = false,
        private val decimalFormat: DecimalFormat = DecimalFormat("0.00")
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that show can open the product that is bound at tap time. It is null for a
         * placeholder row.
         */
        val product = MutableLiveData<Product>()
        /**
         * Uses the first image URI, or the product placeholder URI when there is no product or it
         * has no images.
         */
        val photo = MutableLiveData<Uri>()
        /**
         * Null for a placeholder row.
         */
        val title = MutableLiveData<CharSequence>()
        /**
         * Holds the formatted price string built in set.
         */
        val avgPrice = MutableLiveData<CharSequence>()
        /**
         * Whole-star rating taken from ratingI, with 0 when absent.
         */
        val rating = MutableLiveData<Int>()
        /**
         * Review count in parentheses.
         */
        val ratesCount = MutableLiveData<CharSequence>()
        /**
         * The average rating formatted with Utils.DEFAULT_NUMBER_FORMAT.
         */
        val rateAverage = MutableLiveData<CharSequence>()
        /**
         * A resolved color int, not a resource id.
         */
        val rateColor = MutableLiveData<Int>()
        /**
         * Fills every field from one product. A null value, as for a placeholder row, gives the
         * placeholder image, no title, a dash price, zero stars, "(0)" and the color for a 0.0
         * rating.
         */
        fun set(value: Product?) {
            product.value = value
            // Runs whenever value is null or has no images.
            photo.value = value?.images?.firstOrNull()?.let { Utils.getImageUri(it) }
                ?: Utils.getProductPlaceholderUri()

            // Copied as is, including null.
            title.value = value?.title
            // The price is formatted into the xsearch_price_average string.
            avgPrice.value = itemView.resources.getString(
                R.string.xsearch_price_average,
                (value?.priceAverage?.let {
                    // The BigDecimal is built from the value's string form.
                    BigDecimal(it.toString())
                } ?: BigDecimal.ZERO).let {
                    // Only a positive price is formatted. For example, 149.5 becomes "149.50" with
                    // the "0.00" pattern, while zero, a missing price or a negative one shows " -
                    // ".
                    if (it > BigDecimal.ZERO) decimalFormat.format(it) else " - "
                }
            )
            // The star count comes from ratingI, while the color below uses rating. The two fields
            // are read separately.
            rating.value = value?.ratingI ?: 0
            // For example, 12 ratings show as "(12)", and a missing count shows as "(0)".
            ratesCount.value = "(${value?.ratesCount ?: 0})"
            // Formats ratingF, or zero when it is missing.
            rateAverage.value = Utils.DEFAULT_NUMBER_FORMAT.format(value?.ratingF ?: BigDecimal.ZERO)
            // Uses the application context instead of the row's context. The color resource is
            // chosen from the product's rating.
            rateColor.value = ContextCompat.getColor(
                RngApplication.getApplication(),
                Utils.getColorResForRating(value?.rating ?: 0.0)
            )
        }

        /**
         * Does nothing for a placeholder row or when no app activity can be found from the view's
         * context. The XSearchViewModel comes from the activity's scope, so it is the same
         * instance the search screen holds, and its query is saved after the product screen is
         * started.
         */
        fun show(v: View) {
            // Reads the product bound at tap time, not at bind time.
            product.value?.let {
                (Utils.getRngActivity(v.context))?.also { activity ->
                    ViewModelProvider(activity).get(XSearchViewModel::class.java)
                        .also { vmS ->
                            analyticsCategory?.also { category ->
                                AnalyticsUtils.logEvent(
                                    "$category",
                                    "Клик на товар",
                                    null,
                                    if (includeDimension)
                                        vmS.presetDimensions
                                    else SparseArray()
                                )
                            }
                            // The click report needs the page view model. Holders created without
                            // one skip it but still open the product.
                            vm?.also {
                                // Builds the same pairs as the page-1 search report in
                                // onActivityCreated, with the same rules, under the click event
                                // name. Sort indexes map the same way: -1 is none and 0 is the
                                // first option.
                                AppMetrica.reportEvent(
                                    "[Поиск] Клик на товар",
                                    *listOfNotNull(
                                        (vm.searchSortParameter?.get("combined")
                                            ?.get("price") as? SingleSelectSearchSortParameter<*>)
                                            ?.selectedOption?.let {
                                                // Same mapping: 0 is PRICE_AVERAGE_DESC and any
                                                // other index is the second label.
                                                if (it != -1)
                                                    (if (vm.sortAnalyticsIsChip) "Чипс Цена"
                                                    else "Фильтры. Сортировка по цене") to
                                                            (if (it == 0) "Сначала дорогие"
                                                            else "Сначала дешёвые")
                                                else null
                                            },
                                        (vm.searchSortParameter?.get("combined")
                                            ?.get("rating") as? SingleSelectSearchSortParameter<*>)
                                            ?.selectedOption?.let {
                                                // 0 is RATING_DESC.
                                                if (it != -1)
                                                    (if (vm.sortAnalyticsIsChip) "Чипс Рейтинг"
                                                    else "Фильтры. Сортировка по рейтингу") to
                                                            (if (it == 0) "Высокий рейтинг"
                                                            else "Низкинй рейтинг")
                                                else null
                                            },
                                        (vm.searchSortParameter as? SingleSelectParentSearchSortParameter<*>)
                                            ?.selectedParameter.let {
                                                // A null result or "combined" gives no pair.
                                                if (it != null && it != "combined")
                                                    "Фильтры. Сортировка прочая" to
                                                            (if (it == "reviews") "По количеству отзывов"
                                                            else "По популярности")
                                                else null
                                            },
                                        (vm.searchFilter?.parameters?.get("category_name") as? SingleSelectSearchFilterParameter)
                                            ?.selectedValue?.value?.let {
                                                "Фильтры. Категория" to it.value
                                            },
                                        (vm.searchFilter?.parameters?.get("price_average") as? RangeSearchFilterParameter)
                                            ?.priceFrom?.value?.let {
                                                "Фильтры. Минимальная цена" to it
                                            },
                                        (vm.searchFilter?.parameters?.get("price_average") as? RangeSearchFilterParameter)
                                            ?.priceTo?.value?.let {
                                                "Фильтры. Максимальная цена" to it
                                            },
                                        (vm.searchFilter?.parameters?.get("country_name") as? MultiSelectSearchFilterParameter)
                                            ?.let {
                                                // Sorted before joining, so the order of selection
                                                // does not change the reported string.
                                                it.selectedValues.value?.let {
                                                    if (it.isNotEmpty())
                                                        "Фильтры. Страна" to
                                                                it.map { it.value }.sorted()
                                                                    .joinToString()
                                                    else null
                                                }
                                            },
                                        (vm.searchFilter?.parameters?.get("ingredients") as? MultiSelectSearchFilterParameter)
                                            ?.let {
                                                // Same treatment as countries.
                                                it.selectedValues.value?.let {
                                                    if (it.isNotEmpty())
                                                        "Фильтры. Состав" to
                                                                it.map { it.value }.sorted()
                                                                    .joinToString()
                                                    else null
                                                }
                                            },
                                        (vm.searchFilter?.parameters?.get("rating__gte") as? RatingGte4SearchFilterParameter)
                                            ?.let {
                                                // Reported only when the parameter of this type is
                                                // present and set.
                                                if (it.isSet()) "Фильтры. Высокий рейтинг" to true else null
                                            },
                                        (vm.searchFilter?.parameters?.get("reviews__gte") as? ReviewsGte1SearchFilterParameter)
                                            ?.let {
                                                // Reported only when set.
                                                if (it.isSet()) "Фильтры. Только с отзывами" to true else null
                                            },
                                        (vm.searchFilter?.parameters?.get("roscontrol_rating") as? MultiSelectSearchFilterParameter)
                                            ?.let {
                                                it.selectedValues.value?.let {
                                                    // Empty selections are dropped.
                                                    if (it.isNotEmpty())
                                                        "Фильтры. Росконтроль" to
                                                                it.map { it.value }.sorted()
                                                                    .joinToString()
                                                    else null
                                                }
                                            },
                                        (vm.searchFilter?.parameters?.get("roskachestvo_rating") as? MultiSelectSearchFilterParameter)
                                            ?.let {
                                                it.selectedValues.value?.let {
                                                    // Empty selections are dropped.
                                                    if (it.isNotEmpty())
                                                        "Фильтры. Роскачество" to
                                                                it.map { it.value }.sorted()
                                                                    .joinToString()
                                                    else null
                                                }
                                            }
                                    ).toTypedArray()
                                )
                            }
                            // Opens the product screen for the product bound at tap time, with 0
                            // as the third argument.
                            XProductActivity.start(activity, it, 0)
                            // Saves the current query only after the product screen has been
                            // started.
                            vmS.saveQuery(vmS.query.value)
                        }
                }
            }
        }
    }
}
