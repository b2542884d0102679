/*
 * Runs the screen for writing or editing a review of a product or a shop, with a star score, pros,
 * cons, body text and photos. The companion launchers put the target into intent extras and go
 * through XAuthBottomSheetFragment.ensureAuthenticated with REQUEST_CODE. onCreate binds the
 * layout to ReviewEditorViewModel and wires up the autocomplete editors, the stars, photo
 * scrolling and the VK share switch. It then calls init, which picks one model init from the deep
 * link URI or the extras. VK sign-in results and auth callbacks are passed on to
 * AutoPostingManager, and onDestroy releases it.
 */
package com.dorretia.ratengoods.content.review

import android.content.Intent
import android.content.UriMatcher
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.utils.CompositeTokenizer
import com.dorretia.ratengoods.content.utils.HashTagAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.HashTagSpan
import com.dorretia.ratengoods.content.utils.MarkerTokenizer
import com.dorretia.ratengoods.content.utils.MentionAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.databinding.AUcReviewEditorBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.AutoPostingManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review
import com.dorretia.ratengoods.tools.utils.styledAttrs
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.fragments.VkSignInFragment
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * Implements OnAuthListener only so it can pass auth outcomes on to autoPostingManager.
 */
class ReviewEditorActivity : RngActivity(), OnAuthListener {

    companion object {

        /**
         * Код совпадения UriMatcher для диплинка на редактор отзыва
         */
        const val LINK_CONTENT_EDITOR = 1

        /**
         * Every launcher below passes this same request code to ensureAuthenticated.
         */
        const val REQUEST_CODE = 988

        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_CONTENT = "key_content"
        private const val KEY_CONTENT_ID = "key_content_id"
        const val KEY_ENTITY = "key_entity"
        const val KEY_RESULT_STATUS = "key_result_status"
        const val KEY_RESULT_DATA = "key_result_data"
        private const val KEY_SHOP_CARD = "key_shop_card"


        /**
         * Opens an existing review for editing; init later edits by content.id, which takes
         * priority over every extra except a deep link.
         */
        fun startActivity(
            activity: RngActivity,
            content: UserContent.Review
        ) {
            XAuthBottomSheetFragment
                .ensureAuthenticated(
                    activity,
                    Intent(activity, ReviewEditorActivity::class.java)
                        .putExtra(KEY_CONTENT, content),
                    null,
                    REQUEST_CODE
                )
        }

        /**
         * The optional entity decides the edit status in init: a Review whose nested product is
         * null gives status 3, and anything else gives 1.
         */
        fun startActivity(
            activity: RngActivity,
            contentId: Long,
            content: UserContent? = null
        ) {
            XAuthBottomSheetFragment
                .ensureAuthenticated(
                    activity, Intent(activity, ReviewEditorActivity::class.java)
                        .putExtra(KEY_CONTENT_ID, contentId)
                        .putExtra(KEY_ENTITY, content),
                    null,
                    REQUEST_CODE
                )
        }

        /**
         * The content id is put only when it is non-null, so argContentId falls back to 0L and
         * init then opens a new review for productId.
         */
        fun startActivity(
            activity: RngActivity,
            productId: Long,
            contentId: Long?
        ) {
            XAuthBottomSheetFragment
                .ensureAuthenticated(
                    activity, Intent(
                        activity, ReviewEditorActivity::class.java
                    )
                        .putExtra(KEY_PRODUCT_ID, productId).also {
                            contentId?.let { contentId -> it.putExtra(KEY_CONTENT_ID, contentId) }
                        },
                    null,
                    REQUEST_CODE
                )
        }

        /**
         * If shopCard is non-null, init skips the contentId edit branch and calls
         * model.init(shopCard), so contentId has no effect in that case.
         */
        fun startActivity(
            activity: RngActivity,
            shopCard: ShopClient.ShopCard?,
            contentId: Long?
        ) {
            XAuthBottomSheetFragment
                .ensureAuthenticated(
                    activity, Intent(
                        activity, ReviewEditorActivity::class.java
                    )
                        .putExtra(KEY_SHOP_CARD, shopCard)
                        .also {
                            contentId?.let { contentId -> it.putExtra(KEY_CONTENT_ID, contentId) }
                        },
                    null,
                    REQUEST_CODE
                )
        }
    }

    override val rootCategory: Nothing? = null

    /**
     * Built lazily because getString needs the activity context. In the pattern, "#" matches one
     * numeric path segment.
     */
    private val matcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            // For a path such as /product/123/reviews/add/, pathSegments is [product, 123,
            // reviews, add], so init reads index 1 to get 123.
            addURI(getString(R.string.server_hostname), "/product/#/reviews/add/", LINK_CONTENT_EDITOR)
        }
    }

    private val model: ReviewEditorViewModel by lazy {
        ViewModelProvider(this).get(ReviewEditorViewModel::class.java)
    }

    /**
     * A value of 0L means the extra was absent; init only treats ids above 0 as present.
     */
    private val argProductId: Long by lazy { intent.getLongExtra(KEY_PRODUCT_ID, 0L) }

    private val argContent: Review? by lazy { intent.getParcelableExtra<Review>(KEY_CONTENT) }

    private val argContentId: Long by lazy { intent.getLongExtra(KEY_CONTENT_ID, 0L) }

    private val argShop: ShopClient.ShopCard? by lazy { intent.getParcelableExtra<ShopClient.ShopCard>(KEY_SHOP_CARD) }

    private val argEntity: UserContent? by lazy { intent.getParcelableExtra<UserContent>(KEY_ENTITY) }

    /**
     * Scrolls the photo strip to one item before the newly inserted range. An insert at position 4
     * scrolls to 3, and an insert at 0 scrolls to 0.
     */
    private val photosObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.photos.smoothScrollToPosition(if (positionStart > 0) positionStart - 1 else 0)
        }
    }

    private val vkSignInFragment: VkSignInFragment
            by lazy { supportFragmentManager.findFragmentById(R.id.vk_sign_in_fragment) as VkSignInFragment }

    /**
     * Inflated into contextContainer without attaching, and shown with
     * setContentView(binding.root) in onCreate.
     */
    private val binding: AUcReviewEditorBinding by lazy {
        DataBindingUtil.inflate<AUcReviewEditorBinding>(
            layoutInflater, R.layout.a_uc_review_editor, contextContainer, false)
    }

    private lateinit var autoPostingManager: AutoPostingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays white if the theme does not resolve colorAccent; it is used to tint the close
        // icon.
        var accentColor = Color.WHITE
        styledAttrs(android.R.attr.colorAccent) { accentColor = it.getColor(0, Color.WHITE) }

        lockBottomNavigation(true, true)

        binding.lifecycleOwner = this
        binding.model = model
        setContentView(binding.root)

        binding.toolbar?.let { setSupportActionBar(it) }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, R.drawable.ic_close)?.apply { setTint(accentColor) })

        model.productTitle.observe(this, { title = it })
        // A null trigger counts as not ready, so the action button stays disabled.
        model.readyTrigger.observe(this, { binding.action.isEnabled = (it == true) })

        val autocompleteViews = arrayOf(binding.prosEditor, binding.consEditor, binding.bodyEditor)

        // Each editor gets its own pair of tokenizers. Suggestions start after 3 typed characters,
        // with @ opening mentions and # opening hashtags.
        autocompleteViews.filterNotNull().forEach { editor ->
            editor.threshold = 3

            val mentionsTokenizer = MarkerTokenizer(MentionSpan::class.java, "@")
            val hashTagTokenizer = MarkerTokenizer(HashTagSpan::class.java, "#")
            editor.setTokenizer(
                CompositeTokenizer(
                    mentionsTokenizer to MentionAutocompleteAdapter(mentionsTokenizer),
                    hashTagTokenizer to HashTagAutocompleteAdapter(hashTagTokenizer)
                )
            )
        }

        val stars = arrayOf(binding.score1, binding.score2, binding.score3, binding.score4, binding.score5).filterNotNull()
        // The star at index i sets a score of i + 1, so the first star gives 1.
        stars.forEachIndexed { i, star ->
            star.setOnClickListener { model.score.value = i + 1 }
        }

        model.score.observe(this, { value ->
            val score = value ?: 0
            // A star is active when its index is at most score - 1. A score of 3 lights indices 0
            // to 2, and a null score counts as 0, leaving all five inactive.
            stars.forEachIndexed { i, star ->
                star.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        if (i > score - 1) R.drawable.ic_star_inactive
                        else R.drawable.ic_star_active
                    )
                )
            }
        })

        // Unregistered in onDestroy so that the adapter held by the model does not keep this
        // activity's observer.
        model.adapter.registerAdapterDataObserver(photosObserver)

        // LiveData delivers values only once the owner is started, so autoPostingManager, assigned
        // two lines below, is set before this runs. A null value is ignored.
        model.isShareToVk.observe(this) { isShare ->
            isShare?.let { autoPostingManager.checkVkAuth(isShare) }
        }
        autoPostingManager = AutoPostingManager(this, vkSignInFragment)

        // Passes the deep link URI, if any; the other arguments come from the lazy extras.
        init(intent.data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the new intent's URI is passed in. The arg* values are lazy and, once read, keep
        // their first values.
        init(intent?.data)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Написать отзыв")

        // If the session is no longer authorized on start, the auth sheet is shown with an action
        // that restarts this activity.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                this,
                XAuthBottomSheetFragment.RestartActivityAction(),
                true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // If the model reports unsaved changes, a dialog asks first, and OK goes back. With no
            // changes it goes back at once.
            if (model.checkChanged())
                AlertDialog.Builder(this, R.style.RnG_Dialog)
                    .setTitle(R.string.alert_dialog_default_title)
                    .setMessage(R.string.cancel_review)
                    .setPositiveButton(R.string.button_ok) { dialog, which -> onBackPressed() }
                    .setNegativeButton(R.string.button_cancel) { dialog, which -> dialog.dismiss() }
                    .show()
            else
                onBackPressed()
            // The home press is reported as handled in both branches.
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on so AutoPostingManager can handle a VK sign-in result.
        autoPostingManager.handleSignInResult(requestCode, resultCode, data)
    }

    /**
     * Camera and gallery results both go into the model's photo adapter, and photosObserver then
     * scrolls to the new photo.
     */
    override fun onTakePictureResult(uri: Uri) = addPhoto(uri)

    override fun onOpenGalleryResult(uri: Uri) = addPhoto(uri)

    private fun addPhoto(uri: Uri) {
        model.adapter.addPhoto(uri)
    }

    private fun init(uri: Uri?) {
        // A matching link whose id segment is not numeric gives null and so 0L, which leaves the
        // decision to the extras.
        val deeplinkedProductId = when {
            uri != null && matcher.match(uri) == LINK_CONTENT_EDITOR -> uri.pathSegments[1].toLongOrNull()
            else -> null
        } ?: 0L

        val productId = argProductId
        val content = argContent
        val contentId = argContentId
        val shopCard = argShop
        val productByEntity = when {
            // Digs the product out of the review's nested data; any null along the chain gives
            // null.
            argEntity is Review -> (argEntity as Review).review.data?.entity?.product
            else -> null
        }

        // Статус 3 только для отзыва без привязанного товара
        val status = if (argEntity is Review && productByEntity == null) 3 else 1

        // The Amplitude event is chosen only by whether a shop card was passed.
        if(shopCard != null){
            AmplitudeManager.logEvent("Отзыв на магазин", "Экран")
        }
        else{
            AmplitudeManager.logEvent("Отзыв на товар", "Экран")
        }


        when {
            // The first matching branch wins, in this order: deep link, full review, content id
            // without shop, product id, then shop card. For example, productId 5 with contentId 9
            // and no shop edits review 9.
            deeplinkedProductId > 0 -> model.init(deeplinkedProductId)
            content != null -> model.initEdition(content.id)
            contentId > 0 && shopCard == null -> model.initEdition(contentId, status)
            productId > 0 -> model.init(productId)
            shopCard != null -> model.init(shopCard)
            else -> {
                // With no usable target, the activity shows a toast, records the argument values
                // in Crashlytics and closes.
                Toast.makeText(this, R.string.reviews_no_review_found, Toast.LENGTH_SHORT).show()
                FirebaseCrashlytics.getInstance().recordException(Exception("No review found. " +
                    "deeplink_product_id: $deeplinkedProductId, product_id: $productId, content_id: $contentId"))
                finish()
            }
        }
    }

    override fun onFail(error: String?, netID: Int) {
        // Passes the failure and network id on to autoPostingManager.
        autoPostingManager.onAuthFail(error, netID)
    }

    override fun onSuccess(token: String?, email: String?, netId: Int, userId: String?) {
        // Only the network id is passed on; the token, email and user id are not used here.
        autoPostingManager.onAuthSuccess(netId)
    }

    override fun onDestroy() {
        super.onDestroy()

        model.adapter.unregisterAdapterDataObserver(photosObserver)
        // Called after the observer is removed so that the manager releases what it holds when the
        // activity is destroyed.
        autoPostingManager.dispose()
    }
}
