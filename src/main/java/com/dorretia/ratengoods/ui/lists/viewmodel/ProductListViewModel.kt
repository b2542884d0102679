/*
 * Backs a screen for choosing which of the user's product lists a product belongs to. It loads the
 * lists page by page from the lists service into a RecyclerView whose first row starts a new list.
 * Each list row gets its own item view model, and toggling its check updates the shared ids set,
 * which holds only the lists whose checked state differs from predefinedIds. canAddToList reports
 * whether that set is non-empty. Paging is driven by binding: showing the last loaded row calls
 * fetch, and refresh resets the page before fetching again.
 */
package com.dorretia.ratengoods.ui.lists.viewmodel

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VProductsListNewItemBinding
import com.dorretia.ratengoods.databinding.VProductsListSelectableItemBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.lists.AddToListActivity
import com.dorretia.ratengoods.ui.lists.dialogs.CreateListDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductListViewModel(app: Application) : AndroidViewModel(app) {
    val adapter = Adapter(this)
    /**
     * Insertion-ordered set of list ids the user has toggled away from their predefined state; it
     * is read by both the adapter and the two click handlers.
     */
    val ids: MutableSet<Long> = LinkedHashSet()

    val canAddToList = MutableLiveData<Boolean>()
    val product = MutableLiveData<Product>()
    val predefinedIds = MutableLiveData<Array<Long>>()
    val productTitle = MutableLiveData<String>()

    init {
        adapter.fetch()
        // Starts false because no list has been toggled yet, so the add action begins disabled.
        canAddToList.value = false
    }

    class Adapter(
        private val model: ProductListViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            private const val TYPE_NEW_ITEM = 1
            private const val TYPE_LIST_ITEM = 2
        }

        /**
         * Next page to request; it moves past 1 only after a page arrives, so a failed request
         * retries the same page.
         */
        private var page = 1
        /**
         * True once a page came back empty, meaning there are no further pages.
         */
        private var isLoaded: Boolean = false
        private var isFetching: Boolean = false
        private var isEmpty: Boolean = false
        private val items = mutableListOf<ProductList>()

        // The first position holds the "new list" item
        override fun getItemCount(): Int = items.size + 1

        override fun getItemViewType(position: Int) = when (position) {
            0 -> TYPE_NEW_ITEM
            else -> TYPE_LIST_ITEM
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Read once here, so the observer below compares against the predefined ids as they
            // were when this holder was created.
            val predefinedLists = model.predefinedIds.value ?: arrayOf()

            return when (viewType) {
                TYPE_NEW_ITEM -> {
                    // Throws if the parent's context does not resolve to an activity, since the
                    // binding needs it as its lifecycle owner.
                    val context = Utils.getRngActivity(parent.context)!!

                    val binding = DataBindingUtil.inflate<VProductsListNewItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.v_products_list_new_item,
                        parent,
                        false
                    )
                    binding.model = model
                    binding.lifecycleOwner = context

                    binding.root.toViewHolder()
                }
                else -> {
                    val context = Utils.getRngActivity(parent.context)!!

                    val binding = DataBindingUtil.inflate<VProductsListSelectableItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.v_products_list_selectable_item,
                        parent,
                        false
                    )
                    // The item view model is itself the ViewHolder, which is why it is returned
                    // directly and matched by type in onBindViewHolder.
                    val vm = ProductListItemViewModel(binding.root)
                    binding.model = vm
                    binding.lifecycleOwner = context

                    // ids keeps the lists whose checked state differs from the predefined one
                    vm.checkedState.observe(context, Observer { checked ->
                        vm.productList.value?.let { list ->
                            model.apply {
                                // Example: a list in predefinedIds that is unchecked gives false
                                // == false, so it is added; checking it again removes it.
                                if (checked == predefinedLists.contains(list.listId).not())
                                    ids.add(list.listId)
                                else
                                    ids.remove(list.listId)
                                canAddToList.postValue(ids.isEmpty().not())
                            }
                        }
                    })

                    return vm
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            val predefinedLists = model.predefinedIds.value ?: arrayOf()

            if (getItemViewType(pos) == TYPE_LIST_ITEM && holder is ProductListItemViewModel) {
                val item = getItemAt(pos - 1)
                holder.apply {
                    productList.postValue(item)
                    // Recovers the displayed state from the diff: predefined xor toggled, so a
                    // predefined list found in ids shows as unchecked.
                    checkedState.postValue(
                        model.ids.contains(item.listId) xor predefinedLists.contains(item.listId)
                    )
                }
            }
        }

        private fun getItemAt(pos: Int): ProductList {
            // Reaching the last loaded item prefetches the next page; with 20 items, index 19
            // triggers it.
            if (pos >= items.size - 1) fetch()

            return items[pos]
        }

        internal fun fetch() {
            // && binds tighter than ||, so page 1 always loads even after the end was reached,
            // while a running request blocks every call.
            if (page > 1 && isLoaded || isFetching) return
            isFetching = true

            fetchPage(page) {
                // itemCount includes the new-list row, so removal starts at position 1 and leaves
                // that row in place.
                var size = itemCount
                if (page == 1) {
                    items.clear()
                    notifyItemRangeRemoved(1, size - 1)
                    size = itemCount
                }

                items.addAll(it)
                isLoaded = it.isEmpty()
                // Set only when the end is reached with nothing loaded at all.
                isEmpty = isLoaded and items.isEmpty()

                isFetching = false
                // Insertion is notified from the pre-append size, which is the first new row's
                // position.
                page++
                notifyItemRangeInserted(size, it.size)
            }
        }

        /**
         * The page parameter shadows the field, so the request uses the value passed by fetch.
         */
        private fun fetchPage(page: Int, callback: (List<ProductList>) -> Unit) {
            ListsClient
                .getService()
                .getUserLists(page, SessionManager.getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, { e ->
                    isFetching = false
                    Utils.networkError(e)
                })
        }

        fun reset() {
            // Leaves the items in place; the next page-1 response clears and replaces them.
            page = 1
        }
    }

    /**
     * Passes the current diff ids to the create-list dialog as a LongArray.
     */
    fun newList(v: View) {
        CreateListDialog.showCreateListDialog(
            Utils.getRngActivity(v.context),
            false,
            ids.toLongArray()
        )
    }

    fun addToList(v: View) {
        (Utils.getRngActivity(v.context) as AddToListActivity).onAddToList(ids)
    }

    /**
     * Reset must come first, otherwise fetch returns early once every page has been loaded.
     */
    fun refresh() {
        adapter.reset()
        adapter.fetch()
    }
}
