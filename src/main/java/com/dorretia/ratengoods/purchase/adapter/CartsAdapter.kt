/*
 * Lists stored carts page by page, with each row bound to a CartItemViewModel that also serves as
 * the view holder. The same tap listener is passed to every holder. Rows are matched by idKey, and
 * a content change is detected by equality of whole carts.
 */
package com.dorretia.ratengoods.purchase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.databinding.ICartBinding
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.viewmodel.CartItemViewModel

/** The locally stored carts as i_cart rows; a tap hands the row's cart to [cartSelectionListener]. */
class CartsAdapter(
	private val owner: LifecycleOwner,
	private val cartSelectionListener: (View, CartDao.Cart) -> Unit
) : PagedListAdapter<CartDao.Cart, CartItemViewModel>(DIFF) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewModel {
		val binding = ICartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		// The holder serves as its own binding model, and the owner lets the row's LiveData
		// bindings update.
		val holder = CartItemViewModel(binding, cartSelectionListener)
		binding.model = holder
		binding.lifecycleOwner = owner
		return holder
	}

	override fun onBindViewHolder(holder: CartItemViewModel, position: Int) {
		// getItem gives null for a position whose page has not loaded yet; bind is then skipped
		// and the holder keeps its previous content.
		getItem(position)?.let(holder::bind)
	}

	companion object {
		private val DIFF = object : DiffUtil.ItemCallback<CartDao.Cart>() {
			override fun areItemsTheSame(oldItem: CartDao.Cart, newItem: CartDao.Cart) = oldItem.idKey == newItem.idKey

			override fun areContentsTheSame(oldItem: CartDao.Cart, newItem: CartDao.Cart) = oldItem == newItem
		}
	}
}
