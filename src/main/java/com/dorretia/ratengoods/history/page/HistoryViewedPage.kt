/*
 * Shows the user's viewed-product history as a paged list, with a filter row, an empty-state row,
 * swipe and multi-select deletion, and a picker mode that returns chosen ids to the calling
 * activity. refresh() puts the offline barcodes into items. Each change to items invalidates the
 * current data source, so RxPagedListBuilder builds a new PagedList from items and submits it to
 * the paged adapter. The fetcher's network pages use the current filter. The selection tracker
 * posts positive ids to selection, and that LiveData starts, retitles or ends the action mode. The
 * flag read from the arguments chooses between deleting rows and returning them to the caller.
 */
package com.dorretia.ratengoods.history.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FHistoryViewedPageBinding
import com.dorretia.ratengoods.databinding.IHistoryViewedBinding
import com.dorretia.ratengoods.network.client.api.HistoryClient
import com.dorretia.ratengoods.network.client.api.HistoryClient.HistoryProduct
import com.dorretia.ratengoods.network.client.api.HistoryClient.ViewedFilter
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.ListDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.chat.rooms.utils.ItemDetailsLookup as RoomItemDetailsLookup
import com.dorretia.ratengoods.ui.chat.rooms.utils.StableIdKeyProvider
import com.dorretia.ratengoods.ui.chat.rooms.utils.SwipeDismissHelper
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.scanner.utils.OfflineTasksManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Create it through getInstance so that the arguments bundle holds the post-activity flag read in
 * onViewCreated; without that flag it stays in delete mode.
 */
class HistoryViewedPage : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call.
     */
    var binding: FHistoryViewedPageBinding? = null
    /**
     * When true, the action mode shows the add item instead of delete, a tap returns the product
     * to the caller, and selection is capped at 30.
     */
    var isOpenedFromPostActivity = false

    private val historyViewedAdapter by lazy { HistoryViewedAdapter() }
    private val historyViewedPlaceholderAdapter by lazy { HistoryViewedPlaceholderAdapter(historyViewedAdapter) }
    /**
     * Three adapters are nested: this filter-row wrapper holds the empty-state wrapper, which
     * holds the paged adapter. This outer one is what the list shows, so swipe positions passed to
     * notifyItemChanged are positions in it. Stable ids are turned on here, and both the selection
     * key provider and the swipe check rely on them.
     */
    private val filterAdapter: HeaderWrapperAdapter<RecyclerView.ViewHolder> by lazy {
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(
            historyViewedPlaceholderAdapter,
            {
                LayoutInflater.from(it.context).inflate(R.layout.i_history_viewed_filter, it, false).toViewHolder()
            },
            { holder ->
                filterObserver = Observer<ViewedFilter?> { filter ->
                    holder.itemView.findViewById<TextView>(R.id.current_filter).text =
                        if (filter === null) getString(R.string.history_viewed_filter_all)
                        else if (filter.scanned) getString(R.string.history_viewed_filter_scanned)
                        else null
                }.also { filter.observe(this, it) }
                holder.itemView.setOnClickListener {
                    PopupMenu(it.context, it, Gravity.TOP or Gravity.END).apply {
                        inflate(R.menu.history_viewed_filter)
                        when {
                            // Checks the menu entry that matches the current filter. A non-null,
                            // non-scanned filter checks none.
                            filter.value === null -> menu.findItem(R.id.history_viewed_filter_all)
                            filter.value!!.scanned -> menu.findItem(R.id.history_viewed_filter_scanned)
                            else -> null
                        }?.isChecked = true
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                // Both choices post to filter, and the filter observer in
                                // onViewCreated then calls refresh.
                                R.id.history_viewed_filter_all -> filter.postValue(null)
                                R.id.history_viewed_filter_scanned -> filter.postValue(ViewedFilter(true))
                            }
                            true
                        }
                    }.show()
                }
            },
            {
                filterObserver?.let { filter.removeObserver(it) }
                filterObserver = null
            }
        ).apply { setHasStableIds(true) }
    }
    /**
     * Built lazily, so the LiveData fields it receives must already exist when it is first
     * touched. Each page request sends the filter value current at that moment. A failed request
     * turns into an empty page for the same page and size rather than an error.
     */
    private val fetcher by lazy {
        ListDataSource.BoundaryFetcher(
            CONFIG,
            items,
            isFetching,
            isEmpty,
            predefinedItemsProducer = { processOfflineItems() },
            pagedFetcher = { page, size ->
                HistoryClient.historyService.getViewedProducts(page, size, filter.value)
                    .onErrorReturnItem(
                        PagedResult(
                            emptyList(),
                            Pagination(0, page, size, 0, null, null)
                        )
                    )
            }
        )
    }
    /**
     * Used by avgPrice, for example 12.5 becomes "12.50".
     */
    val decimalFormat = DecimalFormat("0.00")

    /**
     * Posted after a delete so that fetcher.reshape() runs on the main thread. LiveData keeps this
     * value, so a view created later also gets one reshape when it starts observing.
     */
    val reshapeTrigger = MutableLiveData<Unit>()
    var selectionTracker: SelectionTracker<Long>? = null
    private var fetchDisposable: Disposable? = null
    private var offlineUploadDisposable: Disposable? = null
    private val isFetching = MutableLiveData(false)
    /**
     * Drives the visibility of the empty-state row. refresh resets it to false, and a delete sets
     * it to true when no items remain.
     */
    val isEmpty = MutableLiveData(false)
    val filter = MutableLiveData<ViewedFilter?>(null)
    val items = MutableLiveData<List<HistoryProduct>>()
    /**
     * Holds only ids above zero, so offline placeholders with negative ids and NO_ID never reach
     * the action mode.
     */
    val selection = MutableLiveData<List<Long>>()
    var swipeCallback: SwipeDismissHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FHistoryViewedPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isOpenedFromPostActivity = this.arguments?.getBoolean(IS_OPENED_FROM_POST_ACTIVITY) == true
        // The tracker, swipe helper and divider are set up only if the binding has its list.
        // Otherwise selectionTracker stays null and every later use skips through safe calls.
        selectionTracker = binding?.list?.let { view ->
            val callback = ColorDrawable(Color.RED)
            // Swiping is attached only if the delete icon loads. The icon is tinted white over a
            // red background, and rows swipe toward START.
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)?.apply { setTint(Color.WHITE) }?.let { drawable ->
                swipeCallback = SwipeDismissHelper(
                    drawable,
                    callback,
                    ItemTouchHelper.START,
                    onSwiped = { viewHolder: RecyclerView.ViewHolder, _: Int ->
                        val item =
                            ((viewHolder as? HistoryViewedViewModel))?.product?.value
                        if (item != null)
                            deleteItems(setOf(item.id), adapterPositionToUpdate = viewHolder.adapterPosition)
                    },
                    // Items without a stable id (headers) can't be swiped away
                    checkActive = { recyclerView, rvHolder ->
                        if (recyclerView.getChildItemId(rvHolder.itemView) >= 0) null else 0
                    }
                ).also { ItemTouchHelper(it).attachToRecyclerView(view) }
            }
            // The divider decoration is added before the adapter is set, and it is added once per
            // view creation.
            DividerDrawableItemDecoration(
                requireContext(),
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
                1,
                overlapEnd = 80,
                mask = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_mask)!!,
                maskMode = 2
            ).apply { view.addItemDecoration(this) }
            // Set before the tracker is built, because the key provider and the details lookup
            // read from the list and its adapter.
            view.adapter = filterAdapter
            // The key is the id from getItemId. Long storage lets onSaveInstanceState and
            // onRestoreInstanceState carry the selected ids.
            SelectionTracker.Builder(
                "key_selection",
                view,
                StableIdKeyProvider(view),
                RoomItemDetailsLookup(view),
                StorageStrategy.createLongStorage()
            )
                .withSelectionPredicate(CustomSelectionPredicate())
                .build()
                .also {
                    it.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                        override fun onSelectionChanged() {
                            // The inner `it` is each selected id. Ids of zero or below are dropped
                            // before posting.
                            selection.postValue(it.selection?.toList()?.filter { it > 0 })
                        }
                    })
                }
                .also { if (savedInstanceState != null) it.onRestoreInstanceState(savedInstanceState) }
        }
        // Registered against the view lifecycle. The observer reads mode, which persists across
        // views.
        selection.observe(viewLifecycleOwner, selectionObserver)
        binding?.refresher?.setOnRefreshListener {
            refresh()
        }
        // The refresh spinner follows isFetching through sample with a 700 ms window, so quick
        // fetches do not flicker it.
        isFetching.sample(700, TimeUnit.MILLISECONDS).observe(viewLifecycleOwner) {
            binding?.refresher?.isRefreshing = it == true
        }
        // The new list value is not used directly. Invalidating the data source makes the Rx paged
        // list builder create a fresh source from items and emit a new PagedList.
        items.observe(viewLifecycleOwner) {
            historyViewedAdapter.currentList?.dataSource?.invalidate()
        }
        // LiveData delivers the stored null value when observation starts, so this also performs
        // the first load of every view.
        filter.observe(viewLifecycleOwner) {
            refresh()
        }
        // Disposes the subscription left from an earlier view before building a new one, so only
        // one stream submits to the shared adapter.
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(ListDataSource.Factory2(items), CONFIG)
            .setBoundaryCallback(fetcher)
            .buildFlowable(BackpressureStrategy.BUFFER)
            .subscribe { historyViewedAdapter.submitList(it) }
        // Null is skipped, so only a posted Unit triggers a reshape.
        reshapeTrigger.observe(viewLifecycleOwner) { if (it != null) fetcher.reshape() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the tracker id "key_selection" and read back in onViewCreated when
        // savedInstanceState is present.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The fetcher is lazy and outlives the view, so disposing it here stops its work until the
        // next refresh.
        fetcher.dispose()
        fetchDisposable?.dispose()
    }

    /**
     * Returns the pending offline barcodes as placeholder rows and, when none is already running,
     * starts uploading them. Each placeholder gets the id -(index + 500) after reversing. For
     * barcodes [a, b, c], the result is c→-500, b→-501, a→-502. These negative ids keep them out
     * of selection and out of swiping. An empty task list returns an empty list and starts
     * nothing.
     */
    fun processOfflineItems(): List<HistoryProduct> {
        return OfflineTasksManager.getOfflineTasks()
            .orEmpty()
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.also { tasks ->
                if (offlineUploadDisposable?.isDisposed != false) {
                    // isDisposed != false is true both when no upload exists and when the last one
                    // finished, so only one upload runs at a time. The barcodes are scanned one
                    // after another. After all succeed, the offline tasks are cleared and refresh
                    // reloads the list. One failure stops the chain and leaves the tasks in place.
                    // If productServiceTransition is null, no upload starts, but the placeholders
                    // are still returned.
                    offlineUploadDisposable = ProductClient.productServiceTransition?.let { productService ->
                        Flowable.fromIterable(tasks)
                            .concatMapSingle<Product> { barcode -> productService.scanProduct(barcode, 1) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { Utils.networkError(it) },
                                onComplete = {
                                    OfflineTasksManager.clear()
                                    refresh()
                                }
                            )
                    }
                }
            }
            ?.reversed()
            // Offline placeholders get negative ids
            ?.mapIndexed { index, barcode ->
                HistoryProduct(
                    -(index + 500L),
                    barcode
                )
            }
            .orEmpty()
    }

    /**
     * Order matters here: the fetcher is stopped and isEmpty is reset before items changes.
     * Setting items invalidates the data source and starts a fresh load.
     */
    private fun refresh() {
        fetcher.dispose()
        isEmpty.value = false
        items.value = processOfflineItems()
    }

    /**
     * Drives the action mode from the selection. An empty selection ends an open mode. A change to
     * a non-empty selection retitles it. The first non-empty selection starts it. Clearing the
     * selection in onDestroyActionMode posts an empty list, which comes back here and resets mode.
     */
    private val selectionObserver = Observer<List<Long>> { selectionSnapshot ->
        if (mode != null && selectionSnapshot.isEmpty()) {
            mode?.finish()
            mode = null
        } else if (mode != null) {
            // The title is the count of selected ids, drawn in the accent colour over its full
            // length.
            mode?.title = SpannableString(selectionSnapshot.size.toString())
                .also {
                    it.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_accent)),
                        0, it.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
        } else if (selectionSnapshot.isNotEmpty()) {
            // The mode starts only when the host is an RngActivity. Otherwise mode stays null and
            // the next non-empty selection tries again.
            mode = (activity as? RngActivity)?.startSupportActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // Swiping and pull-to-refresh stay off while the mode is open.
                    // onDestroyActionMode turns both back on.
                    swipeCallback?.isEnabled = false
                    mode?.menuInflater?.inflate(R.menu.history_selection, menu)
                    val menuItemDelete = menu?.findItem(R.id.delete)
                    val menuItemAdd = menu?.findItem(R.id.check)
                    // Exactly one action shows: delete in normal mode, add (check) when opened
                    // from the post activity.
                    menuItemDelete?.isVisible = !isOpenedFromPostActivity
                    menuItemAdd?.isVisible = isOpenedFromPostActivity
                    binding?.refresher?.isEnabled = false
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    mode?.setTitleOptionalHint(false)
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return when (item?.itemId) {
                        R.id.delete -> {
                            selection.value?.let { deleteItems(it.toHashSet()) }
                            true
                        }
                        R.id.check -> {
                            selection.value?.let { addProducts(it.toHashSet()) }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                    // Ending the mode by any path clears the tracker, so no selection outlives the
                    // bar.
                    selectionTracker?.clearSelection()
                    swipeCallback?.isEnabled = true
                    binding?.refresher?.isEnabled = true
                }
            })
        } else {
            mode = null
        }
    }
    /**
     * Shared by the observer and the callbacks. Null means no action mode is open.
     */
    private var mode: ActionMode? = null

    /**
     * The id set goes into the result intent as a serializable extra under "product_id" before the
     * host activity finishes.
     */
    fun addProducts(items: HashSet<Long>) {
        val intent = Intent()
        intent.putExtra("product_id", items)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Asks for confirmation and deletes the given ids on the server. adapterPositionToUpdate is
     * passed only by the swipe path, so a cancelled swipe can redraw its row. Nothing happens if
     * the host is not an RngActivity or productServiceMobile is null.
     */
    private fun deleteItems(snapshot: Set<Long>, adapterPositionToUpdate: Int? = null) {
        // Set only by the positive button, so the dismiss listener can tell a confirmed delete
        // from a cancel.
        var consumed = false
        (activity as? RngActivity)?.let { context ->
            ProductClient.productServiceMobile?.also { productService ->
                AlertDialog.Builder(context, R.style.RnG_Dialog)
                    .setTitle(R.string.history_viewed_delete_title)
                    .setMessage(R.string.history_viewed_delete_message)
                    .setPositiveButton(R.string.history_viewed_delete_positive) { _, _ ->
                        consumed = true
                        // The progress dialog is hidden after the chain ends either way. The
                        // callbacks then run on the computation scheduler, which is why they post
                        // instead of setting values.
                        context.showProgressDialog()
                        // Deletes run concurrently through flatMapCompletable. Any single failure
                        // ends the chain with onError, and the local list stays unchanged.
                        Flowable.fromIterable(snapshot)
                            .flatMapCompletable { productService.deleteProductFromHistory(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate { context.hideProgressDialog() }
                            .observeOn(Schedulers.computation())
                            .subscribeBy(
                                onError = { Utils.networkError(it) },
                                onComplete = {
                                    selection.postValue(emptyList())
                                    items.value?.toMutableList()?.also { items ->
                                        val isChanged = items.removeAll { it.id in snapshot }
                                        // The rows are dropped locally only when a matching id
                                        // existed. For example, deleting id 7 from a list of one
                                        // item posts an empty list and sets isEmpty to true.
                                        if (isChanged) {
                                            this.items.postValue(items)
                                            isEmpty.postValue(items.isEmpty())
                                        }
                                    }
                                    reshapeTrigger.postValue(Unit)
                                }
                            )
                    }
                    .setNegativeButton(R.string.history_viewed_delete_negative, null)
                    .setOnDismissListener {
                        // After a cancelled swipe, the swiped-away row is rebound so it returns to
                        // place.
                        if (!consumed && adapterPositionToUpdate != null) filterAdapter.notifyItemChanged(adapterPositionToUpdate)
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * The row holder doubles as the data-binding model. onCreateViewHolder stores it in the
     * binding, and the layout reads these LiveData fields.
     */
    inner class HistoryViewedViewModel(private val binding: IHistoryViewedBinding): RecyclerView.ViewHolder(binding.root) {
        val product = MutableLiveData<HistoryProduct>()
        val isSelected = MutableLiveData<Boolean>()
        /**
         * Each source records its latest value in a captured local variable, so either change can
         * produce the result. A selected row shows the receipt_selected drawable. Otherwise the
         * row shows the product image, or the placeholder when there is no image.
         */
        val photo = MediatorLiveData<Uri>().apply {
            var productUriValue = Utils.productPlaceholderUri
            var isSelectedValue = false
            addSource(product) {
                productUriValue = it?.image?.let { image -> Utils.getImageUri(image) } ?: Utils.productPlaceholderUri
                value = if (isSelectedValue) Utils.getDrawableResourceUri(R.drawable.receipt_selected) else productUriValue
            }
            addSource(isSelected) {
                isSelectedValue = it == true
                value = if (isSelectedValue) Utils.getDrawableResourceUri(R.drawable.receipt_selected) else productUriValue
            }
        }
        val title = product.map { it?.title }
        /**
         * A missing or zero average shows " - " inside the string. A positive value goes through
         * decimalFormat.
         */
        val avgPrice = product.map { (it?.counters?.priceAverage ?: BigDecimal.ZERO).let {
            binding.root.resources.getString(
                R.string.xsearch_price_average,
                if (it > BigDecimal.ZERO) decimalFormat.format(it) else " - "
            )
        } }
        val rating = product.map { it?.ratingI ?: 0 }
        val ratesCount = product.map { "(${it?.counters?.rateCount ?: 0})" }
        val rateAverage = product.map { Utils.DEFAULT_NUMBER_FORMAT.format(it?.ratingF ?: BigDecimal.ZERO) }
        val rateColor = product.map {
            ContextCompat.getColor(RngApplication.application, Utils.getColorResForRating(it?.ratingF?.toDouble() ?: 0.0))
        }

        /**
         * With no selection and outside picker mode, a tap opens the product. In picker mode, with
         * nothing selected, a tap returns that single id at once. With a selection active, a tap
         * does nothing here.
         */
        fun showProduct(v: View) {
            product.value?.also { product ->
                if ((!isOpenedFromPostActivity && selection.value.isNullOrEmpty())) {
                    XProductActivity.start(v.context, product.id, 0)
                } else if (selection.value?.size ?: 0 == 0) {
                    addProducts(hashSetOf(product.id))
                }
            }
        }
    }

    /**
     * Items count as the same by id, and as unchanged only when they are fully equal, so any field
     * change rebinds the row.
     */
    private inner class HistoryViewedAdapter : PagedListAdapter<HistoryProduct, HistoryViewedViewModel>(
        object: DiffUtil.ItemCallback<HistoryProduct>() {
            override fun areItemsTheSame(oldItem: HistoryProduct, newItem: HistoryProduct): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryProduct, newItem: HistoryProduct): Boolean = oldItem == newItem
        }
    ) {
        // Exceptions are caught and reported as NO_ID, the same value a null placeholder item
        // gets.
        override fun getItemId(position: Int): Long {
            return try {
                getItem(position)?.id ?: RecyclerView.NO_ID
            } catch (e: Throwable) { e.printStackTrace(); RecyclerView.NO_ID }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewedViewModel {
            return IHistoryViewedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    // Binds with the fragment's view as lifecycle owner so the row's LiveData is
                    // observed.
                    lifecycleOwner = viewLifecycleOwner
                    model = HistoryViewedViewModel(this)
                }.model!!
        }

        // Values are posted, so the row updates on a later main-thread pass. A null item clears
        // the product and shows the row as not selected.
        override fun onBindViewHolder(holder: HistoryViewedViewModel, position: Int) {
            getItem(position).let {
                holder.product.postValue(it)
                holder.isSelected.postValue(if (it != null) selectionTracker?.isSelected(it.id) == true else false)
            }
        }
    }

    /**
     * Adds the empty-state row. Its visibility follows isEmpty.
     */
    inner class HistoryViewedPlaceholderAdapter(
        wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    ) : HeaderWrapperAdapter<RecyclerView.ViewHolder>(
        wrappedAdapter,
        factory = { LayoutInflater.from(it.context).inflate(R.layout.i_history_viewed_placeholder, it, false).toViewHolder() }
    ) {
        // Only one observer is kept, matching the single empty-state row.
        var observer: Observer<Boolean>? = null

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
            // Each bind removes the previous observer before storing a new one, and the stored
            // one is removed on recycle.
            observer?.let { isEmpty.removeObserver(it) }
            // Observed with the fragment, not the view, as lifecycle owner, so removal on rebind
            // and on recycle is what stops old observers.
            observer = Observer<Boolean> { holder.itemView.isVisible = it }
                .also { observer -> isEmpty.observe(this@HistoryViewedPage, observer) }
        }

        override fun onHeaderViewRecycled(holder: RecyclerView.ViewHolder) {
            observer?.let { isEmpty.removeObserver(it) }
        }
    }

    /**
     * Lets at most 30 items be selected in picker mode, and only while selecting. Deselecting is
     * always allowed, and outside picker mode there is no cap.
     */
    inner class CustomSelectionPredicate : SelectionTracker.SelectionPredicate<Long>() {
        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
            val selectionItemsCount = selectionTracker?.selection?.size() ?: 0
            // .also binds tighter than !, so `it` is the limit-reached condition and the toast
            // shows exactly when the change is refused. For example, with 30 selected, selecting
            // one more shows the toast and returns false.
            return !(selectionItemsCount >= 30 && nextState && isOpenedFromPostActivity)
                    .also {
                        if (it) Toast.makeText(
                            activity,
                            getString(R.string.only_30_items_can_be_added),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
        }

        /**
         * The same rule applies for selection by key as for selection by position.
         */
        override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
            val selectionItemsCount = selectionTracker?.selection?.size() ?: 0
            return !(selectionItemsCount >= 30 && nextState && isOpenedFromPostActivity)
                    .also {
                        if (it) Toast.makeText(
                            activity,
                            getString(R.string.only_30_items_can_be_added),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
        }

        override fun canSelectMultiple(): Boolean {
            return true
        }
    }

    /**
     * Set and cleared by the filter-row wrapper's lambdas. It is null while no filter row is
     * bound.
     */
    private var filterObserver: Observer<ViewedFilter?>? = null

    companion object {
        private const val IS_OPENED_FROM_POST_ACTIVITY = "IS_FROM_POST"
        private const val STATE_SELECTION = "key_selection"
        /**
         * Pages hold 20 items, the first load hint is also 20, and the next page is requested when
         * 7 or fewer items remain before the end.
         */
        private val CONFIG = PagedList.Config.Builder().init().apply {
            setInitialLoadSizeHint(20)
            setPageSize(20)
            setPrefetchDistance(7)
        }.build()

        /**
         * Stores the picker flag under the argument key that onViewCreated reads.
         */
        fun getInstance(isOpenedFromPostActivity: Boolean): HistoryViewedPage {
            return HistoryViewedPage().also {
                it.arguments = Bundle().also {
                    it.putBoolean(IS_OPENED_FROM_POST_ACTIVITY, isOpenedFromPostActivity)
                }
            }
        }
    }

}
