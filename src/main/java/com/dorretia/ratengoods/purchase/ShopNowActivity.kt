/*
 * Shows the user's draft carts as a paged list beneath a stack of header views, and opens the
 * matching purchase flow when a cart is tapped. Carts are read from the local database through a
 * paged data source whose page index is tracked by a Fetcher. The Fetcher's boundary callback and
 * invalidation callback are attached to the paged list. Network loads from CartClient are merged
 * through CartUtils. Work placed on the Fetcher's queue runs one item at a time through a
 * subscription that is rebuilt whenever the data source is invalidated.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AShopNowBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.adapter.CartsAdapter
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.util.Fetcher
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ShopNowActivity : RngActivity() {

    companion object {

        /**
         * The Intent carries no extras, so the screen always starts from the database contents.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, ShopNowActivity::class.java)
    }

    override val rootCategory: Nothing? get() = null

    /**
     * Tapping a cart opens the online catalog with that cart for online drafts, or the scanner for
     * the cart's shop for offline drafts; any other type or status combination does nothing.
     */
    private val rawAdapter: CartsAdapter by lazy {
        CartsAdapter(this) { v, cart ->
            // type 1 = online cart, type 0 = in-shop cart; status 0 = still open
            if (cart.type == CartDao.TYPE_ONLINE && cart.status == CartClient.STATUS_DRAFT) {
                v.context.startActivity(PurchaseOnlineActivity.getStartIntentForCatalog(v.context, cart))
            } else if (cart.type == CartDao.TYPE_OFFLINE && cart.status == CartClient.STATUS_DRAFT) {
                v.context.startActivity(XScannerActivity.getStartIntentForShop(v.context, cart.shopId))
            }
        }
    }
    /**
     * Wraps the cart adapter with a placeholder row; if the layout lacks the message view, the
     * safe call leaves its text unset.
     */
    private val placeholderAdapter: HeaderWrapperAdapter<RecyclerView.ViewHolder> by lazy {
        HeaderWrapperAdapter(rawAdapter, factory = {
            val view = LayoutInflater.from(it.context)
                    .inflate(R.layout.v_shop_now_placeholder, it, false)
            view.findViewById<TextView>(R.id.placeholder_message)?.also { textView ->
                textView.text = getString(R.string.show_now_placeholder_text)
            }
            view.toViewHolder()
        }, mode = 0)
    }

    /**
     * Adds a header row above the placeholder wrapper whose "see all" view opens the full
     * purchases list.
     */
    private val headerAdapter: HeaderWrapperAdapter<RecyclerView.ViewHolder> by lazy {
        HeaderWrapperAdapter(placeholderAdapter, factory = {
            val view = LayoutInflater.from(it.context)
                    .inflate(R.layout.v_shop_now_header, it, false)
            view.findViewById<View>(R.id.shop_now_see_all)?.also { button ->
                button.setOnClickListener {
                    startActivity(PurchasesActivity.getStartIntent(it.context))
                }
            }
            view.toViewHolder()
        }, mode = 2)
    }

    /**
     * The outermost wrapper, the only one given to the RecyclerView; rows nest as buttons, then
     * header, then placeholder, then carts.
     */
    private val adapter: HeaderWrapperAdapter<RecyclerView.ViewHolder> by lazy {
        HeaderWrapperAdapter(headerAdapter, factory = {
            val view = LayoutInflater.from(it.context)
                    .inflate(R.layout.v_shop_now_buttons, it, false)
            view.findViewById<View>(R.id.shop_now_purchase_online)?.also { button ->
                button.setOnClickListener {
                    it.context.startActivity(PurchaseOnlineActivity.getStartIntent(it.context))
                }
            }
            view.findViewById<View>(R.id.shop_now_purchase_in_shop)?.also { button ->
                button.setOnClickListener {
                    it.context.startActivity(XScannerActivity.getStartIntent(it.context, XScannerViewModel.ScannerMode.CART))
                }
            }
            view.findViewById<View>(R.id.shop_now_see_all)?.also { button ->
                button.setOnClickListener {
                    it.context.startActivity(PurchasesActivity.getStartIntent(it.context))
                }
            }
            view.toViewHolder()
        }, mode = 2)
    }
    /**
     * Loads one server page of draft carts with their shop expanded, then merges them via
     * CartUtils.mergeCarts; the result only reports whether the merge produced any carts.
     */
    private val pagedFetcher: Fetcher<CartDao.Cart> by lazy {
        // Uses the same DEFAULT_CONFIG as the paged list below, so page sizes on both sides agree.
        Fetcher(cartFetcher = { page, pageSize ->
            CartClient.cartService.getCarts(page = page, size = pageSize,
                    expands = CartClient.CartExpands(CartClient.CartExpand.SHOP),
                    filter = CartClient.CartFilter(status = CartClient.STATUS_DRAFT)).flatMap {
                CartUtils.mergeCarts(it.results)
            }.map { it.isNotEmpty() }
        }, config = CartUtils.DEFAULT_CONFIG)
    }
    private val binding: AShopNowBinding by lazy {
        // Inflated without attaching; setContentView in onCreate attaches the root.
        AShopNowBinding.inflate(layoutInflater, contextContainer, false)
    }

    private var dataSourceDisposable: Disposable? = null
    /**
     * Subscription that drains pagedFetcher.queue; replaced on each data source invalidation.
     */
    private var boundaryFetchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.getRoot())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        /* setup private components */
        binding.items.setAdapter(adapter)
        boundaryFetchDisposable?.dispose()
        // concatMapCompletable subscribes to each queued Completable only after the previous one
        // completes, so fetches never overlap.
        boundaryFetchDisposable = pagedFetcher.queue.concatMapCompletable { it }.subscribe()
        dataSourceDisposable?.dispose()
        // mapByPage lets the Fetcher's mapper see every loaded page, which is how it counts pages
        // for the next network request.
        dataSourceDisposable = DB.getInstance().cartDao().getUnfinishedCarts().mapByPage(pagedFetcher.pageCountingMapper)
                .let {
                    // BUFFER keeps every emitted PagedList rather than dropping any while the
                    // subscriber is busy.
                    RxPagedListBuilder(it, CartUtils.DEFAULT_CONFIG).setBoundaryCallback(pagedFetcher.boundaryCallback)
                            .buildFlowable(BackpressureStrategy.BUFFER)
                }
                .subscribeBy(onError = Utils::networkError) {
                    // Each PagedList brings a new data source, so the callbacks must be added
                    // again on every emission.
                    it.dataSource.addInvalidatedCallback(pagedFetcher.invalidationCallback)
                    it.dataSource.addInvalidatedCallback {
                        // Disposing the old subscription cancels whichever queued Completable it
                        // was running before a fresh subscription takes over the queue.
                        with(boundaryFetchDisposable) { this?.dispose() }
                        boundaryFetchDisposable = pagedFetcher.queue.concatMapCompletable { it }.subscribe()
                    }
                    // The adapter diffs the new list against the current one.
                    rawAdapter.submitList(it)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both subscriptions are disposed here so that no callback can reach the adapter after the
        // activity is gone.
        dataSourceDisposable?.dispose()
        boundaryFetchDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
