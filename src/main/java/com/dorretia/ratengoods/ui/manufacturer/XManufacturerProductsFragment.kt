/*
 * Shows one manufacturer's products in a paged list with pull-to-refresh. The activity-scoped
 * ManufacturerViewModel supplies the manufacturer, and its id is written into this fragment's own
 * view model. That model's trigger carries an id and a sort option, and each new value starts a
 * fresh RxJava paged-list subscription that replaces the previous one. The products adapter is
 * wrapped twice, first for a no-data placeholder view and then for a filter header row. Each new
 * data source's state switches off the refresh spinner.
 */
package com.dorretia.ratengoods.ui.manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FXmanufacturerProductsBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.manufacturer.adapters.XManufacturerProductsAdapter
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class XManufacturerProductsFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment reads the same manufacturer instance as the hosting
     * activity.
     */
    private val manufacturerModel by lazy {
        ViewModelProvider(requireActivity()).get(ManufacturerViewModel::class.java)
    }

    /**
     * Scoped to this fragment; the default sort is applied only while sortOrder is unset, so an
     * order chosen earlier on the same model instance is kept.
     */
    private val model by lazy {
        ViewModelProvider(this).get(XManufacturerProductsViewModel::class.java).apply {
            if (sortOrder.value == null) {
                sortOrder.value = XManufacturerProductsViewModel.SortOrder.BY_REVIEWS_DESC
            }
        }
    }

    /**
     * Cleared in onDestroyView, which is why every callback reaches views through safe calls.
     */
    private var binding: FXmanufacturerProductsBinding? = null

    internal val rawAdapter by lazy { XManufacturerProductsAdapter(this) }

    private val placeholderAdapter by lazy {
        PlaceholderPagedWrapperAdapter(this, rawAdapter, { vg ->
            val view = LayoutInflater.from(vg.context)
                .inflate(R.layout.v_xmanufacturer_products_no_data, vg, false)
            view.toViewHolder()
        })
    }

    /**
     * Outermost adapter, set on the RecyclerView; spanCount 2 is handed to the header wrapper
     * together with the inflated filter row.
     */
    private val filterAdapter by lazy {
        HeaderWrapperAdapter(placeholderAdapter, { vg ->
            val view = LayoutInflater.from(vg.context)
                .inflate(R.layout.v_xmanufacturer_products_filter, vg, false)
            view.toViewHolder()
        }, spanCount = 2)
    }

    /**
     * Holds the current paged-list stream; it is disposed before each new fetch and when the view
     * is destroyed.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * The spinner is left running during INITIAL_LOADING; every other state stops it.
     */
    internal val stateObserver = Observer<PagedDataSource.State> { state ->
        when (state) {
            PagedDataSource.State.INITIAL_LOADING -> {
            }
            else -> binding?.productsRefresher?.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXmanufacturerProductsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.model = model
            it.products.adapter = filterAdapter
        }
        // Invalidating the current data source makes the paged-list builder call the factory again
        // and emit a new PagedList on the existing flowable, so no new subscription is made.
        binding?.productsRefresher?.setOnRefreshListener {
            rawAdapter.currentList?.dataSource?.invalidate()
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model.trigger.observe(viewLifecycleOwner) { trigger ->
            if (trigger == null) return@observe
            val manufacturerId = trigger.first.toLong()
            val orderOption = trigger.second

            binding?.productsRefresher?.isRefreshing = true

            // Dropping the old stream keeps lists for a previous manufacturer or order from being
            // submitted after the new request.
            fetchDisposable?.dispose()
            // If productService is null, no request is made and fetchDisposable stays null.
            fetchDisposable = ProductClient.productService?.let { client ->
                val dataSourceFactory = PagedDataSource.Factory { page: Int, size: Int ->
                    client.getProducts(
                        page = page,
                        pageSize = size,
                        filter = ProductClient.ProductFilter(
                            manufacturer = manufacturerId
                        ),
                        order = orderOption.order
                    ).map { pagedResult ->
                        val list = pagedResult.results ?: emptyList()
                        // Rebuilds pagination from the response: null results become an empty
                        // list, and a missing total falls back to this page's result count, so 7
                        // results with no pagination give total 7; a missing pageCount becomes 0.
                        PagedResult(
                            results = list,
                            pagination = Pagination(
                                pagedResult.pagination?.total ?: (pagedResult.results?.size
                                    ?: 0),
                                page,
                                size,
                                pagedResult.pagination?.pageCount ?: 0,
                                null,
                                null
                            )
                        )
                    }
                }

                // The same 11 is used for the first load, each later page and the prefetch
                // distance, so the next page is requested once scrolling comes within 11 items of
                // the end.
                val pagedListConfig = PagedList.Config.Builder().init()
                    .setInitialLoadSizeHint(11)
                    .setPageSize(11)
                    .setPrefetchDistance(11)
                    .build()

                // Pages load on the io scheduler and lists arrive on the main thread, where
                // submitList and the observer calls must run; BUFFER keeps every emitted list.
                RxPagedListBuilder(dataSourceFactory, pagedListConfig)
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildFlowable(BackpressureStrategy.BUFFER)
                    .subscribeBy(
                        onError = Utils::networkError,
                        onNext = {
                            // Move the refresh-state observer from the old data source to the new one
                            (rawAdapter.currentList?.dataSource as? PagedDataSource)
                                ?.stateLiveData
                                ?.removeObserver(stateObserver)
                            (it.dataSource as? PagedDataSource)?.stateLiveData?.observe(
                                viewLifecycleOwner,
                                stateObserver
                            )
                            rawAdapter.submitList(it)
                        }
                    )
            }
        }

        // Setting the id feeds the trigger observed above, so a manufacturer change reloads the
        // list.
        manufacturerModel.manufacturer.observe(viewLifecycleOwner) { manufacturer ->
            model.manufacturerId.value = manufacturer.properties.id
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? XManufacturerActivity)?.let {
            // The event is logged only when the host activity reports currentPage 2.
            if (it.currentPage == 2) {
                AnalyticsUtils.logEvent("Производитель", "Товары", null)
            }
        }
    }

    /**
     * Disposing here stops later emissions from touching views after the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        fetchDisposable?.dispose()
        fetchDisposable = null
    }

}
