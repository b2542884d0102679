/*
 * Shows one month's receipts as a paged list and, in aggregation state, a two-page pager of
 * aggregation fragments for the same month. The month comes in as a serialized argument. The
 * activity-scoped XReceiptsViewModel supplies pages, state, aggregation mode and reload triggers.
 * The fragment-scoped XReceiptsMonthlyViewModel holds this page's refreshing and empty flags,
 * which the paging stream sets and the observers in onActivityCreated turn into the spinner and
 * placeholder. The stream starts when receiptsAdapter is first read and is disposed only in
 * onDestroy.
 */
package com.dorretia.ratengoods.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.viewpager.widget.ViewPager
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FXreceiptsListBinding
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsMonthlyViewModel
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.time.YearMonth
import java.util.concurrent.TimeUnit

class XReceiptsMonthlyFragment : Fragment() {
    companion object {
        private const val KEY_MONTH = "key_month"

        /**
         * Stores the month under KEY_MONTH so argMonth can read it back, including after the
         * fragment is recreated.
         */
        fun getInstance(month: YearMonth): XReceiptsMonthlyFragment = XReceiptsMonthlyFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MONTH, month)
            }
        }
    }

    /**
     * Falls back to the current month when arguments are missing or KEY_MONTH holds something
     * other than a YearMonth.
     */
    private val argMonth: YearMonth by lazy {
        arguments?.getSerializable(KEY_MONTH) as? YearMonth ?: YearMonth.now()
    }

    /**
     * Activity scope, so every fragment of the same activity sees one instance and its state, mode
     * and triggers.
     */
    private val vmReceipts: XReceiptsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XReceiptsViewModel::class.java)
    }

    /**
     * Fragment scope, so each month page keeps its own refreshing and empty flags.
     */
    private val vmReceiptsMonthly: XReceiptsMonthlyViewModel by lazy {
        ViewModelProvider(this).get(XReceiptsMonthlyViewModel::class.java)
    }

    /**
     * Reading this builds the adapter and subscribes the paged-list stream; the subscription is
     * kept in receiptsDisposable.
     */
    private val receiptsAdapter: ReceiptsAdapter by lazy {
        ReceiptsAdapter(requireContext().let { ResourcesCompat.getFont(it, R.font.roboto_regular)!! }, this).apply {
            // Each page load fetches argMonth through the shared model. doOnSubscribe and
            // doAfterTerminate sit after retryWhen, so the spinner turns on once and off only
            // after the final success or error, not around each retry. isEmpty is true when
            // pagination.total is null or 0. The config loads 11 items per page and asks for the
            // next page within 5 items of the end.
            PagedDataSource.Factory { page, size ->
                vmReceipts.getReceiptsSingle(argMonth, page, size)
                    .retryWhen { errors ->
                        // Retry with growing delays; -1 ends the retries with the last error
                        errors.zipWith(listOf(500L, 500L, 1000L, 1000L, 2000L, -1L)) { err, delay -> Pair(err, delay) }
                            .flatMap {
                                // zipWith pairs the n-th error with the n-th delay. The first five
                                // errors wait 500, 500, 1000, 1000 and 2000 ms (5 s in total)
                                // before resubscribing. The sixth meets -1 and is rethrown.
                                if (it.second != -1L) Flowable.timer(
                                    it.second,
                                    TimeUnit.MILLISECONDS
                                )
                                else Flowable.error(it.first)
                            }
                    }
                    .doOnSubscribe { vmReceiptsMonthly.isRefreshing.postValue(true) }
                    .doOnSuccess { vmReceiptsMonthly.isEmpty.postValue(it.pagination.total ?: 0 == 0) }
                    .doAfterTerminate { vmReceiptsMonthly.isRefreshing.postValue(false) }
            }
                .let { PagedList.Config.Builder().init().setInitialLoadSizeHint(11).setPageSize(11).setPrefetchDistance(5).build() to it }
                .let { (config, factory) ->
                    RxPagedListBuilder(factory, config)
                        .addSchedulers()
                }
                .subscribeBy(onNext = { submitList(it) })
                .also { receiptsDisposable = it }
        }
    }

    /**
     * Nulled in onDestroyView, so every access goes through a null check.
     */
    private var binding: FXreceiptsListBinding? = null

    /**
     * Lives as long as the fragment, not the view, so the stream survives view recreation.
     */
    private var receiptsDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views.
        return DataBindingUtil
            .inflate<FXreceiptsListBinding>(inflater, R.layout.f_xreceipts_list, container, false)
            .apply { lifecycleOwner = this@XReceiptsMonthlyFragment }
            .also { binding = it }
            .root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The placeholder starts hidden; only the isEmpty observer shows it.
        binding?.receiptsPlaceholder?.root?.visibility = View.GONE

        binding?.apply {

            receiptsList.visibility = View.VISIBLE
            setMonth(argMonth)

            setReceiptsModel(vmReceipts)
            setReceiptsMonthlyModel(vmReceiptsMonthly)

            receiptsList.addItemDecoration(
                ReceiptItemDecoration.create(
                    requireContext(),
                    ResourcesCompat.getFont(requireActivity(), R.font.roboto_medium)!!
                )
            )
            // First read of receiptsAdapter, which creates it and starts the paging stream.
            receiptsList.adapter = receiptsAdapter
            // Both pages are built once with argMonth. Positions 0 and 1 are the values written to
            // and read from aggregationMode.
            filtersPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                val pages = argMonth.let { month ->
                    listOf(
                        R.string.categories to XReceiptsAggregationFragment.getInstance(
                            0,
                            month
                        ),
                        R.string.organizations to XReceiptsAggregationFragment.getInstance(
                            1,
                            month
                        )
                    )
                }

                // The modulo keeps any position inside the two entries.
                override fun getItem(position: Int): XReceiptsAggregationFragment = pages[position % pages.size].second

                override fun getCount(): Int = pages.size

                override fun getPageTitle(position: Int): CharSequence {
                    return getString(pages[position % pages.size].first)
                }
            }

            filtersPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Writes only on a change, so the observer that calls updateMode and this listener
                // don't keep setting each other.
                override fun onPageSelected(position: Int) = vmReceipts.aggregationMode.value.let {
                    if (it != position) vmReceipts.aggregationMode.value = position
                }
            })

            // Restores the list, resets the shared model, then invalidates the data source so
            // loading starts again from the first page.
            receiptsRefresher.setOnRefreshListener {
                receiptsList.visibility = View.VISIBLE
                binding?.receiptsPlaceholder?.placeholderContainer?.visibility = View.GONE
                vmReceipts.reset()
                receiptsAdapter.invalidate()
            }

            // Observers tied to the view lifecycle stop in onDestroyView, before binding is
            // nulled.
            val lifecycleOwner = viewLifecycleOwner

            vmReceipts.aggregationMode.observe(lifecycleOwner) { updateMode(it) }
            vmReceipts.state.observe(lifecycleOwner) { updateStateVisibility(it) }

            // Only an explicit true reloads; false or null is ignored.
            vmReceipts.invalidateTrigger.observe(lifecycleOwner) {
                if (it == true) receiptsAdapter.invalidate()
            }

            vmReceiptsMonthly.isRefreshing.observe(lifecycleOwner) {
                receiptsRefresher.isRefreshing = it == true
            }

            // Text and image depend on the state at the moment emptiness is reported, with a
            // separate variant for FILTERED_TIMELINE.
            vmReceiptsMonthly.isEmpty.observe(lifecycleOwner) { empty ->
                if (empty == true) {
                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.placeholderText?.setText(
                            getString(
                                if (vmReceipts.state.value == XReceiptsViewModel.State.FILTERED_TIMELINE) R.string.fts_placeholder_filtered_receipts
                                else R.string.fts_placeholder_receipts
                            )
                        )

                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.placeholderImage?.setImageResource(
                            if (vmReceipts.state.value == XReceiptsViewModel.State.FILTERED_TIMELINE) R.drawable.receipts_placeholder_group_empty
                            else R.drawable.ic_placeholder_receipt
                        )

                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.root?.visibility = View.VISIBLE
                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.placeholderImage?.show()

                    receiptsList.visibility = View.GONE
                } else {
                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.placeholderImage?.hide()

                    this@XReceiptsMonthlyFragment
                        .binding?.receiptsPlaceholder?.root?.visibility = View.GONE

                    receiptsList.visibility = View.VISIBLE
                }
            }

            // Any non-null action mode disables swipe-to-refresh. updateStateVisibility also sets
            // isEnabled, so whichever runs last decides.
            vmReceipts.actionMode.observe(lifecycleOwner) { actionMode ->
                receiptsRefresher.isEnabled = actionMode == null
            }

            // Applies the current state and mode at once, then invalidates to force a fresh first
            // load for this view.
            updateStateVisibility(vmReceipts.state.value)
            updateMode(vmReceipts.aggregationMode.value)
            receiptsAdapter.invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views aren't held after they are destroyed; receiptsDisposable is
        // untouched here.
        binding = null
    }

    override fun onDestroy() {
        // Ends the paging stream, and with it any pending retries, when the fragment itself goes
        // away.
        receiptsDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Maps each state to which of the filter bar, list container and pager show. Refresh is
     * allowed only in TIMELINE, and INVALID hides all three. Null leaves the views as they are.
     */
    private fun updateStateVisibility(state: XReceiptsViewModel.State?) {
        binding?.apply {
            when (state) {
                XReceiptsViewModel.State.TIMELINE -> {
                    receiptsFilterContainer.visibility = View.GONE
                    receiptsContainer.visibility = View.VISIBLE
                    filtersPager.visibility = View.GONE
                    receiptsRefresher.isEnabled = true
                }
                XReceiptsViewModel.State.FILTERED_TIMELINE -> {
                    receiptsFilterContainer.visibility = View.VISIBLE
                    receiptsContainer.visibility = View.VISIBLE
                    filtersPager.visibility = View.GONE
                    receiptsRefresher.isEnabled = false
                }
                XReceiptsViewModel.State.AGGREGATION -> {
                    receiptsFilterContainer.visibility = View.GONE
                    receiptsContainer.visibility = View.GONE
                    filtersPager.visibility = View.VISIBLE
                    receiptsRefresher.isEnabled = false
                }
                XReceiptsViewModel.State.INVALID -> {
                    receiptsFilterContainer.visibility = View.GONE
                    receiptsContainer.visibility = View.GONE
                    filtersPager.visibility = View.GONE
                    receiptsRefresher.isEnabled = false
                }
                null -> {}
            }
        }
    }

    /**
     * mode is used directly as the pager index. Null is ignored, and the index is set only when it
     * differs, so onPageSelected isn't fired again for the same page.
     */
    private fun updateMode(@XReceiptsViewModel.ModeDef mode: Int?) {
        binding?.filtersPager?.let { pager ->
            if (mode != null && pager.currentItem != mode) pager.currentItem = mode
        }
    }
}
