/*
 * Shows the product lists of one user, either the signed-in user or another user whose id comes
 * from saved state, an intent extra or a deep link path. onCreate resolves that id first, then
 * sets up the toolbar, the scanner button and the paging adapter. onResume either asks for
 * authorization or reloads the adapter from its first page. Creating a list goes through
 * CreateListDialog, whose callback sends the request and reloads the adapter on success. The
 * userId field drives the add action, scanner visibility, analytics screen names and rootCategory,
 * so it must be set before those read it.
 */
package com.dorretia.ratengoods.ui.lists

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AListBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter
import com.dorretia.ratengoods.ui.lists.adapters.ProductsListsAdapter
import com.dorretia.ratengoods.ui.lists.dialogs.CreateListDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

class ListsActivity : RngActivity(), PageableAdapter.LoadingListener, View.OnClickListener,
    CreateListDialog.CreateListListener {
    /**
     * Inflated without attaching to contextContainer; onCreate passes its root to setContentView.
     */
    private val binding: AListBinding by lazy { AListBinding.inflate(layoutInflater, contextContainer, false) }

    private var listAdapter: ProductsListsAdapter? = null
    private var subscription: Disposable? = null

    /**
     * Stays 0 until onCreate resolves it; a negative value means the user was not found.
     */
    private var userId: Long = 0L

    /**
     * Lazy, so it is computed once on first read and keeps the userId seen at that moment.
     */
    override val rootCategory: Int? by lazy {
        if (userId == SessionManager.getCurrentUserId()) R.id.nav_lists else null // this is MY lists
    }

    override val amplitudeScreenName: String = "Списки"

    /**
     * Saved state wins over the intent extra, then the deep link path, then the current user; -1
     * marks "not given" at each step.
     */
    private fun parseCreateArguments(savedState: Bundle?): Long {
        var userId = if (savedState != null)
            savedState.getLong(EXTRA_USER_ID, -1)
        else
            this.getIntent().getLongExtra(EXTRA_USER_ID, -1)

        // id пользователя может прийти из пути deep link-а
        if (userId < 0 && this.getIntent() != null && this.getIntent().getData() != null && (this.getIntent().getData()?.getPathSegments()?.size ?: 0) > 1) {
            try {
                // The second path segment is the id, e.g. segments ["lists", "42"] give 42; a
                // non-numeric segment throws, the id stays -1 and falls back to the current user.
                userId = this.getIntent().getData()?.getPathSegments()?.get(1)?.toLong() ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (userId < 0) {
            userId = SessionManager.getCurrentUserId()
        }
        return userId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userId = parseCreateArguments(savedInstanceState)

        // With bottom navigation, a toolbar add action takes over from the scanner button, which
        // is hidden.
        if (isBottomNavigationEnabled) {
            menuInflater.inflate(R.menu.list_a_menu, binding.toolbar?.menu)

            val actionAdd: MenuItem? = binding.toolbar?.menu?.findItem(R.id.action_add)
            actionAdd?.setOnMenuItemClickListener { onOptionsItemSelected(it) }
            actionAdd?.setVisible(userId == SessionManager.getCurrentUserId())

            binding.scanner?.hide()

            // 92 dp becomes pixels, e.g. 184 px at density 2.0.
            binding.itemsList.setPadding(0, 0, 0, (92 * resources.displayMetrics.density).roundToInt())
        }

        binding.toolbar?.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = getString(R.string.title_activity_lists)
        setTitle(R.string.title_activity_lists)

        binding.scanner?.setOnClickListener(this)

        listAdapter = ProductsListsAdapter(this)
        binding.itemsList.divider = null
        binding.itemsList.dividerHeight = Utils.dpToPx(12)
        binding.itemsList.adapter = listAdapter
        listAdapter?.setListener(this)

        // 0 can come from the deep link branch when the segment lookup yields null; it is treated
        // as the current user.
        if (userId == 0L) {
            userId = SessionManager.getCurrentUserId()
        }
        // finish() only schedules closing, so the setup below still runs.
        if (userId < 0) { // некорректный параметр. пользователя не существует
            showToast(getString(R.string.error_message_user_not_found))
            finish()
        }

        updateListControls()
        listAdapter?.setUserId(userId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.action_add) {
            AnalyticsUtils.logEvent("Мой экран списков", "Создать список", null)
            showCreateListDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateListControls() {
        // INVISIBLE rather than GONE keeps the button's layout space; it shows only for the
        // current user's own lists without bottom navigation.
        binding.scanner.visibility = if (userId == SessionManager.getCurrentUserId() && !isBottomNavigationEnabled) View.VISIBLE else View.INVISIBLE
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView(if (userId == SessionManager.getCurrentUserId()) "Мои списки" else "Чужие списки")
    }

    override fun onResume() {
        super.onResume()
        // Unauthorized users get the auth sheet instead of a load; otherwise items are cleared
        // first so paging restarts from scratch on every resume.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(this, true)
        } else {
            listAdapter?.clearItems()
            listAdapter?.startLoader()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Saving the resolved id lets recreation skip the deep link parsing.
        savedInstanceState.putLong(EXTRA_USER_ID, userId)
    }

    override fun onLoadingStarted(page: Int) {
    }

    /**
     * Only success hides the progress dialog; the other loading callbacks do nothing.
     */
    override fun onSuccess(page: Int) {
        hideProgressDialog()
    }

    override fun onComplete(page: Int) {
    }

    override fun onFail(page: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending create request from touching the adapter after destroy.
        subscription?.dispose()
        subscription = null
    }

    override fun onClick(view: View) {
        if (view.id == R.id.scanner) {
            AnalyticsUtils.logEvent("Мой экран списков", "Создать список", null)
            showCreateListDialog()
        }
    }

    private fun showCreateListDialog() {
        CreateListDialog.showCreateListDialog(this, false, null)
    }

    override fun onListCreate(name: String, visibility: Int, fromMenu: Boolean) {
        // showCreateListDialog always passes false, so dialogs opened from this screen create the
        // list here.
        if (!fromMenu) {
            AnalyticsUtils.logEvent("Мой экран списков", "Список создан", name)
            val singleList = ListsClient.getService()
                .createProductsList(name, visibility)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Holds only the latest request; starting another overwrites the reference to the
            // earlier one.
            subscription = singleList.subscribe(
                { list ->
                    listAdapter?.clearItems()
                    listAdapter?.startLoader()
                },
                { throwable ->
                    Utils.networkError(throwable)
                }
            )
        }
    }

    override fun shouldSendScreenEvent(): Boolean = true

    companion object {
        const val EXTRA_USER_ID: String = "LISTS_USER_ID"

        /**
         * No user id extra is set, so the screen resolves to the current user; a null ctx throws.
         */
        fun showMyLists(ctx: RngActivity?) {
            XAuthBottomSheetFragment.ensureAuthenticated(ctx!!, Intent(ctx, ListsActivity::class.java), null, null, null)
        }

        /**
         * The target screen opens only once ensureAuthenticated lets it through.
         */
        fun showLists(ctx: RngActivity?, userId: Long) {
            val intent = Intent(ctx!!, ListsActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
            XAuthBottomSheetFragment.ensureAuthenticated(ctx, intent, null, null, null)

        }
    }
}
