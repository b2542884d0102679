/*
 * Lets the user write a new post or edit an existing one: text with @ and # autocomplete, attached
 * photos and attached products. State lives in PostEditorViewModel, whose readyTrigger turns the
 * save item on and off, and whose photo and product adapters control list visibility and
 * auto-scrolling. Products picked on the scanner or history screens come back through
 * onActivityResult and are fetched from the network before they are added. Every launcher and
 * onStart go through XAuthBottomSheetFragment, and VK sign-in callbacks are passed to
 * AutoPostingManager. The isShareToVk observer is registered before autoPostingManager is
 * assigned; this works because LiveData delivers values only once the activity is started.
 */
package com.dorretia.ratengoods.content.post

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.post.postbottomsheet.AddItemSource
import com.dorretia.ratengoods.content.post.postbottomsheet.PostBottomSheetDialogFragment
import com.dorretia.ratengoods.content.utils.CompositeTokenizer
import com.dorretia.ratengoods.content.utils.HashTagAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.HashTagSpan
import com.dorretia.ratengoods.content.utils.MarkerTokenizer
import com.dorretia.ratengoods.content.utils.MentionAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.databinding.AUcPostEditorBinding
import com.dorretia.ratengoods.managers.AutoPostingManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.fragments.VkSignInFragment
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class PostEditorActivity : RngActivity(), OnAuthListener {

    companion object {
        /**
         * Passed as the request code by all three startActivity overloads.
         */
        const val REQUEST_CODE = 987
        const val LINK_CONTENT_EDITOR = 1

        const val KEY_RESULT_DATA = "key_result_data"
        const val KEY_RESULT_STATUS = "key_result_status"

        /**
         * Carries a whole Post parcelable, while KEY_CONTENT_ID carries only an id; init prefers
         * the Post when both are present.
         */
        private const val KEY_CONTENT = "key_content"
        private const val KEY_CONTENT_ID = "key_content_id"

        /**
         * Opens the editor for a new post, with the editor intent given as the sign-in intent and
         * no sign-up intent.
         */
        fun startActivity(activity: RngActivity) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity = activity,
                signInIntent = Intent(activity, PostEditorActivity::class.java), signUpIntent = null, code = REQUEST_CODE
            )
        }

        fun startActivity(activity: RngActivity, content: UserContentClient.UserContent.Post) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity = activity,
                signInIntent = Intent(activity, PostEditorActivity::class.java)
                    .putExtra(KEY_CONTENT, content), signUpIntent = null, code = REQUEST_CODE
            )
        }

        fun startActivity(activity: RngActivity, contentId: Long) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                activity = activity,
                signInIntent = Intent(activity, PostEditorActivity::class.java)
                    .putExtra(KEY_CONTENT_ID, contentId), signUpIntent = null, code = REQUEST_CODE
            )
        }
    }

    override val rootCategory = null

    private val model: PostEditorViewModel by lazy { ViewModelProvider(this).get(PostEditorViewModel::class.java) }

    private val argContent by lazy { intent.getParcelableExtra<UserContentClient.UserContent.Post>(KEY_CONTENT) }
    /**
     * -1 marks a missing id; init treats any negative value as no id.
     */
    private val argContentId by lazy { intent.getLongExtra(KEY_CONTENT_ID, -1L) }

    /**
     * Scrolls to newly inserted photos so each added one is visible. It is registered in onCreate
     * and unregistered in onDestroy, because the adapter belongs to the ViewModel, which outlives
     * the activity.
     */
    private val photosObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.photos.smoothScrollToPosition(positionStart)
        }
    }

    private val productsObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.products.smoothScrollToPosition(positionStart)
        }
    }

    private var productLoadDisposable: Disposable? = null

    /**
     * The cast throws if the layout has no fragment with this id. It is first read at the
     * AutoPostingManager construction in onCreate, after setContentView.
     */
    private val vkSignInFragment: VkSignInFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.vk_sign_in_fragment) as VkSignInFragment
    }

    /**
     * Inflated against contextContainer for layout params but not attached; onCreate attaches it
     * with setContentView(root).
     */
    private val binding: AUcPostEditorBinding by lazy {
        DataBindingUtil.inflate<AUcPostEditorBinding>(layoutInflater, R.layout.a_uc_post_editor, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays white if the theme does not resolve colorAccent; it tints the close icon.
        var accentColor = Color.WHITE
        withStyledAttrs(intArrayOf(android.R.attr.colorAccent)) {
            accentColor = it.getColor(0, Color.WHITE)
        }

        binding.run {
            lifecycleOwner = this@PostEditorActivity
            model = this@PostEditorActivity.model

            setContentView(root)

            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(ContextCompat.getDrawable(this@PostEditorActivity, R.drawable.ic_close)?.apply { setTint(accentColor) })
            }
            // Only argContent decides the title, so a launch by contentId alone shows the new-post
            // title.
            title = getString(if (argContent == null) R.string.posts_title_new else R.string.posts_title_edit)
        }

        // Updates the menu that is already shown; onPrepareOptionsMenu applies the same rule
        // whenever the menu is rebuilt.
        model.readyTrigger.observe(this) {
            binding.toolbar.menu?.findItem(R.id.save)?.isEnabled = it == true
        }

        binding.run {
            // Suggestions appear only after three characters of a token.
            editor.threshold = 3
            // Each tokenizer is shared with the autocomplete adapter that serves it
            editor.tokenizer = CompositeTokenizer(arrayOf(
                    MarkerTokenizer(MentionSpan::class.java, "@").let { it to MentionAutocompleteAdapter(it) },
                    MarkerTokenizer(HashTagSpan::class.java, "#").let { it to HashTagAutocompleteAdapter(it) }
            ))
            products.addItemDecoration(SpacingDecoration(this@PostEditorActivity, 16, true))

            // Bottom actions reuse the toolbar handler, so one set of item ids drives both.
            actions.setOnNavigationItemSelectedListener(::onOptionsItemSelected)
        }

        model.photosAdapter.run {
            registerAdapterDataObserver(photosObserver)

            // A null value counts as not empty, so the list stays visible.
            isEmpty.observe(this@PostEditorActivity) {
                binding.photos.visibility = if (it == true) View.GONE else View.VISIBLE
            }
        }

        model.productsAdapter.run {
            registerAdapterDataObserver(productsObserver)

            isEmpty.observe(this@PostEditorActivity) {
                binding.products.visibility = if (it == true) View.GONE else View.VISIBLE
            }
        }

        // Null values are ignored.
        model.isShareToVk.observe(this) { shareToVk ->
            shareToVk?.let {
                autoPostingManager.checkVkAuth(shareToVk)
            }
        }

        autoPostingManager = AutoPostingManager(this, vkSignInFragment)
        init(intent.data)
        lockBottomNavigation(true, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        init(intent?.data)
    }

    override fun onStart() {
        super.onStart()

        // Reports this screen to analytics each time the activity starts.
        AnalyticsUtils.screenView("Написать пост")

        // Covers a session lost while the activity was stopped: the user is asked to authenticate
        // again, with an action that restarts the activity.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                this,
                XAuthBottomSheetFragment.RestartActivityAction(),
                true
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.post_editor, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The icon is mutated so the tint does not leak to other users of the same drawable. Save
     * is enabled only while readyTrigger holds true.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.save)?.let {
            it.icon = it.icon?.mutate()?.apply { setTintList(ContextCompat.getColorStateList(this@PostEditorActivity, R.color.color_control)) }
            it.isEnabled = model.readyTrigger.value == true
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Asks for confirmation only when checkChanged reports edits; otherwise the screen closes
        // at once.
        android.R.id.home -> {
            if (model.checkChanged()) {
                AlertDialog.Builder(this, R.style.RnG_Dialog).run {
                    setTitle(R.string.posts_close_confirmation_title)

                    setMessage(R.string.posts_close_confirmation_body)

                    setPositiveButton(R.string.posts_close_confirmation_yes) { _, _ -> onBackPressed() }
                    setNegativeButton(R.string.posts_close_confirmation_no) { dialogInterface, _ -> dialogInterface.dismiss() }

                    show()
                }
            } else onBackPressed()

            true
        }

        R.id.add_photo -> true.also {
            model.addPhoto(binding.toolbar)
        }

        R.id.scan_product -> true.also {
            showAddProductDialog()
        }

        R.id.hashtag -> true.also {
            binding.editor.run {
                if (!isFocused) setSelection(text.length)
                // The cursor moves past each insert. For "ab|cd": a space goes in after 'b', then
                // '#', then a trailing space, and the cursor goes back one, giving "ab #| cd". For
                // text ending "abc" the result is "abc #|" with no trailing space.
                if (selectionEnd > 0 && !arrayOf(" ", "#").contains("${text[selectionEnd - 1]}")) text.insert(selectionEnd, " ")
                // If the character before the cursor is already '#', no new marker is added.
                if (selectionEnd == 0 || "${text[selectionEnd - 1]}" != "#") text.insert(selectionEnd, "#")
                if (selectionEnd < text.length) {
                    text.insert(selectionEnd, " ")
                    setSelection(selectionEnd - 1)
                }
            }
        }

        R.id.mention -> true.also {
            binding.editor.run {
                if (!isFocused) setSelection(text.length)
                // Same steps as for hashtags, with '@' as the marker. For example, "hi|" becomes
                // "hi @|".
                if (selectionEnd > 0 && !arrayOf(" ", "@").contains("${text[selectionEnd - 1]}")) text.insert(selectionEnd, " ")
                if (selectionEnd == 0 || "${text[selectionEnd - 1]}" != "@") text.insert(selectionEnd, "@")
                if (selectionEnd < text.length) {
                    text.insert(selectionEnd, " ")
                    setSelection(selectionEnd - 1)
                }
            }
        }

        R.id.add_product -> true

        R.id.save -> true.also {
            // With no changes, Save does nothing.
            if (model.checkChanged())
                model.save(binding.toolbar)
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Assigned in onCreate; every other use comes after that.
     */
    private lateinit var autoPostingManager: AutoPostingManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing intent skips product handling, but the result still
        // reaches AutoPostingManager below.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // A single product was picked
                PostEditorViewModel.RC_SCANNER -> {
                    // Cancels a load still in progress, so only the latest pick adds products.
                    productLoadDisposable?.dispose()
                    // Only the id of the returned product is used; the full product is fetched
                    // again. If productService is null, no load starts and the disposable is null.
                    productLoadDisposable = data.getParcelableExtra<Product>("product")?.let { result ->
                        ProductClient.productService
                                ?.getProductById(result.id)
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribeBy(Utils::networkError) { product ->
                                    model.productsAdapter.addProduct(product)
                                }
                    }
                }
                // A set of product ids was picked
                PostEditorViewModel.HISTORY_ACTIVITY -> {
                    // The extra is read as a HashSet of Long ids and turned into the filter array.
                    @Suppress("UNCHECKED_CAST")
                    val productIds = (data.getSerializableExtra("product_id") as HashSet<Long>?)?.toLongArray()

                    productLoadDisposable?.dispose()
                    // Only the first page of 30 is requested, so one pick adds at most 30
                    // products.
                    productLoadDisposable = if (productIds != null) ProductClient.productService?.getProducts(
                            page = 1,
                            pageSize = 30,
                            filter = ProductClient.ProductFilter(
                                    ids = productIds
                            )
                    )?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(Utils::networkError) { result ->
                        model.productsAdapter.addProduct(*result.results.toTypedArray())
                    } else null
                }
            }
        }
        // Runs for every result, whatever the request code, so AutoPostingManager checks the code
        // itself.
        autoPostingManager.handleSignInResult(requestCode, resultCode, data)
    }

    /**
     * Camera and gallery results both end up in the photos adapter.
     */
    override fun onTakePictureResult(uri: Uri) {
        addPhoto(uri)
    }

    override fun onOpenGalleryResult(uri: Uri) {
        addPhoto(uri)
    }

    private fun addPhoto(uri: Uri) {
        model.photosAdapter.addPhoto(uri)
    }

    private fun showAddProductDialog() {
        PostBottomSheetDialogFragment.getInstance().show(supportFragmentManager, "add_product_dialog")
    }

    /**
     * Picks the mode: a passed Post means editing it by its id; otherwise a contentId of 0 or more
     * means editing that id; otherwise a new post. For example, contentId 42 calls
     * initEdition(42), and no extras (-1) calls initCreation.
     */
    private fun init(uri: Uri?) {
        if (!argContentId.let { contentId ->
                    argContent?.run {
                        model.initEdition(id)
                        return@let true
                    }
                    if (contentId >= 0) {
                        model.initEdition(contentId)
                        return@let true
                    }
                    return@let false
                })
            model.initCreation()
    }

    /**
     * Sign-in callbacks are passed to AutoPostingManager, which started the VK sign-in.
     */
    override fun onFail(error: String?, netID: Int) {
        autoPostingManager.onAuthFail(error, netID)
    }

    override fun onSuccess(token: String?, email: String?, netId: Int, userId: String?) {
        autoPostingManager.onAuthSuccess(netId)
    }

    /**
     * Both observers must be removed here, because the adapters outlive the activity and would
     * otherwise keep it referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        model.photosAdapter.unregisterAdapterDataObserver(photosObserver)
        model.productsAdapter.unregisterAdapterDataObserver(productsObserver)

        productLoadDisposable?.dispose()
        autoPostingManager.dispose()
    }

    /**
     * Called from the add-product bottom sheet; any source other than the scanner or history does
     * nothing.
     */
    fun processBottomSheetClick(source: AddItemSource) {
        when (source) {
            AddItemSource.BARCODE_SCANNER -> model.scanProduct(binding.toolbar)
            AddItemSource.HISTORY -> model.openHistory(binding.toolbar)
            else -> {
            }
        }
    }

    private val codes = arrayOf(23)
}
