/*
 * Runs the screen for writing or editing a product review, filling a shared ReviewEditorViewModel
 * from a deep-link URI, a review to edit, or a product passed in the launching intent. onCreate
 * binds the layout to the model and wires observers: star taps write the score, and readyTrigger
 * enables the action button. isShareToVk drives AutoPostingManager, which later receives VK and
 * Facebook login results and auth callbacks. Photos arrive through onActivityResult, either from a
 * picker or re-dispatched by the camera helper callback, and are added to the model's adapter,
 * whose insertions scroll the photo list.
 */
package com.dorretia.ratengoods.reviews.activities

import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.CallbackManagerImpl
import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VReviewEditorBinding
import com.dorretia.ratengoods.managers.AutoPostingManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.reviews.viewmodel.ReviewEditorViewModel
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog
import com.vk.sdk.VKServiceActivity
import java.util.Date
import lib.CameraIntentHelper

class ReviewEditorActivity : RngActivity(), OnAuthListener {

    companion object {
        /**
         * Runs once when the class is initialised, so vector drawables from resources work before
         * any instance inflates its layouts.
         */
        init { AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) }

        const val LINK_REVIEW_EDITOR = 1 // matchers code
        const val REQUEST_CODE = 987

        const val KEY_RESULT_STATUS = "KEY_RESULT_STATUS"

        /**
         * Both launchers hand the intent to DeniedDialog.ensureAuthenticated with REQUEST_CODE
         * rather than starting the activity directly.
         */
        fun startActivity(activity: RngActivity, product: Product) {
            Intent(activity, ReviewEditorActivity::class.java)
                .putExtra("product", product)
                .let {
                    DeniedDialog.ensureAuthenticated(activity, it, REQUEST_CODE)
                }
        }

        fun startActivity(activity: RngActivity, review: ReviewClient.Review) {
            Intent(activity, ReviewEditorActivity::class.java)
                .putExtra("review", review)
                .let {
                    DeniedDialog.ensureAuthenticated(activity, it, REQUEST_CODE)
                }
        }
    }

    /**
     * Matches host server_hostname with path product/<number>/reviews/add/, yielding
     * LINK_REVIEW_EDITOR (1) on a match.
     */
    private val matcher: UriMatcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(getString(R.string.server_hostname), "/product/#/reviews/add/", LINK_REVIEW_EDITOR)
        }
    }

    // request codes that deliver a photo uri
    private val codes = arrayOf(24, 23)

    internal val model: ReviewEditorViewModel by lazy {
        ViewModelProviders.of(this).get(ReviewEditorViewModel::class.java)
    }

    /**
     * Lazy, so the value read on first access is kept for the life of the activity, including
     * after onNewIntent.
     */
    private val argProduct: Product? by lazy {
        intent.getParcelableExtra<Product>("product")
    }

    private val argReview: ReviewClient.Review? by lazy {
        intent.getParcelableExtra<ReviewClient.Review>("review")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_xreview)

        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        model.productTitle.observe(this, Observer {
            supportActionBar?.title = it
        })

        DataBindingUtil.inflate<VReviewEditorBinding>(
            layoutInflater, R.layout.v_review_editor, findViewById<FrameLayout>(R.id.content), true
        ).apply {
            lifecycleOwner = this@ReviewEditorActivity
            model = this@ReviewEditorActivity.model

            // Star i sets score i + 1, and the observer lights every star with index below the
            // score: score 3 lights stars 0 to 2 and leaves 3 and 4 inactive; a null score counts
            // as 0 and leaves all five inactive.
            arrayOf(score1, score2, score3, score4, score5).let { views ->
                views.forEachIndexed { i, view -> view.setOnClickListener {
                    this@ReviewEditorActivity.model.score.value = i + 1
                }}
                this@ReviewEditorActivity.model.score.observe(this@ReviewEditorActivity, Observer {
                    val score = it ?: 0
                    views.forEachIndexed { i, view ->
                        view.setImageDrawable(
                            AppCompatResources.getDrawable(this@ReviewEditorActivity,
                                if (i > score - 1) R.drawable.ic_star_inactive else R.drawable.ic_star_active)
                                )
                    }
                })
            }
        }

        // Any value other than true, null included, disables the action button.
        model.readyTrigger.observe(this, Observer {
            findViewById<MaterialButton>(R.id.action).let { button ->
                button.isEnabled = it == true
            }
        })

        // Must be assigned before the isShareToVk observer and onDestroy use this lateinit field.
        autoPostingManager = AutoPostingManager(this)

        model.isShareToVk.observe(this, Observer<Boolean> {
            // Null values are skipped.
            if (null != it) autoPostingManager.checkVkAuth(it)
        })

        // Paired with the unregister call in onDestroy.
        model.adapter.registerAdapterDataObserver(photosObserver)

        initCameraIntentHelper()

        init(intent.data)
    }

    private lateinit var autoPostingManager: AutoPostingManager

    /**
     * Scrolls to the item just before the first inserted one: an insert at position 4 scrolls to
     * 3, and an insert at 0 stays at 0.
     */
    private val photosObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            findViewById<RecyclerView>(R.id.photos).smoothScrollToPosition(
                if (positionStart > 0) positionStart - 1 else 0
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-runs init with the new URI, while argReview and argProduct still hold their earlier
        // lazy values.
        init(intent?.data)
    }

    override fun getRootCategory(): Int? = null

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView("\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043e\u0442\u0437\u044b\u0432")

        // Shown on every start while no user is authorised.
        if (!SessionManager.isUserAuthorized()) {
            showDeniedDialog(DeniedDialog.deniedDefault(true, Bundle()))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            // With changes pending, Up asks for confirmation first; OK goes back and Cancel only
            // dismisses the dialog.
            if (model.checkChanged()) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.alert_dialog_default_title)
                    .setMessage(R.string.cancel_review)
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                        onBackPressed()
                    }
                    .setNegativeButton(R.string.button_cancel) { di, _ ->
                        di.dismiss()
                    }
                    .show()
            } else {
                onBackPressed()
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results from the photo request codes are taken only when RESULT_OK and a URI are
        // present; otherwise they are ignored.
        if (codes.contains(requestCode) && resultCode == RESULT_OK && data != null) {
            data.data?.also {
                model.adapter.addPhoto(it)
            }
        } else if (requestCode == VKServiceActivity.VKServiceType.Authorization.outerCode
        || requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            // VK authorisation and Facebook login results go to the posting manager with their
            // code, status and data.
            autoPostingManager.handleSignInResult(requestCode, resultCode, data)
        }
    }

    private fun init(uri: Uri?) {
        (if (uri != null && matcher.match(uri) == 1) {
            // Path segments for product/42/reviews/add are product, 42, reviews and add, so index
            // 1 gives 42; a non-numeric value yields null.
            uri.pathSegments[1].toLongOrNull()
        } else {
            null
        }).also { productId ->
            val review = argReview
            val product = argProduct
            // A deep-link product id wins over a passed review, which wins over a passed product;
            // with none of them the model is left uninitialised.
            if (productId != null) {
                model.init(productId)
            } else if (review != null) {
                model.initEdition(review)
            } else if (product != null) {
                model.init(product)
            }
        }
    }

    private fun initCameraIntentHelper() {
        object : RngActivity.CameraIntentCallback(this) {
            override fun onPhotoUriFound(dateCameraIntentStarted: Date?, photoUri: Uri, rotate: Int) {
                // Re-dispatches the camera photo as request code 23, one of the codes, so it takes
                // the same path into the adapter.
                onActivityResult(23, RESULT_OK, Intent().setData(photoUri))
            }
        }.also {
            mCameraIntentHelper = CameraIntentHelper(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        model.adapter.unregisterAdapterDataObserver(photosObserver)
        // Releases the posting manager created in onCreate.
        autoPostingManager.dispose()
    }

    override fun onFail(error: String?, netID: Int) {
        autoPostingManager.onAuthFail(error, netID)
    }

    override fun onSuccess(token: String?, email: String?, netId: Int, userId: String?) {
        // Only the network id is passed on; token, email and user id are not forwarded.
        autoPostingManager.onAuthSuccess(netId)
    }
}
