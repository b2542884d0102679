package com.dorretia.ratengoods.receipt.receipt_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.IReceiptSearchItemMatchedBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.catalog.Product

/**
 * The matched items of a found receipt (item, its product, its position); a tap on one opens the
 * receipt at that item.
 */
class ReceiptSearchItemAdapter(
    private val onItemClick: (ReceiptClient.ReceiptItem) -> Unit
) : RecyclerView.Adapter<ReceiptSearchItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: IReceiptSearchItemMatchedBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<Triple<ReceiptClient.ReceiptItem, Product?, Long>> = emptyList()

    fun setItems(items: List<Triple<ReceiptClient.ReceiptItem, Product?, Long>>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(IReceiptSearchItemMatchedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val (item, product) = items[position]
        holder.binding.item = item
        holder.binding.product = product
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
