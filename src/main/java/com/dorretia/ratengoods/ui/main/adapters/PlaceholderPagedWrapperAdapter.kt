package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one placeholder row once the paged adapter's list has loaded empty (not while none has
 * arrived yet). It follows the list until lifecycleOwner is destroyed.
 */
class PlaceholderPagedWrapperAdapter<PVH : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder>(
    lifecycleOwner: LifecycleOwner,
    private val pagedAdapter: ListenablePagedListAdapter<*, VH>,
    placeholderHolderCreator: (ViewGroup) -> PVH,
    placeholderHolderBinder: ((PVH) -> Unit)? = null
) : HeaderWrapperAdapter<PVH>(pagedAdapter, placeholderHolderCreator, placeholderHolderBinder, mode = MODE_WHEN_EMPTY) {

    private val listener: (PagedList<*>?) -> Unit = { update(false) }

    init {
        pagedAdapter.addListListener(listener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = pagedAdapter.removeListListener(listener)
        })
    }

    // Read through wrappedAdapter: this runs from the base class's constructor, before pagedAdapter is set.
    override fun isHeaderShown(itemCount: Int) = (wrappedAdapter as ListenablePagedListAdapter<*, *>).currentList != null && itemCount == 0
}
