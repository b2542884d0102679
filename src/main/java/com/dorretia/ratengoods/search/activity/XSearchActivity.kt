/*
 * Hosts a search screen that switches between a preset grid and tabbed results. The search box
 * animates between inactive and active looks, and each animator writes its progress into the view
 * model's searchState, which toggleSearch reads to decide whether anything needs to run. The query
 * and the selected preset live in the shared XSearchViewModel; observers turn them into pager
 * visibility, tab selection and editor focus. Deep links and preset clicks both produce a Preset,
 * so they take the same path. Search history is read from the local database as a paged list and
 * shown above a header with a clear button.
 */
package com.dorretia.ratengoods.search.activity

import android.content.Intent
import android.content.UriMatcher
import android.os.Bundle
import android.text.Selection
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.viewpager.widget.ViewPager

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.search.adapter.XSearchPagerAdapter
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

/**
 * Screen state moves from STATE_INACTIVE through STATE_TRANSITION to STATE_ACTIVE and back, and is
 * driven only by the two animators.
 */
class XSearchActivity : RngActivity() {
	companion object {
		private val SEARCH_BOX_ELEVATION_INACTIVE = Utils.dpToPx(6).toFloat()
		private const val SEARCH_BOX_ELEVATION_ACTIVE = 0f
		private val SEARCH_BOX_MARGIN_INACTIVE = Utils.dpToPx(8)
		private const val SEARCH_BOX_MARGIN_ACTIVE = 0

		// Set on deeplink match codes whose path carries the query as the last segment
		private const val LINK_MASK_HAS_QUERY = 128
		/**
		 * The low bits of each link code equal the TAB_ constant of the same name, so
		 * processDeeplink can use a masked match directly as a tab id.
		 */
		private const val LINK_ALL_SEARCH = 0
		private const val LINK_PRODUCT_SEARCH = 1
		private const val LINK_MANUFACTURER_SEARCH = 2
		private const val LINK_USER_SEARCH = 3
		private const val LINK_TAG_SEARCH = 4
		private const val LINK_CONTENT_SEARCH = 5
		private const val LINK_ARTICLE_SEARCH = 6
		private const val LINK_POST_SEARCH = 7
		private const val LINK_REVIEW_SEARCH = 8

		fun startActivity(ctx: android.content.Context) {
			ctx.startActivity(android.content.Intent(ctx, XSearchActivity::class.java))
		}

		/**
		 * Walks up the parent chain and returns the first ViewPager found, or null once a parent
		 * is not a View; for example, a button inside a page fragment resolves to its pager.
		 */
		fun traverseToViewPager(v: View?): ViewPager? {
			return if (v is ViewPager) {
				v
			} else {
				traverseToViewPager(v?.parent as? View ?: return null)
			}
		}

		@StateDef
		const val STATE_INACTIVE = 0
		@StateDef
		const val STATE_TRANSITION = 1
		@StateDef
		const val STATE_ACTIVE = 2

		@SearchTabDef
		const val TAB_ALL_SEARCH = 0
		const val TAB_PRODUCT_SEARCH = 1
		const val TAB_MANUFACTURER_SEARCH = 2
		const val TAB_USER_SEARCH = 3
		const val TAB_TAG_SEARCH = 4
		const val TAB_CONTENT_SEARCH = 5
		const val TAB_ARTICLE_SEARCH = 6
		const val TAB_POST_SEARCH = 7
		const val TAB_REVIEW_SEARCH = 8
	}

	@Retention(AnnotationRetention.RUNTIME)
	@IntDef(value = [STATE_INACTIVE, STATE_TRANSITION, STATE_ACTIVE])
	annotation class StateDef
	@Retention(AnnotationRetention.RUNTIME)
	@IntDef(value = [TAB_ALL_SEARCH, TAB_PRODUCT_SEARCH, TAB_MANUFACTURER_SEARCH, TAB_USER_SEARCH, TAB_TAG_SEARCH, TAB_CONTENT_SEARCH, TAB_ARTICLE_SEARCH, TAB_POST_SEARCH, TAB_REVIEW_SEARCH])
	annotation class SearchTabDef

	internal val vm: XSearchViewModel by lazy { ViewModelProvider(this).get(XSearchViewModel::class.java) }
	private var historyDisposable: io.reactivex.disposables.Disposable? = null

	/**
	 * Shows one stored query per row; DiffUtil treats rows with the same id as the same item, and
	 * redraws them only when the query text changed.
	 */
	class SearchHistoryAdapter : androidx.paging.PagedListAdapter<com.dorretia.ratengoods.db.SearchHistoryItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(
		object: androidx.recyclerview.widget.DiffUtil.ItemCallback<com.dorretia.ratengoods.db.SearchHistoryItem>() {
			override fun areItemsTheSame(oldItem: com.dorretia.ratengoods.db.SearchHistoryItem, newItem: com.dorretia.ratengoods.db.SearchHistoryItem): Boolean =
				oldItem.id == newItem.id
			override fun areContentsTheSame(oldItem: com.dorretia.ratengoods.db.SearchHistoryItem, newItem: com.dorretia.ratengoods.db.SearchHistoryItem): Boolean =
				oldItem.query == newItem.query
		}
	) {

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
			android.view.LayoutInflater.from(parent.context).inflate(R.layout.v_search_suggestion, parent, false).let { view ->
				object: androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

				}
			}

		override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
			// Rows whose item is not loaded yet or has a null query stay unbound.
			getItem(position)?.query?.let { query ->
				holder.itemView.findViewById<TextView>(R.id.suggestion_name)?.text = query
				holder.itemView.setOnClickListener { view ->
					Utils.getRngActivity(view.context)?.let { ViewModelProvider(it).get(XSearchViewModel::class.java) }?.mutableQuery?.value = SpannableString(query).apply {
						Selection.setSelection(this, length)
					}
				}
			}
		}

	}

	/**
	 * Each pattern with a trailing wildcard is flagged with LINK_MASK_HAS_QUERY; for example
	 * "/search/tag/shoes/" yields 128 or 4 = 132, while "/search/tag/" yields 4.
	 */
	private val matcher: android.content.UriMatcher by lazy {
		android.content.UriMatcher(android.content.UriMatcher.NO_MATCH).apply {
			addURI(getString(R.string.server_hostname), "/search/all/*/", LINK_MASK_HAS_QUERY or LINK_ALL_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/product/*/", LINK_MASK_HAS_QUERY or LINK_PRODUCT_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/manufacturer/*/", LINK_MASK_HAS_QUERY or LINK_MANUFACTURER_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/user/*/", LINK_MASK_HAS_QUERY or LINK_USER_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/tag/*/", LINK_MASK_HAS_QUERY or LINK_TAG_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/content/*/", LINK_MASK_HAS_QUERY or LINK_CONTENT_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/article/*/", LINK_MASK_HAS_QUERY or LINK_ARTICLE_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/post/*/", LINK_MASK_HAS_QUERY or LINK_POST_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/review/*/", LINK_MASK_HAS_QUERY or LINK_REVIEW_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/all/", LINK_ALL_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/product/", LINK_PRODUCT_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/manufacturer/", LINK_MANUFACTURER_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/user/", LINK_USER_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/tag/", LINK_TAG_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/content/", LINK_CONTENT_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/article/", LINK_ARTICLE_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/post/", LINK_POST_SEARCH)
			addURI(getString(R.string.server_hostname), "/search/review/", LINK_REVIEW_SEARCH)
		}
	}
	internal val adapter: XSearchPagerAdapter by lazy { XSearchPagerAdapter(this, supportFragmentManager) }
	private val historyAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }
	/**
	 * Runs elevation from 6dp to 0 and margin from 8dp to 0 together, so the box goes flat and
	 * edge to edge while searchState reports the transition.
	 */
	private val activateAnimator: android.animation.Animator =
		android.animation.AnimatorSet().apply {
			playTogether(
				android.animation.ValueAnimator.ofFloat(SEARCH_BOX_ELEVATION_INACTIVE, SEARCH_BOX_ELEVATION_ACTIVE).apply {
					addUpdateListener { (it.animatedValue as? Float)?.toFloat()?.let { binding.searchBox.cardElevation = it } }
				},
				android.animation.ValueAnimator.ofInt(SEARCH_BOX_MARGIN_INACTIVE, SEARCH_BOX_MARGIN_ACTIVE).apply {
					addUpdateListener { (it.animatedValue as? Int)?.toInt()?.let { margin ->
						binding.searchBox.apply {
							// The margin is set on all four sides, and assigning layoutParams
							// again is what makes the new margin take effect.
							layoutParams = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.apply {
								setMargins(margin, margin, margin, margin)
							}
						}
					} }
				}
			)
			addListener(object : SimpleAnimatorListener() {
				override fun onAnimationStart(animation: android.animation.Animator) {
					vm.searchState.value = STATE_TRANSITION
				}
				override fun onAnimationCancel(animation: android.animation.Animator) {
					vm.searchState.value = STATE_INACTIVE
				}
				override fun onAnimationEnd(animation: android.animation.Animator) {
					vm.searchState.value = STATE_ACTIVE
				}
			})
		}
	/**
	 * Mirror of activateAnimator: elevation rises back to 6dp and margin back to 8dp, ending in
	 * STATE_INACTIVE.
	 */
	private val deactivateAnimator: android.animation.Animator =
		android.animation.AnimatorSet().apply {
			playTogether(
				android.animation.ValueAnimator.ofFloat(SEARCH_BOX_ELEVATION_ACTIVE, SEARCH_BOX_ELEVATION_INACTIVE).apply {
					addUpdateListener { (it.animatedValue as? Float)?.toFloat()?.let { binding.searchBox.cardElevation = it } }
				},
				android.animation.ValueAnimator.ofInt(SEARCH_BOX_MARGIN_ACTIVE, SEARCH_BOX_MARGIN_INACTIVE).apply {
					addUpdateListener { (it.animatedValue as? Int)?.toInt()?.let { margin ->
						binding.searchBox.apply {
							layoutParams = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.apply {
								setMargins(margin, margin, margin, margin)
							}
						}
					} }
				}
			)
			addListener(object : SimpleAnimatorListener() {
				override fun onAnimationStart(animation: android.animation.Animator) {
					vm.searchState.value = STATE_TRANSITION
				}
				override fun onAnimationCancel(animation: android.animation.Animator) {
					vm.searchState.value = STATE_ACTIVE
				}
				override fun onAnimationEnd(animation: android.animation.Animator) {
					vm.searchState.value = STATE_INACTIVE
				}
			})
		}

	internal val binding: com.dorretia.ratengoods.databinding.AXsearchBinding by lazy { com.dorretia.ratengoods.databinding.AXsearchBinding.inflate(layoutInflater, contextContainer, false) }
	override val rootCategory = R.id.nav_search
	/**
	 * Computed on first access only, from whether the results pager is visible at that moment.
	 */
	override val amplitudeScreenName: String by lazy {
		if (binding.pages.visibility == View.VISIBLE) {
			"Поиск"
		} else {
			"Пресеты поиска"
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding.lifecycleOwner = this
		binding.model = vm
		setContentView(binding.root)

		binding.toolbar?.let(::setSupportActionBar)
		// Without bottom navigation the toolbar gets an up arrow; with it the search container
		// instead gains 16dp of extra left padding.
		if (!isBottomNavigationEnabled) {
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
		} else {
			binding.searchContainer.apply {
				setPadding(paddingLeft + dp(16f), paddingTop, paddingRight, paddingBottom)
			}
		}
		binding.history?.apply {
			// Wraps the history list with a header whose clear button asks the view model to
			// delete saved queries.
			adapter = HeaderWrapperAdapter(
				historyAdapter,
				factory = { parent ->
					android.view.LayoutInflater.from(parent.context)
						.inflate(R.layout.v_xsearch_history_header, parent, false)
						.also { view ->
							view.findViewById<TextView?>(R.id.clear)?.setOnClickListener {
								vm.clearQueries()
							}
						}.toViewHolder()
				}
			)
		}
		binding.pages?.apply {
			// One more than the page count, so every result page stays alive while the user swipes
			// between tabs.
			offscreenPageLimit = this@XSearchActivity.adapter.count + 1
			adapter = this@XSearchActivity.adapter
			visibility = View.GONE
		}
		// Tabs and pages start hidden; the query observer below shows the pager once the query is
		// long enough.
		binding.tabs.apply {
			setupWithViewPager(binding.pages)
			visibility = View.GONE
		}
		binding.searchHint.setOnClickListener {
			AnalyticsUtils.logEvent("Поиск", "Клик на поле поиска", null)
			toggleSearch(true) {
				binding.searchEditor.apply {
					visibility = View.VISIBLE
					requestFocus()
					Utils.showKeyboard(this)
				}
			}
		}
		// The same control either opens the editor or, when search is already active, clears the
		// query and preset.
		binding.searchToggle.setOnClickListener {
			if (vm.searchState.value != STATE_ACTIVE) {
				AnalyticsUtils.logEvent("Поиск", "Клик на поле поиска", null)
				toggleSearch(true) {
					binding.searchEditor.apply {
						visibility = View.VISIBLE
						requestFocus()
						Utils.showKeyboard(this)
					}
				}
			} else {
				clearSearch()
			}
		}
		// Any editor action saves the current query when one exists, and returning true consumes
		// the action.
		binding.searchEditor?.setOnEditorActionListener { _, _, _ ->
			vm.mutableQuery.value?.let { vm.saveQuery(it) }
			true
		}
		// Twelve optional preset views; missing ones are skipped, and each click looks up its
		// Preset by the clicked view's id.
		arrayOf(
			binding.preset1, binding.preset2, binding.preset3, binding.preset4, binding.preset5, binding.preset6,
			binding.preset7, binding.preset8, binding.preset9, binding.preset10, binding.preset11, binding.preset12
		).filterNotNull().forEach { preset ->
			preset.setOnClickListener { vm.presets[it.id]?.also {
				AnalyticsUtils.logEvent("Поиск", "Клик на пресет поиска", it.nameForAnalytics)
				vm.preset.value = it
			} }
		}
		// Any earlier subscription is disposed before a new one replaces it; pages of 11 rows are
		// loaded, with 11 more fetched ahead.
		historyDisposable?.dispose()
		historyDisposable = RxPagedListBuilder(
			com.dorretia.ratengoods.db.DB.instance.searchHistory().getHistory(),
			PagedList.Config.Builder().init().setInitialLoadSizeHint(11).setPageSize(11).setPrefetchDistance(11).build()
		).addSchedulers().subscribe(historyAdapter::submitList)
		// A trimmed query under 3 characters hides the pager and drops the preset; for example
		// "ab" hides results, while "abc" shows them.
		vm.mutableQuery.observe(this) {
			val smth = it?.toString().trimToEmpty().length < 3
			binding.pages?.visibility = if (smth) View.GONE else View.VISIBLE
			if (smth) {
				vm.preset.value = null
			}
		}
		vm.preset.observe(this) { preset ->
			preset?.let {
				// A preset first makes search active, then either just selects its tab (short
				// query) or sets its query and waits for it.
				toggleSearch(true) {
					val query = it.query
					if (query.trimToEmpty().length < 3) {
						binding.pages.setCurrentItem(adapter.getPositionOfTab(it.tabId), it.isSmooth)
					} else {
						// A one-shot observer waits until the query text equals the preset's
						// query, then focuses the editor and selects the preset's tab before
						// removing itself.
						vm.mutableQuery.observe(this, object : Observer<CharSequence?> {
							override fun onChanged(q: CharSequence?) {
								if (q?.toString() == query) {
									vm.mutableQuery.removeObserver(this)
									binding.searchEditor.apply {
										visibility = View.VISIBLE
										requestFocus()
										binding.pages.setCurrentItem(adapter.getPositionOfTab(it.tabId), it.isSmooth)
									}
								}
							}
						})
						vm.mutableQuery.value = SpannableString(query).apply {
							Selection.setSelection(this, length)
						}
					}
				}
			}
		}
		// Runs after the preset observer is registered, so a Preset built from the launching link
		// goes through the observer above.
		processDeeplink(intent)
		vm.searchState.observe(this) {
			when (it) {
				STATE_INACTIVE ->
					AmplitudeManager.logEvent("Пресеты поиска", "Экран")
				STATE_ACTIVE ->
					AmplitudeManager.logEvent("Поиск", "Экран")
			}
		}
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		processDeeplink(intent)
	}
	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		if (item.itemId == android.R.id.home) {
			// Home while active clears the query and preset, then animates back to inactive and
			// hides the keyboard; otherwise it acts as back.
			if (vm.searchState.value  == STATE_ACTIVE) {
				clearSearch {
					toggleSearch(false) {
						binding.searchEditor.apply {
							Utils.hideKeyboard(this)
							clearFocus()
						}
					}
				}
			} else {
				onBackPressed()
			}
			true
		} else {
			super.onOptionsItemSelected(item)
		}

	override fun onStart() {
		super.onStart()
		AnalyticsUtils.screenView("Поиск")
	}
	override fun onDestroy() {
		super.onDestroy()
		historyDisposable?.dispose()
	}
	/**
	 * The base screen event is turned off here, and onStart logs the screen view itself.
	 */
	override fun shouldSendScreenEvent(): Boolean = false


	/**
	 * Only ACTION_VIEW intents with data are read; a "query" parameter wins over the path segment.
	 * Example: "/search/product/milk/" matches 129, so hasQuery is true, the query is "milk" and
	 * the tab is 129 with the flag cleared, which is 1. With no match, a "query" parameter still
	 * opens the all-search tab.
	 */
	private fun processDeeplink(intent: Intent?) {
		if (intent?.action == Intent.ACTION_VIEW) {
			intent.data?.let { data ->
				val match = matcher.match(data)
				// The NO_MATCH check comes first because UriMatcher.NO_MATCH is -1, which has
				// every bit set and would otherwise pass the mask test.
				val hasQuery = match != UriMatcher.NO_MATCH && (match and LINK_MASK_HAS_QUERY) == LINK_MASK_HAS_QUERY
				(data.getQueryParameter("query") ?: if (hasQuery) data.lastPathSegment else null)?.let {
					vm.preset.value = XSearchViewModel.Preset(if (match == UriMatcher.NO_MATCH) TAB_ALL_SEARCH else match and LINK_MASK_HAS_QUERY.inv(), it)
				}
			}
		}
	}
	/**
	 * Runs completion once, after both the query and the preset are null; the observer removes
	 * itself when that happens.
	 */
	private fun clearSearch(completion: (() -> Unit)? = null) {
		// Each source checks the other's current value, so the result becomes true whichever of
		// the two is cleared last.
		val state = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
			addSource(vm.mutableQuery) {
				value = it == null && vm.preset.value == null
			}
			addSource(vm.preset) {
				value = it == null && vm.mutableQuery.value == null
			}
		}
		// The observer is attached before the two values are cleared, so it sees the clearing.
		state.observe(this, object : androidx.lifecycle.Observer<Boolean> {
			override fun onChanged(t: Boolean?) {
				if (t == true) {
					state.removeObserver(this)
					completion?.invoke()
				}
			}
		})
		vm.mutableQuery.value = null
		vm.preset.value = null
	}
	private fun toggleSearch(doActivate: Boolean, completion: (() -> Unit)? = null) {
		// Only STATE_ACTIVE counts as active, so a state of STATE_TRANSITION counts as not active
		// here.
		val active = vm.searchState.value == STATE_ACTIVE
		// When the screen is already in the requested state, completion runs at once and nothing
		// is animated.
		if ((doActivate && active) || (!doActivate && !active)) {
			completion?.invoke()
			return
		}
		val targetAnimator = if (doActivate) activateAnimator else deactivateAnimator
		// Both animators are stopped before either starts, so the two never run over each other on
		// the same box.
		activateAnimator.cancel()
		deactivateAnimator.cancel()
		// The listener removes itself on end, so completions from earlier toggles do not pile up
		// on the shared animator.
		targetAnimator.addListener(object : SimpleAnimatorListener() {
			override fun onAnimationEnd(animation: android.animation.Animator) {
				targetAnimator.removeListener(this)
				completion?.invoke()
			}
		})
		targetAnimator.start()
	}
}
