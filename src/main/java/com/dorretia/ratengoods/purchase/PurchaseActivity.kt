/*
 * Shows a finished cart as a scrolling list of its positions, framed by a header with shop and
 * acquisition details and a footer bound to the same view model. In onCreate the cart comes from
 * the intent extra or from digits in the deep-link path, and is loaded through the view model. A
 * cart that fails to load or is null sends the user to the main screen. A draft cart goes to the
 * online purchase screen; any other cart fills this screen. The loaded cart is stored in argCart,
 * which the header adapter reads, so it must be set before setCart attaches the adapters. Header
 * fields follow view-model LiveData, and setNotEmptyText hides their containers when a value is
 * missing.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.APurchaseBinding
import com.dorretia.ratengoods.databinding.HPurchaseFooterBinding
import com.dorretia.ratengoods.databinding.HPurchaseHeaderBinding
import com.dorretia.ratengoods.databinding.IPurchasePositionBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao
import com.dorretia.ratengoods.purchase.dao.CartDao.Cart
import com.dorretia.ratengoods.purchase.dao.CartPositionDao.CartPosition
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseViewModel
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.styledAttrs
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.time.format.DateTimeFormatter

class PurchaseActivity : RngActivity() {

    companion object {
        private const val ARG_CART = "arg_cart"

        fun getStartIntent(context: Context, cart: Cart): Intent {
            return Intent(context, PurchaseActivity::class.java)
                .putExtra(ARG_CART, cart)
        }
    }

    override val rootCategory: Nothing?
        get() = null

    private val viewModel: PurchaseViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Inflated lazily and not attached to contextContainer, so the redirect paths never build this
     * layout; only setContentView in the success branch attaches it.
     */
    private val binding: APurchaseBinding by lazy {
        APurchaseBinding.inflate(layoutInflater, contextContainer, false)
    }
    private val rawAdapter by lazy {
        // Positions are diffed with CartPosition.Differ, and each view holder is itself a
        // PurchaseItemViewModel set as the item layout's vm.
        object : PagedListAdapter<CartPosition, PurchaseItemViewModel>(CartPosition.Differ) {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): PurchaseItemViewModel =
                IPurchasePositionBinding
                    .inflate(layoutInflater, parent, false)
                    .also {
                        // Without a lifecycle owner, LiveData expressions in the item layout would
                        // not update.
                        it.lifecycleOwner = this@PurchaseActivity
                    }
                    .let { b ->
                        PurchaseItemViewModel(b.root).also { b.vm = it }
                    }

            override fun onBindViewHolder(holder: PurchaseItemViewModel, position: Int) {
                // getItem can return null for a not-yet-loaded placeholder, and such a row is left
                // unbound.
                holder.bind(getItem(position) ?: return)
            }
        }
    }
    /**
     * Reads argCart while building the header view, so it must not be touched before onCreate's
     * flatMap has assigned the cart.
     */
    private val headerAdapter by lazy {
        HeaderWrapperAdapter(
            rawAdapter,
            { parent: ViewGroup ->
                val binding = HPurchaseHeaderBinding.inflate(layoutInflater, parent, false)
                binding.vm = viewModel
                binding.icon.also { view ->
                    GlideApp.with(view).apply {
                        // Cancels any earlier request on this view before starting a new load.
                        clear(view)
                        // While the shop picture loads, the placeholder is a RetailDrawable built
                        // from the shop name and Roboto font; if the font cannot be loaded, no
                        // placeholder is used.
                        load(argCart.shopPicture.let(Utils::getImageUri))
                            .placeholder(
                                ResourcesCompat
                                    .getFont(
                                        /* context = */ binding.icon.context,
                                        /* id = */ R.font.roboto_regular
                                    )?.let { RetailDrawable(null, argCart.shopName, it) }
                            )
                            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                            .transform(CircleCrop())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(view)
                    }
                }
                // These observers are registered each time a header view is created and live as
                // long as the activity.
                viewModel.apply {
                    acquisitionParams.observe(this@PurchaseActivity) {
                        setAcquisitionParams(it, binding)
                    }
                    shopPhone.observe(this@PurchaseActivity) {
                        // The text view is also passed as its own container, so an empty value
                        // hides the text view itself.
                        setNotEmptyText(it, binding.shopPhone, binding.shopPhone)
                    }
                    shopEmail.observe(this@PurchaseActivity) {
                        setNotEmptyText(it, binding.shopEmail, binding.shopEmail)
                    }
                    shopAddress.observe(this@PurchaseActivity) {
                        setNotEmptyText(it, binding.shopAddress, binding.shopAddress)
                    }
                }
                // Day.month.year then 24-hour time; format throws if updated has no time-of-day
                // fields.
                binding.date.text = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(argCart.updated)
                binding.root.toViewHolder()
            }
        )
    }
    private val footerAdapter by lazy {
        // Wraps headerAdapter, so this is the outermost adapter; position = 1 is passed on to
        // HeaderWrapperAdapter for its extra view.
        HeaderWrapperAdapter(
            headerAdapter,
            { parent ->
                HPurchaseFooterBinding
                    .inflate(layoutInflater, parent, false)
                    .also { it.vm = viewModel }
                    .root
                    .toViewHolder()
            },
            position = 1
        )
    }

    private lateinit var argCart: Cart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is opened from a link instead of getStartIntent.
        val cart: Cart? = intent.getParcelableExtra(ARG_CART)
        // Keeps only the digits of the path: "/cart/123" gives 123, but "/v2/cart/45" gives 245; a
        // path with no digits, or one too long for a Long, gives 0.
        val remoteId: Long = intent
            ?.data
            ?.path
            ?.filter { it.isDigit() }
            ?.toLongOrNull()
            ?: 0L
        // Results arrive on the main thread, and flatMap stores the cart in argCart before
        // onSuccess runs setCart.
        val disposable = viewModel.getCart(cart, remoteId)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                argCart = it
                Single.just(argCart)
            }
            .subscribeBy(
                onSuccess = { loadedCart ->
                    if (loadedCart == null) {
                        startActivity(XMainActivity.getIntent(this@PurchaseActivity))
                        finish()
                    } else {
                        // Draft carts are shown by the online purchase screen instead, and this
                        // activity closes.
                        if (loadedCart.status == CartClient.STATUS_DRAFT) {
                            startActivity(PurchaseOnlineActivity.getStartIntentForCart(this@PurchaseActivity, loadedCart))
                            finish()
                        } else {
                            setContentView(binding.root)
                            binding.toolbar?.let(::setSupportActionBar)
                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            setCart(loadedCart)
                        }
                    }
                },
                onError = {
                    it.printStackTrace()
                    startActivity(XMainActivity.getIntent(this@PurchaseActivity))
                    finish()
                }
            )
        // Disposed in onDestroy, so the callbacks cannot start activities after this one is gone.
        compositeDisposable.add(disposable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun setCart(cart: Cart) {
        // The view-model fetches and the title only run when the cart has an id; the list setup
        // below runs either way.
        cart.id?.let { cartId ->
            viewModel.apply {
                setCartLiveDate(cart)
                fetchShopContacts(cart.shopId)
                fetchParams(cartId)
                fetchList()
            }
            title = cart.shopName
        }
        binding.items.apply {
            // The divider is added only if the drawable resolves; the inner divider uses the
            // theme's colorSurface, falling back to white.
            ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.divider)?.let { drawable ->
                this@PurchaseActivity.styledAttrs(
                    *intArrayOf(com.google.android.material.R.attr.colorSurface)
                ) { attrs ->
                    val bg = ColorDrawable(attrs.getColor(0, Color.WHITE))
                    val decor = DividerDrawableItemDecoration(
                        context = this@PurchaseActivity,
                        dividerDrawable = drawable,
                        orientation = LinearLayoutManager.VERTICAL,
                        start = 16,
                        innerDividerDrawable = bg,
                        fadeDistance = 2,
                        lastItemPromotionalStyle = true
                    )
                    addItemDecoration(decor)
                }
            }
            // Setting the adapter first creates footerAdapter, then headerAdapter and rawAdapter,
            // through their lazy initialisers.
            adapter = footerAdapter
        }
        // Pages go to the inner adapter; the wrappers add the header and footer around it.
        viewModel.pagedList.observe(this@PurchaseActivity) {
            rawAdapter.submitList(it)
        }
    }

    private fun setAcquisitionParams(
        params: AcquisitionParamsDao.AcquisitionParams?,
        b: HPurchaseHeaderBinding,
    ) {
        // Null or empty parts are dropped, so only firstName "Ann" gives "Ann", and two missing
        // names give "", which hides the field.
        val fullName = listOf(params?.firstName, params?.lastName)
            .filterNot { it.isNullOrEmpty() }
            .joinToString(" ")
        setNotEmptyText(fullName, b.fullName, b.fullName)
        val phoneNumber = params?.phoneNumber
        // There is no container here, so an empty number leaves the view visible with whatever
        // text it already had.
        setNotEmptyText(phoneNumber, b.phoneNumber)
        val comment = params?.comment
        setNotEmptyText(comment, b.comment, b.commentContainer)
        // acquisition method 1 is delivery, anything else is pickup
        val isDelivery = params?.acquisitionMethod == 1
        // The method label is always set from a string resource, choosing delivery or pickup by
        // isDelivery.
        setNotEmptyText(
            getString(
                if (isDelivery) R.string.purchase_confirmation_acquisition_method_delivery
                else R.string.purchase_confirmation_acquisition_method_pickup
            ),
            b.acquisitionMethod
        )
        // With null params isDelivery is false, so the delivery block is hidden.
        if (isDelivery) {
            setNotEmptyText(params?.address, b.deliveryAddress, b.deliveryContainer)
        } else {
            b.deliveryContainer.isGone = true
        }
    }

    /**
     * On null or "" only the container is hidden and the old text stays; when container is null,
     * an empty value changes nothing.
     */
    private fun setNotEmptyText(text: String?, textView: TextView, container: View? = null) {
        if (text.isNullOrEmpty()) {
            container?.isGone = true
        } else {
            textView.text = text
            container?.isVisible = true
        }
    }
}
