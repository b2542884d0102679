/*
 * Shows shops as a paged list of rows, each backed by a data-bound ShopViewModel holder. When a
 * row is selected, it asks the fragment's activity-scoped CartViewModel to start a cart click, and
 * navigates to the shop screen with the shop's id and title only when that call reports back.
 */
package com.dorretia.ratengoods.purchase.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IPurchaseOnlineShopBinding
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel

class PurchaseOnlineShopsAdapter(
  private val fragment: PurchaseOnlineShopsFragment,
  diff: DiffUtil.ItemCallback<CartClient.Shop>
) : PagedListAdapter<CartClient.Shop, ShopViewModel>(diff) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewModel {
    val inflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<IPurchaseOnlineShopBinding>(
      inflater,
      R.layout.i_purchase_online_shop,
      parent,
      false
    )
    // The two values passed back by startCartClick are ignored; navigation relies only on the shop
    // captured from the row.
    val holder = ShopViewModel(
      binding.root,
      shopSelectionListener = { view, shop ->
        fragment.vm.startCartClick(view, shop.id) { _, _ ->
          fragment.findNavController().navigate(
            PurchaseOnlineShopsFragmentDirections.selectShop(
              shop.id, shop.title
            )
          )
        }
      }
    )

    binding.vm = holder
    // Ties the row's bindings to the fragment's view lifecycle, so binding updates stop once the
    // view is destroyed.
    binding.lifecycleOwner = fragment.viewLifecycleOwner

    return holder
  }

  override fun onBindViewHolder(holder: ShopViewModel, position: Int) {
    // A paged list can return null for a position that is not loaded yet; such a row keeps
    // whatever it last showed.
    getItem(position)?.let(holder::bind)
  }

}
