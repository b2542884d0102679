/*
 * Shows a user's profile screen, either the signed-in user's own or someone else's. The user id
 * comes from an intent extra or from a /user/<id>/ deep link. The lazily resolved id and the
 * isMyProfile flag derived from it decide the analytics names, which menu items are visible,
 * whether the rewards badge is subscribed and whether an auth prompt appears. onCreate binds the
 * layout to XProfileViewModel and NavigationViewModel and wires the pager, the observers and the
 * toolbar, while onResume passes the id to profileModel.init every time the screen returns.
 * Results from the edit and editor screens trigger reloads, and a nested touch delegate forwards
 * touches on the rewards overlay to several views.
 */
package com.dorretia.ratengoods.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.content.pm.LabeledIntent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.databinding.AProfileBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.profile.info.XUserInfoActivity
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.wtfLog
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.profile.activities.QRShareActivity
import com.dorretia.ratengoods.ui.profile.activities.edit.XProfileEditActivity
import com.dorretia.ratengoods.ui.profile.adapters.AdapterRewardsOverview
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import kotlin.math.abs

class XProfileActivity : RngActivity()
{
    companion object
    {
        private const val KEY_EXTRA_USER_ID = "user_id"
        // Request code for the profile editor, matched again in onActivityResult to re-init the
        // model.
        private const val RC_EDIT_PROFILE = 777
        // Code that uriMatcher returns for a profile link; userIdParam compares the match result
        // with it.
        private const val LINK_USER_PROFILE = 0
        private fun getIntent(context: Context, userId: Long): Intent
            = Intent(context, XProfileActivity::class.java).putExtra(KEY_EXTRA_USER_ID, userId)

        fun showUserProfile(context: Context, userId: Long)
            = context.startActivity(getUserProfileIntent(context, userId))

        fun showMyProfile(context: Context)
            = context.startActivity(getMyProfileIntent(context))

        fun getUserProfileIntent(context: Context, userId: Long): Intent
            = getIntent(context, userId)

        // Carries the current user's id, so userIdParam resolves to it and isMyProfile becomes
        // true.
        fun getMyProfileIntent(context: Context): Intent
            = getIntent(context, SessionManager.getCurrentUserId())
    }

    private val uriMatcher: UriMatcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            // The "#" wildcard matches a single numeric path segment, so only links shaped like
            // host/user/<number>/ map to LINK_USER_PROFILE.
            addURI(getString(R.string.server_hostname), "/user/#/", LINK_USER_PROFILE)
        }
    }

    private val profileModel: XProfileViewModel by viewModels()
    private val navigationModel by lazy { ViewModelProvider(this).get(NavigationViewModel::class.java) }
    /**
     * The lazy block always builds the adapter despite the nullable type. It is first read in
     * onCreate (rewardsAdapter = rewardsOverviewAdapter), so the badge subscription starts there.
     * Only the own profile subscribes: updates are posted to updatesCounter on the main thread,
     * and errors go to Utils.networkError.
     */
    private val rewardsOverviewAdapter: AdapterRewardsOverview? by lazy {
        AdapterRewardsOverview(this, userIdParam)
            .apply {
                if (isMyProfile)
                badgeDisposable = updatesObservable
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = Utils::networkError,
                                onNext = profileModel.updatesCounter::postValue
                        )
            }
    }
    /**
     * Stays null on other users' profiles; disposed in onDestroy.
     */
    private var badgeDisposable: Disposable? = null

    // Id from the extra or from a /user/<id>/ link, falling back to the current user
    private val userIdParam: Long by lazy {
        val actualIntent = intent
        val id = if (actualIntent.data == null)
            actualIntent.getLongExtra(KEY_EXTRA_USER_ID, 0)
        else
            when {
                // For /user/42/ the pathSegments are ["user", "42"], so index 1 gives 42. A
                // non-numeric segment or a link that doesn't match gives null, which becomes 0.
                uriMatcher.match(actualIntent.data) == LINK_USER_PROFILE ->
                    actualIntent.data?.pathSegments?.get(1)?.toLongOrNull()

                else -> null
            } ?: 0

        when {
            // Zero or a negative id, which includes a missing extra, falls back to the current
            // user, so such launches open the own profile.
            id <= 0 -> SessionManager.getCurrentUserId()
            else -> id
        }
    }

    /**
     * Computed once because it is lazy, so the value is fixed for the whole life of the activity.
     */
    val isMyProfile: Boolean by lazy { userIdParam == SessionManager.getCurrentUserId() }

    override val rootCategory: Int? by lazy { if (isMyProfile) -1 else null }

    override val amplitudeScreenName: String by lazy {
        if (isMyProfile) "Профиль"
        else "Чужой профиль"
    }

    private val analyticsCategory: String by lazy {
        if (isMyProfile) "Профиль" else "Чужой профиль"
    }

    private val binding: AProfileBinding by lazy {
        // Inflated against contextContainer but not attached to it; setContentView(root) in
        // onCreate puts it on screen.
        AProfileBinding.inflate(layoutInflater, contextContainer, false)
    }

    /**
     * Read once when the activity is constructed and used only to decide on the auth prompt in
     * onCreate.
     */
    private var isAuthenticated: Boolean = SessionManager.isUserAuthorized()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@XProfileActivity
            model = profileModel
            navModel = navigationModel

            isMyProfile = this@XProfileActivity.isMyProfile

            val toLoadUserId = userIdParam
            val pagesAdapter =
                XProfilePagesAdapter(supportFragmentManager, toLoadUserId)
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // their fragments.
            pager.offscreenPageLimit = 5
            // Each page selection logs that page's analytics title under this screen's category.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    AnalyticsUtils.logEvent(
                        analyticsCategory,
                        pagesAdapter.getTitleForAnalytics(position),
                        null
                    )
                }
            })
            pages = pagesAdapter
            rewardsAdapter = rewardsOverviewAdapter

            setContentView(root)

            if (this@XProfileActivity.isMyProfile) {
                // The observer body is empty, so its only effect is keeping the avatar LiveData
                // active while the screen is started.
                profileModel.avatar.observe(this@XProfileActivity, Observer { })
            }

            // The first user value stops both loading shimmers.
            profileModel.user.observe(this@XProfileActivity, Observer {
                userInfoShimmer.stopShimmer()
                rewardsShimmer.stopShimmer()
            })

            // Keeps the shown subscriber count in step with isSubscribed. When a non-null emission
            // differs from the profile's stored flag, the count moves by one and the flag is
            // toggled, so a repeated emission changes nothing. Example: count 10 and stored false,
            // emitting true gives 11 and stored true; emitting true again leaves 11. With no user
            // loaded the stored flag reads null, so any non-null emission changes the count.
            profileModel.isSubscribed.observe(this@XProfileActivity, Observer { subscribed ->
                var count = profileModel.subscribersCount.value ?: 0

                val currentSubscribed = profileModel.user.value?.profile?.isSubscribedByMe()

                if (currentSubscribed != subscribed && subscribed != null) {
                    if (subscribed) {
                        profileModel.subscribersCount.value = ++count
                    } else {
                        profileModel.subscribersCount.value = --count
                    }

                    profileModel.user.value?.profile?.toggleSubscription()
                }
            })

            // Updates the info item while the menu exists; onPrepareOptionsMenu covers a menu
            // built later.
            profileModel.hasInfo.observe(this@XProfileActivity, Observer { hasInfo ->
                binding.toolbar.menu?.findItem(R.id.info)?.isVisible = hasInfo
            })

            toolbar?.let { setSupportActionBar(it) }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Clears the title so the toolbar shows no activity title.
            title = null

            createPost.setSingleClickListener {
                AnalyticsUtils.logEvent(
                    analyticsCategory,
                    "Что нового?",
                    null
                )

                AmplitudeManager.logEvent(
                    event = "Что нового?",
                    properties = JSONObject().put(
                        "Экран",
                        this@XProfileActivity.amplitudeScreenName
                    )
                )

                PostEditorActivity.startActivity(this@XProfileActivity)
            }

            // Touches on the overlay are forwarded to both the arrow and the items view.
            rewardsOverviewOverlay.touchDelegate =
                BroadcastTouchDelegate(
                    rewardsOverviewOverlay,
                    rewardsOverviewArrow,
                    rewardsOverviewItems
                )

            // Opening the own profile without authorization asks for sign-in, passing this
            // activity's intent for both intent parameters.
            if (this@XProfileActivity.isMyProfile && !isAuthenticated)
            {
                XAuthBottomSheetFragment.ensureAuthenticated(
                    this@XProfileActivity,
                    intent,
                    intent
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean
    {
        // Edit is shown only on the own profile, and info only when the user has info.
        // Returning true keeps the menu displayed.
        menu?.findItem(R.id.edit)?.isVisible = isMyProfile
        // A hasInfo value that is still null counts as false and hides the item.
        menu?.findItem(R.id.info)?.isVisible = profileModel.hasInfo.value == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId)
    {
        android.R.id.home -> {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            true
        }

        R.id.edit -> {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Редактировать профиль",
                null
            )

            // The result comes back to onActivityResult under RC_EDIT_PROFILE.
            startActivityForResult(
                Intent(this, XProfileEditActivity::class.java),
                RC_EDIT_PROFILE
            )

            true
        }

        R.id.info -> {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Контактная информация",
                null
            )

            startActivity(XUserInfoActivity.getIntent(this, userIdParam))
            true
        }

        R.id.share -> {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Поделиться",
                null
            )

            val link = "${getString(R.string.server_hostname)}/user/${userIdParam}/"
            BranchUniversalObject()
                .generateShortUrl(
                    this,
                    LinkProperties().addControlParameter("\$deeplink_path", link)
                ) { url, error ->
                    if (error == null) {
                        // The chooser is shown only after a successful short URL; on error nothing
                        // happens.
                        wtfLog(url, "URL")

                        // The QR screen is added as an extra chooser entry alongside the apps that
                        // accept plain text.
                        val qr = LabeledIntent(
                            Intent(
                                this,
                                QRShareActivity::class.java
                            ).putExtra("user_id", userIdParam)
                                .putExtra("url", "${getString(R.string.server_scheme)}://$link"),
                            packageName,
                            R.string.share_title_qr,
                            R.drawable.ic_qr
                        )

                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .putExtra(Intent.EXTRA_TEXT, url)
                                    .setType("text/plain"),
                                null
                            ).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(qr))
                        )
                    }
                }

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume()
    {
        super.onResume()
        // Runs on every resume, so returning from any other screen passes the same id to init
        // again.
        profileModel.init(userIdParam)
    }

    override fun shouldSendScreenEvent(): Boolean = true

    override fun onStart() {
        super.onStart()

        if (isMyProfile)
            AnalyticsUtils.screenView("Мой профиль")
        else
            AnalyticsUtils.screenView("Чужой профиль")

        // Restarts the rewards loader each time the screen becomes visible.
        rewardsOverviewAdapter?.restartLoader()
    }

    override fun onStop() {
        super.onStop()
        // lockChat is cleared whenever the screen stops being visible.
        profileModel.lockChat = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful edit re-inits the whole profile. A successful post or review from the
        // editors only sets the matching refresh trigger to 2.
        if (requestCode == RC_EDIT_PROFILE && resultCode == Activity.RESULT_OK) {
            profileModel.init(userIdParam)
        }

        else if (requestCode == PostEditorActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            profileModel.postsRefreshTrigger.value = 2
        }

        else if (requestCode == ReviewEditorActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            profileModel.reviewsRefreshTrigger.value = 2
        }
    }

    override fun onTakePictureResult(uri: Uri) {
        uploadPhoto(uri)
    }

    override fun onOpenGalleryResult(uri: Uri) {
        uploadPhoto(uri)
    }

    private fun uploadPhoto(uri: Uri) {
        // When getFile returns null, no upload starts.
        PhotoUploadUtils.getFile(this, uri)?.let { photoSrcFile ->
            profileModel.uploadPhoto(photoSrcFile)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the badge subscription; this does nothing on other users' profiles, where it was
        // never created.
        badgeDisposable?.dispose()
    }

    // Forwards touches on the overlay to all target views; small moves inside a gesture are swallowed
    private class BroadcastTouchDelegate(owner: View, vararg val targets: View) : TouchDelegate(Rect(), owner) {
        /**
         * True between ACTION_DOWN and ACTION_UP.
         */
        private var isInGesture = false
        private var x = 0f
        private var y = 0f
        /**
         * Moves shorter than this many pixels on both axes since the last forwarded event are
         * dropped.
         */
        private val slop: Int = ViewConfiguration.get(owner.context).scaledTouchSlop

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isInGesture = true

                MotionEvent.ACTION_UP -> isInGesture = false

                MotionEvent.ACTION_MOVE -> {
                    // x and y change only when an event is forwarded, so small moves add up until
                    // one exceeds the slop. Example with slop 8: from a last position of 100, a
                    // move to 105 is dropped, and a move to 109 is forwarded and becomes the new
                    // base.
                    if (isInGesture && (abs(event.x - x) < slop && abs(event.y - y) < slop)) {
                        return false
                    }
                }
            }

            x = event.x
            y = event.y

            // Every target receives the same event object with its coordinates unchanged.
            targets.forEach { view ->
                view.onTouchEvent(event)
            }

            // Any event that gets this far counts as consumed.
            return true
        }
    }
}
