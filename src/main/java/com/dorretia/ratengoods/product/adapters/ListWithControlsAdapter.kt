package com.dorretia.ratengoods.product.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * A card header, then the items fetched page by page (the next page is asked for once the loading
 * row at the end comes into view), or the no-data row once nothing came. fetchState gets
 * (FETCHING, true) when a page is asked for and (FETCHED, more pages may follow) when it arrives.
 */
abstract class ListWithControlsAdapter<T>(private val fetchState: MutableLiveData<Pair<Int, Boolean>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<T>()
    private var page = 0
    private var hasMore = true
    private var fetching = false
    /** Bumped by reset, so a page asked for before it is dropped. */
    private var generation = 0

    abstract fun inflateCardHeader(parent: ViewGroup): View
    abstract fun createDataHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindData(data: RecyclerView.ViewHolder, position: Int)
    abstract fun inflateNoData(parent: ViewGroup): View
    abstract fun fetchPage(page: Int, callback: (List<T>) -> Unit)

    fun getItemAt(position: Int): T = items[position]

    fun reset() {
        generation++
        items.clear()
        page = 0
        hasMore = true
        fetching = false
        notifyDataSetChanged()
    }

    fun fetch() {
        if (fetching || !hasMore) return
        fetching = true
        fetchState.value = FETCHING to true
        val requested = page + 1
        val asked = generation
        fetchPage(requested) { list ->
            if (asked != generation) return@fetchPage
            fetching = false
            page = requested
            hasMore = list.isNotEmpty()
            items.addAll(list)
            notifyDataSetChanged()
            fetchState.value = FETCHED to hasMore
        }
    }

    private val noData get() = items.isEmpty() && !hasMore

    override fun getItemCount() = 1 + items.size + if (noData || hasMore) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position == 0 -> TYPE_HEADER
        position <= items.size -> TYPE_DATA
        noData -> TYPE_NO_DATA
        else -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> object : RecyclerView.ViewHolder(inflateCardHeader(parent)) {}
        TYPE_DATA -> createDataHolder(parent)
        TYPE_NO_DATA -> object : RecyclerView.ViewHolder(inflateNoData(parent)) {}
        else -> object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_DATA -> onBindData(holder, position - 1)
            TYPE_LOADING -> fetch()
        }
    }

    companion object {
        const val FETCHING = 0
        const val FETCHED = 1
        private const val TYPE_HEADER = 0
        private const val TYPE_DATA = 1
        private const val TYPE_NO_DATA = 2
        private const val TYPE_LOADING = 3
    }
}
