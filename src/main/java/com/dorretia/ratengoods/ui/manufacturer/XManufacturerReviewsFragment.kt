/*
 * Shows a manufacturer's reviews as a paged list that is rebuilt whenever the manufacturer, the
 * review filter or the sort order changes. The three inputs are merged into one trigger. Each
 * trigger value starts a new Rx paged list whose pages come from the user content service, and the
 * previous subscription is disposed first. Each new list is handed to a chain of wrapper adapters
 * that add the filter header and an empty-state placeholder. Pull-to-refresh invalidates the
 * current data source, and a state observer stops the spinner once the first load finishes.
 */
package com.dorretia.ratengoods.ui.manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FXmanufacturerReviewsBinding
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsNoDataBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.product.utils.StickyFilters
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class XManufacturerReviewsFragment : Fragment() {
    /**
     * Both the initial load and each later page request ask for 11 items.
     */
    private val defaultConfig = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(11)
        .setPageSize(11)
        .build()
    /**
     * Scoped to the activity, so the manufacturer is shared with whatever else in that activity
     * uses this view model, while `model` below lives only as long as this fragment.
     */
    private val manufacturerModel by lazy {
        ViewModelProvider(requireActivity()).get(ManufacturerViewModel::class.java)
    }

    private val model by lazy {
        ViewModelProvider(this).get(XManufacturerReviewsViewModel::class.java)
    }

    private val rawAdapter: UserContentAdapter by lazy {
        UserContentAdapter(this, "Производитель")
    }

    private var fetchDisposable: Disposable? = null

    /**
     * Wraps `rawAdapter` and adds an empty-state row; the second lambda sets that row's message to
     * the string resource in the current filter's `second`, or null when the filter key is absent.
     */
    private val placeholderAdapter: PlaceholderPagedWrapperAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> by lazy {
        PlaceholderPagedWrapperAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>(
            this,
            rawAdapter,
            { vg ->
                val binding = DataBindingUtil.inflate<VXmanufacturerReviewsNoDataBinding>(
                    layoutInflater,
                    R.layout.v_xmanufacturer_reviews_no_data,
                    vg,
                    false
                ).apply {
                    lifecycleOwner = this@XManufacturerReviewsFragment
                }
                binding.root.toViewHolder()
            },
            { vh ->
                DataBindingUtil.getBinding<VXmanufacturerReviewsNoDataBinding>(vh.itemView)
                    ?.apply {
                        message = XManufacturerReviewsViewModel.FILTERS[model.currentFilter]?.second
                            ?.let(::getString)
                    }
            })
    }

    /**
     * This outermost adapter is the one attached to the RecyclerView; it wraps the placeholder
     * adapter and receives the view model.
     */
    private val adapter: XManufacturerReviewsViewModel.ReviewsFilterWrapperAdapter by lazy {
        XManufacturerReviewsViewModel.ReviewsFilterWrapperAdapter(
            placeholderAdapter,
            this,
            model
        )
    }

    /**
     * Any later change to one source re-emits using the latest values of the other two, and the
     * merged value then goes through `sample` with 500 milliseconds.
     */
    private val trigger: LiveData<Triple<Manufacturer, Int, Int>> by lazy {
        MediatorLiveData<Triple<Manufacturer, Int, Int>>().apply {
            var manufacturer: Manufacturer? = null
            var filter: Int? = null
            var order: Int? = null
            // Emits only once all three sources have delivered a value
            fun emitTrigger() {
                if (manufacturer != null && filter != null && order != null) {
                    value = Triple(manufacturer!!, filter!!, order!!)
                }
            }

            addSource(manufacturerModel.manufacturer) {
                manufacturer = it
                emitTrigger()
            }
            addSource(model.filter) {
                filter = it
                emitTrigger()
            }
            addSource(model.order) {
                order = it
                emitTrigger()
            }
        }.sample(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Any state other than INITIAL_LOADING hides the refresh spinner. The safe call makes states
     * that arrive after the view is destroyed do nothing.
     */
    private val stateObserver: Observer<PagedDataSource.State> = Observer {
        if (it != PagedDataSource.State.INITIAL_LOADING) {
            binding?.reviewsRefresher?.isRefreshing = false
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var binding: FXmanufacturerReviewsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FXmanufacturerReviewsBinding>(
            inflater,
            R.layout.f_xmanufacturer_reviews,
            container,
            false
        ).apply {
            model = this@XManufacturerReviewsFragment.model
            lifecycleOwner = this@XManufacturerReviewsFragment
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let { DataBindingUtil.getBinding<FXmanufacturerReviewsBinding>(it) }?.apply {
            reviews.run {
                adapter = this@XManufacturerReviewsFragment.adapter
                addItemDecoration(SpacingDecoration(requireContext(), 8, true))
                addItemDecoration(StickyFilters(0, binding!!.stickyFilters.root))
            }
            // Invalidating the data source makes the paging builder create a fresh source from the
            // factory, which reloads from page 1.
            reviewsRefresher.setOnRefreshListener {
                rawAdapter.currentList?.dataSource?.invalidate()
            }
        }

        trigger.observe(viewLifecycleOwner) { triple ->
            val (man, filter, order) = triple ?: return@observe
            binding?.reviewsRefresher?.isRefreshing = true
            // An unknown filter key falls back to the first FILTERS entry, whose `third` builds
            // the request filter from the manufacturer id; unknown orders likewise use the first
            // ORDERS entry.
            val f = XManufacturerReviewsViewModel.FILTERS.getOrElse(filter) {
                XManufacturerReviewsViewModel.FILTERS.entries.first().value
            }.third(man.properties.id)
            val ord =
                XManufacturerReviewsViewModel.ORDERS.getOrElse(order) { XManufacturerReviewsViewModel.ORDERS.entries.first().value }.second
            // Disposing first means lists from an earlier query can no longer reach the adapter
            // after a newer trigger.
            fetchDisposable?.dispose()
            fetchDisposable =
                RxPagedListBuilder<Int, UserContentClient.UserContent>(
                    PagedDataSource.Factory({ page, pageSize ->
                        UserContentClient.userContentService!!.getUserContent(
                            page,
                            pageSize,
                            filter = f,
                            order = ord
                        ).doAfterSuccess {
                            // Pages start at 1, so this runs once per new list or refresh. It uses
                            // postValue because the fetch runs on the io scheduler. The filter key
                            // itself is passed to getString as a string resource id.
                            if (page == 1) {
                                model.reviewStatsLine.postValue(getString(filter))
                            }
                        }
                    }), defaultConfig).run {
                    setFetchScheduler(Schedulers.io())
                    buildObservable()
                }.subscribe {
                    // Moves the state observer from the old data source to the new one, so the
                    // spinner follows only the list being shown.
                    rawAdapter.currentList?.dataSource?.let { it as? PagedDataSource }?.stateLiveData?.removeObserver(
                        stateObserver
                    )
                    it.dataSource.let { it as? PagedDataSource }?.stateLiveData?.observe(
                        viewLifecycleOwner,
                        stateObserver
                    )
                    rawAdapter.submitList(it)
                }
        }
        // Setting these after the trigger observer exists starts the first load once the
        // manufacturer is also known.
        model.filter.value = model.currentFilter
        model.order.value = model.currentOrder
    }

    override fun onStart() {
        super.onStart()
        // A null activity counts as page -1, so the event is logged only while the activity
        // reports page 1.
        if (((activity as XManufacturerActivity?)?.currentPage ?: -1) == 1) {
            AnalyticsUtils.logEvent("Производитель", "Отзывы", null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the paging subscription, which outlives the view and is released only when the
        // fragment itself is destroyed.
        fetchDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
