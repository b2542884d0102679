/*
 * Holds and renders one cart row in a RecyclerView list. bind copies display text from a
 * CartDao.Cart into LiveData fields, starts an asynchronous shop lookup that fills the address and
 * may replace a missing picture, and attaches an observer that swaps the icon between a checked
 * mark and the shop picture. Because holders are recycled, each bind cancels the previous shop
 * request and removes the previous selection observer before adding new ones. onClick forwards
 * clicks with whichever cart was bound last.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ICartBinding
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.tools.utils.formatReceiptAmount
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CartItemViewModel(
	private val binding: ICartBinding,
	private val cartSelectionListener: (View, CartDao.Cart) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Null until the first bind; onClick does nothing while it is null.
	 */
	internal var boundCart: CartDao.Cart? = null
	/**
	 * Kept so the next bind can cancel a lookup still running for the previously bound cart.
	 */
	private var shopAddressDisposable: Disposable? = null
	/**
	 * Kept so it can be removed on rebind; without removal every bind would stack another observer
	 * reacting with an older cart's picture.
	 */
	private var selectionObserver: Observer<Boolean>? = null

	val isSelected = MutableLiveData<Boolean>()
	val shop = MutableLiveData<CharSequence>()
	val amount = MutableLiveData<CharSequence>()
	val positions = MutableLiveData<CharSequence>()
	val status = MutableLiveData<CharSequence>()
	val address = MutableLiveData<CharSequence>()

	fun bind(cart: CartDao.Cart) {
		val resources = itemView.resources
		val shopName = cart.shopName
			?: resources.getString(R.string.cart_default_shop_name)
		val positionsCount = cart.count
		val orderStatus = cart.status
		val orderAmount = cart.amount
		val amountText = itemView.context.formatReceiptAmount(orderAmount)

		// Only carts that are not finished get a status label; finished carts set status to null.
		val statusText = if (orderStatus == CartClient.STATUS_FINISHED) {
			null
		} else {
			resources.getString(R.string.cart_unfinished)
		}

		shop.value = shopName
		loadPicture(cart.shopPicture, cart.shopName)
		// The default amount text is used only when formatReceiptAmount returns null.
		amount.value = amountText
			?: resources.getString(R.string.cart_default_amount)
		// The count both picks the plural form and fills the format, e.g. 3 selects the form for 3
		// and inserts "3".
		positions.value = itemView.resources.getQuantityString(
			R.plurals.cart_offers,
			positionsCount,
			positionsCount
		)
		status.value = statusText
		// Cancelling the old lookup and clearing the address first stops a recycled row from
		// showing the previous shop's address or receiving its late result.
		shopAddressDisposable?.dispose()
		address.value = null
		shopAddressDisposable = CartClient.cartService.getShop(cart.shopId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ shop ->
				if (address.value != shop.address) {
					address.value = shop.address
				}
				// Fall back to the shop's own picture when the cart has none
				if (cart.shopPicture == null) {
					loadPicture(shop.picture, shop.title)
				}
			}, { err: Throwable -> err.printStackTrace() })
		boundCart = cart
		(itemView.context as LifecycleOwner).let { owner ->
			selectionObserver?.let { isSelected.removeObserver(it) }
			selectionObserver = Observer<Boolean> { selected ->
				if (selected != null) {
					if (selected) {
						loadChecked()
					} else {
						// Deselecting restores the cart's own picture, not any fallback picture
						// loaded from the shop lookup.
						loadPicture(cart.shopPicture, cart.shopName)
					}
				}
			}
			// LiveData delivers its current value on observe while the owner is active, so a row
			// bound with isSelected already true shows the checked mark at once.
			isSelected.observe(owner, selectionObserver!!)
		}
	}

	fun onClick(v: View) {
		boundCart?.let { cardItem ->
			cartSelectionListener(v, cardItem)
		}
	}

	private fun loadChecked() {
		GlideApp.with(itemView).run {
			// Clearing first cancels any pending load into the icon so an earlier request cannot
			// overwrite this one.
			clear(binding.icon)

			load(R.drawable.receipt_selected)
				.downsample(DownsampleStrategy.CENTER_OUTSIDE)
				.transform(CircleCrop())
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(binding.icon)
		}
	}

	private fun loadPicture(pictureUrl: String?, shopName: String?) {
		GlideApp.with(itemView).run {
			clear(binding.icon)

			load(Utils.getImageUri(pictureUrl))
				.placeholder(
					ResourcesCompat.getFont(itemView.context, R.font.roboto_regular)?.let { font ->
						RetailDrawable(null, shopName, font)
					}
				)
				.downsample(DownsampleStrategy.CENTER_OUTSIDE)
				.transform(CircleCrop())
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.into(binding.icon)
		}
	}
}
