/*
 * Shows one product list's header and products, and lets the owner edit the list. onCreate reads
 * the list id, wires the toolbar, adapter and visibility button, and hides the header, shadow and
 * scanner button. loadListInfo then fetches the header, and only when it arrives does showListInfo
 * fill it in, reveal the owner-only controls and hand the owner id to the adapter before the
 * adapter starts loading rows. Rename, clear, remove and product deletion each send a request and
 * then reload the header, redraw it or close the screen. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package com.dorretia.ratengoods.ui.lists

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter
import com.dorretia.ratengoods.ui.common.holders.ProductHolder
import com.dorretia.ratengoods.ui.lists.adapters.ProductsAdapter
import com.dorretia.ratengoods.ui.lists.dialogs.ListVisibilityDialogView
import com.dorretia.ratengoods.ui.lists.dialogs.RenameListDialog
import com.dorretia.ratengoods.ui.scanner.XScannerActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * The products of one list (EXTRA_LIST_ID): its header (count, visibility), the products and, on
 * the owner's own list, rename/clear/remove, product removal and the scanner that adds products.
 * The views are bound by ProductsListActivity_ViewBinding (ButterKnife).
 */
class ProductsListActivity : RngActivity(), PageableAdapter.LoadingListener,
    ProductHolder.OnProductDeleteListener, RenameListDialog.RenameListDialogListener,
    ListVisibilityDialogView.OnChangeVisibilityListener {

    @JvmField var mEmpty: View? = null
    @JvmField var mVisibility: View? = null
    @JvmField var mToolbar: Toolbar? = null
    @JvmField var mProductsList: ListView? = null
    @JvmField var mListInfoContainer: View? = null
    @JvmField var listsInfoShadow: View? = null

    private var mAdapter: ProductsAdapter? = null
    /**
     * Null until the header arrives; the menu handler, the visibility button and isCurrentUserList
     * all check it before acting.
     */
    private var mProductList: ProductList? = null
    /**
     * -1 when no id was found at creation; the header request is still sent with it.
     */
    private var mListId: Long = -1
    /**
     * Owner of the list, copied from the header; -1 until it loads.
     */
    private var mUserId: Long = -1
    /**
     * Holds every request of this screen so that onDestroy can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    override val rootCategory: Int? = null

    override val amplitudeScreenName: String = "Список товаров"

    /** The list once its header has loaded; the scanner button waits for it. */
    fun getmProductList(): ProductList? = mProductList

    fun getmUserId(): Long = mUserId

    fun getmListId(): Long = mListId

    /**
     * Checking mProductList keeps this false until the header loads, whatever id SessionManager
     * returns while mUserId is still -1.
     */
    val isCurrentUserList: Boolean
        get() = mProductList != null && mUserId == SessionManager.getCurrentUserId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_products_list)
        ButterKnife.bind(this)

        // When a saved bundle exists, its value is used even if the key is absent (giving -1, not
        // the intent's id); the intent is read only on a fresh start.
        mListId = savedInstanceState?.getLong(EXTRA_LIST_ID, -1)
            ?: intent.getLongExtra(EXTRA_LIST_ID, -1)

        mToolbar?.setNavigationOnClickListener { onBackPressed() }
        // Toolbar menu taps go through onOptionsItemSelected, so the menu actions have a single
        // handler.
        mToolbar?.setOnMenuItemClickListener { onOptionsItemSelected(it) }

        // The adapter gets the list id now, but the owner id only after the header loads, and it
        // is started there rather than here.
        mAdapter = ProductsAdapter(this, this).also {
            it.setListId(mListId)
            it.setListener(this)
        }
        mProductsList?.adapter = mAdapter
        mProductsList?.emptyView = mEmpty
        mVisibility?.setOnClickListener {
            val list = mProductList
            // Taps before the header loads, on someone else's list or on an immutable list do
            // nothing.
            if (list != null && isCurrentUserList && !list.isImmutable) {
                ListVisibilityDialogView.showListVisibilityDialog(this, this, list)
            }
        }
        // The scanner button, info container and shadow stay hidden until showListInfo decides
        // what to show.
        findViewById<View>(R.id.scanner).visibility = View.GONE
        mListInfoContainer?.visibility = View.GONE
        listsInfoShadow?.visibility = View.GONE

        loadListInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so that a recreated screen reloads the same list.
        outState.putLong(EXTRA_LIST_ID, mListId)
    }

    /**
     * The header comes first: its owner decides the rows' delete buttons, so the products load
     * after it.
     */
    private fun loadListInfo() {
        disposables.add(ListsClient.getService().requestProductListInfo(mListId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                mProductList = list
                mUserId = list.userId
                showListInfo(list)
                mAdapter?.setUserId(mUserId)
                // Clearing before startLoader rebuilds the rows from scratch, so after a clear or
                // a product removal the list reflects the server instead of being patched locally;
                // on failure the old header and rows stay.
                mAdapter?.clearItems()
                mAdapter?.startLoader()
            }, { Utils.networkError(it) }))
    }

    private fun showListInfo(list: ProductList) {
        val name = list.listName
        mToolbar?.title = name
        title = name
        mListInfoContainer?.visibility = View.VISIBLE
        listsInfoShadow?.visibility = View.VISIBLE
        // For example, with size 5 this reads "5 " followed by the word form that
        // declineWithNumber picks for 5 from the products_title array.
        findViewById<TextView>(R.id.lists_info_products_count).text = String.format(
            Locale.getDefault(), "%1\$d %2\$s", list.size,
            Utils.declineWithNumber(list.size, resources.getStringArray(R.array.products_title))
        )
        updateVisibility(list.visibility)

        // The scanner button needs only ownership, while the menu below also needs a mutable list;
        // the menu is cleared first so that repeated calls after a rename or reload do not stack
        // items.
        findViewById<View>(R.id.scanner).visibility = if (isCurrentUserList) View.VISIBLE else View.GONE
        mToolbar?.menu?.let { menu ->
            menu.clear()
            if (isCurrentUserList && !list.isImmutable) {
                menuInflater.inflate(R.menu.products_list_menu, menu)
            }
        }
    }

    private fun updateVisibility(visibility: Int) {
        // Any code other than VISIBILITY_USER and VISIBILITY_FRIENDS, including unknown ones,
        // shows the public text and icon.
        val (descr, icon) = when (visibility) {
            ProductList.VISIBILITY_USER -> R.string.dialog_list_create_visibility_one to R.drawable.ic_list_private
            ProductList.VISIBILITY_FRIENDS -> R.string.dialog_list_create_visibility_friends to R.drawable.ic_list_friends
            else -> R.string.dialog_list_create_visibility_all to R.drawable.ic_list_global
        }
        findViewById<TextView>(R.id.lists_visibility_desc).setText(descr)
        (mVisibility as? ImageView)?.let { Utils.setTintedDrawable(this, it, icon, R.color.color_accent) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a loaded header the superclass handles the item, so none of the list actions can
        // run on a missing list.
        val list = mProductList ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_products_list_rename -> {
                AnalyticsUtils.logEvent("Мой список товаров", "Переименовать список", null)
                // When approved, the dialog calls back into onListNameApproved.
                RenameListDialog.showRenameListDialog(this, list.listName, mListId)
            }
            // Clear and remove run only after OK in confirm; clear reloads the header and rows,
            // while remove closes the screen.
            R.id.action_products_list_clear -> confirm(R.string.products_list_clear_confirm) {
                AnalyticsUtils.logEvent("Мой список товаров", "Очистить список", null)
                request(ListsClient.getService().clearProductsList(mListId)) { loadListInfo() }
            }
            R.id.action_products_list_remove -> confirm(R.string.products_list_remove_confirm) {
                AnalyticsUtils.logEvent("Мой список товаров", "Удалить список", null)
                request(ListsClient.getService().removeProductsList(mListId)) { finish() }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The action runs only on the positive button; cancel just dismisses the dialog.
     */
    private fun confirm(message: Int, action: () -> Unit) {
        AlertDialog.Builder(this, R.style.RnG_Dialog)
            .setMessage(message)
            .setPositiveButton(R.string.button_ok) { _, _ -> action() }
            .setNegativeButton(R.string.button_cancel) { d, _ -> d.dismiss() }
            .show()
    }

    /**
     * The call runs on the io scheduler and is observed on the main thread; then runs only on
     * success, while failures go to Utils.networkError and skip it.
     */
    private fun request(call: Completable, then: () -> Unit) {
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ then() }, { Utils.networkError(it) }))
    }

    /** The scanner adds what it reads to this list: the owner's own list only. */
    fun fabClick() {
        // This also covers taps before the header loads, when isCurrentUserList is still false.
        if (!isCurrentUserList) return
        AnalyticsUtils.logEvent("Мой список товаров", "Добавить товар в список", null)
        startActivity(XScannerActivity.getStartIntent(this, mListId))
    }

    override fun onProductDelete(product: Product) {
        AnalyticsUtils.logEvent("Мой список товаров", "Удалить товар из списка", null)
        // Both the header and all rows are reloaded, so the count and the rows match the server
        // after the removal.
        request(ListsClient.getService().removeProductFromList(mListId, product.id)) { loadListInfo() }
    }

    override fun onListNameApproved(list: String, id: Long) {
        // The server returns the renamed list, which replaces mProductList and redraws the header
        // and toolbar title; the id comes from the dialog, not from mListId.
        disposables.add(ListsClient.getService().renameProductsList(id, list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ renamed ->
                mProductList = renamed
                showListInfo(renamed)
            }, { Utils.networkError(it) }))
    }

    override fun onChangeVisibility(visibilityCode: Int) {
        // Only the local copy and the header change; no request is sent from here.
        mProductList?.visibility = visibilityCode
        updateVisibility(visibilityCode)
    }

    override fun onLoadingStarted(page: Int) {}

    override fun onSuccess(page: Int) {}

    override fun onComplete(page: Int) {}

    override fun onFail(page: Int) {}

    override fun onDestroy() {
        // Disposing before super keeps pending callbacks from touching the destroyed views.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The same key serves the start intent and the saved state.
         */
        const val EXTRA_LIST_ID: String = "EXTRA_LIST_ID"

        @JvmStatic
        fun showProductsList(activity: RngActivity, listId: Long) {
            activity.startActivity(Intent(activity, ProductsListActivity::class.java).putExtra(EXTRA_LIST_ID, listId))
        }
    }
}
