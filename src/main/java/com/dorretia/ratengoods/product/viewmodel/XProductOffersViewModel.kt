/*
 * Backs the prices tab of the product card. Once the product, the location and the sort order are
 * known, it loads shop prices 20 per page into a paged adapter, and it reloads on each change of
 * any of the three. The adapter shown is a chain of header wrappers: the card header with the
 * price-history chart, then the filters row, then the offers, or a no-offers row once an empty
 * list has loaded. refreshLiveData shows a spinner while a page loads, and the sort menu picks
 * among ORDERS.
 */
package com.dorretia.ratengoods.product.viewmodel

import android.app.Application
import android.location.Location
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VXproductOfferBinding
import com.dorretia.ratengoods.databinding.VXproductOffersCardHeaderBinding
import com.dorretia.ratengoods.databinding.VXproductOffersFiltersBinding
import com.dorretia.ratengoods.databinding.VXproductOffersNoDataBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.product.adapters.XFiltersHolder
import com.dorretia.ratengoods.product.holders.XProductOfferViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * The prices tab of the product card (activity-scoped): the prices users sent for the product in
 * shops (the X-Loc header gives each shop its distance), reloaded when the product or the user's
 * location changes, under a card with the average price by month and a filters row.
 */
class XProductOffersViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Source of the product; each new value or entity change feeds trigger and rebinds the card
     * header.
     */
    val productModel = MutableLiveData<ProductViewModel>()
    val location = MutableLiveData<Location>()
    val locationPromptVisibility = MutableLiveData(false)
    /**
     * True while a load runs; set back to false after the request ends, or at once when there is
     * nothing to refresh.
     */
    val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * The first ORDERS entry is the default sort.
     */
    val order = MutableLiveData(ORDERS.keys.first())

    /**
     * The average price of the product by month, oldest first.
     */
    val priceHistory = MutableLiveData<List<Pair<String, BigDecimal>>>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * The current paged-list subscription; replaced on each fetch so an older list cannot
     * overwrite a newer one.
     */
    private var fetchDisposable: Disposable? = null

    private val offersAdapter = object : ListenablePagedListAdapter<ShopClient.ShopPrice, XProductOfferViewModel>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XProductOfferViewModel {
            val binding = VXproductOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Lets the row's bindings observe LiveData such as isInCart.
            binding.lifecycleOwner = Utils.getRngActivity(parent.context)
            return XProductOfferViewModel(binding.root).also { binding.model = it }
        }

        override fun onBindViewHolder(holder: XProductOfferViewModel, position: Int) {
            // bind also clears isInCart, so a recycled row does not show the cart state of the
            // previous offer.
            holder.bind(getItem(position))
            DataBindingUtil.getBinding<VXproductOfferBinding>(holder.itemView)?.model = holder
        }
    }

    private val placeholderAdapter = object : HeaderWrapperAdapter<RecyclerView.ViewHolder>(
        offersAdapter,
        { parent -> VXproductOffersNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.toViewHolder() },
        mode = MODE_WHEN_EMPTY
    ) {
        init {
            // Re-evaluates the no-offers row each time a new paged list is submitted.
            offersAdapter.addListListener { update(false) }
        }

        // Read through wrappedAdapter: this runs from the base constructor, before the listener is set.
        override fun isHeaderShown(itemCount: Int) =
            (wrappedAdapter as ListenablePagedListAdapter<*, *>).currentList != null && itemCount == 0
    }

    private val filtersAdapter = HeaderWrapperAdapter(placeholderAdapter, { parent ->
        val binding = VXproductOffersFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The filters row binds to this view model, so the sort button calls onSortClicked.
        binding.model = this
        binding.lifecycleOwner = Utils.getRngActivity(parent.context)
        XFiltersHolder(binding.root)
    })

    /**
     * Card header (position 0), filters (1), then the offers or the no-offers row.
     */
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = HeaderWrapperAdapter(filtersAdapter, { parent ->
        val binding = VXproductOffersCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.offersModel = this
        binding.lifecycleOwner = Utils.getRngActivity(parent.context)
        // Shown after the average price.
        binding.periodAverage.setSuffix(" \u20BD")
        // Observers follow the activity lifecycle; if no activity is found, the header keeps its
        // initial binding.
        Utils.getRngActivity(parent.context)?.let { activity ->
            productModel.observe(activity) { binding.model = it }
            priceHistory.observe(activity) {
                // One point makes no trend, so fewer than two months hides the chart.
                binding.periodAverage.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                binding.periodAverage.setItems(it, parent.resources.getString(R.string.product_price_history_title))
            }
        }
        binding.root.toViewHolder()
    })

    /**
     * Reloads once the product and the location are both known, and again when either or the
     * order changes.
     */
    private val trigger = MediatorLiveData<Pair<Product, Int>>().apply {
        // Emits nothing until both a product entity and a location exist.
        fun emit() {
            val product = productModel.value?.entity?.value ?: return
            if (location.value == null) return
            value = product to (order.value ?: ORDERS.keys.first())
        }
        addSource(productModel) { emit() }
        addSource(location) { emit() }
        addSource(order) { emit() }
    }

    init {
        // Lives as long as the view model; each trigger value starts a fresh load.
        trigger.observeForever { (product, order) -> fetch(product.id, order) }
    }

    private fun fetch(productId: Long, order: Int) {
        refreshLiveData.value = true
        // Drops the previous load before starting one for the new product or order.
        fetchDisposable?.dispose()
        // The factory asks for each page by number and size; the paging config sets both the first
        // load and every later page to 20.
        fetchDisposable = RxPagedListBuilder(PagedDataSource.Factory { page, pageSize ->
            ShopClient.shopService.getPrices(
                page, pageSize,
                ShopClient.PricesFilter(productId = productId),
                ORDERS[order] ?: ORDERS.values.first()
            ).doAfterTerminate { refreshLiveData.postValue(false) }
        }, PagedList.Config.Builder().init().setInitialLoadSizeHint(20).setPageSize(20).build())
            .addSchedulers()
            .subscribe { offersAdapter.submitList(it) }
    }

    /**
     * Invalidating the data source makes the factory build a new one, which reloads from the first
     * page; with no list yet, it only stops the spinner.
     */
    fun refresh() {
        val list = offersAdapter.currentList
        if (list == null) refreshLiveData.value = false else list.dataSource.invalidate()
    }

    /**
     * The average price by month; a history of fewer than two months hides the chart.
     */
    fun getPriceAverage(productId: Long) {
        // Ids of zero or less are ignored, and the chart keeps its last value.
        if (productId <= 0) return
        ProductClient.productService.getPriceHistory(productId)
            .subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { history ->
                    priceHistory.postValue(history.sortedBy { it.period }.map {
                        // Sorted by period first, so the chart runs oldest to newest; each point
                        // is labelled with the short standalone month name and the two-digit year.
                        DateTimeFormatter.ofPattern("LLL yy").format(it.period) to it.averagePrice
                    })
                }
            ).also { compositeDisposable.add(it) }
    }

    fun onSortClicked(v: View) {
        AnalyticsUtils.logEvent("Товар", "Сортировка цен", null)
        // Anchored to the end of the sort button, opening upward.
        val menu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
        ORDERS.keys.forEach { id ->
            menu.menu.add(Menu.NONE, id, Menu.NONE, id).setOnMenuItemClickListener {
                order.value = id
                true
            }
        }
        // Exclusive checking makes the items act as radio choices, with only one ticked.
        menu.menu.setGroupCheckable(Menu.NONE, true, true)
        menu.menu.findItem(order.value ?: ORDERS.keys.first())?.isChecked = true
        menu.show()
    }

    override fun onCleared() {
        // Stops the current load and the history request.
        fetchDisposable?.dispose()
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Menu title -> order of the prices.
         */
        val ORDERS: LinkedHashMap<Int, ShopClient.PricesOrder> = linkedMapOf(
            R.string.reviews_recent_first to ShopClient.PricesOrder(ShopClient.PricesOrders.CREATED_DESC, ShopClient.PricesOrders.ID_ASC),
            R.string.reviews_elder_first to ShopClient.PricesOrder(ShopClient.PricesOrders.CREATED_ASC, ShopClient.PricesOrders.ID_ASC)
        )

        private val DIFF = object : DiffUtil.ItemCallback<ShopClient.ShopPrice>() {
            // An offer is identified by shop, user and time together, since a list item carries no
            // id of its own.
            override fun areItemsTheSame(oldItem: ShopClient.ShopPrice, newItem: ShopClient.ShopPrice) =
                oldItem.shop.id == newItem.shop.id && oldItem.user == newItem.user && oldItem.time == newItem.time

            // Relies on data-class equality of the whole price to decide whether a row needs
            // rebinding.
            override fun areContentsTheSame(oldItem: ShopClient.ShopPrice, newItem: ShopClient.ShopPrice) = oldItem == newItem
        }
    }
}
