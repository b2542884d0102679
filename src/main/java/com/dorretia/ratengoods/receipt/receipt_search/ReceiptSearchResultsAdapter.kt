package com.dorretia.ratengoods.receipt.receipt_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.databinding.IReceiptSearchResultBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.ReceiptSearchItemViewHolder

/**
 * The receipts found, in the order of the search (order), each marked as the first or last of its
 * day for the day headers of ReceiptItemDecoration.
 */
class ReceiptSearchResultsAdapter(
    private val bindings: ReceiptSearchBindings
) : PagedListAdapter<ReceiptClient.ReceiptHeader, ReceiptSearchItemViewHolder>(object :
    DiffUtil.ItemCallback<ReceiptClient.ReceiptHeader>() {
    override fun areItemsTheSame(oldItem: ReceiptClient.ReceiptHeader, newItem: ReceiptClient.ReceiptHeader) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ReceiptClient.ReceiptHeader, newItem: ReceiptClient.ReceiptHeader) =
        oldItem == newItem
}) {
    var order = ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReceiptSearchItemViewHolder(IReceiptSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReceiptSearchItemViewHolder, position: Int) {
        val receipt = getItem(position) ?: return
        val day = receipt.dateTime.toLocalDate()
        holder.dateTime = receipt.dateTime
        // A row starts its day when the row before is of another day, and ends it when the row
        // after is; rows not loaded yet count as another day.
        holder.dayTop = position == 0 || getItem(position - 1)?.dateTime?.toLocalDate() != day
        holder.dayBottom = position == itemCount - 1 || getItem(position + 1)?.dateTime?.toLocalDate() != day
        holder.bind(receipt, bindings)
    }
}
