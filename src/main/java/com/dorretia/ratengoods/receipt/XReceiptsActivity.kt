/*
 * Shows the user's receipts paged by month, with a toolbar menu to add, import, export or search
 * receipts and a contextual action mode to delete or export the selected ones. Shared state lives
 * in XReceiptsViewModel. The activity observes its LiveData to drive the banner, the toggle item
 * and the scanner's enabled state, and writes back the aggregation mode, the expansion flag, FTS
 * token presence and the current action mode. Some child-activity results store a Runnable in
 * postToResume, which onResume runs once so the list resets after the screen is visible again.
 */
package com.dorretia.ratengoods.receipt

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.AXreceiptsListBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchActivity
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.gallery_scanner.fragment.GalleryScannerDialogFragment
import com.dorretia.ratengoods.ui.receipt.activity.ManualReceiptActivity
import com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own ActionMode.Callback, so startSupportActionMode(this) routes the contextual
 * menu's lifecycle to the four callback methods below.
 */
class XReceiptsActivity : RngActivity(), ActionMode.Callback {

    override val rootCategory: Int?
        get() = R.id.nav_receipts
    /**
     * Used both as the Amplitude screen name and as the first argument to every AnalyticsUtils
     * event logged here.
     */
    override val amplitudeScreenName: String?
        get() = "Мои чеки"


    private val vmReceipts by lazy {
        ViewModelProvider(this).get(XReceiptsViewModel::class.java)
    }
    private val monthlyAdapter by lazy {
        XReceiptsMonthlyAdapter(supportFragmentManager)
    }
    /**
     * The binding is inflated lazily against contextContainer without attaching, and becomes the
     * content view only at the end of onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<AXreceiptsListBinding>(
            layoutInflater, R.layout.a_xreceipts_list,
            contextContainer,
            false
        )
    }

    /**
     * Filled by onActivityResult, which runs before onResume; onResume runs it and clears it.
     */
    private var postToResume: Runnable? = null
    private var syncDisposable: Disposable? = null

    /**
     * Holds the token state seen at the last resume, so onResume can detect that the user gained
     * or lost an FTS token while away.
     */
    private var hasFtsToken = FtsManager.hasFtsToken


    override fun shouldSendScreenEvent() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.banner.paintFlags = binding.banner.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.banner.setOnClickListener {
            XAuthBottomSheetFragment.ensureAuthenticated(this, Intent(this, FtsRegistrationActivity::class.java))
        }

        // The value is nullable; null or false does nothing, and this observer never hides a
        // banner that is already shown.
        vmReceipts.isFtsExpired.observe(this, { expired ->
            if (expired == true) {
                AnalyticsUtils.logEvent(amplitudeScreenName, "Авторизация в ФНС устарела", null)
                AmplitudeManager.logEvent("Авторизация в ФНС устарела")
                showBanner(R.string.receipt_banner_auth_expired, R.color.banner_error_backdrop)
            }
        })

        // Disables the scanner while any contextual action mode is active, meaning while the value
        // is non-null.
        vmReceipts.actionMode.observe(this, {
            binding.scanner.isEnabled = it == null
        })
        // Skips logging for the first value delivered (the 0 set at the end of onCreate), so only
        // later tab switches are reported; for example 0 then 1 logs only "Организации", and
        // values other than 0 or 1 log nothing.
        var isAggregationFirstSet = true
        vmReceipts.aggregationMode.observe(this, {
            if (!isAggregationFirstSet) {
                val tab = when (it) {
                    0 -> "Категории"
                    1 -> "Организации"
                    else -> null
                }
                tab?.let {
                    AnalyticsUtils.logEvent(amplitudeScreenName, "Выбор вкладки", tab)
                }
            }
            isAggregationFirstSet = false
        })

        // The toggle item exists only after onCreateOptionsMenu has inflated the menu; before that
        // findItem returns null and the safe call skips the update.
        vmReceipts.state.observe(this) {
            when (it) {
                XReceiptsViewModel.State.TIMELINE -> {
                    binding.toolbar.menu.findItem(R.id.toggle)?.let { menuItem ->
                        menuItem.title = getString(R.string.receipt_list_show_pie_chart)
                        menuItem.setIcon(R.drawable.ic_pie_chart)
                    }
                }
                XReceiptsViewModel.State.AGGREGATION -> {
                    binding.toolbar.menu.findItem(R.id.toggle)?.let { menuItem ->
                        menuItem.title = getString(R.string.receipt_list_show_bar_chart)
                        menuItem.setIcon(R.drawable.ic_bar_chart)
                    }
                }
                else -> Unit
            }
        }

        // Keeps two pages on each side alive; the adapter must be set before currentItem, which
        // opens the pager on the adapter's last page.
        binding.monthsPager.offscreenPageLimit = 2
        binding.monthsPager.adapter = monthlyAdapter
        binding.monthsPager.currentItem = monthlyAdapter.count - 1
        // Called after the adapter is attached, so the header's tabs are built from the pager's
        // pages.
        binding.header.setupWithViewPager(binding.monthsPager)

        // Initial values are set after the observers are registered; observers receive them once
        // the activity is started.
        vmReceipts.isExpanded.value = false
        vmReceipts.aggregationMode.value = 0
        setContentView(binding.root)
        setTheme(R.style.ActionModeTheme)
    }


    /**
     * Drops every event with two or more pointers, so multi-touch never reaches the views; a null
     * event counts as zero pointers and goes to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?) = ((ev?.pointerCount ?: 0) < 2 && super.dispatchTouchEvent(ev))


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns super's result, so whether the menu is shown depends on the base class; the
        // receipt items are inflated in either case.
        val rv = super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.receipt_list, menu)
        return rv
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.toggle -> {
                // Title and icon are not changed here; they follow vmReceipts.state through the
                // observer in onCreate.
                binding.header.toggle()
                return true
            }
            R.id.add -> {
                // The popup is anchored to the toolbar. Each handled item returns true, and any
                // other item falls through to false.
                val menu = PopupMenu(this, binding.toolbar, Gravity.TOP or Gravity.END)
                menu.inflate(R.menu.receipt_list_popup)
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.manual_receipt -> {
                            startActivityForResult(
                                Intent(
                                    this,
                                    ManualReceiptActivity::class.java
                                ), ManualReceiptActivity.MANUAL_RECEIPT_RESULT_CODE
                            )
                            return@setOnMenuItemClickListener true
                        }
                        R.id.gallery -> {
                            val scannerDialogFragment =
                                GalleryScannerDialogFragment.newInstance(GalleryScannerDialogFragment.FilterMode.RECEIPTS)
                            scannerDialogFragment.show(supportFragmentManager, "gallery")
                            return@setOnMenuItemClickListener true
                        }
                        R.id.purchase_without_reciept -> {
                            startActivityForResult(
                                PurchaseWithoutReceiptActivity.getStartIntent(this),
                                PurchaseWithoutReceiptActivity.PURCHASE_WITHOUT_RECEIPT_RESULT
                            )
                            return@setOnMenuItemClickListener true
                        }
                        R.id.export -> {
                            // The current user id is sent as the key of a pair whose value is
                            // null.
                            AppMetrica.reportEvent(
                                "[Чеки] открытие экспорт чека из меню",
                                SessionManager.currentUserId.toString() to null
                            )
                            startActivityForResult(ReceiptExportActivity.getStartIntent(this),
                                ReceiptExportActivity.RECEIPTS_SENT)
                            return@setOnMenuItemClickListener true
                        }
                    }
                    return@setOnMenuItemClickListener false
                }
                menu.show()
                return true
            }
            R.id.search_receipt -> {
                startActivity(ReceiptSearchActivity.getIntent(this))
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * The pending Runnable runs before the token comparison. When the token changed, reset runs
     * here only if no Runnable was pending, so the list is not reset twice. Example: no token at
     * creation, then the user registers with FTS and returns; with nothing pending, one reset
     * follows. The token state is pushed to the view model on every resume.
     */
    override fun onResume() {
        super.onResume()
        val prevToken = hasFtsToken
        val newToken = FtsManager.hasFtsToken
        postToResume?.run()
        if (prevToken != newToken) {
            hasFtsToken = newToken
            if (postToResume == null) {
                vmReceipts.reset()
            }
        }
        postToResume = null
        vmReceipts.hasFtsToken.value = hasFtsToken
    }


    override fun onStart() {
        super.onStart()

        // A screen view is logged on every start, not only on first creation.
        AnalyticsUtils.screenView(amplitudeScreenName)

        // Unauthorized users get the auth sheet, authorized users without FTS are sent to the main
        // screen, and otherwise the banner is hidden.
        if (!SessionManager.isUserAuthorized) {
            XAuthBottomSheetFragment.authorize(this, true)
        } else {
            if (!FtsManager.getFtsEnabled()) {
                startActivity(Intent(this, XMainActivity::class.java))
            } else {
                if (!SessionManager.isUserAuthorized) {
                    showBanner(
                        R.string.receipt_banner_demo_expired_authenticated,
                        R.color.banner_error_backdrop
                    )
                } else {
                    binding.banner.visibility = View.GONE
                }
            }
        }
        syncDisposable?.dispose()
    }


    override fun onStop() {
        super.onStop()
        syncDisposable?.dispose()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These three request codes all defer the same reset to onResume, so the list reloads only
        // after this screen is visible again.
        if (requestCode == RC_RECEIPT && resultCode == RESULT_OK) {
            postToResume = Runnable { vmReceipts.reset() }
        } else if (requestCode == PurchaseWithoutReceiptActivity.PURCHASE_WITHOUT_RECEIPT_RESULT && resultCode == RESULT_OK) {
            postToResume = Runnable { vmReceipts.reset() }
        } else if (requestCode == ManualReceiptActivity.MANUAL_RECEIPT_RESULT_CODE && resultCode == RESULT_OK) {
            postToResume = Runnable { vmReceipts.reset() }
        } else if (requestCode == ReceiptExportActivity.RECEIPTS_SENT && resultCode == RESULT_OK) {
            vmReceipts.actionMode.value = null
            actionMode?.finish()
            binding.root.showSnackbar(R.string.request_sent)
        }
    }


    /**
     * Shows the banner with the given text and backdrop colour; nothing in this method hides it
     * again.
     */
    private fun showBanner(
        @StringRes textId: Int,
        @ColorRes bgId: Int
    ) {
        binding.banner.text = getString(textId)
        binding.banner.setBackgroundColor(ContextCompat.getColor(this, bgId))
        binding.banner.visibility = View.VISIBLE
    }

    private var actionMode: ActionMode? = null

    /**
     * Keeps the started mode so onActivityResult can finish it after an export; returns null if
     * the mode was not started.
     */
    fun startActionMode(): ActionMode? {
        actionMode = startSupportActionMode(this)
        return actionMode
    }


    private var deleteSelectedSubscription: Disposable? = null


    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Publishing the mode makes the actionMode observer disable the scanner until
        // onDestroyActionMode clears it.
        vmReceipts.actionMode.value = mode
        menuInflater.inflate(R.menu.receipt_delete, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                // a deletion still in progress leaves the click unhandled
                if (deleteSelectedSubscription == null || deleteSelectedSubscription!!.isDisposed) {
                    // Deletes every selected receipt through its own Completable and completes
                    // only when all deletions succeed. The first error goes to Utils::networkError
                    // and leaves the mode open. On success, finishing the mode triggers
                    // onDestroyActionMode, which clears the selection before the list resets.
                    deleteSelectedSubscription = Observable.fromIterable(vmReceipts.selectedReceipts)
                            .subscribeOn(Schedulers.io())
                            .flatMapCompletable {
                                ReceiptClient.receiptService!!
                                        .deleteReceipt(it.id)
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                mode.finish()
                                vmReceipts.reset()
                            }, Utils::networkError)
                    return true
                }
            }
            R.id.export -> {
                val receipts = vmReceipts.selectedReceipts
                val ids = ArrayList<Int>()
                // Each selected receipt's id is converted to Int for the export intent; the mode
                // stays open until the export returns RESULT_OK.
                receipts.forEach { ids.add(it.id.toInt()) }
                AppMetrica.reportEvent(
                    "[Чеки] открытие экспорт чека лонгтап",
                    SessionManager.currentUserId.toString() to null
                )
                startActivityForResult(
                    ReceiptExportActivity.getStartIntent(this,
                                                         ids),
                    ReceiptExportActivity.RECEIPTS_SENT
                )
                return true
            }
        }
        // Unknown items and a delete click while a deletion is still running both end here,
        // unhandled.
        return false//не нашли кнопку
    }

    /**
     * Any exit from the mode clears the selection, re-enables the scanner through the observer and
     * reloads the list.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        vmReceipts.selectedReceipts.clear()
        vmReceipts.actionMode.value = null
        vmReceipts.reset()
    }

    companion object {
        /**
         * Request code checked in onActivityResult to schedule a reset on resume.
         */
        const val RC_RECEIPT = 888
    }

}
