/*
 * Shows one month's receipt aggregations as a paged list, or a placeholder when there are none.
 * The companion factory picks the subclass by mode and stores mode and month in the arguments, and
 * each subclass supplies its own adapter. On view creation, and each time the activity-scoped view
 * model's invalidate trigger emits true, loadData fetches two results and zips them: whether the
 * month has any receipts, and the aggregation itself. The aggregation is wrapped in a PagedList
 * and submitted to the adapter. Boundary callbacks switch between the list and the placeholder,
 * and both subscriptions are disposed on reload and on view destruction.
 */
package com.dorretia.ratengoods.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FXreceiptsAggregationsBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.ContiguousListDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.time.YearMonth
import java.util.concurrent.TimeUnit

abstract class XReceiptsAggregationFragment : Fragment() {
    companion object {
        private const val KEY_MONTH = "key_month"
        private const val MODE = "mode"

        fun getInstance(@XReceiptsViewModel.ModeDef mode: Int, month: YearMonth): XReceiptsAggregationFragment {
            // Mode 0 gives the category subclass and every other value gives the company subclass,
            // while the mode itself is still stored in the arguments.
            return (if (mode == 0) XReceiptsByCategoryFragment() else XReceiptsByCompanyFragment()).apply {
                arguments = Bundle().apply {
                    putInt(MODE, mode)
                    putSerializable(KEY_MONTH, month)
                }
            }
        }
    }

    /**
     * Falls back to the current month when arguments are missing or hold no YearMonth.
     */
    private val argMonth by lazy { (arguments?.getSerializable(KEY_MONTH) as? YearMonth) ?: YearMonth.now() }

    /**
     * Defaults to 0, the category mode, when there are no arguments.
     */
    @get:XReceiptsViewModel.ModeDef
    private val argMode by lazy { arguments?.getInt(MODE) ?: 0 }

    /**
     * Null before onCreateView and after onDestroyView, so every later access goes through a null
     * check.
     */
    var binding: FXreceiptsAggregationsBinding? = null

    /**
     * Scoped to the activity, so this instance and its invalidate trigger are shared with
     * everything else using the same activity.
     */
    private val vmReceipts: XReceiptsViewModel by lazy { ViewModelProvider(requireActivity()).get(XReceiptsViewModel::class.java) }
    /**
     * Holds the zipped two-request fetch, while fetchDisposable holds the PagedList subscription
     * it starts.
     */
    private var disposable: Disposable? = null
    private val fetchDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FXreceiptsAggregationsBinding>(inflater, R.layout.f_xreceipts_aggregations, container, false).apply {
            // Lets bound LiveData in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@XReceiptsAggregationFragment
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadData()

        // Tied to the view lifecycle, so the observer is removed in onDestroyView; only a true
        // value triggers a reload.
        vmReceipts.invalidateTrigger.observe(viewLifecycleOwner, Observer {
            if (it == true) loadData()
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops any pending fetch and paged-list updates so that nothing submits to the adapter
        // after the view is gone.
        disposable?.dispose()
        fetchDisposable.clear()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Kept hidden until onZeroItemsLoaded decides that the list is empty.
        binding?.placeholder?.placeholderContainer?.isVisible = false

        binding?.apply {
            filtersList.isVisible = true
            filtersList.addItemDecoration(ReceiptItemDecoration.create(requireContext(), ResourcesCompat.getFont(requireActivity(), R.font.roboto_medium)!!))
            // The first access to the subclass's lazy adapter creates it here, which needs an
            // attached context.
            filtersList.adapter = adapter
        }
    }

    protected abstract val adapter: AggregationsAdapter

    protected fun getAdapterForMode(@XReceiptsViewModel.ModeDef mode: Int): AggregationsAdapter {
        return AggregationsAdapter(mode, ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)!!, this)
    }

    private fun loadData() {
        // Cancels the previous load first, so repeated triggers never leave two paged lists
        // feeding the same adapter.
        disposable?.dispose()
        fetchDisposable.clear()
        // Retries with growing delays; -1 ends the retries and passes the error on
        val hasReceipts = vmReceipts.getReceiptsSingle(argMonth, 1, 1)
                .map { (it.pagination.total ?: 0) > 0 }
                .retryWhen { errors ->
                    errors
                            .zipWith(listOf(500L, 500L, 1000L, 1000L, 2000L, -1L)) { e, i -> e to i }
                            .flatMap {
                                // Worked trace: errors one to five wait 500, 500, 1000, 1000 and
                                // 2000 ms before a resubscribe, and the sixth pairs with -1 and is
                                // rethrown. That makes at most six attempts with 5 s of waiting.
                                // The final error then becomes false through onErrorReturnItem,
                                // meaning no receipts.
                                if (it.second != -1L) Flowable.timer(it.second, TimeUnit.MILLISECONDS) else Flowable.error(it.first)
                            }
                }
                .onErrorReturnItem(false)
        // Uses the same retry schedule but has no fallback, so its sixth failure reaches onError.
        val data = vmReceipts.getAggregationSingle(argMode, argMonth)
                .retryWhen { errors ->
                    errors
                            .zipWith(listOf(500L, 500L, 1000L, 1000L, 2000L, -1L)) { e, i -> e to i }
                            .flatMap {
                                if (it.second != -1L) Flowable.timer(it.second, TimeUnit.MILLISECONDS) else Flowable.error(it.first)
                            }
                }
        // Emits only after both requests succeed, and errors if either fails; in practice only the
        // aggregation request can fail here.
        disposable = Single.zip(hasReceipts, data, { r, d -> r to d })
                .subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = { (hasReceipts, data) ->
                            val pagedList: Observable<PagedList<ReceiptClient.ReceiptSum>> = RxPagedListBuilder(
                                    ContiguousListDataSource.Factory(data),
                                    PagedList.Config.Builder().init()
                                            .setInitialLoadSizeHint(20)
                                            .setPageSize(20)
                                            .setPrefetchDistance(20)
                                            .build())
                                    .setFetchScheduler(Schedulers.io())
                                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                                    .setBoundaryCallback(object : PagedList.BoundaryCallback<ReceiptClient.ReceiptSum>() {
                                        // Picks the placeholder by hasReceipts, so an empty
                                        // aggregation for a month with receipts is shown
                                        // differently from a month with no receipts at all.
                                        override fun onZeroItemsLoaded() {
                                            binding?.apply {
                                                placeholderMessage = getString(if (hasReceipts) R.string.fts_placeholder_aggregations else R.string.fts_placeholder_receipts)
                                                placeholderDrawable = ContextCompat.getDrawable(requireContext(), if (hasReceipts) R.drawable.receipts_placeholder_group_empty else R.drawable.ic_placeholder_receipt)
                                                filtersList.isVisible = false
                                            }
                                            binding?.placeholder?.placeholderContainer?.isVisible = true
                                        }

                                        // Undoes the empty state when items arrive, for example
                                        // after a reload fills a list that was empty before.
                                        override fun onItemAtFrontLoaded(itemAtFront: ReceiptClient.ReceiptSum) {
                                            binding?.filtersList?.isVisible = true
                                            binding?.placeholder?.placeholderContainer?.isVisible = false
                                        }
                                    })
                                    .buildObservable()
                            fetchDisposable.add(pagedList.subscribeBy(onNext = adapter::submitList))
                        })
    }

    class XReceiptsByCategoryFragment : XReceiptsAggregationFragment() {
        /**
         * Mode 0, matching the category choice in getInstance.
         */
        override val adapter by lazy { getAdapterForMode(0) }
    }

    class XReceiptsByCompanyFragment : XReceiptsAggregationFragment() {
        /**
         * Mode 1, matching the company choice in getInstance.
         */
        override val adapter by lazy { getAdapterForMode(1) }
    }
}
