package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adds count header rows before the wrapped adapter's items (position [POSITION_TOP]), or after them
 * as footer rows ([POSITION_BOTTOM]). The rows are made by factory (or an override of
 * onCreateHeaderViewHolder) and bound by bind; mode says when they show: [MODE_WHEN_EMPTY] only while
 * the wrapped adapter has no items (a placeholder), [MODE_WHEN_NOT_EMPTY] only while it has some
 * (a title), [MODE_ALWAYS]. headerVisible hides them whatever the mode. In a grid a header row spans
 * spanCount columns. The wrapped adapter's changes pass through, shifted past the header rows.
 */
open class HeaderWrapperAdapter<VH : RecyclerView.ViewHolder>(
    val wrappedAdapter: RecyclerView.Adapter<*>,
    private val factory: ((ViewGroup) -> VH)? = null,
    private val bind: ((VH) -> Unit)? = null,
    private val recycle: ((VH) -> Unit)? = null,
    private val mode: Int = MODE_ALWAYS,
    private val position: Int = POSITION_TOP,
    private val count: Int = 1,
    private val spanCount: Int = 1
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = nextHeaderViewType.getAndDecrement()
    private var rows = 0

    var headerVisible = true
        set(value) {
            field = value
            update(true)
        }

    @Suppress("UNCHECKED_CAST")
    private val wrapped get() = wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    init {
        rows = headerRows()
        wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                update(true)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                if (!update(false)) notifyItemRangeChanged(shift(positionStart), itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (!update(false)) notifyItemRangeChanged(shift(positionStart), itemCount, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (!update(false)) notifyItemRangeInserted(shift(positionStart), itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (!update(false)) notifyItemRangeRemoved(shift(positionStart), itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (!update(false) && itemCount == 1) notifyItemMoved(shift(fromPosition), shift(toPosition))
            }
        })
    }

    /** Whether the header rows show while the wrapped adapter holds itemCount items. */
    protected open fun isHeaderShown(itemCount: Int) = when (mode) {
        MODE_WHEN_EMPTY -> itemCount == 0
        MODE_WHEN_NOT_EMPTY -> itemCount > 0
        else -> true
    }

    private fun headerRows() = if (headerVisible && isHeaderShown(wrappedAdapter.itemCount)) count else 0

    /** Recounts the header rows; on a change, or when forced, the whole list is redrawn. Returns whether it was. */
    protected fun update(force: Boolean): Boolean {
        val newRows = headerRows()
        if (newRows == rows && !force) return false
        rows = newRows
        notifyDataSetChanged()
        return true
    }

    private fun shift(wrappedPosition: Int) = if (position == POSITION_TOP) wrappedPosition + rows else wrappedPosition

    private fun headerStart() = if (position == POSITION_TOP) 0 else wrappedAdapter.itemCount

    private fun isHeader(adapterPosition: Int) = adapterPosition - headerStart() in 0 until rows

    private fun toWrapped(adapterPosition: Int) = if (position == POSITION_TOP) adapterPosition - rows else adapterPosition

    override fun getItemCount() = wrappedAdapter.itemCount + rows

    override fun getItemViewType(position: Int) =
        if (isHeader(position)) headerViewType else wrappedAdapter.getItemViewType(toWrapped(position))

    override fun getItemId(position: Int) =
        if (isHeader(position)) headerViewType * 1000L - (position - headerStart()) else wrappedAdapter.getItemId(toWrapped(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == headerViewType) onCreateHeaderViewHolder(parent) else wrapped.onCreateViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeader(position)) onBindHeaderViewHolder(holder as VH) else wrapped.onBindViewHolder(holder, toWrapped(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (isHeader(position)) onBindHeaderViewHolder(holder as VH) else wrapped.onBindViewHolder(holder, toWrapped(position), payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType == headerViewType) onHeaderViewRecycled(holder as VH) else wrapped.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType != headerViewType) wrapped.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType != headerViewType) wrapped.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        if (spanCount <= 1) return
        val inner = grid.spanSizeLookup
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (isHeader(position)) spanCount else inner.getSpanSize(toWrapped(position))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    open fun onCreateHeaderViewHolder(parent: ViewGroup): VH =
        factory?.invoke(parent) ?: throw IllegalStateException("No header factory")

    open fun onBindHeaderViewHolder(holder: VH) {
        bind?.invoke(holder)
    }

    open fun onHeaderViewRecycled(holder: VH) {
        recycle?.invoke(holder)
    }

    /** Rebinds the header rows. */
    fun notifyHeaderChanged() {
        if (rows > 0) notifyItemRangeChanged(headerStart(), rows)
    }

    companion object {
        const val MODE_WHEN_EMPTY = 0
        const val MODE_WHEN_NOT_EMPTY = 1
        const val MODE_ALWAYS = 2
        const val POSITION_TOP = 0
        const val POSITION_BOTTOM = 1

        /** Each wrapper's rows get a view type of their own, so that nested wrappers never mix them. */
        private val nextHeaderViewType = AtomicInteger(-1000)
    }
}
