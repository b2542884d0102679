/*
 * Shows a screen with a collapsing app bar of action buttons, a QR code for the current user and a
 * filterable, pull-to-refresh list of transactions. onCreate reads theme colors, binds the view
 * model and wires the refresher and the filter LiveData to TransactionsAdapter, so each refresh or
 * filter change restarts its loader. Every app bar offset change runs handleAppBarOffset, which
 * turns scroll position into a 0–1 fraction that blends colors, shrinks labels and lowers the
 * actions row. The QR bitmap is built off the main thread between onStart and onStop, and only for
 * an authorized user.
 */
package com.dorretia.ratengoods.ui.joys

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VJoysBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.tools.Generator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.adapter.TransactionsAdapter
import com.dorretia.ratengoods.ui.joys.utils.TransactionDecoration
import com.dorretia.ratengoods.ui.joys.viewmodel.JoysViewModel
import com.dorretia.ratengoods.ui.webview.WebViewActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class JoysActivity : RngActivity() {
    /**
     * Vector drawables referenced from resources need compat support switched on before any view
     * inflates, so it is set at construction.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override val rootCategory = R.id.nav_balance

    /**
     * Inflated once, on first use, with contextContainer supplying layout params but not attached;
     * setContentView attaches the root.
     */
    private val binding: VJoysBinding by lazy { VJoysBinding.inflate(layoutInflater, contextContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)

        obtainStyledAttributes(
                intArrayOf(android.R.attr.colorPrimary,
                        com.google.android.material.R.attr.colorSurface,
                        android.R.attr.textColorPrimary,
                        android.R.attr.textColorHighlight)
        ).apply {
            try {
                // Indices follow the array order: the bar goes from colorSurface expanded to
                // colorPrimary collapsed, and icons from textColorHighlight to textColorPrimary; a
                // missing attribute or any exception keeps the white and black defaults.
                barColorExpanded = getColor(1, barColorExpanded)
                barColorCollapsed = getColor(0, barColorCollapsed)

                actionIconColorExpanded = getColor(3, actionIconColorExpanded)
                actionIconColorCollapsed = getColor(2, actionIconColorCollapsed)
            } catch (e: Exception) {
            } finally {
                recycle()
            }
        }

        with(binding) {
            lifecycleOwner = this@JoysActivity
            model = this@JoysActivity.model
            // The view model is cast to LifecycleObserver so it receives this activity's lifecycle
            // events.
            lifecycle.addObserver(this@JoysActivity.model as LifecycleObserver)

            setSupportActionBar(toolbar)

            supportActionBar
                    ?.setDisplayHomeAsUpEnabled(true)

            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                handleAppBarOffset(appBarLayout, verticalOffset)
            })
        }

        val adapter = TransactionsAdapter(this@JoysActivity)
        adapter.setSuccessListener {
            with(binding) {
                transactionsRefresher.isRefreshing = false
            }
        }
        // A failed load stops the refresh spinner too.
        adapter.setFailListener { binding.transactionsRefresher.isRefreshing = false }
        binding.transactions.adapter = adapter

        with(binding.transactionsRefresher) {
            // A pull asks the view model to update and reloads the list; the adapter listeners
            // then stop the spinner.
            setOnRefreshListener {
                model.update()
                adapter.restartLoader()
            }
        }

        // A null filter falls back to ALL; each change re-points the adapter, logs the choice and
        // restarts loading.
        model.filter.observe(this@JoysActivity, Observer { newFilter ->
            val filter = newFilter ?: JoysViewModel.Filter.ALL
            adapter.filter = filter.filter
            AnalyticsUtils.logEvent("Мои профиты", "Фильтр", getString(filter.stringId))
            adapter.restartLoader()
        })

        // postValue delivers later on the main thread, so the observer above performs the first
        // load with ALL.
        model.filter.postValue(JoysViewModel.Filter.ALL)

        binding.transactions.addItemDecoration(TransactionDecoration(this@JoysActivity, binding.stickyFilters.root as ViewGroup))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.joys_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up navigation behaves like back; the help item opens the help URL in a web view.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        R.id.joys_help -> {
            AnalyticsUtils.logEvent("Мои профиты", "Клик на вопрос", null)
            WebViewActivity.showWebView(this@JoysActivity, getString(R.string.joys_help_url), null, false)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView("Мои Профиты")

        // Without a session the auth sheet is shown and no QR code is generated.
        if (!SessionManager.isUserAuthorized) {
            XAuthBottomSheetFragment.authorize(this@JoysActivity, true)
            return
        }

        // The earlier subscription is dropped first so two generations never race to set the
        // image; errors are ignored and leave the previous image in place.
        qrDisposable?.dispose()
        qrDisposable = generateCode()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.qrAddress.setImageBitmap(it)
                }, {})
    }

    override fun onStop() {
        // Disposing here keeps a late result from touching the view after the activity stops.
        qrDisposable?.dispose()
        qrDisposable = null
        super.onStop()
    }

    private var qrDisposable: Disposable? = null

    /**
     * Generation runs inside create, so it happens on the subscribing thread, here the computation
     * scheduler, and encodes the current user id.
     */
    private fun generateCode() = Single.create<Bitmap> {
        it.onSuccess(Generator.CODE_QR_GEN.generate(this@JoysActivity, "rg_u://${SessionManager.currentUserId}/"))
    }

    private val model: JoysViewModel by lazy {
        ViewModelProvider(this@JoysActivity)[JoysViewModel::class.java]
    }

    /**
     * Last handled offset, so repeated callbacks with the same value skip the recalculation and
     * relayout.
     */
    private var lastConsumedAppBarOffset = -1

    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val colorEvaluator = ArgbEvaluator()
    private val heightEvaluator = IntEvaluator()

    private var barColorExpanded = Color.WHITE
    private var barColorCollapsed = Color.WHITE

    private var actionIconColorExpanded = Color.BLACK
    private var actionIconColorCollapsed = Color.BLACK

    /**
     * verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so f goes from
     * 0 to 1 after easing; a range of 200 with offset -100 gives 0.5, which AccelerateDecelerate
     * keeps at 0.5.
     */
    private fun handleAppBarOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (lastConsumedAppBarOffset == verticalOffset) return
        lastConsumedAppBarOffset = verticalOffset

        // Fraction
        val f = interpolator.getInterpolation(-verticalOffset.toFloat() / appBarLayout.totalScrollRange)

        // The first callback records the row's measured height as the expanded height that later
        // frames shrink from.
        if (actionsCapturedHeight == -1) {
            actionsCapturedHeight = binding.actions.measuredHeight
        }

        binding.actions.setBackgroundColor(colorEvaluator.evaluate(f, barColorExpanded, barColorCollapsed) as Int)

        // SRC_ATOP tints only the icon's opaque pixels with the blended color.
        val iconColorFilter = PorterDuffColorFilter(colorEvaluator.evaluate(f, actionIconColorExpanded, actionIconColorCollapsed) as Int, PorterDuff.Mode.SRC_ATOP)

        binding.transferLabel.handleFrame(binding.transferIcon, f, iconColorFilter)
        binding.profitsLabel.handleFrame(binding.profitsIcon, f, iconColorFilter)

        binding.actionsDelim2.alpha = 1f - f

        binding.actions.layoutParams.also {
            // IntEvaluator returns start + f*(end-start) truncated; with a 200 px captured height,
            // an 88 px target and f=0.5 the row becomes 144 px.
            it.height = heightEvaluator.evaluate(f, actionsCapturedHeight, Utils.dpToPx(44))
            appBarLayout.updateViewLayout(binding.actions, it)
        }
    }

    /**
     * The label shrinks and fades to nothing at full collapse while its icon takes the shared
     * tint; null views are skipped.
     */
    private fun TextView?.handleFrame(icon: ImageView?, f: Float, colorFilter: PorterDuffColorFilter) {

        this?.scaleX = 1f - f
        this?.scaleY = 1f - f

        this?.alpha = 1f - f

        icon?.colorFilter = colorFilter
    }

    /**
     * -1 means not yet measured, which makes handleAppBarOffset capture it.
     */
    private var actionsCapturedHeight = -1
}
