/*
 * Adds a review-summary header above another adapter's items. The header shows the coloured
 * average rating, a star view, a per-star histogram and, when there is enough history, a
 * period-average chart. The header factory passed to HeaderWrapperAdapter inflates it and wires
 * observers on the given lifecycle owner. isExpandedState stores the histogram's open or closed
 * state, and each bind reapplies it. An entity observer, added on attach and removed on detach,
 * refreshes the header whenever the reviewed entity changes.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.Reviewable
import com.dorretia.ratengoods.databinding.VReviewsCardHeaderBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.product.adapters.ExpandableHeader
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

class ReviewsCardWrapperAdapter<T : Reviewable>(
    wrappedAdapter: RecyclerView.Adapter<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val reviewModel: BaseReviewViewModel<T>,
    private var isExpandedState: Boolean = false,
    private val model: ReviewHistoryViewModel,
    private val analyticsPrefix: String? = null
) : HeaderWrapperAdapter<ExpandableHeader>(wrappedAdapter,
    {
        val binding = VReviewsCardHeaderBinding.inflate(LayoutInflater.from(it.context), it, false)

        binding.model = reviewModel
        model.reviewHistory.observe(lifecycleOwner) {
            // The chart needs at least two history entries; with one or none it is hidden. It
            // receives the list in reversed order.
            if (it.size > 1) {
                val text = binding.root.resources.getString(R.string.dynamic_for_good_review)
                binding.periodAverage.show()
                binding.periodAverage.setItems(it.reversed(), text)
            } else {
                binding.periodAverage.hide()
            }
        }
        binding.lifecycleOwner = lifecycleOwner

        /**
         * Accepts a comma decimal, for example "4,5" becomes 4.5; text that cannot be parsed is
         * passed on as null.
         */
        reviewModel.rateAverage.observe(lifecycleOwner) {
            binding.rating.setTextColor(
                ContextCompat.getColor(binding.root.context, Utils.getColorResForRating(it.replace(',', '.')
                    .toDoubleOrNull()))
            )
        }

        /**
         * A null rating is shown as 0.
         */
        reviewModel.rating.observe(lifecycleOwner) { binding.xRatingView.rating = it ?: 0 }

        reviewModel.ratesStats.observe(lifecycleOwner) {
            // The total rating count is the bar maximum, read once each time the stats change.
            val count = reviewModel.rateCount.value ?: 0

            // Each bar's progress is that star's count, and a missing entry counts as 0. For
            // example, with 10 ratings and 4 five-star ones, the five-star bar shows 4 of 10.
            val maxCount = it.getOrElse(5) { 0 }
            binding.progress5.bind(binding.progress5Text, maxCount, count)
            binding.progress4.bind(binding.progress4Text, it.getOrElse(4) { 0 }, count)
            binding.progress3.bind(binding.progress3Text, it.getOrElse(3) { 0 }, count)
            binding.progress2.bind(binding.progress2Text, it.getOrElse(2) { 0 }, count)
            binding.progress1.bind(binding.progress1Text, it.getOrElse(1) { 0 }, count)
        }

        /**
         * A newly created header starts in the stored expanded state.
         */
        ExpandableHeader(binding.root).also { it.isExpanded = isExpandedState }
    }
) {
    override fun onBindHeaderViewHolder(holder: ExpandableHeader) {
        val binding = DataBindingUtil.getBinding<VReviewsCardHeaderBinding>(holder.itemView)
        binding?.let {
            // Expanded shows the histogram and turns the toggle arrow upside down; collapsed hides
            // it and resets the arrow.
            if (isExpandedState) {
                it.histogram.visibility = View.VISIBLE
                it.toggle.rotation = -180f
            } else {
                it.histogram.visibility = View.GONE
                it.toggle.rotation = 0f
            }
            it.histogramHeader.setOnClickListener {
                holder.isExpanded = !holder.isExpanded
                // Logs the analytics event only when opening, and only if a prefix was given.
                if (holder.isExpanded) {
                    analyticsPrefix?.let { prefix -> AmplitudeManager.logEvent("Гистограмма", prefix) }
                }
                // Stores the new state and rebinds position 0, so the visibility and arrow above
                // are applied from isExpandedState.
                isExpandedState = holder.isExpanded
                notifyItemChanged(0)
            }
        }
    }

    // Held as one instance so removeObserver in onDetachedFromRecyclerView removes the same
    // observer that was added.
    private val modelObserver = Observer<T> { notifyHeaderChanged() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Nothing is observed if the context does not resolve to an RngActivity.
        Utils.getRngActivity(recyclerView.context)?.let { reviewModel.entity.observe(it, modelObserver) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        reviewModel.entity.removeObserver(modelObserver)
    }
}

private fun ProgressBar.bind(textView: TextView, progressCount: Int, maxCount: Int) {
    val incomplete = ContextCompat.getDrawable(context, R.drawable.histogram_incomplete)
    val complete = ContextCompat.getDrawable(context, R.drawable.histogram_complete)

    // Max goes first so the progress is not clamped to the previous max
    max = maxCount
    progress = progressCount
    // Progress at or above max uses the complete drawable, which includes the case of no ratings,
    // where 0 >= 0.
    progressDrawable = if (progressCount >= maxCount) complete else incomplete

    // Shows the raw count, not a percentage.
    textView.text = progressCount.toString()
}
