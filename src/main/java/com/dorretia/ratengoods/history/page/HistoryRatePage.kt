/*
 * A fragment that shows a paged list of history items waiting for a rating, with a filters row and
 * a placeholder row stacked above the items through two header wrappers. The view model's items
 * LiveData holds the loaded rows; a BoundaryFetcher is given that LiveData with isFetching and
 * isEmpty and is asked for more pages by the paging library, and every change to items invalidates
 * the current data source so a fresh PagedList reaches rawAdapter. Refresh, filter changes and
 * results from the review editor all work by rewriting vm.items.
 */
package com.dorretia.ratengoods.history.page

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.databinding.FHistoryRatePageBinding
import com.dorretia.ratengoods.databinding.IHistoryRateBinding
import com.dorretia.ratengoods.databinding.IHistoryRateFiltersBinding
import com.dorretia.ratengoods.databinding.IHistoryRatePlaceholderBinding
import com.dorretia.ratengoods.history.viewmodel.HistoryItemForRateViewModel
import com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel
import com.dorretia.ratengoods.network.client.api.HistoryClient
import com.dorretia.ratengoods.network.client.api.HistoryClient.HistoryItemForRate
import com.dorretia.ratengoods.network.client.api.HistoryClient.HistoryItemForRateContext
import com.dorretia.ratengoods.network.models.ListDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HistoryRatePage : Fragment(R.layout.f_history_rate_page) {

    /**
     * Scoped to this fragment; the same instance is the model for both header rows and the parent
     * of every row view model.
     */
    internal val vm: HistoryRatePageViewModel by lazy {
        ViewModelProvider(this).get(HistoryRatePageViewModel::class.java)
    }

    /**
     * Innermost adapter: rows are diffed with HistoryItemForRate.Diff, and the row view model
     * itself serves as the view holder.
     */
    private val rawAdapter: PagedListAdapter<HistoryItemForRate, HistoryItemForRateViewModel> by lazy {
        object : PagedListAdapter<HistoryItemForRate, HistoryItemForRateViewModel>(
            HistoryItemForRate.Diff
        ) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemForRateViewModel {
                val binding = DataBindingUtil.inflate<IHistoryRateBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.i_history_rate,
                        parent,
                        false
                )

                val vm = HistoryItemForRateViewModel(
                        root = binding.root,
                        parentVm = this@HistoryRatePage.vm
                )

                binding.model = vm
                // Tied to the view lifecycle, so bindings stop observing once the view is
                // destroyed.
                binding.lifecycleOwner = viewLifecycleOwner

                return vm
            }

            override fun onBindViewHolder(holder: HistoryItemForRateViewModel, position: Int) {
                // A null item is skipped, so that holder keeps whatever it last showed.
                getItem(position)?.let(holder::bind)
            }
        }
    }

    /**
     * Puts the placeholder row in front of the item rows; both header rows bind to the page view
     * model.
     */
    private val placeholderAdapter by lazy {
        HeaderWrapperAdapter(
                rawAdapter,
                { vg ->
                    val b = DataBindingUtil.inflate<IHistoryRatePlaceholderBinding>(
                            LayoutInflater.from(vg.context),
                            R.layout.i_history_rate_placeholder,
                            vg,
                            false
                    )
                    b.model = vm
                    b.lifecycleOwner = viewLifecycleOwner
                    b.root.toViewHolder()
                },
                mode = 0
        )
    }

    /**
     * Outer wrapper adds the filters row outside the placeholder wrapper; this is the adapter the
     * RecyclerView actually gets.
     */
    private val adapter by lazy {
        HeaderWrapperAdapter(
                placeholderAdapter,
                { vg ->
                    val b = DataBindingUtil.inflate<IHistoryRateFiltersBinding>(
                            LayoutInflater.from(vg.context),
                            R.layout.i_history_rate_filters,
                            vg,
                            false
                    )
                    b.model = vm
                    b.lifecycleOwner = viewLifecycleOwner
                    b.root.toViewHolder()
                },
                mode = 2
        )
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView, so every use goes through ?.
     */
    private var binding: FHistoryRatePageBinding? = null

    /**
     * The filter is read on each request, so a changed filter applies to the next page fetched. A
     * failed request becomes an empty page with next = null, so errors never reach the paging
     * stream.
     */
    private val fetcher: ListDataSource.BoundaryFetcher<HistoryItemForRate> by lazy {
        ListDataSource.BoundaryFetcher(
                config = CONFIG,
                accumulator = vm.items,
                isFetching = vm.isFetching,
                isEmpty = vm.isEmpty,
                lastPage = 1,
                pagedFetcher = { page, perPage ->
                    HistoryClient.historyService
                            .getHistoryForRate(page, perPage, vm.filter.value)
                            .onErrorReturnItem(
                                PagedResult(emptyList(), Pagination(0, page, perPage, 0, next = null, previous = null))
                            )
                }
        )
    }

    /**
     * Subscription to the PagedList stream; it is replaced in onViewCreated and disposed in
     * onDestroyView.
     */
    private var fetchDisposable: Disposable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding = FHistoryRatePageBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getColor(0, 0) falls back to 0 when the theme does not define colorBackground.
        requireContext().withStyledAttrs(intArrayOf(android.R.attr.colorBackground)) { attributes ->
            binding?.list?.apply {
                addItemDecoration(
                    DividerDrawableItemDecoration(
                            requireContext(),
                            ColorDrawable(attributes.getColor(0, 0)),
                            8,
                            // dividers are skipped for the two header rows
                            skipFirst = 2
                    )
                )
            }
        }

        binding?.list?.adapter = adapter

        binding?.refresher?.setOnRefreshListener(::refresh)

        // Sampling at 700 ms keeps short fetch toggles from making the spinner flicker; a null
        // value counts as not fetching.
        vm.isFetching.sample(700, TimeUnit.MILLISECONDS).observe(viewLifecycleOwner) {
            binding?.refresher?.isRefreshing = (it == true)
        }

        // onViewCreated runs again each time the view is recreated, so the old subscription is
        // dropped before a new one is made.
        fetchDisposable?.dispose()
        // Factory2 builds data sources over the current vm.items, and the fetcher is the boundary
        // callback that loads more when the list runs out.
        fetchDisposable = RxPagedListBuilder(
                ListDataSource.Factory2(vm.items),
                CONFIG
        )
                .setBoundaryCallback(fetcher)
                .buildFlowable(BackpressureStrategy.BUFFER)
                .subscribe { rawAdapter.submitList(it) }

        vm.items.observe(viewLifecycleOwner) {
            // Invalidating makes the factory create a new data source, which makes the builder
            // emit a new PagedList.
            rawAdapter.currentList?.dataSource?.invalidate()
            // calls list refreshing after data changing
            // otherwise list's data and UI could desync
        }

        vm.filter.observe(viewLifecycleOwner) {
            // LiveData delivers its current value when observed, so this also refreshes once per
            // view creation if a filter is already set.
            refresh()
        }

        vm.reshapeTrigger.observe(viewLifecycleOwner) {
            // A null trigger is ignored.
            it?.run { fetcher.reshape() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ReviewEditorActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or negative id becomes null, and then no item matches below.
            val productId = data
                    ?.getLongExtra("product_id", -1L)
                    ?.takeIf { it >= 0 }
            val rate = data?.getIntExtra("rate", 0) ?: 0

            vm.items.value?.toMutableList()?.let { newList ->
                val modified: Pair<List<HistoryItemForRate>, Boolean> =
                        if (rate > 0) {
                            newList.map { old ->
                                old.id
                                        .takeIf { productId != null && it == productId }
                                        ?.let { old.copy(context = HistoryItemForRateContext(rate)) }
                                ?: old
                            }.toList().let { it to true }
                        } else {
                            // The receiver newList is evaluated before removeAll runs, but it is
                            // the same list object, so the pair's first value is the list after
                            // removal.
                            newList.to(newList.removeAll { old -> (productId != null && old.id == productId) })
                        }

                val result = modified.first

                if (modified.second) {
                    // Posting items fires the items observer, which invalidates the data source so
                    // the adapter shows the change.
                    vm.items.postValue(result)
                    vm.isEmpty.postValue(result.isEmpty())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are stopped so nothing submits lists to an adapter whose view is gone.
        fetcher.dispose()
        fetchDisposable?.dispose()
        binding = null
    }

    private fun refresh() {
        // Stops the fetcher's current work, then clears the list. The items observer invalidates
        // the data source, and the paging library then asks the boundary callback to load from
        // zero items.
        fetcher.dispose()
        vm.isEmpty.value = false
        vm.items.value = emptyList()
    }

    companion object {

        /**
         * Pages and the first load hold 30 items, and prefetching starts 3 items from the end.
         * These setters run after init(), so they win over anything init() sets for the same
         * fields.
         */
        private val CONFIG = PagedList.Config.Builder()
                .init()
                .setInitialLoadSizeHint(30)
                .setPageSize(30)
                .setPrefetchDistance(3)
                .build()

    }
}
