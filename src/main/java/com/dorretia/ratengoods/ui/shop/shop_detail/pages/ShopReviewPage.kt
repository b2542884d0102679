/*
 * Fragment that shows the shop's reviews in a RecyclerView and loads them through the
 * activity-scoped ShopDetailViewModel. onCreateView binds the layout, builds the list and then
 * observes the ViewModel. A non-null trigger shows the refresh spinner and calls getReviews, and
 * each reviewItems emission hides the spinner and feeds the innermost adapter. The list adapter is
 * a chain of wrappers around UserContentAdapter, and only the outermost wrapper is attached to the
 * RecyclerView. Touch handling stops the parent ViewPager2 from swiping while the list is dragged
 * and moves the pull-to-refresh indicator to follow the item at adapter position 2.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail.pages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FShopReviewBinding
import com.dorretia.ratengoods.databinding.VXproductReviewsNoDataBinding
import com.dorretia.ratengoods.product.utils.StickyFilters
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.utils.AutoClearedDataBinding
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.animators.ExpandableAnimator
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.shop.shop_detail.ReviewsCardWrapperAdapter
import com.dorretia.ratengoods.ui.shop.shop_detail.ReviewsFilterWrapperAdapter
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel
import kotlin.math.roundToInt

class ShopReviewPage : Fragment() {

    private var binding by AutoClearedDataBinding<FShopReviewBinding>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FShopReviewBinding.inflate(inflater, container, false)
        binding.model = viewModel
        setupRecycler()
        // Pull-to-refresh repeats the request with the current trigger's three values. If no
        // trigger is set, no request is made.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.trigger.value?.let { trigger ->
                viewModel.getReviews(trigger.first, trigger.second, trigger.third)
            }
        }
        // Block the parent pager's swiping while the list is being dragged
        binding.items.setOnTouchListener { view, motionEvent ->
            activity?.findViewById<ViewPager2>(R.id.pager).apply {
                // Any action other than a move, such as down, up or cancel, turns pager swiping
                // back on. If there is no activity or no pager, the call is skipped.
                if (motionEvent.action == MotionEvent.ACTION_MOVE) this?.isUserInputEnabled = false
                else this?.isUserInputEnabled = true
            }
            // Returning false lets the RecyclerView still receive the event and scroll on it.
            false

        }
        viewModel.trigger.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.refreshLayout.isRefreshing = true
            viewModel.getReviews(it.first, it.second, it.third)
        }

        viewModel.reviewItems.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            rawAdapter.submitList(it)
        }
        viewModel.reviewStatsLineTrigger.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The pair's first element is a string resource id. It is resolved here with the
            // fragment's context and then posted back to the ViewModel.
            viewModel.reviewStatsLine.postValue(getString(it.first))
        }
        return binding.root
    }

    /**
     * The lazy adapters are built on first use in setupRecycler. They are then reused for the
     * lifetime of this fragment instance, including when the view is recreated.
     */
    private val rawAdapter by lazy {
        UserContentAdapter(
            this,
            "Магазин",
            hasProduct = false
        )
    }

    private val placeholderAdapter by lazy {
        // The lambda supplies the view holder for the empty-state layout, which is bound to the
        // same ViewModel.
        PlaceholderPagedWrapperAdapter(this, rawAdapter, {
            VXproductReviewsNoDataBinding.inflate(
                layoutInflater,
                it,
                false
            ).apply {
                this.model = viewModel
                this.lifecycleOwner = this@ShopReviewPage
            }.root.toViewHolder()
        })
    }

    private val adapter by lazy {
        ReviewsCardWrapperAdapter(
            ReviewsFilterWrapperAdapter(
                placeholderAdapter,
                this,
                viewModel = viewModel
            ),
            this,
            viewModel,
            model = viewModel,
            analyticsPrefix = "Карточка магазина"
        )
    }

    private val itemAnimator by lazy {
        ExpandableAnimator()
    }

    private fun setupRecycler() {
        binding.items.adapter = adapter
        binding.items.itemAnimator = itemAnimator
        binding.items.addItemDecoration(
            SpacingDecoration(
                requireContext(), 8, true
            )
        )
        binding.items.addItemDecoration(
            StickyFilters(
                1, binding.stickyFilters.root
            )
        )
        binding.items.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Holds the last item top applied to the refresh indicator, so the offset is reset
            // only when that top changes.
            var top = 0
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                this@ShopReviewPage.binding.items.findViewHolderForAdapterPosition(
                    2
                )?.let {
                    if (top != it.itemView.top) {
                        // The spinner starts at the item's top and ends 64dp lower. For example, a
                        // top of 300px at density 2.0 gives an end of 300 + 128 = 428px.
                        this@ShopReviewPage.binding.refreshLayout.setProgressViewOffset(
                            true,
                            it.itemView.top,
                            ((it.itemView.top.toFloat() + 64 * resources.displayMetrics.density).roundToInt())
                        )
                        top = it.itemView.top
                    }
                }
                // The listener never intercepts, so touches always reach the list and its
                // children.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * The ViewModel is scoped to the activity, so other fragments of that activity share the same
     * instance.
     */
    private val viewModel by activityViewModels<ShopDetailViewModel>()

}
