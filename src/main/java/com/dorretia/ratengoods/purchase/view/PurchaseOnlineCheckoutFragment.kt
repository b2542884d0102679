/*
 * Shows the cart as a list of positions that can be swiped away, with a placeholder row and an
 * optional catalog-link row added around them. Each cart value observed on the shared activity
 * view model triggers a list fetch. Each paged list that arrives is submitted to the position
 * adapter. That adapter is wrapped once or twice by HeaderWrapperAdapter, and the outer wrapper is
 * what the RecyclerView gets. The bottom navigation is hidden while this screen is shown and is
 * shown again when the fragment is destroyed.
 */
package com.dorretia.ratengoods.purchase.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseOnlineCheckoutBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.purchase.viewmodel.PositionViewModel
import com.dorretia.ratengoods.tools.utils.AutoClearedDataBinding
import com.dorretia.ratengoods.tools.utils.NonSwipeableViewHolder
import com.dorretia.ratengoods.tools.utils.toNonSwipeableViewHolder
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.chat.rooms.utils.SwipeDismissHelper
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.disposables.Disposable

class PurchaseOnlineCheckoutFragment : Fragment(R.layout.f_purchase_online_checkout) {

    /**
     * Scoped to the activity, so the cart state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    internal val vm: CartViewModel by activityViewModels()

    /**
     * Created once per fragment instance and reused when the view is recreated; it gets the
     * fragment so each row can bind to the current view lifecycle.
     */
    private val rawAdapter: PurchaseOnlinePositionAdapter by lazy {
        PurchaseOnlinePositionAdapter(this, CartPositionDao.CartPosition.Differ)
    }

    /**
     * Wraps the position adapter with one extra row, passed position 1 and count 1, that opens the
     * shop catalog; it is used only when the navigation argument skippedCatalog is true.
     */
    private val footerAdapter: HeaderWrapperAdapter<NonSwipeableViewHolder> by lazy {
        HeaderWrapperAdapter<NonSwipeableViewHolder>(
            rawAdapter,
            factory = { vg ->
                LayoutInflater.from(vg.context)
                    .inflate(R.layout.i_purchase_online_checkout_to_catalog, vg, false).toNonSwipeableViewHolder()
            },
            bind = {
                it.itemView.findViewById<View>(R.id.to_catalog_root).setOnClickListener {
                    // When the cart has no value yet, the click does nothing; otherwise it
                    // navigates with the cart's shop id and name, then logs the event.
                    vm.cart.value?.let { model ->
                        findNavController().navigate(
                            PurchaseOnlineCheckoutFragmentDirections.toCatalogRoot(
                                model.shopId,
                                model.shopName
                            )
                        )
                        AmplitudeManager.logEvent(
                            "В каталог",
                            "Корзина"
                        )
                    }
                }
            },
            position = 1,
            count = 1
        )
    }

    private val args: PurchaseOnlineCheckoutFragmentArgs by navArgs()

    /**
     * Outermost adapter set on the list: it adds a placeholder row at position 0 to either the
     * footer-wrapped adapter or the bare position adapter, chosen by skippedCatalog.
     */
    private val adapter: HeaderWrapperAdapter<NonSwipeableViewHolder> by lazy {
        HeaderWrapperAdapter<NonSwipeableViewHolder>(
            if (args.skippedCatalog) {
                footerAdapter
            } else {
                rawAdapter
            },
            factory = { vg ->
                LayoutInflater.from(vg.context)
                    .inflate(R.layout.i_purchase_online_checkout_placeholder, vg, false).toNonSwipeableViewHolder()
            },
            bind = {
                it.itemView.findViewById<View>(R.id.to_catalog_root).setOnClickListener {
                    // The placeholder row carries the same catalog link as the footer, with the
                    // same null guard on the cart value.
                    vm.cart.value?.let { model ->
                        findNavController().navigate(
                            PurchaseOnlineCheckoutFragmentDirections.toCatalogRoot(
                                model.shopId,
                                model.shopName
                            )
                        )
                        AmplitudeManager.logEvent(
                            "В каталог",
                            "Корзина"
                        )
                    }
                }
            },
            position = 0
        )
    }

    /**
     * Holds the binding of the current view only; it is read through null-safe calls because it
     * can be absent outside the view lifecycle.
     */
    private var binding by AutoClearedDataBinding<FPurchaseOnlineCheckoutBinding>()
    private var fetchDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FPurchaseOnlineCheckoutBinding.inflate(inflater, container, false)

        binding.vm = vm
        // Ties LiveData bound in the layout to the view's lifecycle rather than the fragment's, so
        // updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as RngActivity).hideBottomNavigation(true)
        // Each cart emission, including the current value delivered when observing starts, asks
        // the view model to refetch positions; the result comes back through pagedList.
        vm.cart.observe(viewLifecycleOwner, Observer {
            vm.fetchList()
        })
        // Every fetched list is submitted, including an empty one.
        vm.pagedList.observe(viewLifecycleOwner, Observer { list ->
            rawAdapter.submitList(list)
        })

        (activity as? RngActivity)?.setTitle(getString(R.string.purchase_online_catalog_cart))

        binding?.items?.apply {
            val background = ColorDrawable(Color.RED)
            val delete = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)?.also {
                it.setTint(Color.WHITE)
            }

            // Swipe-to-delete is attached only if the delete icon resolves; the callback removes a
            // row only when the swiped holder is a PositionViewModel and ignores every other
            // holder type.
            if (delete != null) {
                ItemTouchHelper(
                    SwipeDismissHelper(
                        delete,
                        background,
                        16,
                        onSwiped = { holder, _ ->
                            (holder as? PositionViewModel)?.let { it.remove(it.itemView) }
                        }
                    )
                ).attachToRecyclerView(this)
            }

            addItemDecoration(SpacingDecoration(requireContext(), 8))
            // The qualified name is needed because inside apply the bare name adapter would refer
            // to the RecyclerView's own property.
            adapter = this@PurchaseOnlineCheckoutFragment.adapter
        }
    }

    override fun onResume() {
        (activity as RngActivity).hideBottomNavigation(true)
        super.onResume()
    }

    override fun onDestroy() {
        // The bar is restored only when the fragment itself is destroyed, not when just its view
        // is torn down, so it stays hidden while this fragment sits on the back stack.
        super.onDestroy()
        (activity as RngActivity).hideBottomNavigation(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fetchDisposable?.dispose()
    }
}
