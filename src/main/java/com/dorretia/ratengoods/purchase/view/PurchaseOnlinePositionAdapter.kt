/*
 * Paged RecyclerView adapter for cart positions, diffed with the given Differ. Each row inflates a
 * data-bound layout whose holder, a PositionViewModel, is also set as the binding's vm.
 */
package com.dorretia.ratengoods.purchase.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IPurchaseOnlinePositionBinding
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel

class PurchaseOnlinePositionAdapter(
    private val fragment: PurchaseOnlineCheckoutFragment,
    differ: CartPositionDao.CartPosition.Differ
) : PagedListAdapter<CartPositionDao.CartPosition, PositionViewModel>(differ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewModel {
        val b = DataBindingUtil.inflate<IPurchaseOnlinePositionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.i_purchase_online_position,
            parent,
            false
        )
        // The view holder doubles as the binding's view model
        return PositionViewModel(b.root).also {
            b.vm = it
            // Uses the fragment's view lifecycle owner, which exists only while the fragment has a
            // view, so row bindings stop observing when that view is destroyed.
            b.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }

    override fun onBindViewHolder(holder: PositionViewModel, position: Int) {
        // getItem can return null for entries of the paged list that are not loaded yet; such
        // holders are not rebound and keep their previous content.
        getItem(position)?.let { holder.bind(it) }
    }
}
