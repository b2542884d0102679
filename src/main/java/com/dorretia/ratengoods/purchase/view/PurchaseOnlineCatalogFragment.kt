/*
 * Shows one level of a shop's online catalog: the child categories of the current category, or the
 * shop root, as a tappable list, or, for a leaf category, the paged price offers that can be added
 * to the cart. refresh() builds an Rx paged-list stream and submits each PagedList to the adapter
 * that argIsLeaf selects, which is the same adapter attached to the RecyclerView. Cart state is
 * shared through the activity-scoped CartViewModel, which supplies the toolbar badge count and
 * takes add-to-cart clicks. The binding and the fetch subscription live only from onCreateView to
 * onDestroyView, so callbacks reach views only through the nullable binding.
 */
package com.dorretia.ratengoods.purchase.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseOnlineCatalogBinding
import com.dorretia.ratengoods.databinding.IPurchaseOnlineCategoryBinding
import com.dorretia.ratengoods.databinding.IPurchaseOnlineOfferBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel
import com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.safeNavigate
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

class PurchaseOnlineCatalogFragment : Fragment(R.layout.f_purchase_online_catalog) {
    /**
     * Set in onCreateView and cleared in onDestroyView; network callbacks that finish after the
     * view is gone see null and skip their view updates.
     */
    private var binding: FPurchaseOnlineCatalogBinding? = null
    /**
     * Holds the current paged-list subscription; refresh() disposes the old one before replacing
     * it, so at most one stream feeds the adapter.
     */
    private var fetchDisposable: Disposable? = null

    private val args: PurchaseOnlineCatalogFragmentArgs by lazy { PurchaseOnlineCatalogFragmentArgs.fromBundle(requireArguments()) }
    private val argShopId by lazy { args.shopId }
    private val argShopName by lazy { args.shopName }
    private val argCategory by lazy { args.shopCategory }
    /**
     * False both at the shop root (no category) and for a non-leaf category; this single flag
     * picks the list content, the decoration and the adapter.
     */
    private val argIsLeaf by lazy { argCategory?.isLeaf == true }

    private val vm: CartViewModel by activityViewModels()

    private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }
    private val offersAdapter: OffersAdapter by lazy { OffersAdapter() }
    /**
     * Chosen once from argIsLeaf, which depends only on the arguments, so it always matches the
     * adapter that refresh() submits lists to.
     */
    private val adapter: PagedListAdapter<out Parcelable, out RecyclerView.ViewHolder> by lazy {
        if (argIsLeaf) offersAdapter else categoriesAdapter
    }

    /**
     * Kept so onStop can dismiss it.
     */
    private var addedToCartSnackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FPurchaseOnlineCatalogBinding.inflate(inflater, container, false).also {
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding?.refresher?.setOnRefreshListener {
            refresh()
        }
        // Loads at once on view creation, which also shows the refresh spinner until the first
        // page request ends.
        refresh()

        (activity as? RngActivity)?.setTitle(
            argCategory?.title ?: argShopName ?: getString(R.string.purchase_online_start_title)
        )

        binding?.items?.run {
            // Offer cards get plain spacing, while category rows get a divider whose background is
            // filled with colorSurface, falling back to white if the theme lacks it.
            if (argIsLeaf) {
                addItemDecoration(SpacingDecoration(requireContext(), 8, false))
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
                    requireContext().withStyledAttrs(intArrayOf(com.google.android.material.R.attr.colorSurface)) { attrs ->
                        val backgroundColor = attrs.getColor(0, Color.WHITE)
                        addItemDecoration(DividerDrawableItemDecoration(requireContext(), drawable, 1, 16, backgroundColor = ColorDrawable(backgroundColor)))
                    }
                }
            }
            // Qualified so it refers to the fragment's lazy adapter property rather than the
            // RecyclerView's own adapter inside run.
            adapter = this@PurchaseOnlineCatalogFragment.adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.purchase_online, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The cart item uses a custom action view, so its clicks are forwarded by hand from the
        // action view, the logo and the badge to onOptionsItemSelected.
        menu.findItem(R.id.cart)?.let { item ->
            val img = item.actionView?.findViewById<View>(R.id.cart_logo)
            val text = item.actionView?.findViewById<TextView>(R.id.cart_badge)

            item.actionView?.setOnClickListener { onOptionsItemSelected(item) }
            img?.setOnClickListener { onOptionsItemSelected(item) }
            text?.setOnClickListener { onOptionsItemSelected(item) }

            // Badge text is the count and is hidden at zero: a count of 3 shows "3", and a count
            // of 0 hides the badge.
            vm.positionsCount.observe(this) { positionsCount ->
                text?.text = "$positionsCount"
                text?.isVisible = positionsCount > 0
            }
        }
    }

    /**
     * The cart item navigates to the cart and logs an analytics event, then returns true as
     * handled; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.cart -> {
                findNavController().navigate(PurchaseOnlineCatalogFragmentDirections.showCart())

                AmplitudeManager.logEvent("Перейти в корзину", "Доставка товаров", JSONObject(
                    mapOf("Где?" to "Каталог - Иконка в шапке")))

                true
            }
            else -> super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here stops the snackbar's "show cart" action from navigating after the
        // fragment has left the screen.
        addedToCartSnackbar?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the binding is cleared so no further pages are delivered to this view.
        fetchDisposable?.dispose()
        binding = null
    }

    /**
     * Turns the spinner on, drops any running stream and starts a new paged stream from the first
     * page. Each page request the data source makes gets its start page and page size, is observed
     * on the main thread, and hides the spinner once it terminates, so later page loads also end
     * with the spinner off. Errors go to Utils.networkError, and each emitted PagedList replaces
     * the adapter's list.
     */
    private fun refresh() {
        binding?.refresher?.isRefreshing = true
        fetchDisposable?.dispose()

        fetchDisposable = if (argIsLeaf) {
            // Offers are filtered by the current category id when one is present, with the product
            // expanded and the product counter included.
            RxPagedListBuilder(
                PagedDataSource.Factory { fromPage, pageSize ->
                    CartClient.cartService
                        .getPriceOffers(
                            argShopId,
                            fromPage,
                            pageSize,
                            argCategory?.let { ShopClient.PriceOffersFilter(it.id) },
                            ShopClient.PriceOfferExpands(ShopClient.PriceOfferExpand.PRODUCT),
                            ShopClient.PriceOfferIncludes(ShopClient.PriceOfferInclude.PRODUCT_COUNTER)
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {
                            binding?.refresher?.isRefreshing = false
                        }
                        .run { return@Factory this }
                },
                CartUtils.DEFAULT_CONFIG
            )
                .buildFlowable(BackpressureStrategy.BUFFER)
                .subscribeBy(
                    onError = Utils::networkError,
                    onNext = offersAdapter::submitList
                )
        } else {
            // Categories are filtered by the current category id; at the shop root the filter is
            // null.
            RxPagedListBuilder(
                PagedDataSource.Factory { fromPage, pageSize ->
                    CartClient.cartService
                        .getCategories(
                            argShopId,
                            fromPage,
                            pageSize,
                            filter = argCategory?.let { ShopClient.CategoriesFilter(it.id) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {
                            binding?.refresher?.isRefreshing = false
                        }
                        .run { return@Factory this }
                },
                CartUtils.DEFAULT_CONFIG
            )
                .buildFlowable(BackpressureStrategy.BUFFER)
                .subscribeBy(
                    onError = Utils::networkError,
                    onNext = categoriesAdapter::submitList
                )
        }
    }

    /**
     * Uses CategoryViewModel as the ViewHolder, and CartClient.Category.Diff lets the paged
     * adapter diff successive lists.
     */
    inner class CategoriesAdapter
    : PagedListAdapter<CartClient.Category, CategoryViewModel>(CartClient.Category.Diff)
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewModel =
            DataBindingUtil.inflate<IPurchaseOnlineCategoryBinding>(LayoutInflater.from(parent.context), R.layout.i_purchase_online_category, parent, false)
                .let { binding ->
                    val itemView = binding.root
                    // Tapping a category opens this same screen for that category, keeping the
                    // shop id and name, so the user descends until a leaf shows offers.
                    val onClickListener: (View, CartClient.Category) -> Unit = { _, category ->
                        findNavController().navigate(PurchaseOnlineCatalogFragmentDirections.selectCategory(argShopId, argShopName, category))
                    }

                    CategoryViewModel(itemView, onClickListener).also { viewModel ->
                        binding.vm = viewModel
                        // Tying the binding to the view lifecycle stops LiveData-driven row
                        // updates once the view is destroyed.
                        binding.lifecycleOwner = viewLifecycleOwner
                    }
                }

        override fun onBindViewHolder(holder: CategoryViewModel, position: Int) {
            // getItem can return null for a not-yet-loaded position; such rows stay unbound until
            // their data arrives.
            getItem(position)?.also { holder.bind(it) }
        }
    }

    inner class OffersAdapter
    : PagedListAdapter<CartClient.PriceOffer, OfferViewModel>(CartClient.PriceOffer.Diff)
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewModel =
            DataBindingUtil.inflate<IPurchaseOnlineOfferBinding>(LayoutInflater.from(parent.context), R.layout.i_purchase_online_offer, parent, false)
                .let { binding ->
                    val itemView = binding.root
                    // Third argument is whether the offer is already in the cart: if so, the click
                    // goes to the cart; otherwise it adds the offer.
                    val onClickListener: (View, CartClient.PriceOffer, Boolean) -> Unit = { view: View, offer: CartClient.PriceOffer, bought: Boolean ->
                        if (bought) {
                            findNavController().navigate(PurchaseOnlineCatalogFragmentDirections.showCart())
                            AmplitudeManager.logEvent("Перейти в корзину", "Доставка товаров", JSONObject(
                                mapOf("Где?" to "Каталог - В корзине")))
                        } else {
                            // Offers without an externalId ignore the click entirely, with no add,
                            // log or snackbar.
                            offer.externalId?.let {
                                // Marks the offer's own row as bought once the cart accepts the position
                                vm.addPositionClick(view, it, readyCallback = { result ->
                                    (this@PurchaseOnlineCatalogFragment.binding?.items?.getChildViewHolder(binding.root) as OfferViewModel).bought.value = result })

                                AmplitudeManager.logEvent("Добавить товар в корзину", "Доставка товаров", JSONObject(
                                    mapOf("Название магазина" to argShopName)))

                                // The snackbar's action opens the cart through safeNavigate and
                                // logs where the user came from.
                                addedToCartSnackbar = itemView.showSnackbar(
                                    R.string.cart_offer_added,
                                    Snackbar.LENGTH_LONG,
                                    R.string.cart_offer_added_show to {
                                        this@PurchaseOnlineCatalogFragment.safeNavigate(PurchaseOnlineCatalogFragmentDirections.showCart())

                                        AmplitudeManager.logEvent("Перейти в корзину", "Доставка товаров", JSONObject(
                                            mapOf("Где?" to "Каталог - Тоаст")))
                                    })
                            }
                        }
                    }

                    // The product id comes from the expanded product data first and then from the
                    // product's own id; if neither exists the click does nothing.
                    val onProductClickListener: (View, CartClient.PriceOffer, Boolean) -> Unit = { view: View, offer: CartClient.PriceOffer, _: Boolean ->
                        (offer.product?.data?.id ?: offer.product?.id)?.let {
                            AmplitudeManager.logEvent("Клик на товар", "Доставка товаров", JSONObject(
                                mapOf("Где?" to "Каталог")))

                            XProductActivity.start(view.context, it)
                        }
                    }

                    // The product-tap listener is passed before the cart listener.
                    OfferViewModel(itemView, onProductClickListener, onClickListener).also { viewModel ->
                        binding.vm = viewModel
                        binding.lifecycleOwner = viewLifecycleOwner
                    }
                }

        override fun onBindViewHolder(holder: OfferViewModel, position: Int) {
            // A null item at this position leaves the holder unbound, as in the categories
            // adapter.
            getItem(position)?.also { holder.bind(it) }
        }
    }
}
