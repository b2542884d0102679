/*
 * Renders the main tab of a product screen from the activity-scoped ProductViewModel. Observers on
 * the product, its note link, its articles and its average rating push data into the data-bound
 * layout. updateProduct rebuilds the panel actions, list chips, badges, attributes and categories
 * on each product emission, and starts up to two network requests: one for the manufacturer card
 * and one for a contest banner keyed by GTIN. The product and note link are kept in fields so that
 * updateArticles, called from three places, can pick a layout from whichever data has already
 * arrived. Onboarding hints are driven by a visit counter and per-action flags in the
 * ONBOARDING_PREFERENCES store, which the panel buttons set when they are used.
 */
package com.dorretia.ratengoods.ui.product.main.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.content.utils.contentUri
import com.dorretia.ratengoods.databinding.FragmentMainProductBinding
import com.dorretia.ratengoods.databinding.VProductArticleBinding
import com.dorretia.ratengoods.databinding.VProductArticleHorizontalBinding
import com.dorretia.ratengoods.databinding.VXbadgeBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.catalog.Badge
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.categories.Category
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.categories.CategoriesActivity
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.complaints.ComplaintBottomSheetFragment
import com.dorretia.ratengoods.ui.lists.AddToListActivity
import com.dorretia.ratengoods.ui.lists.ProductsListActivity
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import com.dorretia.ratengoods.ui.onboarding.ProductOrganizationOnboardingFragment
import com.dorretia.ratengoods.ui.onboarding.ProductPhotoOnboardingFragment
import com.dorretia.ratengoods.ui.onboarding.ProductPriceOnboardingFragment
import com.dorretia.ratengoods.ui.onboarding.ProductReviewOnboardingFragment
import com.dorretia.ratengoods.ui.product.main.activities.AttributeInfoActivity
import com.dorretia.ratengoods.ui.product.main.activities.ProductArticlesActivity
import com.dorretia.ratengoods.ui.product.main.dialogs.ContestDialog
import com.dorretia.ratengoods.ui.product.main.view.AttributeView
import com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel
import com.dorretia.ratengoods.ui.product.price.activities.XSendPriceActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.time.format.DateTimeFormatter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.roundToInt
import org.json.JSONObject

class MainProductFragment : Fragment() {
    /**
     * Subscription for the contest banner request, disposed in onDestroyView. Only the latest
     * request is held, because each product emission overwrites it.
     */
    private var bannerDisposable: Disposable? = null

    /**
     * Set in onCreateView. Every view access goes through it with safe calls, so code that runs
     * while no view is inflated does nothing.
     */
    private var binding: FragmentMainProductBinding? = null
    /**
     * Scoped to the host activity, so it is shared with XProductActivity. Only its optional
     * expandAppBar callback is used here, just before an onboarding hint is shown.
     */
    val interactionViewModel by activityViewModels<XProductActivity.InteractionViewModel>()
    /**
     * Resolved lazily against the activity, so first access must come after the fragment is
     * attached. The same instance backs the layout's data binding and every observer in this
     * fragment.
     */
    val productViewModel by lazy { ViewModelProvider(requireActivity()).get(ProductViewModel::class.java) }
    /**
     * Inner adapter, so it can read product for badge titles and productViewModel for badge
     * onboarding. The string becomes the analytics category of each BadgeViewModel and of the
     * badge onboarding.
     */
    private val badgesAdapter = BadgesAdapter("Товар")
    /**
     * Latest product from productViewModel.entity, stored by updateProduct. updateArticles and the
     * badge adapter read it, and it stays null until the first emission.
     */
    var product: Product? = null
    /**
     * Note link from productViewModel.productNote. When non-null it adds a card to the articles
     * block and is passed on to ProductArticlesActivity.
     */
    var linkToNote: JsonObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generated inflate associates the binding with the root view, which is what lets
        // onViewCreated look it up again from that view.
        binding = FragmentMainProductBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the binding up from the root view. This local is the same object as the field and
        // shadows it for the rest of this method.
        val binding = DataBindingUtil.getBinding<FragmentMainProductBinding>(view)

        // LiveData expressions in the layout only refresh once a lifecycle owner is set. The model
        // bound here is the shared ProductViewModel.
        binding?.lifecycleOwner = this
        binding?.setModel(productViewModel)

        // When the host activity reports bottom navigation enabled, the report-mistake view gets
        // 56 dp more bottom margin. The casts require an RngActivity host and a LinearLayout
        // parent for that view.
        if ((activity as RngActivity).isBottomNavigationEnabled && binding != null) {
            val reportMistake = binding.reportMistake
            if (reportMistake != null) {
                val lp = (reportMistake.layoutParams as LinearLayout.LayoutParams)
                lp.setMargins(
                    lp.leftMargin, lp.topMargin, lp.rightMargin,
                    lp.bottomMargin + dp(reportMistake, 56f)
                )
                reportMistake.layoutParams = lp
            }
        }

        // All of these observers are tied to viewLifecycleOwner, so they stop with the view and
        // are added again on the next onViewCreated. The note observer ignores null values.
        productViewModel.entity.observe(viewLifecycleOwner) { this.updateProduct(it!!) }
        productViewModel.productNote.observe(viewLifecycleOwner) { productNote: JsonObject? ->
            productNote?.let { updateProductNote(it) }
        }
        // The emitted list is not used: updateArticles reads productViewModel.articles.value
        // itself.
        productViewModel.articles
            .observe(viewLifecycleOwner) { articles: List<UserContent>? -> this.updateArticles() }
        productViewModel.rateAverage
            .observe(viewLifecycleOwner) { rate ->
                binding?.rating?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        Utils.getColorResForRating(
                            rate.replace(
                                ',',
                                '.'
                            ).toDoubleOrNull()
                        )
                    )
                )
            }

        // The spacing decoration is added once per created view. The adapter is a fragment field,
        // so it outlives the view.
        binding?.badges?.apply {
            addItemDecoration(SpacingDecoration(requireContext(), 8, false))
            adapter = badgesAdapter
        }
        // Logs the product id and title, then switches the activity's pager to index 2. The pager
        // is found by id in the activity, so nothing changes if it is absent.
        binding?.buy?.setOnClickListener {
            AmplitudeManager.logEvent(
                "Шорткат для цен",
                "Товар",
                JSONObject(
                    mapOf(
                        "product_id" to product?.id,
                        "Название товара" to product?.title
                    )
                )
            )
            activity?.findViewById<ViewPager>(R.id.pager)?.currentItem = 2
        }
    }

    /**
     * Cancels a pending banner request. The manufacturer request is not tracked; its callback
     * checks isAdded instead.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerDisposable?.dispose()
    }

    /**
     * Onboarding runs only while the pager shows index 0. Without a pager the comparison with 0 is
     * false and nothing is shown. Each qualifying onStart counts as one product visit.
     */
    override fun onStart() {
        super.onStart()
        val isFirstTab = activity?.findViewById<ViewPager>(R.id.pager)?.currentItem == 0
        if (isFirstTab) {
            triggerOnboarding()
        }
    }

    /**
     * Runs for every entity emission. The click listeners capture this product, so binding again
     * replaces them with listeners for the new product. The attribute container is cleared and
     * refilled each time, and the list and category containers are refilled when they have data.
     */
    private fun updateProduct(product: Product) {
        this.product = product
        binding?.addReview?.setOnClickListener {
            AnalyticsUtils.logEvent("Товар", "Панель. Написать отзыв", null)
            // Marks the review hint as used, so triggerOnboarding stops offering it. The price and
            // photo buttons do the same with their own keys.
            requireContext()
                .getSharedPreferences(
                    "ONBOARDING_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                .edit()
                .putBoolean("onboarding_product_review", true)
                .apply()
            // Returns without opening the editor if the activity is not an RngActivity. The user's
            // review id from the view model, which may be null, is passed along.
            ReviewEditorActivity.startActivity(
                requireActivity() as? RngActivity ?: return@setOnClickListener,
                product.id,
                productViewModel.userReviewId.value
            )
        }
        binding?.addPrice?.setOnClickListener {
            AnalyticsUtils.logEvent("Товар", "Панель. Добавить цену", null)
            requireContext()
                .getSharedPreferences(
                    "ONBOARDING_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                .edit()
                .putBoolean(
                    "onboarding_product_price",
                    true
                )
                .apply()
            // The send-price intent is handed to ensureAuthenticated rather than started directly.
            // The host must be an RngActivity for this cast.
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity as RngActivity,
                XSendPriceActivity.getStartIntent(requireContext(), product),
                null,
                7878
            )
        }
        binding?.addPhoto?.setOnClickListener {
            AnalyticsUtils.logEvent("Товар", "Панель. Добавить фото", null)
            requireContext()
                .getSharedPreferences(
                    "ONBOARDING_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                .edit()
                .putBoolean(
                    "onboarding_product_photo",
                    true
                )
                .apply()
            ChoosePhotoSourceDialog.show(
                activity as RngActivity,
                0
            )
        }
        // Logs with the GTIN, then resolves the activity from the clicked view's context, dropping
        // the click if there is none. The current productLists value goes to the add-to-list
        // screen.
        binding?.addToList?.setOnClickListener { v ->
            AnalyticsUtils.logEvent(
                "Товар",
                "Панель. Добавить в список",
                product.gtin
            )
            val activity = Utils.getRngActivity(v.context) ?: return@setOnClickListener
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity,
                AddToListActivity.getStartIntent(
                    activity,
                    product,
                    productViewModel.productLists.value
                ),
                null,
                5555
            )
        }
        // Opens the same review editor as the add-review button, but does not set the review
        // onboarding flag.
        binding?.myRatingCard?.setOnClickListener {
            AnalyticsUtils.logEvent("Товар", "Клик на \"Моя оценка\"", null)
            ReviewEditorActivity.startActivity(
                requireActivity() as? RngActivity ?: return@setOnClickListener,
                product.id,
                productViewModel.userReviewId.value
            )
        }
        // Builds one chip per list the product is in. A null value counts as empty and hides the
        // block.
        productViewModel.productLists.observe(viewLifecycleOwner) { lists ->
            val list = lists ?: emptyArray<Product.ProductList>()
            if (list.isNotEmpty()) {
                binding?.listsLayout?.visibility = View.VISIBLE
                binding?.lists?.removeAllViews()
                for (l in list) {
                    // An 8 dp Space goes before every chip except the first, because the container
                    // was just emptied. Three lists give chip, space, chip, space, chip, so five
                    // children. At density 2.5 each space is 20 px wide.
                    if ((binding?.lists?.childCount ?: 0) > 0) {
                        binding?.lists?.addView(
                            Space(context),
                            LinearLayout.LayoutParams((8 * resources.displayMetrics.density).roundToInt(), 0)
                        )
                    }
                    binding?.lists?.also {
                        // The chip layout is inflated unattached and is added only if its root is
                        // a MaterialCardView. Any other root is skipped.
                        LayoutInflater
                            .from(context)
                            .inflate(R.layout.i_chip, binding?.lists, false)
                            .let { v -> v as? MaterialCardView }
                            ?.apply {
                                findViewById<TextView>(R.id.chip_text)?.text = l.title
                                setOnClickListener {
                                    AnalyticsUtils.logEvent(
                                        "Товар",
                                        "Клик на мой список",
                                        null
                                    )
                                    // Opens the list screen with the list's id under
                                    // EXTRA_LIST_ID.
                                    startActivity(
                                        Intent(context, ProductsListActivity::class.java)
                                            .putExtra("EXTRA_LIST_ID", l.id)
                                    )
                                }
                            }
                            .also { chip -> it.addView(chip) }
                    }
                }
            } else {
                binding?.listsLayout?.visibility = View.GONE
            }
        }
        // Every badge logs a show event each time a product is bound. The adapter diffs the new
        // list through Badge.DiffCallback.
        val badges = product.badges?.toList() ?: listOf()
        if (badges.isNotEmpty()) {
            for (badge in badges) {
                AnalyticsUtils.logEvent(
                    "Товар",
                    "Показ бэйджа",
                    badge.getAnalyticsTitle()
                )
            }
            badgesAdapter.submitList(badges)
            binding?.badgesBlock?.visibility = View.VISIBLE
        } else {
            binding?.badgesBlock?.visibility = View.GONE
        }
        binding?.attributes?.removeAllViews()
        // The manufacturer appears as its own card, not as an attribute row, and only when a
        // primary attribute carries this label. Its details come from a separate request.
        product.primaryAttributes.find { it.label == "rng.property.manufacturer" }?.let {
            // Runs on the io scheduler and delivers on the main thread. Because this subscription
            // is not disposed with the view, the result is applied only while the fragment is
            // added. Errors are only printed.
            ProductClient.productService!!.getManufacturerCard(product.manufacturer, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { manufacturer: Manufacturer ->
                        if (isAdded) {
                            binding?.manufacturer?.visibility = View.VISIBLE
                            // The logo is loaded circle-cropped through GlideApp, tied to this
                            // fragment's lifecycle.
                            binding?.manufacturerImage?.also { view ->
                                GlideApp
                                    .with(this)
                                    .load(Utils.getImageUri(manufacturer.properties.picture))
                                    .transforms(CircleCrop())
                                    .into(view)
                            }
                            binding?.manufacturerName?.text = manufacturer.properties.title
                            // Logs the product's GLN, then opens the manufacturer screen for the
                            // card's id.
                            binding?.manufacturer?.setOnClickListener {
                                AnalyticsUtils.logEvent(
                                    "Товар",
                                    "Клик на производителя",
                                    product.gln
                                )
                                startActivity(
                                    XManufacturerActivity.getStartIntent(
                                        requireContext(),
                                        manufacturer.properties.id
                                    )
                                )
                            }
                        }
                    },
                    { it.printStackTrace() })
        }
        // The remaining primary attributes keep their order. The manufacturer label is dropped
        // because it has its own card.
        val attributes = product.primaryAttributes
            .filter { it.label != "rng.property.manufacturer" }
        // The first row gets 16 dp top padding and the last row 16 dp bottom padding. With one
        // attribute, both checks hit the same row. At density 3 that is 48 px.
        for (i in attributes.indices) {
            val item = AttributeView(requireContext())
            // AttributeView must contain a FrameLayout with id container, or the non-null
            // assertion throws.
            val container = item.findViewById<FrameLayout>(R.id.container)!!
            binding?.attributes?.addView(item)
            if (i == 0) {
                container.setPadding(
                    container.paddingLeft,
                    (16 * item.resources.displayMetrics.density).roundToInt(),
                    container.paddingRight,
                    container.paddingBottom
                )
            }
            if (i == attributes.size - 1) {
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    (16 * item.resources.displayMetrics.density).roundToInt()
                )
            }
            item.setAttribute(attributes[i])
        }
        // The list and its title are both hidden when no rows were added, which includes the case
        // where the only primary attribute was the manufacturer.
        binding?.attributes?.also {
            it.visibility = if ((binding?.attributes?.childCount ?: 0) > 0) View.VISIBLE else View.GONE
        }
        binding?.attributesTitle?.also {
            it.visibility = if ((binding?.attributes?.childCount ?: 0) > 0) View.VISIBLE else View.GONE
        }

        binding?.allAttributes?.setOnClickListener {
            AnalyticsUtils.logEvent(
                "Товар",
                "Все характеристики",
                product.gtin
            )
            // Opens the attribute screen with the full product and the "attributes" key.
            AttributeInfoActivity.startActivity(requireContext(), product, "attributes", null)
        }

        // The contest lookup needs a GTIN, so a product without one never shows a banner or popup.
        // The disposable is stored so onDestroyView can cancel it.
        if (product.gtin != null) {
            bannerDisposable = SwaggerClient.getService()
                .requestContestForGtin(product.gtin!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { contest ->
                        if (contest.status == 1) {
                            // The banner appears only for status 1 with a contest entry whose
                            // banner flag is set. Its display is reported to both the analytics
                            // helper and AppMetrica with the contest id.
                            contest.contestA?.also { contestA ->
                                if (contestA.isBannerEnabled) {
                                    AnalyticsUtils.logEvent(
                                        "Товар",
                                        "Показ баннера в карточке",
                                        contest.id
                                    )
                                    AppMetrica.reportEvent(
                                        "Показ баннера",
                                        "ИД баннера" to contest.id
                                    )
                                    binding?.productInfoLotteryContainer?.visibility = View.VISIBLE
                                    // Hides the banner block when the banner image fails to load
                                    val errorListener = object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding?.productInfoLotteryContainer?.visibility = View.GONE
                                            // Returning false lets Glide continue its normal
                                            // failure handling for the target after the block is
                                            // hidden.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean = false
                                    }
                                    // The banner skips both the memory and disk caches, so each
                                    // bind fetches it again. It is centre-cropped with 2 dp
                                    // corners (4 px at density 2) and no margin.
                                    binding?.productInfoLottery?.also { image ->
                                        GlideApp
                                            .with(this)
                                            .load(contestA.bannerUri)
                                            .skipMemoryCache(true)
                                            .addListener(errorListener)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .transforms(
                                                CenterCrop(),
                                                RoundedCornersTransformation(
                                                    (2 * resources.displayMetrics.density).roundToInt(),
                                                    0
                                                )
                                            )
                                            .into(image)
                                    }
                                    binding?.productInfoLottery?.setOnClickListener {
                                        AnalyticsUtils.logEvent(
                                            "Товар",
                                            "Клик на баннер",
                                            contest.id
                                        )
                                        AppMetrica.reportEvent(
                                            "Клик на баннер",
                                            "ИД баннера" to contest.id
                                        )
                                        // Opens the contest's info URL with its popup title in a
                                        // web view. contestA was non-null when this listener was
                                        // set.
                                        WebViewActivity.showWebView(
                                            requireActivity(),
                                            contest.contestA!!.infoUrl,
                                            contest.contestA!!.popupTitle,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                        // The popup needs status 1, an enabled popup flag and a from_scan extra
                        // equal to 1 on the activity intent. Resetting the extra to 0 at once
                        // means later product emissions or contest responses in this activity do
                        // not show it again.
                        if (contest.status == 1
                            && (activity?.intent?.getIntExtra("from_scan", 0) ?: 0) == 1
                            && contest.contestA?.isPopupEnabled == true
                        ) {
                            activity?.intent?.putExtra("from_scan", 0)
                            AnalyticsUtils.logEvent(
                                "Товар",
                                "Показ попапа",
                                contest.id
                            )
                            // The dialog gets the contest entry, the contest id and the product
                            // GTIN. The contest name becomes its fragment tag.
                            ContestDialog.newInstance(
                                contest.contestA!!,
                                contest.id,
                                product.gtin
                            ).show(requireFragmentManager(), contest.name)
                        }
                    },
                    { it.printStackTrace() })
        }
        binding?.reportMistake?.setOnClickListener {
            AnalyticsUtils.logEvent(
                "Товар",
                "Сообщить об ошибке",
                product.gtin
            )
            // A ReportMistakeAction is passed instead of an intent. Its call method opens the
            // complaint sheet.
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity as RngActivity,
                ReportMistakeAction()
            )
        }

        binding?.productInfo?.visibility = View.VISIBLE

        // Each category becomes a tappable row that opens CategoriesActivity with a Category built
        // from its id, as a string, and its title, marked as a leaf.
        if (!product.categories.isNullOrEmpty()) {
            binding?.categoriesLayout?.visibility = View.VISIBLE
            binding?.categories?.removeAllViews()
            for (category in product.categories ?: emptyList()) {
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.i_product_category, binding?.categories, false).apply {
                        findViewById<TextView>(R.id.title)?.text = category.title
                        setOnClickListener {
                            CategoriesActivity.startActivity(
                                it.context,
                                Category(category.id.toString(), category.title).apply {
                                    setLeaf(true)
                                }
                            )
                        }
                    }.also { binding?.categories?.addView(it) }
            }
        }

        // The show-all button appears only above three articles: 4 articles show it, labelled with
        // the count, while 3 hide it. With a null articles list none of this runs.
        if (product.articles != null) {
            binding?.productArticlesShow?.setOnClickListener {
                AnalyticsUtils.logEvent(
                    "Товар",
                    "Все статьи",
                    null
                )
                startActivity(
                    ProductArticlesActivity.getIntent(
                        requireContext(),
                        product.id,
                        linkToNote
                    )
                )
            }
            binding?.productArticlesShow?.visibility =
                if ((product.articles?.size ?: 0) > 3) View.VISIBLE else View.GONE
            binding?.productArticlesShow?.text = getString(
                R.string.product_articles_show,
                product.articles?.size
            )
        }

        // updateProduct runs on every emission, so the layout manager is set each time, while the
        // spacing decoration is added only once.
        binding?.articles?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (binding?.articles?.itemDecorationCount == 0) {
            binding?.articles?.addItemDecoration(
                SpacingDecoration(requireContext(), 16, true)
            )
        }

        // Called last, so the article block reflects the product just stored in the field.
        updateArticles()
    }

    /**
     * Stores the note and redraws the articles block. Since the observer skips nulls, this path
     * only replaces the note and never clears it.
     */
    private fun updateProductNote(productNote: JsonObject) {
        linkToNote = productNote
        updateArticles()
    }

    /**
     * Picks one of four states from linkToNote, the product's own article list and the articles
     * loaded into productViewModel. A note with no own articles shows the note card alone. No
     * note, exactly one own article and loaded data show a single article card. Any other case
     * with loaded articles shows the horizontal list. Otherwise a progress indicator shows. With
     * neither a note nor own articles, the block is hidden. For example, a note plus three loaded
     * articles gives a list of four items.
     */
    private fun updateArticles() {
        if (linkToNote != null || product?.articles?.isNotEmpty() == true) {
            // Without own articles the note link is shown as the single item
            if (linkToNote != null && product?.articles?.isNotEmpty() != true) {
                binding?.articlesLayout?.visibility = View.VISIBLE
                binding?.progress?.visibility = View.GONE
                binding?.singleArticle?.root?.visibility = View.VISIBLE
                binding?.articles?.visibility = View.GONE

                // The single card reuses the included layout's binding, looked up from its root.
                val binding = this.binding?.singleArticle?.root!!.let { DataBindingUtil.getBinding<VProductArticleBinding>(it) }
                binding?.imageView?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.link_to_note
                    )
                )
                binding?.setTitle(getString(R.string.best_lists))
                binding?.setSubtitle(getString(R.string.best_lists_title))
                binding?.root?.setOnClickListener {
                    // The url member is read at click time. If it is missing, the tap does
                    // nothing.
                    val url = linkToNote!!["url"] ?: return@setOnClickListener
                    WebViewActivity.showWebView(
                        requireActivity(),
                        url.asString,
                        "",
                        false
                    )
                }
            } else if (linkToNote == null && product?.articles?.size == 1 && productViewModel.articles.value.orEmpty().isNotEmpty()) {
                // The card is filled from the first entry loaded in the view model, taken as an
                // Article.
                val article =
                    productViewModel.articles.value!![0] as UserContent.Article
                binding?.articlesLayout?.visibility = View.VISIBLE
                binding?.progress?.visibility = View.GONE
                binding?.singleArticle?.root?.visibility = View.VISIBLE
                binding?.articles?.visibility = View.GONE

                val binding = this.binding?.singleArticle?.root!!.let { DataBindingUtil.getBinding<VProductArticleBinding>(it) }
                if (binding != null) {
                    // The logo is centre-cropped with 2 dp corners and a placeholder. The
                    // placeholder drawable is looked up only while the fragment has a context.
                    GlideApp.with(this)
                        .load(article.article.data?.logo)
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                (2 * resources.displayMetrics.density).roundToInt(),
                                0
                            )
                        )
                        .placeholder(
                            if (context != null) AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.placeholder_article
                            ) else null
                        )
                        .into(binding.imageView)

                    binding.setTitle(
                        article.article.data?.title
                    )
                        // The subtitle is the article's update time as day.month.four-digit year,
                        // then 24-hour hours and minutes.
                        binding.setSubtitle(
                            DateTimeFormatter
                                .ofPattern("dd.MM.yyyy HH:mm")
                                .format(article.updated)
                        )
                        // A tap logs to Amplitude and the analytics helper, then opens the content
                        // URI with a trailing slash in a web view. Without data or a URI, nothing
                        // opens.
                        binding.root.setOnClickListener {
                            AmplitudeManager.logEvent(
                                "Открыт контент",
                                null,
                                JSONObject()
                                    .put("Экран", "Товар")
                                    .put("Тип контента", "Статья")
                            )
                            article.article.data?.also { content ->
                                AnalyticsUtils.logEvent(
                                    "Товар",
                                    "Клик на превью статьи",
                                    content.title
                                )
                                content.contentUri?.also { uri ->
                                    WebViewActivity.showWebView(
                                        requireContext(),
                                        "$uri/",
                                        content.title,
                                        false
                                    )
                                }
                            }
                        }
                }
            } else if (!(productViewModel.articles.value.orEmpty()).isNullOrEmpty()) {
                // Reached when a note and own articles both exist, or when the single-card
                // conditions fail but articles are loaded. A new adapter is built on each call and
                // puts the note first when present.
                binding?.articlesLayout?.visibility = View.VISIBLE
                binding?.progress?.visibility = View.GONE
                binding?.singleArticle?.root?.visibility = View.GONE
                binding?.articles?.visibility = View.VISIBLE
                binding?.articles?.adapter =
                    ProductArticlesAdapter(
                        linkToNote,
                        productViewModel.articles.value
                    )
            } else {
                // The product lists articles but none are loaded yet, so only the progress
                // indicator shows.
                binding?.articlesLayout?.visibility = View.VISIBLE
                binding?.progress?.visibility = View.VISIBLE
                binding?.singleArticle?.root?.visibility = View.GONE
                binding?.articles?.visibility = View.GONE
            }
        } else {
            binding?.articlesLayout?.visibility = View.GONE
        }
    }

    /**
     * Counts visits in ONBOARDING_PREFERENCES and, from the second visit on, shows at most one
     * hint. The order is review, then photo, then price; each is offered only if its flag is unset
     * and the stored user's matching counter is zero. If none of the three applies, a badge hint
     * is tried. Showing any of the first three resets the counter, so the next hint needs two more
     * visits.
     */
    fun triggerOnboarding() {
        val sp =
            RngApplication.getApplication().getSharedPreferences(
                "ONBOARDING_PREFERENCES",
                Context.MODE_PRIVATE
            )
        // apply updates the in-memory preferences at once, so the read below sees the new count.
        // The first visit moves 0 to 1 and shows nothing; the second reaches 2.
        sp
            .edit()
            .putInt(
                "PREF_ONBOARDING_PRODUCT_COUNTER",
                sp.getInt("PREF_ONBOARDING_PRODUCT_COUNTER", 0) + 1
            )
            .apply()
        if (sp.getInt("PREF_ONBOARDING_PRODUCT_COUNTER", 0) >= 2) {
            // The user is parsed from the JSON stored under user in APP_PREFERENCES. With no
            // stored value, Gson yields null, the three action hints are skipped and only the
            // badge branch can run.
            val userInfo = GsonBuilder()
                .applyDateAdapters()
                .create()
                .fromJson(
                    RngApplication.getApplication()
                        .getSharedPreferences(
                            "APP_PREFERENCES",
                            Context.MODE_PRIVATE
                        )
                        .getString("user", null),
                    UserInfo::class.java
                )
            // Nothing is shown while the fragment has no fragment manager, and the counter then
            // keeps its increased value.
            if (fragmentManager != null) {
                if (!sp.getBoolean(
                        "onboarding_product_review",
                        false
                    ) && userInfo != null && userInfo.counters.reviews == 0
                ) {
                    // Expands the app bar and scrolls to the top before the hint. The hint text
                    // differs for signed-in users.
                    interactionViewModel.expandAppBar?.invoke()
                    binding?.scrollView?.scrollTo(0, 0)
                    val message =
                        if (SessionManager.isUserAuthorized) R.string.onboarding_product_review_registered_description else R.string.onboarding_product_review_description
                    ProductReviewOnboardingFragment
                        .newInstance(message)
                        .showOnboarding(activity)
                    sp.edit().putInt(
                        "PREF_ONBOARDING_PRODUCT_COUNTER",
                        0
                    ).apply()
                } else if (!sp.getBoolean(
                        "onboarding_product_photo",
                        false
                    ) && userInfo != null && userInfo.counters.images == 0
                ) {
                    interactionViewModel.expandAppBar?.invoke()
                    binding?.scrollView?.scrollTo(0, 0)
                    val message =
                        if (SessionManager.isUserAuthorized) R.string.onboarding_product_photo_registered_description else R.string.onboarding_product_photo_description
                    ProductPhotoOnboardingFragment
                        .newInstance(message)
                        .showOnboarding(activity)
                    sp.edit().putInt(
                        "PREF_ONBOARDING_PRODUCT_COUNTER",
                        0
                    ).apply()
                } else if (!sp.getBoolean(
                        "onboarding_product_price",
                        false
                    ) && userInfo != null && userInfo.counters.prices == 0
                ) {
                    interactionViewModel.expandAppBar?.invoke()
                    binding?.scrollView?.scrollTo(0, 0)
                    val message =
                        if (SessionManager.isUserAuthorized) R.string.onboarding_product_price_registered_description else R.string.onboarding_product_price_description
                    ProductPriceOnboardingFragment
                        .newInstance(message)
                        .showOnboarding(activity)
                    sp.edit().putInt(
                        "PREF_ONBOARDING_PRODUCT_COUNTER",
                        0
                    ).apply()
                } else {
                    // The counter is not reset here, so later visits keep trying. The badge path
                    // resets it only when a badge hint is actually shown.
                    badgesAdapter.triggerOnboarding(sp)
                }
            }
        }
    }

    /**
     * Plain holder. The data binding is looked up from itemView in onBindViewHolder.
     */
    private class ProductArticleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Horizontal article list with an optional note card in front. Positions shift by one when the
     * note exists: a note plus three articles gives four items, and position 2 binds articles[1].
     */
    private class ProductArticlesAdapter(
        val linkToNote: JsonObject?,
        val articles: List<UserContent>?
    ) :
        RecyclerView.Adapter<ProductArticleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductArticleHolder {
            // Inflating through the generated binding associates it with the root, so
            // DataBindingUtil.getBinding finds it at bind time.
            return ProductArticleHolder(
                VProductArticleHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }

        override fun getItemCount(): Int {
            return (articles?.size ?: 0) + (if (linkToNote != null) 1 else 0)
        }

        override fun onBindViewHolder(holder: ProductArticleHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<VProductArticleHorizontalBinding>(holder.itemView)
            if (binding != null) {
                if (linkToNote != null && position == 0) {
                    binding.imageView.setImageDrawable(
                        AppCompatResources.getDrawable(
                            holder.itemView.context,
                            R.drawable.link_to_note_horizontal
                        )
                    )
                    binding.setTitle(
                        holder.itemView.context.getString(R.string.best_lists_title)
                    )
                    binding.setSubtitle(
                        holder.itemView.context.getString(R.string.best_lists)
                    )
                    holder.itemView.setOnClickListener {
                        // The note's url member is read on each tap. Without it, the tap is
                        // ignored.
                        val url = linkToNote["url"] ?: return@setOnClickListener
                        WebViewActivity.showWebView(
                            holder.itemView.context,
                            url.asString,
                            "",
                            false
                        )
                    }
                } else {
                    val article =
                        articles?.get(if (linkToNote != null) position - 1 else position) as? UserContent.Article
                            ?: return
                    // Corners use 4 dp here, twice the single card's radius, which is 8 px at
                    // density 2.
                    GlideApp.with(holder.itemView.context)
                        .load(article.article.data?.logo)
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                (4 * holder.itemView.resources.displayMetrics.density).roundToInt(),
                                0
                            )
                        )
                        .placeholder(
                            AppCompatResources.getDrawable(
                                holder.itemView.context,
                                R.drawable.placeholder_article_horizontal
                            )
                        )
                        .into(binding.imageView)
                    binding.setTitle(
                        article.article.data?.title
                    )
                    // Holders are reused, so the subtitle is cleared to drop any text left by a
                    // recycled note card.
                    binding.setSubtitle(null)
                    // Same flow as the single card: it logs to Amplitude and the analytics helper,
                    // then opens the content URI with a trailing slash when there is one.
                    holder.itemView.setOnClickListener {
                        AmplitudeManager.logEvent(
                            "Открыт контент",
                            null,
                            JSONObject()
                                .put("Экран", "Товар")
                                .put("Тип контента", "Статья")
                        )
                        article.article.data?.also { content ->
                            AnalyticsUtils.logEvent(
                                "Товар",
                                "Клик на превью статьи",
                                content.title
                            )
                            content.contentUri?.also { uri ->
                                WebViewActivity.showWebView(
                                    holder.itemView.context,
                                    "$uri/",
                                    content.title,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ListAdapter diffing uses Badge.DiffCallback. As an inner class it can read the fragment's
     * product, view model and binding.
     */
    inner class BadgesAdapter(private val analyticsCategory: String) :
        ListAdapter<Badge, BadgeViewModel>(Badge.DiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewModel {
            val binding = DataBindingUtil.inflate<VXbadgeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.v_xbadge,
                parent,
                false
            )
            // Each badge's binding observes with the fragment as lifecycle owner. Its
            // BadgeViewModel also serves as the holder returned to the RecyclerView.
            binding.lifecycleOwner = this@MainProductFragment
            binding.vm = BadgeViewModel(binding.root, analyticsCategory)
            return binding.vm!!
        }

        override fun onBindViewHolder(holder: BadgeViewModel, position: Int) {
            // Binds the badge with the current product title, which is null before the first
            // product arrives.
            holder.bind(getItem(position), product?.title)
        }

        /**
         * Registers on the entity with observeOnce, then scans the submitted badges in order. A
         * badge fits when it either does not require the company in the name or the product name
         * contains the company, its spheres match the product's primary spheres, and its per-badge
         * flag is unset. The first badge that fits gets a hint, and the loop stops, so at most one
         * is shown.
         */
        fun triggerOnboarding(sp: SharedPreferences) {
            productViewModel.entity.observeOnce { p: Product? ->
                val entity = p!!
                for (index in 0 until itemCount) {
                    val item = getItem(index)
                    if ((!item.companyInName || entity.getName()
                            .contains(item.company)) && item.sphere.contains(
                            entity.getPrimarySpheres()
                        ) && !sp.getBoolean(
                            PREFERENCES_ONBOARDING_BADGES.toString() + item.id,
                            false
                        )
                    ) {
                        showOnboarding(sp, item)
                        break
                    }
                }
            }
        }

        /**
         * Scrolls to the top, shows the badge hint with the analytics category, and resets the
         * visit counter, so two more visits are needed before the next hint.
         */
        fun showOnboarding(sp: SharedPreferences, badge: Badge) {
            binding?.scrollView?.scrollTo(0, 0)
            ProductOrganizationOnboardingFragment
                .newInstance(analyticsCategory, badge)
                .showOnboarding(activity)
            sp.edit().putInt("PREF_ONBOARDING_PRODUCT_COUNTER", 0).apply()
        }
    }

    /**
     * Action run after authentication. call opens the complaint sheet in the given activity, which
     * must be an AppCompatActivity.
     */
    private class ReportMistakeAction : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            ComplaintBottomSheetFragment().show(
                (activity as AppCompatActivity).supportFragmentManager,
                TAG_COMPLAINT_OPTION
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The action has no state. One int is written here and createFromParcel reads and
            // discards it, so the two sides must change together.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReportMistakeAction?> =
                object : Parcelable.Creator<ReportMistakeAction?> {
                    override fun createFromParcel(`in`: Parcel): ReportMistakeAction {
                        `in`.readInt()
                        return ReportMistakeAction()
                    }

                    override fun newArray(size: Int): Array<ReportMistakeAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * Fragment tag for the complaint sheet.
         */
        private const val TAG_COMPLAINT_OPTION = "COMPLAINT_OPTION"

        /**
         * Prefix of the per-badge flag (the badge's id follows) that marks its hint as shown.
         */
        private const val PREFERENCES_ONBOARDING_BADGES = "onboarding_product_badge_"
    }
}
