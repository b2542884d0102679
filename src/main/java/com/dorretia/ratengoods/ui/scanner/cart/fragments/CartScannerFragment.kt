/*
 * A camera screen for building a shopping cart. Barcodes from the base scanner reach the inner
 * Processor, which starts a cart session from a matching QR link and then adds each new product
 * barcode through CartViewModel. Whether a session is running is held in sessionStarted, which
 * both the processor and the observed cart LiveData write. Cart positions arrive from the view
 * model as a paging factory, are turned into an Rx flowable, and are submitted to a
 * PagedListAdapter that a HeaderWrapperAdapter wraps with a placeholder view. A menu item opens
 * manual input, whose result enters through onActivityResult and goes down the same add path.
 */
package com.dorretia.ratengoods.ui.scanner.cart.fragments

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FCartScannerBinding
import com.dorretia.ratengoods.databinding.ICartPositionBinding
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.scanner.cart.CartManualInputActivity
import com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.processor.BaseBarcodeSequentialDispatcher
import com.dorretia.ratengoods.ui.scanner.engine.processor.IProcessor
import com.dorretia.ratengoods.ui.scanner.fragments.BaseScannerFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.roundToInt

class CartScannerFragment : BaseScannerFragment() {
    companion object {
        /**
         * The lower peek is used while there is no cart and the taller one once a cart exists, so
         * more positions show during a session.
         */
        private val PEEK_HEIGHT_START = Utils.dpToPx(200)
        private val PEEK_HEIGHT_SESSION = Utils.dpToPx(312)
        /**
         * Loads 20 positions at first and 20 per later page.
         */
        private val CONFIG_DEFAULT = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .build()
        /**
         * MATCH_SHOP is the code the matcher returns for the cart link, and PARAM_SHOP_ID is the
         * query key read from that link.
         */
        private const val MATCH_SHOP = 0
        private const val PARAM_SHOP_ID = "shop_id"
    }

    private lateinit var binding: FCartScannerBinding
    /**
     * True once a cart exists or a shop QR has been accepted. While it is false, product barcodes
     * are ignored and only the QR path runs.
     */
    private var sessionStarted: Boolean = false
    /**
     * Holds the subscription for the current paging factory, so it can be replaced when a new
     * factory arrives and released with the view.
     */
    private var positionsDisposable: Disposable? = null
    /**
     * UriMatcher compares only the authority and path, so the shop id is read from the query
     * separately in the processor.
     */
    private val matcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("go.ratengoods.com", "/cart/", MATCH_SHOP)
        }
    }

    val vm: CartViewModel by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }

    /**
     * Gives the base scanner the preview surface from the binding, so it needs onCreateView to
     * have run.
     */
    protected override fun getSurfaceHolder(): SurfaceHolder? {
        return binding.surface.holder
    }

    override fun createProcessor(): IProcessor<Barcode> {
        return Processor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FCartScannerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.productsSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
            (params.behavior as? BottomSheetBehavior<View>)?.apply {
                peekHeight = PEEK_HEIGHT_START
                // Sets the expanded offset to the theme's action bar height, so a fully expanded
                // sheet stops that far from the top. Index 0 is the single requested attribute,
                // and 0 is used if it is missing.
                binding.productsSheet.context.withStyledAttrs(intArrayOf(android.R.attr.actionBarSize)) {
                    expandedOffset = it.getDimension(0, 0f).roundToInt()
                }
                // Turns off the sheet's corner rounding animation via reflection
                val field = BottomSheetBehavior::class.java.declaredFields.firstOrNull {
                    it.name == "interpolatorAnimator"
                }
                // If the field is not found, nothing changes and the sheet keeps its default
                // animation.
                if (field != null) {
                    try {
                        field.isAccessible = true
                        field.set(this, null)
                        field.isAccessible = false
                    } catch (e: Exception) {
                        this@CartScannerFragment.debugLog("Невозможно отключить анимацию скругления боттом щита")
                        FirebaseCrashlytics.getInstance().log("Невозможно отключить анимацию скругления боттом щита")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        // A shop id from the shared model starts a cart; a null id is ignored.
        model.shopId.observe(viewLifecycleOwner, Observer { shopId ->
            shopId?.let {
                vm.startCartClick(view, it)
            }
        })
        // For example, a null cart sets a 200dp peek and a cart sets an animated 312dp peek.
        // Clearing the cart also resets sessionStarted, which reopens the QR path.
        vm.cart.observe(viewLifecycleOwner, Observer { cart ->
            val peek = if (cart == null) PEEK_HEIGHT_START else PEEK_HEIGHT_SESSION
            (binding.productsSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                (params.behavior as? BottomSheetBehavior<View>)?.apply {
                    setPeekHeight(peek, true)
                }
            }
            sessionStarted = cart != null
        })
        // Each new factory disposes the previous subscription, so only one list feeds the adapter.
        // An error is passed to Utils.networkError and ends that subscription until the next
        // factory arrives.
        vm.positions.observe(viewLifecycleOwner, Observer { factory ->
            positionsDisposable?.dispose()
            positionsDisposable = RxPagedListBuilder(factory, CONFIG_DEFAULT)
                .buildFlowable(BackpressureStrategy.BUFFER)
                .subscribeBy(
                    onError = {
                        Utils.networkError(it)
                    },
                    onNext = {
                        positionsAdapter.submitList(it)
                    }
                )
        })
        // The list shows the wrapper rather than positionsAdapter directly, so the placeholder
        // view is part of the list.
        binding.products.adapter = placeholderAdapter
        // Without this call, onCreateOptionsMenu is never called and the manual input item does
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        positionsDisposable?.dispose()
        positionsDisposable = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scanner_cart_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.cart_manual_input) {
            startActivityForResult(CartManualInputActivity.getStartIntent(requireContext()), CartManualInputActivity.RC_MANUAL_INPUT)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled result or a null text (no intent, no
        // extra, or trimToNull returning null) adds nothing.
        val scanned = data?.getCharSequenceExtra(CartManualInputActivity.KEY_DATA)?.toString()?.trimToNull()
        if (requestCode == CartManualInputActivity.RC_MANUAL_INPUT && resultCode == Activity.RESULT_OK && scanned != null) {
            vm.addPositionClick(requireView(), scanned)
        }
    }

    private inner class Processor : BaseBarcodeSequentialDispatcher() {
        private var lastScanned: String? = null
        /**
         * A shop QR is only acted on while no session exists. A shop_id of 42 in the link starts
         * cart 42, while a missing or non-numeric value is sent as -1. lastScanned is not touched
         * here.
         */
        override fun processQrCode(barcode: Barcode, scanned: String): Boolean {
            if (scanned != lastScanned) {
                if (!sessionStarted) {
                    // If parsing throws, Uri.EMPTY is used instead, and it cannot match the cart
                    // link.
                    val uri = try {
                        Uri.parse(scanned)
                    } catch (e: Exception) {
                        Uri.EMPTY
                    }
                    if (matcher.match(uri) == MATCH_SHOP) {
                        vm.startCartClick(requireView(), uri.getQueryParameter(PARAM_SHOP_ID)?.toLongOrNull() ?: -1L)
                        // Set at once so later frames of the same QR do not start a second cart
                        // before the cart LiveData reports back.
                        sessionStarted = true
                    }
                }
            }
            return false
        }

        override fun processBarcode(barcode: Barcode, scanned: String): Boolean {
            // Product barcodes are dropped until a cart session has started. A product still in
            // front of the camera goes in once, not with every frame.
            if (scanned != lastScanned && sessionStarted) {
                // Only the most recent product is remembered, so scanning A, then B, then A again
                // adds A twice.
                lastScanned = scanned
                vm.addPositionClick(requireView(), scanned)
            }
            return false
        }
    }

    /**
     * Differ lets the adapter compare old and new pages item by item when a new list is submitted.
     */
    private val positionsAdapter = object : PagedListAdapter<CartPositionDao.CartPosition, CartItemViewModel>(CartPositionDao.CartPosition.Differ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewModel {
            val binding = DataBindingUtil.inflate<ICartPositionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_cart_position,
                parent,
                false
            )
            binding.lifecycleOwner = this@CartScannerFragment
            // CartItemViewModel serves both as the view holder and as the binding model, and it
            // receives the fragment's view model.
            return CartItemViewModel(binding, vm).also {
                binding.model = it
            }
        }

        override fun onBindViewHolder(holder: CartItemViewModel, position: Int) {
            // The config leaves placeholders enabled, so getItem can return null for a slot that
            // has not loaded yet, and bind receives it as it is.
            holder.bind(getItem(position))
        }
    }

    /**
     * Built on first access in onViewCreated. It wraps positionsAdapter with a view inflated from
     * the placeholder layout, and its remaining arguments are passed as null, null and 0.
     */
    private val placeholderAdapter by lazy {
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(positionsAdapter, { parent ->
            LayoutInflater.from(parent.context).inflate(R.layout.v_cart_placeholder, parent, false).toViewHolder()
        }, null, null, 0)
    }
}
