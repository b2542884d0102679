package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

/**
 * A header (sorting, filters) over wrappedAdapter, which wraps pagedAdapter: a refresh or a new list
 * goes to the paged adapter under it.
 */
open class RefreshableHeaderWrapperAdapter<HVH : RecyclerView.ViewHolder, T : Any, VH : RecyclerView.ViewHolder>(
    private val pagedAdapter: ListenablePagedListAdapter<T, VH>,
    wrappedAdapter: RecyclerView.Adapter<*>,
    factory: (ViewGroup) -> HVH,
    bind: ((HVH) -> Unit)? = null
) : HeaderWrapperAdapter<HVH>(wrappedAdapter, factory, bind), IRefreshableAdapter {

    override fun refresh() {
        (pagedAdapter as? IRefreshableAdapter)?.refresh() ?: pagedAdapter.currentList?.dataSource?.invalidate()
    }

    fun submitList(list: PagedList<T>?) = pagedAdapter.submitList(list)
}
