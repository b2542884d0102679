/*
 * Extends PagedListAdapter so other objects can react each time the current list is swapped.
 * onCurrentListChanged passes every change to two listener lists: one receives only the new list,
 * the other receives both the old and the new.
 */
package com.dorretia.ratengoods.ui.main.adapters

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A PagedListAdapter that tells its listeners each time its current list is replaced.
 */
abstract class ListenablePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, VH>(diffCallback) {

    private val listListeners = mutableListOf<(PagedList<T>?) -> Unit>()
    private val pagedListListeners = mutableListOf<(PagedList<T>?, PagedList<T>?) -> Unit>()

    /** Told the list replaced as well as the new one. */
    fun addPagedListListener(listener: (previousList: PagedList<T>?, currentList: PagedList<T>?) -> Unit) {
        pagedListListeners += listener
    }

    fun addListListener(listener: (PagedList<T>?) -> Unit) {
        listListeners += listener
    }

    fun removeListListener(listener: (PagedList<T>?) -> Unit) {
        listListeners -= listener
    }

    override fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {
        super.onCurrentListChanged(previousList, currentList)
        // Iterating over copies lets a listener add or remove listeners during the call without a
        // ConcurrentModificationException.
        listListeners.toList().forEach { it(currentList) }
        pagedListListeners.toList().forEach { it(previousList, currentList) }
    }
}
