/*
 * Wraps a reviews adapter with a header row that HeaderWrapperAdapter builds from the lambda. The
 * header's data binding gets viewModel for its contents. It also gets lifecycleOwner, so the
 * LiveData in the layout keeps updating while the owner is active.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.VXproductReviewsFiltersBinding
import com.dorretia.ratengoods.product.adapters.XFiltersHolder
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

/**
 * Puts the filters row (stats line, filter and sort menus of viewModel) above the reviews.
 */
class ReviewsFilterWrapperAdapter(
    wrappedAdapter: RecyclerView.Adapter<*>,
    lifecycleOwner: LifecycleOwner,
    viewModel: ReviewHistoryViewModel
) : HeaderWrapperAdapter<XFiltersHolder>(wrappedAdapter, { parent ->
    val binding = VXproductReviewsFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    binding.model = viewModel
    binding.lifecycleOwner = lifecycleOwner
    XFiltersHolder(binding.root)
})
