/*
 * Shows search history entries in a paged list and sends a tapped entry back as the search query.
 * Each row is inflated from the suggestion layout with a plain holder. Binding sets the row's text
 * and a click listener that calls setQuery on the bindings.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.db.ReceiptSearchHistoryItem

class ReceiptSearchHistoryAdapter(
    private val bindings: ReceiptSearchBindings
) : PagedListAdapter<ReceiptSearchHistoryItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ReceiptSearchHistoryItem>() {
    /**
     * Identity is by id, so a changed query under the same id is shown as an update rather than as
     * a removal and an insertion.
     */
    override fun areItemsTheSame(
        oldItem: ReceiptSearchHistoryItem,
        newItem: ReceiptSearchHistoryItem
    ) =
            oldItem.id == newItem.id

    /**
     * Only the query is compared, so changes to other fields of an item do not rebind its row.
     */
    override fun areContentsTheSame(
        oldItem: ReceiptSearchHistoryItem,
        newItem: ReceiptSearchHistoryItem
    ) =
            oldItem.query == newItem.query
}) {
    // The holder is an anonymous plain holder with no cached views, and there is a single view
    // type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object :
                    RecyclerView.ViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.v_search_suggestion,
                                    parent,
                                    false
                            )
                    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, such as a paging placeholder, or a null query clears the row.
        val name = item?.query

        holder.itemView.apply {
            // The safe call skips setting text if the inflated layout has no view with this id.
            findViewById<TextView?>(R.id.suggestion_name)?.text = name
            // Holders are recycled, so the listener is cleared for a null name. Otherwise a
            // placeholder row would keep the previous row's listener and set its query.
            if (name == null) setOnClickListener(null) else setOnClickListener { bindings.setQuery(name) }
        }
    }
}
