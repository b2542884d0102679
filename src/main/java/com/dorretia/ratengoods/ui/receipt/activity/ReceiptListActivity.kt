/*
 * Shows the user's receipts as pages in a pager, with a header bound to that pager, a status
 * banner about the FTS token, an add menu and a contextual action mode for deleting selected
 * receipts. All list data goes through one ReceiptListViewModel, which the activity seeds on
 * creation and resets when the FTS token changes, after an OK result for RC_RECEIPT and after a
 * deletion succeeds. Receipt sync runs from each onStart until the next onStop. The actionMode
 * LiveData holds the open selection mode, or null when there is none, and the scanner button
 * follows it.
 */
package com.dorretia.ratengoods.ui.receipt.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.crashlytics.android.Crashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.FtsRegistrationActivity
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog
import com.dorretia.ratengoods.ui.common.views.ScannerButton
import com.dorretia.ratengoods.ui.gallery_scanner.fragment.GalleryScannerDialogFragment
import com.dorretia.ratengoods.ui.receipt.adapter.ReceiptListPagerAdapter
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import kotlinx.android.synthetic.main.activity_receipt_list.*

class ReceiptListActivity : RngActivity(), ActionMode.Callback {

    companion object {
        /**
         * Request code checked in onActivityResult, where only an OK result with this code resets
         * the model.
         */
        const val RC_RECEIPT = 888

        /**
         * Runs once, when the companion is first initialized, so it takes effect before any
         * instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    // Created on first access and scoped to this activity, so it survives configuration changes.
    // The same instance is handed to the pager adapter.
    val model: ReceiptListViewModel by lazy {
        ViewModelProviders.of(this).get(ReceiptListViewModel::class.java)
    }

    private var syncDisposable: Disposable? = null
    // A null or disposed value means no deletion is running. onActionItemClicked checks this
    // before it starts another deletion.
    private var deleteSelectedSubscription: Disposable? = null
    // Set in onCreateActionMode and cleared in onDestroyActionMode, so observers can tell whether
    // selection is active.
    val actionMode = MutableLiveData<ActionMode>()
    // Every entry is deleted when Delete is tapped, and the set is emptied whenever the action
    // mode ends.
    val selectedReceipts = HashSet<ReceiptClient.ReceiptHeader>()
    // Snapshot of the token state, taken when the activity is constructed. onResume compares it
    // with the current state to detect a change.
    var hasFtsToken: Boolean = SessionManager.hasFtsToken()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The app bar must not be dragged by touch
        (appbar.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior = AppBarLayout.Behavior().apply {
            setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout) = false
            })
        }
        receipt_header.setPager(pager)

        pager.run {
            adapter = ReceiptListPagerAdapter(supportFragmentManager, model)
            // Opens on the last page, so with 5 pages the pager starts at index 4.
            currentItem = adapter!!.count - 1
        }

        // The model starts in the timeline state, with no second value, and collapsed.
        model.state.value = Pair(ReceiptListViewModel.State.TIMELINE, null)
        model.isExpanded().value = false

        banner.setOnClickListener {
            // Unauthorized users are routed through the auth screen, which gets the registration
            // intent to continue with. The result may be null, so the intent is started only when
            // present.
            var intent: Intent? = Intent(this, FtsRegistrationActivity::class.java)
            if (!SessionManager.isUserAuthorized()) {
                intent = AuthActivity.getAuthIntent(this, intent, intent)
            }
            intent?.let(this::startActivity)
        }

        // Only true shows the expired banner. False and null do nothing here, and hiding the
        // banner is left to onStart.
        model.isFtsExpired().observe(this, Observer {
            if (it == true) {
                AnalyticsUtils.logEvent("Мои чеки", "Авторизация в ФНС устарела", null)
                showBanner(R.string.receipt_banner_auth_expired, R.color.banner_error_backdrop)
            }
        })

        // The scanner is disabled while receipts are being selected
        actionMode.observe(this, Observer {
            (scanner as ScannerButton).isEnabled = actionMode.value == null
        })

        // OR-ing keeps the existing paint flags and adds only the underline.
        banner?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.receipt_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.add -> {
                PopupMenu(this, toolbar, Gravity.TOP or Gravity.END).run {
                    inflate(R.menu.receipt_list_popup)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.manual_receipt -> {
                                startActivity(Intent(this@ReceiptListActivity, ManualReceiptActivity::class.java))
                                true
                            }
                            R.id.gallery_import -> {
                                // The gallery picker is shown with the receipts filter, under the
                                // fragment tag "gallery".
                                GalleryScannerDialogFragment.newInstance(GalleryScannerDialogFragment.FilterMode.RECEIPTS)
                                        .show(supportFragmentManager, "gallery")
                                true
                            }
                            else -> false
                        }
                    }
                    show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The local val shadows the field, so the field is updated through this. For example,
        // after FTS registration the stored false no longer matches the current true, so the
        // snapshot becomes true and the list reloads. If the state is unchanged, nothing happens.
        val storedToken = hasFtsToken
        val hasFtsToken = SessionManager.hasFtsToken()
        if (storedToken != hasFtsToken) {
            this.hasFtsToken = hasFtsToken
            model.reset()
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Мои чеки")
        // Branches are tested top to bottom and the first match wins. The remaining cases differ
        // by authorization, by whether the user has an FTS token, and by whether canUseRngFtsToken
        // allows the demo mode.
        when {
            !SessionManager.isUserAuthorized() -> {
                showDeniedDialog(DeniedDialog.deniedDefault(true, Bundle()))
            }
            !SessionManager.isFtsEnabled() -> {
                // Opens XMainActivity without finishing this one. Sync below still starts.
                startActivity(Intent(this, XMainActivity::class.java))
            }
            !SessionManager.isUserAuthorized()
                    && !SessionManager.hasFtsToken()
                    && SessionManager.canUseRngFtsToken() -> {
                // Demo and demo-expired banners use their own backdrop colors: demo_backdrop for a
                // usable demo, error_backdrop once it can no longer be used.
                showBanner(R.string.receipt_banner_demo_not_authenticated,
                        R.color.banner_demo_backdrop)
            }
            SessionManager.isUserAuthorized()
                    && !SessionManager.hasFtsToken()
                    && SessionManager.canUseRngFtsToken() -> {
                showBanner(R.string.receipt_banner_demo_authenticated,
                        R.color.banner_demo_backdrop)
            }
            !SessionManager.isUserAuthorized()
                    && !SessionManager.hasFtsToken()
                    && !SessionManager.canUseRngFtsToken() -> {
                showBanner(R.string.receipt_banner_demo_expired_not_authenticated,
                        R.color.banner_error_backdrop)
            }
            SessionManager.isUserAuthorized()
                    && !SessionManager.hasFtsToken()
                    && !SessionManager.canUseRngFtsToken() -> {
                showBanner(R.string.receipt_banner_demo_expired_authenticated,
                        R.color.banner_error_backdrop)
            }
            else -> {
                // Reached when none of the branches above match. It clears the expired flag and
                // hides any banner shown earlier.
                model.isFtsExpired().value = false
                banner.visibility = View.GONE
            }
        }

        // Disposing the previous subscription first means at most one sync subscription is held at
        // a time. onStop disposes it without nulling it, and a second dispose of an RxJava
        // Disposable does nothing.
        syncDisposable?.dispose()
        syncDisposable = ReceiptSyncService.startSync(this)
    }

    override fun onStop() {
        super.onStop()
        syncDisposable?.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_RECEIPT && resultCode == RESULT_OK) {
            model.reset()
        }
    }

    override fun getRootCategory() = R.id.nav_receipts

    // Replaces the text and background color, then makes the banner visible.
    private fun showBanner(@StringRes textId: Int, @ColorRes bgId: Int) {
        banner.text = getString(textId)
        banner.setBackgroundColor(ContextCompat.getColor(this, bgId))
        banner.visibility = View.VISIBLE
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Publishing the mode disables the scanner through the observer in onCreate.
        actionMode.value = mode
        MenuInflater(this).inflate(R.menu.receipt_delete, menu)
        return true
    }

    // Returning false tells the framework the menu was not changed.
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.delete -> {
                // Only one deletion may run at a time
                if (deleteSelectedSubscription?.isDisposed != false) {
                    // Each selected receipt becomes a delete Completable, subscribed on the io
                    // scheduler and merged by flatMapCompletable. Success needs every delete to
                    // complete and is handled on the main thread. The first error ends the chain
                    // and is logged, leaving the mode open and the selection intact.
                    deleteSelectedSubscription = Observable.fromIterable(selectedReceipts)
                            .subscribeOn(Schedulers.io())
                            .flatMapCompletable { ReceiptClient.receiptService!!.deleteReceipt(it.id) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Finishing the mode triggers onDestroyActionMode, which clears
                                // the selection before the model reloads.
                                mode.finish()
                                model.reset()
                            }, {
                                it.printStackTrace()
                                Crashlytics.logException(it)
                            })
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode.value = null
        selectedReceipts.clear()
    }

    // Starts a framework action mode with this activity as its callback. The platform call may
    // return null if no mode is started.
    fun startActionMode(): ActionMode? {
        return startActionMode(this)
    }

}
