/*
 * Shows a paged list of user reviews for the product held by the activity-scoped ProductViewModel,
 * filtered and ordered by values kept in XProductReviewsViewModel. The product, filter and order
 * LiveData are merged into one trigger that emits only once all three are known, sampled at 500
 * ms. Each emission disposes the previous Rx paging subscription and builds a new PagedList whose
 * pages come from UserContentClient, then hands it to the raw adapter. That adapter is wrapped in
 * placeholder, filter and card adapters before reaching the RecyclerView, and the pull-to-refresh
 * spinner is cleared by request termination and by the data source state observer.
 */
package com.dorretia.ratengoods.product.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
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
import com.dorretia.ratengoods.databinding.FXproductReviewsBinding
import com.dorretia.ratengoods.databinding.VXproductReviewsNoDataBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.utils.StickyFilters
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.product.viewmodel.XProductReviewsViewModel
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.animators.ExpandableAnimator
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.shop.shop_detail.ReviewsCardWrapperAdapter
import com.dorretia.ratengoods.ui.shop.shop_detail.ReviewsFilterWrapperAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class XProductReviewsFragment : Fragment() {
    //region Fields
    internal var binding: FXproductReviewsBinding? = null
    private val itemAnimator: ExpandableAnimator by lazy {
        ExpandableAnimator()
    }
    /**
     * Both view models are obtained from the activity, so any other component of the same activity
     * asking for these classes gets the same instances.
     */
    private val productModel: ProductViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductViewModel::class.java)
    }
    internal val model: XProductReviewsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XProductReviewsViewModel::class.java)
    }
    /**
     * Initial load hint and page size are both 11, so the first request asks for one page of the
     * same size as every later one.
     */
    private val defaultConfig: PagedList.Config = PagedList.Config.Builder().init()
        .setInitialLoadSizeHint(11)
        .setPageSize(11).build()
    internal val rawAdapter: UserContentAdapter by lazy {
        UserContentAdapter(this, "Товар", hasProduct = false)
    }
    /**
     * The lambda builds the view holder used when there is no data, bound to the same reviews
     * model and to the view lifecycle, so it can only run once the fragment view exists.
     */
    private val placeholderAdapter: PlaceholderPagedWrapperAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> by lazy {
        PlaceholderPagedWrapperAdapter(
            this,
            rawAdapter,
            { vg ->
                val nb = DataBindingUtil.inflate<VXproductReviewsNoDataBinding>(
                    layoutInflater, R.layout.v_xproduct_reviews_no_data, vg, false
                ).apply {
                    model = this@XProductReviewsFragment.model
                    lifecycleOwner = viewLifecycleOwner
                }
                return@PlaceholderPagedWrapperAdapter nb.root.toViewHolder()
            })
    }
    /**
     * Outermost adapter set on the list; the nesting is card wrapper, then filter wrapper, then
     * placeholder wrapper, then rawAdapter.
     */
    private val adapter: ReviewsCardWrapperAdapter<Product> by lazy {
        ReviewsCardWrapperAdapter(
            ReviewsFilterWrapperAdapter(this.placeholderAdapter, this, model),
            this, productModel, model = model
        )
    }

    /**
     * Kept so a new query can cancel the running one and onDestroy can release the last one.
     */
    private var fetchDisposable: Disposable? = null
    private val trigger: LiveData<Triple<Product, Int, Int>> by lazy {
        MediatorLiveData<Triple<Product, Int, Int>>().apply {
            var entity: Product? = null
            var filter: Int? = null
            var order: Int? = null
            // Publishes only when all three values are non-null. If the product arrives first,
            // nothing is emitted until filter and order have also been set.
            fun setup(product: Product?, filterValue: Int?, orderValue: Int?) {
                if (product != null && filterValue != null && orderValue != null) {
                    value = Triple(product, filterValue, orderValue)
                }
            }
            addSource(productModel.entity) {
                entity = it
                setup(entity, filter, order)
            }
            addSource(model.filter) {
                filter = it
                setup(entity, filter, order)
            }
            addSource(model.order) {
                order = it
                setup(entity, filter, order)
            }
        }.sample(500, TimeUnit.MILLISECONDS)
    }

    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each time the product changes, the review history is requested for its id.
        productModel.entity.observe(viewLifecycleOwner, {
            model.getReviewHistory(it.id)
        })
        binding = FXproductReviewsBinding.inflate(inflater, container, false).apply {
            model = this@XProductReviewsFragment.model
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Looks up the binding created in onCreateView from the inflated view; the block is
        // skipped if there is no view.
        view?.let { DataBindingUtil.getBinding<FXproductReviewsBinding>(it) }?.apply {
            reviews.itemAnimator = itemAnimator
            reviews.adapter = adapter
            reviews.addItemDecoration(SpacingDecoration(requireContext(), 8, true))
            // The double-bang throws if the binding field was cleared before this point.
            reviews.addItemDecoration(
                StickyFilters(
                    1,
                    this@XProductReviewsFragment.binding?.stickyFilters?.root!!
                )
            )
            // On each intercepted touch, reads the item at adapter position 2 and, only if its top
            // moved since the last check, moves the refresh spinner to run from that top to 64 dp
            // below it. Example: top 300 px at density 2.0 gives an end of 300 + 128 = 428 px.
            reviews.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                var top = 0
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    val targetView =
                        this@XProductReviewsFragment.binding?.reviews?.findViewHolderForAdapterPosition(2)
                            ?.takeIf { top != it.itemView.top }
                    if (targetView != null) {
                        top = targetView.itemView.top
                        this@XProductReviewsFragment.binding?.reviewsRefresher?.setProgressViewOffset(
                            true,
                            targetView.itemView.top,
                            (targetView.itemView.top + 64 * resources.displayMetrics.density).roundToInt()
                        )
                    }
                    // Returning false never claims the gesture, so scrolling and child clicks
                    // behave as usual.
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            })
            // Invalidating the current data source makes the Rx paged-list observable build a
            // fresh source from the factory and emit a new list.
            reviewsRefresher.setOnRefreshListener {
                rawAdapter.currentList?.dataSource?.invalidate()
            }
        }

        trigger.observe(viewLifecycleOwner, {
            it?.let { (entity, filter, order) ->
                binding?.reviewsRefresher?.isRefreshing = true
                // Unknown keys fall back to the first map entry; the filter's third element turns
                // the product id into the request field, and the order's second element is the
                // sort field.
                val selectedFilter =
                    model.FILTERS[filter] ?: model.FILTERS.entries.first().value
                val postfield = selectedFilter.third(entity.id)
                val orderField = (ReviewHistoryViewModel.ORDERS[order]
                    ?: ReviewHistoryViewModel.ORDERS.entries.first().value).second
                // Disposing first stops the previous query's list from being submitted after the
                // new one.
                fetchDisposable?.dispose()
                fetchDisposable =
                    RxPagedListBuilder(PagedDataSource.Factory { page, pageSize ->
                        return@Factory UserContentClient.userContentService!!
                            .getUserContent(
                                page,
                                pageSize,
                                postfield,
                                order = orderField
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate {
                                // Runs after the main-thread hop above, so the spinner is changed
                                // on the UI thread; processing then moves back to the computation
                                // scheduler.
                                binding?.reviewsRefresher?.isRefreshing = false
                            }
                            .observeOn(Schedulers.computation())
                            .doAfterSuccess {
                                // Only the first page updates the stats line, which uses the
                                // filter value as a string resource id. postValue is needed
                                // because this runs off the main thread.
                                if (page == 1) {
                                    model.reviewStatsLine.postValue(getString(filter))
                                }
                            }
                    }, defaultConfig)
                        .setFetchScheduler(Schedulers.io())
                        .buildObservable()
                        .subscribe {
                            (rawAdapter.currentList?.dataSource as? PagedDataSource)?.stateLiveData?.removeObserver(
                                stateObserver
                            )
                            (it.dataSource as? PagedDataSource)?.stateLiveData?.observe(
                                viewLifecycleOwner,
                                stateObserver
                            )
                            rawAdapter.submitList(it)
                        }
            }
        })
        // Set after the trigger is observed, so the mediator already has an active observer and
        // the stored selections start the first query.
        model.filter.value = model.currentFilter
        model.order.value = model.currentOrder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last paging subscription so it does not outlive the fragment.
        fetchDisposable?.dispose()
    }

    /**
     * Hides the spinner for every state except INITIAL_LOADING. The observer is moved from the old
     * data source to the new one whenever a list is submitted.
     */
    internal val stateObserver = Observer<PagedDataSource.State> {
        if (it != PagedDataSource.State.INITIAL_LOADING) {
            binding?.reviewsRefresher?.isRefreshing = false
        }
    }

    //endregion

}
