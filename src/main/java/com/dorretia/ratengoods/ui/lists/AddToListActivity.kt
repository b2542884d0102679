/*
 * Shows a screen for choosing which product lists contain a product, and for creating new lists.
 * The start intent carries the product and, optionally, its current lists, and onCreate loads both
 * into the view model, whose adapter fills the picker. The create dialog calls onListCreate, which
 * creates the list on the server and then refreshes the model. The picker calls onAddToList with
 * the ids to toggle; that method adds or removes the product for each id and then closes the
 * screen with RESULT_OK. Network calls run on the io scheduler and deliver their results on the
 * main thread.
 */
package com.dorretia.ratengoods.ui.lists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.AProductsListPickerBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.lists.dialogs.CreateListDialog
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddToListActivity : RngActivity(), CreateListDialog.CreateListListener,
    AddToListDialogListener {

    /**
     * ViewModelProvider scopes the model to this activity, so it survives configuration changes.
     */
    private val model: ProductListViewModel by lazy {
        ViewModelProvider(this).get(ProductListViewModel::class.java)
    }

    private val argProduct: Product? by lazy {
        intent?.getParcelableExtra<Product>("product")
    }

    /**
     * Holds the ids of the lists the product is already in. They come from the KEY_LISTS extra
     * when it is present, otherwise from the product's own lists, and otherwise the array is
     * empty. For example, an extra holding lists with ids 3 and 7 gives [3, 7] even when the
     * product's own lists differ.
     */
    private val argListsIds: Array<Long> by lazy {
        (intent?.getParcelableArrayExtra(KEY_LISTS)?.filterIsInstance<Product.ProductList>()?.toTypedArray()
            ?: argProduct?.lists)?.map { it.id }?.toTypedArray() ?: arrayOf()
    }

    override val rootCategory: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        //binding
        val binding: AProductsListPickerBinding =
            AProductsListPickerBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The icon is wrapped and mutated before tinting, so the accent tint does not change the
        // shared drawable used elsewhere.
        val drawable =
            DrawableCompat.wrap(checkNotNull(AppCompatResources.getDrawable(this, R.drawable.ic_close)))
                .mutate()
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(this, R.color.color_accent)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(drawable)
        //вьюмодель
        model.apply {
            // The model receives the product, the preselected ids and the title before binding, so
            // the first layout pass already sees them.
            product.value = argProduct
            predefinedIds.value = argListsIds
            productTitle.value = argProduct?.title
        }
        //model
        binding.model = model
        // Setting the lifecycle owner lets the bound layout observe the model's values and update
        // with this activity's lifecycle.
        binding.lifecycleOwner = this

        //адаптер
        binding.productLists.adapter = model.adapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's close icon behaves like the back action.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onListCreate(name: String, visibility: Int, fromMenu: Boolean) {
        // On success the model reloads so that the new list appears. On failure a toast is shown
        // and the error goes to the network error helper.
        ListsClient.getService().createProductsList(name, visibility)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                subscribe({
                    model.refresh()
                }, { e ->
                    showToast(getString(R.string.list_product_save_error))
                    Utils.networkError(e)
                })
            }
    }

    /**
     * The ids are the lists whose membership flips: the product is removed from each id already in
     * the preselected set and added to every other id. For example, preselected [3, 7] with ids
     * [7, 9] removes it from list 7 and adds it to list 9.
     */
    override fun onAddToList(ids: Iterable<Long>) {

        // With no product there is nothing to save.
        val product = model.product.value ?: return
        val checkedListsIds = model.predefinedIds.value ?: arrayOf()
        // flatMapCompletable runs all requests concurrently and completes once every one has
        // completed; the first failure ends the stream with an error.
        Observable.fromIterable(ids)
            .flatMapCompletable { listId ->
                if (checkedListsIds.contains(listId)) {
                    ListsClient.getService().removeProductFromList(listId, product.id)
                } else {
                    ListsClient.getService().addProductToList(listId, product.id)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                //вне зависимости от результата сохранения - даем понять пользователю, что результат сохранен
                showToast(getString(R.string.list_product_saved))
                // doAfterTerminate runs after the success or error callback, so on failure the
                // error toast is followed by the saved toast and RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .subscribe({
                // These analytics events are sent only when every add or remove request has
                // completed.
                AppMetrica.reportEvent(
                    "add_to_list_success",
                    "user_id" to SessionManager.getCurrentUserId(),
                    "gtin" to product.gtin
                )
                AnalyticsUtils.logEvent("Товар", "Успешное добавление товара в свой список", null)
            }, { e ->
                showToast(getString(R.string.list_product_save_error))
                Utils.networkError(e)
            })
    }

    companion object {

        private const val KEY_LISTS = "KEY_LISTS"

        /**
         * The lists argument may be null; the product's own lists then decide the preselection.
         */
        fun getStartIntent(context: Context, product: Product, lists: Array<Product.ProductList>?): Intent =
            Intent(
                context,
                AddToListActivity::class.java
            )
                .putExtra("product", product)
                .putExtra(KEY_LISTS, lists)

    }
}
