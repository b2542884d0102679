/*
 * Serves as the base activity for the app's screens. It picks one of three frame layouts (side
 * drawer, bottom bar, or bottom sheet) from two preference flags, then puts the subclass's own
 * view in place of a ViewStub placeholder. onCreate hooks up the deep-link and analytics
 * callbacks, the rate-us fragment and the chosen navigation, and it must run before a subclass
 * calls setContentView, because that needs the stub found there. onStart/onStop and
 * onResume/onPause register and remove the connectivity receiver, the session-timeout subscription
 * and the Matrix listener in pairs. Camera and gallery results go to overridable hooks, and back
 * presses close drawers and pop back stacks before the screen leaves.
 */
package com.dorretia.ratengoods.ui.base.activities

import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.transition.Fade
import android.transition.Transition
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.applinks.AppLinkData
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.databinding.VNavDrawerBinding
import com.dorretia.ratengoods.databinding.VNavHeaderBinding
import com.dorretia.ratengoods.databinding.VSocialContactsBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.BadgesManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.subscribe
import com.dorretia.ratengoods.tools.components.ConnectivityReceiver
import com.dorretia.ratengoods.tools.context.LocaleContextWrapper
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.Drawer
import com.dorretia.ratengoods.ui.base.RateUsController
import com.dorretia.ratengoods.ui.base.RateUsDialogFragment
import com.dorretia.ratengoods.ui.common.dialog.WarningDialogFragment
import com.dorretia.ratengoods.ui.common.views.BottomSheetNavigationView
import com.dorretia.ratengoods.ui.common.views.FabBottomNavigationView
import com.dorretia.ratengoods.ui.main.views.MessagesDrawer
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import com.yandex.metrica.DeferredDeeplinkParametersListener
import com.yandex.metrica.YandexMetrica

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.matrix.androidsdk.listeners.IMXEventListener
import org.matrix.androidsdk.listeners.MXEventListener

/**
 * Subclasses must supply rootCategory, and they can override shouldSendScreenEvent, the Amplitude
 * screen fields and the picture-result hooks; connectivity changes and the no-connection dialog's
 * neutral button are handled here.
 */
abstract class RngActivity : AppCompatActivity(),
		ConnectivityReceiver.ConnectivityChangeInterface,
		WarningDialogFragment.HasNoChoiceDialogClickListener {
	/**
	 * Read only in onStart, and sent only when shouldSendScreenEvent() returns true and this name
	 * is not null; amplitudeProperties travels with it as the event properties.
	 */
	open val amplitudeScreenName: String? = null
	open val amplitudeProperties: JSONObject? = null

	/**
	 * Found in onCreate in every base layout; setContentView removes it from its parent and puts
	 * the screen's view at the same index with the same layout params.
	 */
	protected var mContentContainer: ViewStub? = null
	var mBottomNavigationView: FabBottomNavigationView? = null
	var mBottomSheetNavigationView: BottomSheetNavigationView? = null

	/**
	 * Holds the pending 200 ms timer of showProgressDialogWithDelay; disposing it cancels a dialog
	 * that has not appeared yet.
	 */
	protected var dialogDisposable: Disposable? = null
	/**
	 * Live from onResume to onPause, so the timeout dialog reacts only while the screen is in the
	 * foreground.
	 */
	protected var timeoutDisposable: Disposable? = null
	/**
	 * Both dialogs are created on first use and then reused; the timeout dialog is separate, so a
	 * session timeout does not disturb a loading dialog that is showing.
	 */
	private var progressDialog: ProgressDialog? = null
	private var timeoutDialog: ProgressDialog? = null
	/**
	 * Set only by setupDrawer when mNeedNavigation is true; in the bottom layouts it stays null,
	 * and the menu updates in onResume and matrixListener are skipped.
	 */
	private var navigationBinding: VNavDrawerBinding? = null
	private var navigationHeaderBinding: VNavHeaderBinding? = null
	private var socialBinding: VSocialContactsBinding? = null
	@JvmField
	var mDrawerLayout: DrawerLayout? = null
	@JvmField
	protected var mDrawerToggle: ActionBarDrawerToggle? = null

	/**
	 * Holds only the last listener installed, so removeGlobalViewTreeObserver can detach only that
	 * one.
	 */
	private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
	/**
	 * When true, the keyboard layout listener leaves the bottom navigation as it is;
	 * lockBottomNavigation sets it.
	 */
	protected var isBottomNavigationLocked: Boolean = false
	/**
	 * setupBottomSheetNavigation reads this during onCreate to choose a 0 or 92 dp peek height, so
	 * a later change reaches the sheet only through hideBottomNavigation.
	 */
	protected var isBottomNavigationHidden: Boolean = false

	/**
	 * Snackbars are anchored here only when bottom navigation is enabled, so they sit above the
	 * bar or sheet instead of under it.
	 */
	var snackbarAnchor: View? = null

	/**
	 * Read while the navigation is set up in onCreate, so a subclass has to change it before
	 * calling super.onCreate for it to take effect.
	 */
	@JvmField
	protected var mNeedNavigation = true

	/**
	 * Starts from the application-wide category, is replaced by the saved value on recreation and
	 * by a non-null rootCategory on resume, and is written back to the application so the next
	 * screen starts from it.
	 */
	private var currentNavigationCategoryId: Int = 0

	/**
	 * Each emission shows the rate-us controller on the main thread; onStart emits one on every
	 * start, except in XProductActivity.
	 */
	val rateUsTriggerSubject = BehaviorSubject.create<Any>()
	private val rateUsController = RateUsController(R.id.rate_us)
	private val connectivityReceiver = ConnectivityReceiver()

	/**
	 * Set by captureImage before the camera starts and restored in onCreate, so the camera result
	 * can still name the file after the activity is recreated.
	 */
	private lateinit var takePictureFileUri: Uri
	/**
	 * Both launchers are registered as field initializers, because registerForActivityResult must
	 * be called before the activity reaches STARTED.
	 */
	private val takePictureLauncher = registerForActivityResult(
			ActivityResultContracts.TakePicture()
	) { isSuccess ->
		if (isSuccess) {
			onTakePictureResult(takePictureFileUri)
		}
	}

	/**
	 * A null uri means the picker was closed without a choice, and then the hook is not called.
	 */
	private val pickImageLauncher = registerForActivityResult(
			ActivityResultContracts.PickVisualMedia()
	) { uri ->
		uri?.let { onOpenGalleryResult(it) }
	}

	/**
	 * Refreshes the unread counter chip on the chat menu item; the room id is ignored, and
	 * onResume calls this directly with null.
	 */
	private val matrixListener: IMXEventListener = object : MXEventListener() {
		override fun onNotificationCountUpdate(roomId: String?) {
			if (mNeedNavigation) {
				if (navigationBinding?.navigation != null) {
					val menuItem: MenuItem? = navigationBinding!!.navigation.menu
							.findItem(R.id.nav_chat)
					if (menuItem != null) {
						val actionLayout: View? = menuItem.actionView
						if (actionLayout is FrameLayout) {
							val chip = actionLayout.findViewById<Chip>(R.id.counter)
							if (chip != null) {
								// The count is read 500 ms later rather than now; 150 unread shows
								// "99+", 7 shows "7", and 0 hides the chip.
								chip.postDelayed({
									val messages: Int = MxManager.totalUnread
									chip.text = if (messages > 99) "99+" else "$messages"
									chip.visibility =
											if (messages > 0) View.VISIBLE else View.GONE
								}, 500)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Captures the flag when the activity is constructed; the listener recreates the screen only
	 * if new_feed_enabled changes to something other than this value, so the layout choice in
	 * onCreate matches the flag again.
	 */
	private val newFeed = PrefManager.newFeed
	private val newFeedListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
		if ("new_feed_enabled" == key && PrefManager.newFeed != newFeed) {
			recreate()
		}
	}

	/**
	 * Read once at construction and not observed afterwards; only the newFeed listener triggers a
	 * recreate.
	 */
	val isBottomNavigationEnabled: Boolean = PrefManager.bottomNavigationEnabled

	/**
	 * The URI is written only if captureImage has set it, because reading an uninitialised
	 * lateinit property throws.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		onSaveNavigationState(outState)
		if (::takePictureFileUri.isInitialized) {
			outState.putParcelable(STATE_KEY_TAKE_PICTURE_URI, takePictureFileUri)
		}
	}

	/**
	 * Nothing is restored here; onCreate reads the category and the photo URI from the same
	 * bundle.
	 */
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
	}

	/**
	 * Steps run in a fixed order: saved state, attribution and deep-link hooks, base layout,
	 * navigation, then rate-us, so that mContentContainer exists before the subclass's
	 * setContentView runs.
	 */
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		savedInstanceState?.getParcelable<Uri>(STATE_KEY_TAKE_PICTURE_URI)?.let {
			takePictureFileUri = it
		}

		// NOT_FOUND ends the callback early; any other status logs an AppsFlyer event named by the
		// deep link value.
		AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
			val status: DeepLinkResult.Status = deepLinkResult.status
			if (status == DeepLinkResult.Status.NOT_FOUND) {
				return@subscribeForDeepLink
			}

			val deepLink: DeepLink = deepLinkResult.deepLink
			val deepLinkValue = deepLink.deepLinkValue
			AppsFlyerLib.getInstance().logEvent(this, deepLinkValue, null)
		}

		val data: Map<String, String>? = RngApplication.getApplication().afConversionData
		PrefManager.prefs.registerOnSharedPreferenceChangeListener(newFeedListener)

		// Conversion data is handed to AFUtils only when the application holds a non-empty map.
		if (!data.isNullOrEmpty()) {
			AFUtils.handleConversionData(this, data)
		}

		// The app open is reported only on a fresh creation, not after a configuration change or
		// process recreation.
		if (savedInstanceState == null) {
			YandexMetrica.reportAppOpen(this)
		}

		// A deferred Facebook app link with a target URI is reported and opened in
		// WebViewActivity; a null link or URI does nothing.
		AppLinkData.fetchDeferredAppLinkData(this) { appLinkData: AppLinkData? ->
			if (appLinkData != null && appLinkData.getTargetUri() != null) {
				val url = appLinkData.getTargetUri().toString()
				YandexMetrica.reportAppOpen(url)
				WebViewActivity.showWebView(this, url, null, false)
			}
		}

		// Deferred Yandex parameters are requested on each creation until one link has been used;
		// the flag is set only after a non-empty url has opened, and errors are ignored, so a
		// failed request is tried again next time.
		val prefs = getSharedPreferences("SHARED_PREFS_FIRST_RUN", MODE_PRIVATE)
		if (!prefs.getBoolean("PREF_KEY_DEFERRED_LINK_CONSUMED", false)) {
			YandexMetrica.requestDeferredDeeplinkParameters(object : DeferredDeeplinkParametersListener {
				override fun onParametersLoaded(map: Map<String, String>) {
					val url = map["url"]
					if (!url.isNullOrEmpty()) {
						YandexMetrica.reportAppOpen(url)
						WebViewActivity.showWebView(this@RngActivity, url, null, false)

						prefs.edit().putBoolean("PREF_KEY_DEFERRED_LINK_CONSUMED", true).apply()
					}
				}

				override fun onError(
						error: DeferredDeeplinkParametersListener.Error,
						reason: String
				) {
				}
			})
		}

		// Enabled with newFeed gives the sheet layout, enabled without it gives the bottom bar
		// layout, and disabled gives the drawer layout; the setup branch below follows the same
		// split.
		val layoutResId = when {
			isBottomNavigationEnabled && PrefManager.newFeed -> R.layout.a_base_bottom_navigation_sheet
			isBottomNavigationEnabled -> R.layout.a_base_bottom_navigation
			else -> R.layout.a_base
		}
		// Calls the parent class directly, because the overrides below replace the placeholder
		// stub, which does not exist until this layout is inflated.
		super.setContentView(layoutResId)

		if (mBottomSheetNavigationView != null) {
			window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
			val transition: Transition = Fade()
			transition.duration = 300
			window.enterTransition = transition
			window.exitTransition = transition
		}

		// Needs the application's tracker to be non-null here, or creation fails; every screen
		// sends a screen view hit.
		val tracker: Tracker = RngApplication.getApplication().tracker!!
		tracker.send(HitBuilders.ScreenViewBuilder().build())

		mContentContainer = findViewById(R.id.content_container)

		if (!isBottomNavigationEnabled) {
			setupDrawer()
		} else if (PrefManager.newFeed) {
			setupBottomSheetNavigation()
		} else {
			setupBottomNavigation()
		}

		val rateUsBackground = VectorDrawableCompat.create(
			this.resources, R.drawable.bg_rate_us, this.theme
		)
		// Every base layout must contain rate_us, because the lookup is forced non-null.
		ViewCompat.setBackground(findViewById<View>(R.id.rate_us)!!, rateUsBackground)

		// The fragment fills the rate_us container; setController runs right after commit, which
		// FragmentManager carries out later, so the controller is already set when the fragment's
		// lifecycle begins.
		val rateUsDialogFragment = Fragment.instantiate(
				this, RateUsDialogFragment::class.java.canonicalName
		) as RateUsDialogFragment
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.rate_us, rateUsDialogFragment)
			.commit()
		rateUsDialogFragment.setController(rateUsController)

		// Subscribed with the activity's lifecycle; an emission from onStart shows the rate-us
		// prompt through the controller.
		rateUsTriggerSubject.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(lifecycle) {
			rateUsController.show(this)
		}

		// The saved value wins over the application's value only when the bundle holds the key;
		// otherwise getInt falls back to the application's category.
		currentNavigationCategoryId =
				RngApplication.getApplication().currentNavigationCategory.let {
					if (savedInstanceState != null) {
						savedInstanceState.getInt(STATE_KEY_ROOT_CATEGORY, it)
					} else {
						it
					}
				}
	}

	override fun onStart() {
		super.onStart()
		BadgesManager.clearBadges(this)
		// Registered on every start and removed in onStop, so the receiver is active only while
		// the screen is visible.
		registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

		if (this !is XProductActivity) {
			rateUsTriggerSubject.onNext(Any())
		}

		// A subclass opts in to the screen event; the second argument is a fixed event category
		// string.
		if (shouldSendScreenEvent() && amplitudeScreenName != null) {
			AmplitudeManager.logEvent(
					amplitudeScreenName!!,
					"\u042d\u043a\u0440\u0430\u043d",
					amplitudeProperties,
					null
			)
		}
	}

	override fun onStop() {
		super.onStop()
		// As the legacy MainActivity does: a receiver already gone is not an error.
		try {
			unregisterReceiver(connectivityReceiver)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
	}

	/**
	 * The layout is inflated with the stub's parent only to resolve its layout params, without
	 * attaching it, and is then swapped in by the View overload.
	 */
	override fun setContentView(layoutResID: Int) {
		val inflater = layoutInflater
		val container = mContentContainer!!.parent as ViewGroup
		val contentView = inflater.inflate(layoutResID, container, false)
		setContentView(contentView)
	}

	/**
	 * Keeping the index and params puts the screen's view exactly where the stub was among its
	 * siblings; the keyboard listener is then attached to that view.
	 */
	override fun setContentView(view: View) {
		val container = (mContentContainer!!.parent as ViewGroup)
		val index = container.indexOfChild(mContentContainer)
		val params = mContentContainer!!.layoutParams
		container.removeView(mContentContainer)
		container.addView(view, index, params)
		setGlobalViewTreeObserver(view)
	}

	/**
	 * Runs on the UI thread; an intent aimed at this activity's own class is dropped, so tapping
	 * the current screen's navigation entry starts nothing.
	 */
	override fun startActivity(intent: Intent) {
		runOnUiThread {
			if (intent.component?.className == javaClass.name) {
				Log.d("ACTIVITY_TRANSITION", "transition cancelled because destination is the same")
				return@runOnUiThread
			}

			var options: ActivityOptions? = null
			// With the bottom sheet present, it is passed as a shared element named
			// bottom_sheet_navigation so it can stay in place across screens.
			if (mBottomSheetNavigationView != null) {
				options = ActivityOptions.makeSceneTransitionAnimation(
					this, mBottomSheetNavigationView, "bottom_sheet_navigation"
				)
			}

			if (options != null) {
				super.startActivity(intent, options.toBundle())
			} else {
				super.startActivity(intent)
			}
		}
	}

	fun setGlobalViewTreeObserver(view: View) {
		// Hides the bottom navigation while the soft keyboard takes up the screen
		globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
			// The work runs only in the bottom layouts, and skips when lockBottomNavigation has
			// locked the bar; navigation_fab must exist in both bottom layouts, because the lookup
			// is forced non-null.
			if (mBottomNavigationView != null || mBottomSheetNavigationView != null) {
				if (!isBottomNavigationLocked) {
					val fab: FloatingActionButton = findViewById<FloatingActionButton>(R.id.navigation_fab)!!
					val r = Rect()
					view.getWindowVisibleDisplayFrame(r)
					val screenHeight = view.rootView.height
					// Keypad height is the root height minus the visible frame; for example 2000
					// px minus a 1200 px frame gives 800 px, and with density 2.75 the threshold
					// of 120 dp is 330 px, so the bar is hidden.
					val keypadHeight = screenHeight - (r.bottom - r.top)
					val min = 120f

					if (keypadHeight > min * resources.displayMetrics.density) {
						if (mBottomNavigationView != null) {
							mBottomNavigationView!!.hideBottomNavigation(true)
							fab.visibility = View.GONE
						} else{
							mBottomSheetNavigationView!!.visibility = View.GONE
						}
					} else {
						// Showing again waits 50 ms; getHandler can return null for a detached
						// view, and the catch swallows the exception that results.
						try {
							view.handler.postDelayed({
								if (mBottomNavigationView != null) {
									mBottomNavigationView!!.hideBottomNavigation(false)
									fab.visibility = View.VISIBLE
								} else{
									mBottomSheetNavigationView!!.visibility = View.VISIBLE
								}
							}, 50)
						} catch (ignored: Exception) {
						}
					}
				}
			}
		}
		view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
	}

	/**
	 * Removal errors are swallowed, for example when the view's tree observer is no longer alive.
	 */
	fun removeGlobalViewTreeObserver(view: View) {
		try {
			view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
		} catch (ignored: Exception) {
		}

	}

	/**
	 * A null toolbar clears the support action bar, so the title and up-arrow setup is skipped.
	 */
	protected fun initActionBar(toolbar: Toolbar?) {
		setSupportActionBar(toolbar)
		val ab = supportActionBar
		if (ab != null) {
			ab.title = null
			ab.setDisplayHomeAsUpEnabled(true)
		}
	}

	/**
	 * The fragment's class name serves as both the fragment tag and the back stack name; the
	 * subclass layout must provide the R.id.fragment container.
	 */
	open fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
		Utils.hideKeyboard(this)
		val tag = fragment.javaClass.name
		val transaction = supportFragmentManager.beginTransaction()
			.replace(R.id.fragment, fragment, tag)
		if (addToBackStack) {
			transaction.addToBackStack(tag)
		}
		transaction.commit()
	}

	fun closeDrawers() {
		mDrawerLayout?.closeDrawers()
	}

	/**
	 * Does nothing when there is no drawer layout or that side is already closed.
	 */
	fun closeDrawer(gravity: Int) {
		if (mDrawerLayout != null && mDrawerLayout!!.isDrawerOpen(gravity)) {
			mDrawerLayout!!.closeDrawer(gravity)
		}
	}

	/**
	 * Runs each time the screen comes to the foreground and undoes what onPause removed: the
	 * timeout subscription, the category sync, the drawer menu state and the Matrix listener.
	 */
	override fun onResume() {
		super.onResume()

		subscribeToTimeOut()
		ShareUtils.finishShare()

		// A null rootCategory keeps the category the screen already had.
		val category = rootCategory
		if (category != null) {
			currentNavigationCategoryId = category
		}

		RngApplication.getApplication().currentNavigationCategory = currentNavigationCategoryId

		if (mNeedNavigation && navigationBinding != null) {
			navigationBinding!!.navigation.setCheckedItem(currentNavigationCategoryId)
			val menuItem: MenuItem? = navigationBinding!!.navigation.menu
				.findItem(R.id.nav_cashback)
			val prefs = getSharedPreferences("SHARED_PREFS_FIRST_RUN", MODE_PRIVATE)

			if (menuItem != null) {
				// Until PREF_KEY_CASHBACK_CLICKED is set to true, the cashback title carries a
				// superscript dot in the highlight colour; after that the plain title is restored.
				if (!prefs.getBoolean("PREF_KEY_CASHBACK_CLICKED", false)) {
					val result = SpannableStringBuilder(getString(R.string.nav_cashback))
					result.append(
						Html.fromHtml("<sup>&#9679;</sup>"),
						ForegroundColorSpan(
							ContextCompat.getColor(this, R.color.cashback_color_highlight)
						),
						0
					)
					menuItem.title = result
				} else {
					menuItem.setTitle(R.string.nav_cashback)
				}
			}

			// The receipts item is assumed to exist in the drawer menu and is shown only while FTS
			// is enabled.
			navigationBinding!!.navigation.menu.findItem(R.id.nav_receipts)
					.isVisible = FtsManager.getFtsEnabled()

			// Called directly so the counter is correct at once, without waiting for a Matrix
			// notification.
			matrixListener.onNotificationCountUpdate(null)
		}

		// The listener is added even when there is no drawer; it is a no-op without an active
		// Matrix session.
		addMxHandler(matrixListener)
	}

	/**
	 * Does nothing when MxManager has no session, so a listener added before login is never
	 * attached.
	 */
	protected fun addMxHandler(listener: IMXEventListener?) {
		val session = MxManager.session
		if (session != null) {
			val handler = session.dataHandler
			handler.addListener(listener)
		}
	}

	protected fun removeMxListener(listener: IMXEventListener?) {
		val session = MxManager.session
		if (session != null) {
			val handler = session.dataHandler
			handler.removeListener(listener)
		}
	}

	/**
	 * The drawer is inflated against the container it will join, so its layout params match that
	 * container.
	 */
	protected fun addDrawer(inflater: LayoutInflater, layoutId: Int): Drawer {
		val container: ViewGroup = if (mDrawerLayout != null) {
			mDrawerLayout!!
		} else if (mBottomNavigationView != null) {
			mBottomNavigationView!!.parent as ViewGroup
		} else {
			mBottomSheetNavigationView!!.parent as ViewGroup
		}
		// The layout must have a MessagesDrawer as its root, or the cast fails.
		val drawer = inflater.inflate(layoutId, container, false) as MessagesDrawer
		drawer.init()
		// In drawer mode it becomes a DrawerLayout child; in the bottom modes it is added hidden
		// next to the bar or sheet, and openMessages reveals it later.
		if (mDrawerLayout != null) {
			mDrawerLayout!!.addView(drawer)
		} else {
			if (mBottomNavigationView != null) {
				val bottomBarParent = mBottomNavigationView!!.parent as ViewGroup
				bottomBarParent.addView(drawer)
			}

			if (mBottomSheetNavigationView != null) {
				val sheetParent = mBottomSheetNavigationView!!.parent as ViewGroup
				sheetParent.addView(drawer)
			}

			drawer.visibility = View.GONE
		}
		return drawer
	}

	protected open fun onTakePictureResult(uri: Uri) {}

	protected open fun onOpenGalleryResult(uri: Uri) {}

	open fun shouldSendScreenEvent(): Boolean = false

	protected fun onSaveNavigationState(outState: Bundle?) {
		outState?.run {
			putInt(STATE_KEY_ROOT_CATEGORY, currentNavigationCategoryId)
		}
	}

	/**
	 * addDrawer must have added a view with id messagesDrawer first, because createDrawer looks it
	 * up and forces it non-null.
	 */
	protected fun openMessages() {
		val drawer: MessagesDrawer = createDrawer()
		if (mDrawerLayout != null) {
			mDrawerLayout!!.openDrawer(Gravity.END)
		} else {
			drawer.openDrawer(true)
		}
		drawer.requestMessages()
	}

	/**
	 * Searches the same container that addDrawer used for the current navigation mode.
	 */
	private fun createDrawer(): MessagesDrawer {
		return if (mDrawerLayout != null) {
			mDrawerLayout!!.findViewById<MessagesDrawer>(R.id.messagesDrawer)!!
		} else if (mBottomSheetNavigationView != null) {
			val root = mBottomSheetNavigationView!!.parent as ViewGroup
			root.findViewById<MessagesDrawer>(R.id.messagesDrawer)!!
		} else {
			val root = mBottomNavigationView!!.parent as ViewGroup
			root.findViewById<MessagesDrawer>(R.id.messagesDrawer)!!
		}
	}

	protected fun setupDrawer() {
		// The end-side messages drawer is locked closed, so it cannot be swiped open and opens
		// only through openDrawer in openMessages.
		mDrawerLayout = findViewById(R.id.drawerLayout)
		mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)

		if (mNeedNavigation) {
			// The header, menu and social bindings share one view model, and it observes this
			// activity's lifecycle.
			val navigationViewModel = ViewModelProvider(this).get(NavigationViewModel::class.java)
			lifecycle.addObserver(navigationViewModel)

			navigationHeaderBinding = DataBindingUtil.inflate(
					layoutInflater, R.layout.v_nav_header, mDrawerLayout, false
			)
			navigationHeaderBinding!!.model = navigationViewModel
			navigationHeaderBinding!!.lifecycleOwner = this

			// Only the menu binding is attached to the DrawerLayout; the header is added as a
			// header view, and the social row becomes the action view of nav_social.
			navigationBinding = DataBindingUtil.inflate(
					layoutInflater, R.layout.v_nav_drawer, mDrawerLayout, true
			)
			navigationBinding!!.model = navigationViewModel
			navigationBinding!!.lifecycleOwner = this

			socialBinding = DataBindingUtil.inflate(
					layoutInflater, R.layout.v_social_contacts, mDrawerLayout, false
			)
			socialBinding!!.model = navigationViewModel
			socialBinding!!.lifecycleOwner = this
			socialBinding!!.root.setPadding(0, 0, 0, 0)
			(socialBinding!!.root as LinearLayout).gravity = Gravity.START or Gravity.TOP
			navigationBinding!!.navigation.addHeaderView(navigationHeaderBinding!!.root)
			navigationBinding!!.navigation.menu
				.findItem(R.id.nav_social).actionView = socialBinding!!.root

			val menuItem: MenuItem? = navigationBinding!!.navigation.menu
				.findItem(R.id.nav_chat)
			// The chat counter chip starts hidden; matrixListener shows it once unread messages
			// exist.
			if (menuItem != null) {
				val actionLayout = layoutInflater.inflate(
					R.layout.v_nav_chats_action, navigationBinding!!.navigation, false
				)
				if (actionLayout is FrameLayout) {
					val counterView = actionLayout.findViewById<Chip>(R.id.counter)
					if (counterView != null) {
						counterView.visibility = View.GONE
						menuItem.actionView = actionLayout
					}
				}
			}

			val socialTitle = SpannableStringBuilder()
			socialTitle.append(
				getString(R.string.nav_social),
				TextAppearanceSpan(
					this, R.style.TextAppearance_AppCompat_Regular_14_Secondary
				),
				0
			)
			navigationBinding!!.navigation.menu
				.findItem(R.id.nav_social_title).title = socialTitle

			val mobileConfig = RngApplication.getApplication().mobileConfig
			// My purchases is shown only when the mobile config is present and reports an online
			// cart.
			navigationBinding!!.navigation.menu
				.findItem(R.id.nav_my_purchases)
				.isVisible = (mobileConfig != null) && mobileConfig.isOnlineCart()
		}

		mDrawerToggle = ActionBarDrawerToggle(
				this, mDrawerLayout,
				R.string.drawer_open, R.string.drawer_close
		)

		mDrawerLayout!!.addDrawerListener(mDrawerToggle!!)

		val alpha = TypedValue()
		// The resolved colorSecondary is applied to the toggle's arrow; with the drawer indicator
		// off, the toggle shows the arrow instead of the menu icon.
		theme.resolveAttribute(com.google.android.material.R.attr.colorSecondary, alpha, true)
		mDrawerToggle!!.drawerArrowDrawable.color = alpha.data
		mDrawerToggle!!.isDrawerIndicatorEnabled = false
		mDrawerToggle!!.syncState()

		mDrawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
			override fun onDrawerOpened(drawerView: View) {
				// Analytics fire only when the opened view is a NavigationView, not for any other
				// drawer view.
				if (drawerView is NavigationView) {
					AnalyticsUtils.logEvent(
							"\u0411\u043e\u043a\u043e\u0432\u043e\u0435 \u043c\u0435\u043d\u044e",
							"\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u0431\u043e\u043a\u043e\u0432\u043e\u0433\u043e \u043c\u0435\u043d\u044e",
							null
					)

					AmplitudeManager.logEvent(
							"\u0411\u043e\u043a\u043e\u0432\u043e\u0435 \u043c\u0435\u043d\u044e",
							null,
							null,
							null
					)
				}
			}
		})
	}

	/**
	 * In the bottom bar layout the snackbar anchor is a separate view, not the bar itself.
	 */
	protected fun setupBottomNavigation() {
		mBottomNavigationView = findViewById(R.id.bottom_navigation)
		snackbarAnchor = findViewById(R.id.snackbar_anchor)

		if (mNeedNavigation) {
			if (mBottomNavigationView != null) {
				val navigationViewModel = ViewModelProvider(this)
					.get(NavigationViewModel::class.java)
				// The selected item is kept in a static field across activities, so each new
				// screen restores the highlight chosen on the previous one.
				NavigationViewModel.setupSelectedItem(javaClass)
				lifecycle.addObserver(navigationViewModel)
				if (NavigationViewModel.bottomNavigationSelectedItem != null) {
					mBottomNavigationView!!.selectedItemId = NavigationViewModel
						.bottomNavigationSelectedItem!!
				}

				// Returning false keeps the bar from selecting the item on its own; the choice is
				// stored, and the view model handles the navigation.
				mBottomNavigationView?.setOnNavigationItemSelectedListener { item ->
					NavigationViewModel.bottomNavigationSelectedItem = item.itemId
					navigationViewModel.onNavigationItemSelected(this, item)
					false
				}
			}
		}
	}

	protected fun setupBottomSheetNavigation() {
		mBottomSheetNavigationView = findViewById(R.id.bottom_sheet_navigation)
		// The sheet itself is the snackbar anchor.
		snackbarAnchor = mBottomSheetNavigationView

		if (mNeedNavigation) {
			if (mBottomSheetNavigationView != null) {
				val navigationViewModel = ViewModelProvider(this)
					.get(NavigationViewModel::class.java)
				lifecycle.addObserver(navigationViewModel)
				mBottomSheetNavigationView!!.setModel(navigationViewModel)
				val behavior = BottomSheetBehavior.from(mBottomSheetNavigationView!!)
				// The peek height is 0 when the sheet starts hidden, and 92 dp otherwise.
				behavior.peekHeight = 0

				if (!isBottomNavigationHidden) {
					behavior.peekHeight = Utils.dpToPx(92)
				}
			}
		}
	}

	/**
	 * Locking stops the keyboard listener from showing or hiding the bar; hide is applied right
	 * away.
	 */
	fun lockBottomNavigation(lock: Boolean, hide: Boolean) {
		isBottomNavigationLocked = lock
		isBottomNavigationHidden = hide
		hideBottomNavigation(hide)
	}

	/**
	 * Returns null once setContentView has removed the stub, because the stub then has no parent.
	 */
	val contextContainer: ViewGroup?
		get() = if (mContentContainer!!.parent is ViewGroup) {
			mContentContainer!!.parent as ViewGroup
		} else {
			null
		}

	/**
	 * A null value keeps the current navigation category when the screen resumes.
	 */
	protected abstract val rootCategory: Int?

	fun hideBottomNavigation(hide: Boolean) {
		// In the bar layout, the bar and the navigation FAB are toggled together; in the sheet
		// layout, only the sheet's visibility changes.
		if (mBottomNavigationView != null) {
			val fabVisibility = if (hide) View.GONE else View.VISIBLE
			mBottomNavigationView!!.hideBottomNavigation(hide)
			findViewById<FloatingActionButton>(R.id.navigation_fab)!!
				.visibility = fabVisibility
		}

		if (mBottomSheetNavigationView != null) {
			val fabVisibility = if (hide) View.GONE else View.VISIBLE
			mBottomSheetNavigationView!!.visibility = fabVisibility
		}
	}

	/**
	 * Dismissal runs on the UI thread, and any exception is swallowed, for example when the
	 * dialog's window is already gone.
	 */
	open fun hideProgressDialog() {
		if (progressDialog != null) {
			runOnUiThread {
				try {
					if (progressDialog!!.isShowing) {
						progressDialog!!.dismiss()
					}
				} catch (ignored: Exception) {
				}
			}
		}
	}

	/** Shows the sign-in request that DeniedDialog.ensureAuthenticated and the screens hand in. */
	fun showDeniedDialog(dialog: com.dorretia.ratengoods.ui.common.dialog.DeniedDialog) {
		dialog.show(supportFragmentManager, "dialog")
	}

	fun showToast(charSequence: CharSequence?) {
		runOnUiThread { Utils.toast(this, charSequence, Toast.LENGTH_SHORT) }
	}

	/**
	 * The showing check runs on the calling thread, and creation runs on the UI thread; each call
	 * resets the default title and message, replacing a custom message set earlier.
	 */
	fun showProgressDialog() {
		if (progressDialog != null && progressDialog!!.isShowing) {
			return
		}

		runOnUiThread {
			if (progressDialog == null) {
				progressDialog = ProgressDialog(this, R.style.RnG_Dialog)
			}
			progressDialog!!.setTitle(getString(R.string.dialog_title_loading_defaul))
			progressDialog!!.setMessage(getString(R.string.dialog_message_loading_default))
			progressDialog!!.show()
		}
	}

	/** The progress dialog, which back may close or not, with its own message. */
	fun showProgressDialog(cancelable: Boolean, message: String? = null) {
		// The custom message and cancelable flag are applied after the base call's UI work, so
		// they win over its default message.
		showProgressDialog()
		runOnUiThread {
			progressDialog?.setCancelable(cancelable)
			message?.let { progressDialog?.setMessage(it) }
		}
	}

	/**
	 * Works like showProgressDialog, with its own dialog and a retrying title.
	 */
	fun showTimeoutDialog() {
		if (timeoutDialog != null && timeoutDialog!!.isShowing) {
			return
		}

		runOnUiThread {
			if (timeoutDialog == null) {
				timeoutDialog = ProgressDialog(this, R.style.RnG_Dialog)
			}
			timeoutDialog!!.setTitle(getString(R.string.dialog_timeout_retrying))
			timeoutDialog!!.setMessage(getString(R.string.dialog_message_loading_default))
			timeoutDialog!!.show()
		}
	}

	fun hideTimeoutDialog() {
		if (timeoutDialog != null) {
			runOnUiThread {
				try {
					if (timeoutDialog!!.isShowing) {
						timeoutDialog!!.dismiss()
					}
				} catch (ignored: Exception) {
				}
			}
		}
	}

	/**
	 * A load that calls hideProgressDialogWithDelay within 200 ms cancels the timer, and no dialog
	 * ever appears.
	 */
	fun showProgressDialogWithDelay() {
		dialogDisposable?.dispose()
		dialogDisposable = Single.timer(200L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
				onError = { it.printStackTrace() },
				onSuccess = { showProgressDialog() }
			)
	}

	fun hideProgressDialogWithDelay() {
		dialogDisposable?.dispose()
		hideProgressDialog()
	}

	/**
	 * The preference listener is removed here because it was registered in onCreate.
	 */
	override fun onDestroy() {
		dialogDisposable?.dispose()
		hideProgressDialog()
		PrefManager.prefs
			.unregisterOnSharedPreferenceChangeListener(newFeedListener)
		super.onDestroy()
	}

	/**
	 * Every screen gets its resources through the locale-wrapping context.
	 */
	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
	}

	/**
	 * Back closes an open end or start drawer first, then pops this activity's back stack or that
	 * of the primary navigation fragment's children, and only then leaves through close.
	 */
	public override fun onBackPressed() {
		if (mDrawerLayout != null) {
			if (mDrawerLayout!!.isDrawerOpen(Gravity.END)) {
				mDrawerLayout!!.closeDrawers()
				return
			}

			if (mDrawerLayout!!.isDrawerOpen(Gravity.START)) {
				mDrawerLayout!!.closeDrawers()
				return
			}
		}

		if (supportFragmentManager.backStackEntryCount > 0 || (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount ?: 0) > 0) {
			super.onBackPressed()
			return
		}

		close()
	}

	/**
	 * When this screen is the last in its task, the main screen is started before finishing, so
	 * back does not leave the app.
	 */
	fun close() {
		if (isTaskRoot) {
			startActivity(Intent(this, XMainActivity::class.java))
			super.finish()
		} else {
			super.onBackPressed()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// After a successful sign-in, the end-side messages drawer is closed.
		if (resultCode == RESULT_OK && requestCode == Consts.AUTH_ACTIVITY_REQUEST_CODE) {
			closeDrawer(Gravity.END)
		}

		if (resultCode == RESULT_OK && requestCode == ReviewEditorActivity.REQUEST_CODE && data != null) {
			// The status extra is used as a string resource id for the snackbar text; the default
			// of -1, or any non-positive value, shows nothing.
			val resultStatus = data.getIntExtra("key_result_status", -1)
			if (resultStatus > 0) {
				val rateUs = findViewById<View>(R.id.rate_us)!!
				Snackbar.make(rateUs, resultStatus, Snackbar.LENGTH_SHORT).show()
			}
		}

		// The result is also forwarded to a fragment tagged auth, if one is attached.
		val fragment = supportFragmentManager.findFragmentByTag("auth")
		fragment?.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * The URI is stored before the launch so that the result callback and saved state can refer to
	 * it.
	 */
	fun captureImage() {
		takePictureFileUri = generateTakePictureUri()
		takePictureLauncher.launch(takePictureFileUri)
	}

	/**
	 * The authority must match a FileProvider declared by the app that covers the cache images
	 * folder; a timestamp keeps each file name distinct.
	 */
	private fun generateTakePictureUri(): Uri {
		val authority = "com.dorretia.ratengoods.ShareFileProvider"

		val folder = cacheDir.resolve("images").apply { mkdirs() }
		val file = folder.resolve("image_${OffsetDateTime.now()}.png")

		return FileProvider.getUriForFile(this, authority, file)
	}

	/**
	 * The system picker is limited to images.
	 */
	fun openGallery() {
		pickImageLauncher.launch(
			PickVisualMediaRequest(
				ActivityResultContracts.PickVisualMedia.ImageOnly
			)
		)
	}

	override fun onPause() {
		super.onPause()
		if (isBottomNavigationEnabled) {
			// Turns off the exit animation in both bottom layouts, so screen switches look like
			// tab changes.
			overridePendingTransition(0, 0)
		}

		// Undoes what onResume set up, and also closes the start drawer so a screen does not come
		// back with its menu open.
		unsubscribeToTimeOut()
		hideProgressDialog()
		closeDrawer(Gravity.START)
		removeMxListener(matrixListener)
	}

	/**
	 * Syncing after creation lets the toggle pick up the drawer state restored by the framework.
	 */
	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		mDrawerToggle?.syncState()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		mDrawerToggle?.onConfigurationChanged(newConfig)
	}

	fun showSnackBar(fab: View?, titleTextId: Int) {
		showSnackBar(fab, titleTextId, View.INVISIBLE, null)
	}

	/**
	 * The snackbar's own text is hidden, and a custom view is inserted at index 0 in its place;
	 * visibility controls the showMyChoice link.
	 */
	fun showSnackBar(fab: View?, titleId: Int, visibility: Int, listener: View.OnClickListener?) {
		val snackbar = Snackbar.make(fab!!, "", Snackbar.LENGTH_SHORT)
		val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
		snackBarLayout.findViewById<View>(com.google.android.material.R.id.snackbar_text)!!.visibility = View.INVISIBLE
		val customView: View = LayoutInflater.from(this).inflate(R.layout.v_custom_snackbar, null)
		(customView.findViewById<View>(R.id.addedToMyChoice) as TextView).setText(titleId)
		customView.findViewById<View>(R.id.showMyChoice)!!.visibility = visibility
		customView.setOnClickListener(listener)
		snackBarLayout.addView(customView, 0)

		if (isBottomNavigationEnabled) {
			snackbar.anchorView = snackbarAnchor
		}

		snackbar.show()
	}

	override fun onConnect() {}

	/**
	 * Each lost connection asks for the dialog; showNoConectionDialog decides whether it appears.
	 */
	override fun onDisconnect() {
		showNoConectionDialog()
	}

	override fun onNeutralButtonClick(dialog: DialogInterface, ischecked: Boolean) {
		// A checked box stops the no-connection dialog for good, by clearing the stored
		// preference.
		if (ischecked) {
			PrefManager.allowShowNoConnectionDialog = false
		}
		dialog.dismiss()
	}

	fun showNoConectionDialog() {
		val fm = supportFragmentManager
		// The dialog tag is shared with showDeniedDialog, so no new dialog appears while either
		// one is attached.
		if (fm.findFragmentByTag("dialog") == null) {
			val dialog = getNoConnectionDialog(PrefManager.allowShowNoConnectionDialog)
			if (dialog != null) {
				dialog.show(fm, "dialog")
			}
		}
	}

	/**
	 * Returns null once the user has opted out, and then nothing is shown.
	 */
	private fun getNoConnectionDialog(allow: Boolean): DialogFragment? {
		return if (allow) {
			WarningDialogFragment.newInstance(
					getString(R.string.dialog_title_no_internet_connection),
					getString(R.string.dialog_message_no_connection),
					getString(R.string.no_more_show),
					false,
					intArrayOf(R.string.button_ok)
			)
		} else null
	}

	private fun subscribeToTimeOut() {
		timeoutDisposable?.dispose()
		// A true emission shows the timeout dialog, and a false one hides it; the previous
		// subscription is disposed first, so resuming twice does not subscribe twice.
		timeoutDisposable = SessionManager.timeoutSubject
			.observeOn(AndroidSchedulers.mainThread()).subscribe({ if (it) showTimeoutDialog() else hideTimeoutDialog() },
				{ it.printStackTrace() }
			)
	}

	private fun unsubscribeToTimeOut() {
		timeoutDisposable?.dispose()
	}

	companion object {
		private const val STATE_KEY_ROOT_CATEGORY = "STATE_KEY_ROOT_CATEGORY"
		private const val STATE_KEY_TAKE_PICTURE_URI = "STATE_KEY_TAKE_PICTURE_URI"
		private const val TAG = "AFUtils@Activity"
	}
}
