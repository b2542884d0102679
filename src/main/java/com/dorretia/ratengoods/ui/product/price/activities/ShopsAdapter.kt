/*
 * Displays paged shop results. DiffUtil treats items with the same id as the same shop and redraws
 * them only when title or address change. A click reports the shop at the holder's current
 * position. Each change of the current list invokes the optional listChangedListener.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.IShopBinding
import com.dorretia.ratengoods.network.client.api.ShopClient

class ShopsAdapter(private val shopSelectedListener: ((ShopClient.Shop) -> Unit),
                   private val listChangedListener: ((() -> Unit)?) = null) :
        PagedListAdapter<ShopClient.Shop, ShopHolder>(object : DiffUtil.ItemCallback<ShopClient.Shop>() {
            /**
             * Identity rests on id alone, so a shop whose title changes is updated in place rather
             * than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: ShopClient.Shop, newItem: ShopClient.Shop)
                    = oldItem.id == newItem.id

            /**
             * Changes in any other field are not detected, so such rows keep their old content.
             */
            override fun areContentsTheSame(oldItem: ShopClient.Shop, newItem: ShopClient.Shop): Boolean
                    = oldItem.title == newItem.title && oldItem.address == newItem.address

        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHolder
            = ShopHolder(IShopBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ShopHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<IShopBinding>(holder.itemView)
        // getItem returns null for a placeholder that is not yet loaded, and the binding then
        // receives a null shop.
        binding?.shop = getItem(position)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it stays correct after inserts or removals.
            // Rows with NO_POSITION and unloaded items are ignored.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) getItem(current)?.run(shopSelectedListener)
        }
    }

    // Called after every list swap, including a swap to a null list.
    override fun onCurrentListChanged(currentList: PagedList<ShopClient.Shop>?) {
        listChangedListener?.invoke()
    }
}
