/*
 * Shows one product's screen. It reads a product object, id or numeric barcode from the launching
 * intent or deep link and hands it to ProductViewModel, then reacts to the model's LiveData to
 * draw the favorite icon, the title edit mode, the price summary and the scanner button. The
 * share, like and rename toolbar actions go through an authentication gate, and a tab pager hosts
 * the product pages. Activity results, photo picks and list creation feed back into the model,
 * mostly by setting the product again. A name edit mode flag is shared by the title click handler,
 * the hasName observer and onBackPressed, which is the only place that leaves the mode.
 */
package com.dorretia.ratengoods.product.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.databinding.AXproductBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.adapters.XProductPagerAdapter
import com.dorretia.ratengoods.product.fragments.XProductOffersFragment
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.lists.dialogs.CreateListDialog
import com.dorretia.ratengoods.ui.product.main.fragments.MainProductFragment
import com.dorretia.ratengoods.ui.product.main.misc.CollapsingTextBehavior
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class XProductActivity : RngActivity(), CreateListDialog.CreateListListener {

    /**
     * The like handler ignores taps while this holds a request that is not yet disposed, so only
     * one favorite change runs at a time.
     */
    var favoriteDisposable: Disposable? = null
    /**
     * True while the editable title replaces the plain title; onBackPressed checks it to leave
     * edit mode instead of closing the screen.
     */
    private var nameEditMode = false
    override val rootCategory = null
    /**
     * Remembered so the feed watcher can be detached from the previous review's LiveData when
     * userReviewId changes.
     */
    private var lastWatchedFeed: LiveData<FeedEntry.FeedItem>? = null

    val model: ProductViewModel by lazy {
        ViewModelProvider(this).get(ProductViewModel::class.java)
    }

    val interactionViewModel: InteractionViewModel by viewModels()

    /**
     * Wrapped and mutated before tinting so the accent tint stays on this copy and not on the
     * shared drawable; it is used as the normal navigation icon.
     */
    private val backDrawable by lazy {
        AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)!!.let {
            DrawableCompat.wrap(it).mutate().apply {
                DrawableCompat.setTint(
                    this,
                    ResourcesCompat.getColor(resources, R.color.color_accent, null)
                )
            }
        }
    }

    /**
     * Tinted the same way; it replaces the back arrow while the title is being edited.
     */
    private val cancelDrawable by lazy {
        AppCompatResources.getDrawable(this, R.drawable.ic_close)!!.let {
            DrawableCompat.wrap(it).mutate().apply {
                DrawableCompat.setTint(
                    this,
                    ResourcesCompat.getColor(resources, R.color.color_accent, null)
                )
            }
        }
    }

    /**
     * Lazy and non-null, so it must first be read after inflateMenu in onCreate; the favorite
     * observer is registered after that.
     */
    private val likeMenuItem: MenuItem by lazy {
        binding.toolbar.menu.findItem(R.id.like)
    }
    private val shareMenuItem by lazy {
        binding.toolbar.menu?.findItem(R.id.share)
    }

    /**
     * Inflated against contextContainer without attaching; onCreate then makes its root the
     * content view.
     */
    val binding by lazy {
        AXproductBinding.inflate(layoutInflater, contextContainer, false)
    }

    /**
     * Holds a callback that onCreate sets on every creation to expand the app bar of the current
     * activity instance.
     */
    class InteractionViewModel(application: Application) : AndroidViewModel(application) {
        var expandAppBar: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.model = model
        binding.lifecycleOwner = this

        interactionViewModel.expandAppBar = {
            binding.appbar.setExpanded(true)
        }

        binding.toolbar.navigationIcon = backDrawable
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The menu is inflated here, before the favorite observer below first reads likeMenuItem.
        binding.toolbar.inflateMenu(R.menu.product)

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.share -> {
                    val uri = try {
                        // Builds the product link as the site base plus "goods" plus the id, with
                        // -1 if the entity is not loaded yet; a parse failure gives null and
                        // nothing is shared.
                        Uri.parse(RngApplication.getSiteUrlBase()).buildUpon()
                            .appendPath("goods").appendPath(
                                (model.entity.value?.id ?: -1).toString()
                            )
                            .build()
                    } catch (e: Exception) {
                        null
                    }
                    if (uri != null) {
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, "$uri/"),
                                null
                            )
                        )
                    }
                    true
                }
                R.id.like -> {
                    // Acts only when no favorite request is running and both the product and its
                    // favorite state are loaded.
                    if ((favoriteDisposable == null || favoriteDisposable?.isDisposed == true)
                        && model.entity.value != null && model.favorite.value != null
                    ) {
                        XAuthBottomSheetFragment.ensureAuthenticated(this, LikeAction())
                    }
                    true
                }
                R.id.apply -> {
                    // The new name is trimmed, and an empty or blank name is ignored.
                    if (binding.editProductTitle.text.toString().trim().isNotEmpty()) {
                        XAuthBottomSheetFragment.ensureAuthenticated(
                            this,
                            AddNameAction(binding.editProductTitle.text.toString().trim())
                        )
                    }
                    true
                }
                else -> false
            }
        }

        model.favorite.observe(this) {
            likeMenuItem.setIcon(
                AppCompatResources.getDrawable(
                    this,
                    if (it == true) R.drawable.like else R.drawable.like_outline
                )
            )
        }

        // When the product has no name, the title fades on collapse and becomes clickable to enter
        // edit mode; once a name exists the click is removed and an open edit mode is closed.
        model.hasName.observe(this) {
            (binding.productTitle.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                (params.behavior as CollapsingTextBehavior).setAlphaCollapseMode(it == false)
                // Makes the coordinator re-run the dependent behaviors at once, so the new
                // collapse mode applies without waiting for a scroll.
                binding.coordinator.dispatchDependentViewsChanged(binding.appbar)
            }
            if (it == false) {
                binding.productTitle.setOnClickListener {
                    nameEditMode = true
                    binding.toolbar.navigationIcon = cancelDrawable
                    binding.toolbar.menu.findItem(R.id.like)!!.isVisible = false
                    binding.toolbar.menu.findItem(R.id.apply)!!.isVisible = true
                    binding.productTitle.visibility = View.GONE
                    binding.editProductTitle.visibility = View.VISIBLE
                    binding.editProductTitle.requestFocus()
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        binding.editProductTitle,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    binding.coordinator.dispatchDependentViewsChanged(binding.editProductTitle)
                }
            } else {
                binding.productTitle.setOnClickListener(null)
                if (nameEditMode) {
                    // With nameEditMode true this only leaves edit mode and does not finish the
                    // activity.
                    onBackPressed()
                }
            }
        }

        (binding.editProductTitle.layoutParams as CoordinatorLayout.LayoutParams).let {
            (it.behavior as CollapsingTextBehavior).setAlphaCollapseMode(true)
        }

        // Clips the edit field to an oval whose width and height both equal product_corner_radius,
        // anchored at the top-left corner.
        binding.editProductTitle.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(
                    0, 0, view.resources.getDimensionPixelSize(
                        R.dimen.product_corner_radius
                    ), view.resources.getDimensionPixelSize(R.dimen.product_corner_radius)
                )
            }
        }

        binding.tabs.setupWithViewPager(binding.pager)
        val adapter = XProductPagerAdapter(this, supportFragmentManager)
        binding.pager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 3

        val product: Product? = intent.extras?.getParcelable("product")

        // The id comes from a "product_id" extra (default: the parcelled product's id), else from
        // the deep link's "product_id" query parameter, else from the parcelled product, else -1.
        val productId = if (intent.extras?.containsKey("product_id") == true) {
            intent.extras?.getLong("product_id", product?.id ?: -1) ?: -1
        } else {
            val uri = intent.data
            if (uri?.queryParameterNames?.contains("product_id") == true) {
                intent.data?.getQueryParameter("product_id")?.toLongOrNull() ?: -1
            } else {
                product?.id ?: -1
            }
        }

        // Only numeric barcodes are accepted, from the extras or from the deep link path
        val barcode =
            (intent.extras?.getString("gtin", product?.gtin) ?: intent.data?.pathSegments
                ?.getOrNull(1)).let {
                // Parsing and reprinting keeps only numeric barcodes and drops leading zeros, e.g.
                // "0460123" becomes "460123"; a segment such as "reviews" gives null.
                val l = it?.toLongOrNull()
                if (it != null && l != null) {
                    l.toString()
                } else {
                    null
                }
            }


        // A full product object wins over an id, an id above zero wins over a barcode, and with
        // none of them the screen closes.
        if (product != null) {
            model.setProduct(product)
        } else {
            if (productId > 0) {
                model.setProduct(productId)
            } else if (barcode != null) {
                model.setProduct(barcode)
            } else {
                Utils.toast(this, R.string.product_deeplink_error, Toast.LENGTH_SHORT)
                startActivity(Intent(this, XMainActivity::class.java))
                finish()
                // Returning here skips all observers and pager setup below, since the activity is
                // finishing.
                return
            }
        }

        model.entity.observe(this) {
            shareMenuItem?.isEnabled = true
            // Gets the activity-scoped offers model, so every caller asking this activity for it
            // receives the same instance and the same product model.
            ViewModelProvider(this).get(XProductOffersViewModel::class.java).productModel
                .postValue(model)
        }
        model.entity.observeOnce(this) { }
        model.fetchState.observe(this) {
            it?.run {
                // Only state 1 with a false flag acts: it shows the scanner and emits on
                // rateUsTriggerSubject; other states are ignored.
                when (first.toInt()) {
                    1 -> {
                        if (!second) {
                            showScanner()
                            rateUsTriggerSubject?.onNext(Any())
                        }
                    }
                }
            }
        }

        model.userReviewId.observe(this) {
            // Detaches the old feed item before watching the new review id, so only one feed item
            // is watched at a time.
            lastWatchedFeed?.removeObserver(feedWatcher)
            lastWatchedFeed = it?.let { id ->
                DB.instance.feed().watchFeedItem(id)?.also { lastWatchedFeed ->
                    lastWatchedFeed.removeObserver(feedWatcher)
                    lastWatchedFeed.observe(this, feedWatcher)
                }
            }
        }

        // Theme text colors are resolved once here; black is used if an attribute has no color.
        var textColorPrimary = Color.BLACK
        var textColorSecondary = Color.BLACK
        withStyledAttrs(
            this, intArrayOf(
                android.R.attr.textColorPrimary, android.R.attr.textColorSecondary
            )
        ) {
            textColorPrimary = it.getColorStateList(0)?.defaultColor ?: Color.BLACK
            textColorSecondary = it.getColorStateList(1)?.defaultColor ?: Color.BLACK
        }
        model.pricesTrigger.observe(this) {
            val pricesCount = it.priceCount
            // Builds a label in the secondary color, then the rounded average in the primary
            // color, then the count in brackets in the secondary color.
            val priceAverage = SpannableStringBuilder(getString(R.string.price_average)).apply {
                setSpan(
                    ForegroundColorSpan(textColorSecondary),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (pricesCount > 0) {
                    // Skips the space so the primary color starts at the number. Example: with a
                    // 10-char label, average 12.345 and count 3, the text reads label + " 12.35 ₽
                    // (3)" and the primary span covers "12.35 ₽".
                    val priceStart = length + 1
                    append(' ')
                    // BigDecimal.valueOf goes through the double's decimal string, so 12.345
                    // rounds HALF_UP to 12.35; toPlainString avoids exponent notation.
                    append(BigDecimal.valueOf(it.priceAverage.toDouble()).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    append(" \u20BD")
                    setSpan(
                        ForegroundColorSpan(textColorPrimary),
                        priceStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(' ')
                    append('(')
                    append(pricesCount.toString())
                    append(')')
                    setSpan(
                        ForegroundColorSpan(textColorSecondary),
                        length - (pricesCount.toString().length + 2),
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // With no prices the label ends in a dash, and only the dash gets the primary
                    // color.
                    append(" -")
                    setSpan(
                        ForegroundColorSpan(textColorPrimary),
                        length - 1,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Both values are posted, not set, so observers get them on a later main-thread pass.
            model.pricesCount.postValue(pricesCount)
            model.priceAverage.postValue(priceAverage)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                val fragment = (binding.pager.adapter as XProductPagerAdapter).getItem(position)
                (fragment as? MainProductFragment)?.triggerOnboarding()
                model.entity.observeOnce(this@XProductActivity) { }
                showScanner()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        // The same path segment serves as the barcode above, so a deep link tab name such as
        // "reviews" is never taken as a barcode.
        val tabName = intent.data?.pathSegments?.getOrNull(1)
        val currentTab = when (tabName) {
            "reviews" -> {
                adapter.getPageByName(R.string.product_tab_reviews)
            }
            "prices" -> {
                adapter.getPageByName(R.string.product_tab_prices)
            }
            else -> intent.getIntExtra(TAB, 0)
        }
        // getPageByName may return a negative index, which is clamped to the first page.
        binding.pager.currentItem = if (currentTab < 0) 0 else currentTab

        val gallery = intent.data?.pathSegments?.getOrNull(2)

        // Opens the gallery when the third path segment is "gallery", after the pager has its
        // current page.
        if (gallery == "gallery") {
            model.showGallery(binding.pager)
        }
    }

    override val amplitudeScreenName = "Товар"

    override fun shouldSendScreenEvent() = true

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Товар")
    }

    override fun onBackPressed() {
        // Undoes every step of the title click handler: restores the icons and menu items, swaps
        // the title views back and hides the keyboard.
        if (nameEditMode) {
            nameEditMode = false
            binding.toolbar.navigationIcon = backDrawable
            binding.toolbar.menu.findItem(R.id.like)!!.isVisible = true
            binding.toolbar.menu.findItem(R.id.apply)!!.isVisible = false
            binding.productTitle.visibility = View.VISIBLE
            binding.editProductTitle.visibility = View.GONE
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.editProductTitle.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            binding.coordinator.dispatchDependentViewsChanged(binding.productTitle)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches RC_COMPLAINT.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            model.entity.observeOnce(this) { }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ReviewEditorActivity.REQUEST_CODE) {
            // The rate-us flag is written only when the review editor returns data; OneSignal tags
            // are updated in either case.
            if (data != null) {
                RngApplication.getApplication().getSharedPreferences(
                    Consts.SHARED_PREFS_RATE_US,
                    Context.MODE_PRIVATE
                ).edit().putBoolean(Consts.PREF_KEY_REVIEW_TRIGGER, true).apply()
            }
            OneSignalManager.updateOneSignalTags()
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_ADD_TO_LIST) {
            // Reloads the product by id, if one is loaded.
            model.entity.value?.let { model.setProduct(it.id) }
        } else if (resultCode == Activity.RESULT_OK && requestCode == XProductOffersFragment.RC_RESOLVE) {
            val adapter = binding.pager.adapter as XProductPagerAdapter
            (0 until adapter.count).mapNotNull { adapter.getItem(it) as? XProductOffersFragment }.forEach {
                it.updateLocation()
            }
        }
        // Runs after the specific branches for every successful result, so a successful
        // add-to-list result sets the product by id and then sets it again from the current
        // entity.
        if (resultCode == Activity.RESULT_OK) {
            model.entity.observeOnce(this, {
                model.setProduct(it)
            })
        }
    }

    override fun onTakePictureResult(uri: Uri) = uploadProductPhoto(uri)

    override fun onOpenGalleryResult(uri: Uri) = uploadProductPhoto(uri)

    private fun uploadProductPhoto(uri: Uri) {
        // Nothing is uploaded if the Uri gives no file, or if the product, once loaded, has no
        // gtin.
        val file = PhotoUploadUtils.getFile(this, uri)
        if (file != null) {
            model.entity.observeOnce(this) {
                it.gtin?.let { barcode ->
                    PhotoUploadUtils.uploadProductPhoto(
                        this, file, barcode
                    )
                }
            }
        }
    }

    private fun showScanner() {
        // The scanner button is shown only while bottom navigation is disabled.
        if (!isBottomNavigationEnabled) {
            binding.scanner.show()
        }
    }

    /**
     * This writes back the current feed item's id, or null, when it differs.
     */
    private val feedWatcher = Observer<FeedEntry.FeedItem> { item ->
        if (model.userReviewId.value != item?.id) model.userReviewId.value = item?.id
    }

    override fun onListCreate(name: String, visibility: Int, fromMenu: Boolean) {
        // Does nothing if no product is loaded. The new list id is paired with the product but not
        // used afterwards.
        model.entity.value?.let { product ->
            ListsClient.getService().createProductsList(name, visibility)
                .map { list -> product to list.listId }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (product, _) ->
                    model.setProduct(product.id)
                    val snackBar =
                        Snackbar.make(
                            binding.scanner,
                            R.string.list_product_save_success,
                            Snackbar.LENGTH_LONG
                        )
                    // Raised to 16 dp so the snackbar is drawn above the scanner it is anchored
                    // to.
                    snackBar.view.elevation = Utils.dpToPx(16).toFloat()
                    snackBar.show()
                }, {
                    showSnackBar(binding.scanner, R.string.list_product_save_error)
                    it.printStackTrace()
                })
        }
    }

    companion object {
        private const val TAB = "tab"
        /**
         * These request codes are compared in onActivityResult; RC_COMPLAINT shares the value 0
         * with the first branch there.
         */
        const val RC_ADD_TO_LIST = 5555
        const val RC_ADD_PRICE = 7878
        const val RC_COMPLAINT = 0

        /**
         * Every start overload sets "from_scan"; only the id overload also sets the starting tab.
         */
        fun start(context: Context, product: Product, fromScan: Int): Unit = context.run {
            startActivity(
                Intent(this, XProductActivity::class.java).putExtra(
                    "product", product
                ).putExtra("from_scan", fromScan)
            )
        }

        fun start(context: Context, gtin: String): Unit = context.run {
            startActivity(
                Intent(this, XProductActivity::class.java).putExtra(
                    "gtin", gtin
                ).putExtra("from_scan", 0)
            )
        }

        fun start(context: Context, productId: Long, tab: Int = 0): Unit = context.run {
            startActivity(
                Intent(this, XProductActivity::class.java).putExtra(
                    "product_id", productId
                ).putExtra("from_scan", 0).putExtra(TAB, tab)
            )
        }
    }

    /**
     * The auth check runs when the activity object is constructed. cache makes every subscriber
     * share one request and its result; a missing id or any error becomes 0, and so does a user
     * not signed in.
     */
    val userChoiceListId: Single<Long> = if (SessionManager.isUserAuthorized()) {
        SwaggerClient.service.getUserChoice(SessionManager.getCurrentUserId(), "My choice", true)
            .map { response -> response.data?.id ?: 0L }
            .onErrorReturn { 0L }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    } else {
        Single.just(0L)
    }.cache()


}
