/*
 * Lists the shops currently in the cart, page by page. On each view creation it builds an Rx
 * paged-list stream whose pages come from the cart service, filtered to in-cart shops and ordered
 * by id ascending. Each emitted list goes to the adapter, and errors go to the shared network
 * error handler. The subscription and binding live only as long as the view.
 */
package com.dorretia.ratengoods.purchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseOnlineShopsBinding
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class PurchaseOnlineShopsFragment : Fragment(R.layout.f_purchase_online_shops) {

  private var binding: FPurchaseOnlineShopsBinding? = null

  /**
   * Activity-scoped, so the adapter's click handling and other screens in the activity share one
   * instance.
   */
  internal val vm: CartViewModel by activityViewModels()

  /**
   * Kept so the running page subscription can be dropped when the view is rebuilt or destroyed.
   */
  private var fetchDisposable: Disposable? = null

  /**
   * Lazy, so one adapter serves every view this fragment instance creates.
   */
  private val adapter: PurchaseOnlineShopsAdapter by lazy {
    PurchaseOnlineShopsAdapter(this, CartClient.Shop.Diff)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val localBinding = FPurchaseOnlineShopsBinding.inflate(inflater, container, false)

    binding = localBinding

    return localBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setHasOptionsMenu(true)

    // Drops any earlier stream first, so two streams never submit lists to the same adapter.
    fetchDisposable?.dispose()

    // BUFFER keeps every emitted list rather than dropping any when the subscriber is slower.
    fetchDisposable = RxPagedListBuilder(
      PagedDataSource.Factory { pageNumber, pageSize ->
        CartClient.cartService.getShops(
          page = pageNumber,
          pageSize = pageSize,
          filter = ShopClient.ShopsFilter(
            inCart = true
          ),
          order = ShopClient.ShopsOrder(ShopClient.ShopsOrders.ID_ASC)
        )
      },
      CartUtils.DEFAULT_CONFIG
    ).buildFlowable(BackpressureStrategy.BUFFER)
      .subscribeBy(
        onError = {
          Utils.networkError(it)
        },
        onNext = {
          adapter.submitList(it)
        }
      )

    (activity as? RngActivity)?.setTitle(getString(R.string.purchase_online_start_title))

    // Spacing of 16 is passed to SpacingDecoration, which adds its own decoration each time this
    // runs on a new view.
    binding?.items?.apply {
      addItemDecoration(
        SpacingDecoration(requireContext(), 16, false)
      )

      adapter = this@PurchaseOnlineShopsFragment.adapter
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    fetchDisposable?.dispose()

    // Cleared so the fragment holds no views after they are destroyed.
    binding = null
  }

}
