/*
 * Shows reviews in a RecyclerView through data binding. Each row's holder is a
 * ReviewPreviewViewModel built from the v_xreview_main binding. The item list, page number and
 * load callbacks come from RecyclerPageableAdapter. Binding the last row calls loadItems, which
 * fetches page mPage from ReviewClient and passes the results to setLoadSuccess or the error to
 * setLoadFailed.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VXreviewMainBinding
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.reviews.holders.ReviewPreviewViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewsAdapter(context: Context) : RecyclerPageableAdapter<ReviewClient.Review>(context), FeedsAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The cast holds because this layout generates VXreviewMainBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mInfalter,
                R.layout.v_xreview_main,
                parent,
                false
        )  as VXreviewMainBinding

        val holderView = binding.root
        val viewModel = ReviewPreviewViewModel(holderView, "Отзывы")
        // assign viewmodel to view
        binding.lifecycleOwner = Utils.getRngActivity(mContext.get()) as LifecycleOwner
        binding.model = viewModel
        binding.isCardStack = false
        // Fixed preview height of 260dp, converted to pixels.
        binding.previewHeight = Utils.dpToPx(260)

        // The view model itself is the ViewHolder, so bind can cast it back.
        return viewModel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewPreviewViewModel = holder as ReviewPreviewViewModel
        // Setting the observable field is what rebinds the row's views.
        reviewPreviewViewModel.review.set(mItems[position])

        // Every bind of the last row calls loadItems.
        if (position == mItems.size - 1) {
            loadItems()
        }
    }

    override fun clear() {
        clearItems()
    }

    override fun requestItems() {
        startLoader()
    }

    override fun loadItems() {

        // A request still in flight is disposed and replaced, so at most one is active.
        if (mDisposable != null) {
            mDisposable?.dispose()
            mDisposable = null
        }

        // If getReviewService returns null, the chain yields null and mDisposable stays null.
        mDisposable = ReviewClient.getReviewService()
                ?.getReviews(mPage, null, ReviewClient.ReviewFilter(true), "-created", REVIEW_INCLUDE, REVIEW_EXPAND)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        { result ->
                            setLoadSuccess(result.results)
                        },
                        {
                            error ->
                            setLoadFailed(error)
                        }
                )
    }

    companion object {
        /**
         * Comma-separated names, sent unchanged as the include and expand arguments.
         */
        private val REVIEW_INCLUDE = "counters,images,user__labels"

        private val REVIEW_EXPAND = "product_card,user"
    }
}
