/*
 * Lists a fixed set of recent shops with at most one selected. Tapping a row sets selectedShop,
 * whose setter reports the chosen Shop to the listener. Then the previously selected row and the
 * tapped row are redrawn.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IShopSelectableBinding
import com.dorretia.ratengoods.network.models.prices.Shop

class RecentShopsAdapter(
        val shops: List<Shop>,
        val shopSelectedListener: ((Shop?) -> Unit)) : RecyclerView.Adapter<RecentShopHolder>() {

    /**
     * Index into shops, where null means no selection. Every assignment calls the listener, even
     * one repeating the current index, and null is passed on as null.
     */
    var selectedShop: Int? = null
        set(value) {
            field = value
            shopSelectedListener(if (value != null) shops[value] else null)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentShopHolder
            = RecentShopHolder(IShopSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun getItemCount(): Int = shops.size

    override fun onBindViewHolder(holder: RecentShopHolder, position: Int) {
        // Holders are built from IShopSelectableBinding, so a binding is expected. If none is
        // found, the row is left unbound.
        val binding = DataBindingUtil.getBinding<IShopSelectableBinding>(holder.itemView) ?: return
        binding.shop = shops[position]
        binding.selected = selectedShop != null && position == selectedShop
        holder.itemView.setOnClickListener {
            AnalyticsUtils.logEvent("Добавление цены", "Клик на магазин из списка недавних", null)
            // The old index is saved before the setter runs so that its row can be redrawn.
            // Example: with row 2 selected, tapping row 5 reports shops[5] and redraws rows 2 and
            // 5.
            val previous = selectedShop
            selectedShop = position
            previous?.let { notifyItemChanged(it) }
            notifyItemChanged(position)
        }
    }
}
