package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.FDeliveryPurchasesBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.PurchaseActivity
import com.dorretia.ratengoods.purchase.PurchaseOnlineActivity
import com.dorretia.ratengoods.purchase.adapter.CartsAdapter
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.util.Fetcher
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/** The "my purchases" tab of the delivery hub: every cart of the user, stored locally and filled from the backend. */
class DeliveryPurchasesFragment : Fragment() {
	private var binding: FDeliveryPurchasesBinding? = null
	private var purchases: Disposable? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val b = FDeliveryPurchasesBinding.inflate(inflater, container, false)
		binding = b
		b.deliveryPurchasesPlaceholder.root.visibility = View.GONE
		b.refresh.setOnRefreshListener { showPurchases() }
		showPurchases()
		return b.root
	}

	private fun showPurchases() {
		val b = binding ?: return
		purchases?.dispose()
		purchases = showPurchases(viewLifecycleOwner, b.items)
		b.refresh.isRefreshing = false
	}

	override fun onDestroyView() {
		purchases?.dispose()
		binding = null
		super.onDestroyView()
	}

	companion object {
		/** A finished cart opens its order, an open one its catalogue (online) or the cart scanner (in a shop). */
		fun openCart(v: View, cart: CartDao.Cart) {
			val context = v.context
			when {
				cart.status == CartClient.STATUS_FINISHED -> context.startActivity(PurchaseActivity.getStartIntent(context, cart))
				cart.type == CartDao.TYPE_ONLINE -> context.startActivity(PurchaseOnlineActivity.getStartIntentForCatalog(context, cart))
				else -> context.startActivity(XScannerActivity.getStartIntentForShop(context, cart.shopId))
			}
		}

		/** Lists all carts in [items] page by page; the returned disposable stops it. */
		fun showPurchases(owner: LifecycleOwner, items: RecyclerView): Disposable {
			val adapter = CartsAdapter(owner, ::openCart)
			items.adapter = adapter
			val fetcher = Fetcher<CartDao.Cart>({ page, pageSize ->
				CartClient.cartService.getCarts(
					page = page, size = pageSize,
					expands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
				).flatMap { CartUtils.mergeCarts(it.results) }.map { it.isNotEmpty() }
			}, CartUtils.DEFAULT_CONFIG)
			val disposables = CompositeDisposable()
			disposables += fetcher.queue.concatMapCompletable { it }.subscribe()
			disposables += RxPagedListBuilder(
				DB.getInstance().cartDao().getCarts().mapByPage(fetcher.pageCountingMapper),
				CartUtils.DEFAULT_CONFIG
			)
				.setBoundaryCallback(fetcher.boundaryCallback)
				.buildFlowable(BackpressureStrategy.BUFFER)
				.subscribeBy(onError = Utils::networkError) {
					it.dataSource.addInvalidatedCallback(fetcher.invalidationCallback)
					adapter.submitList(it)
				}
			return disposables
		}
	}
}
