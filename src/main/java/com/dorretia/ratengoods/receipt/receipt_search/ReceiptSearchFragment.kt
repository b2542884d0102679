/*
 * Drives a receipt search screen: typed queries pass through a DelayedQueryTextListener into
 * loadReceipts, which clears the results adapter and asks the activity-scoped view model to search
 * using the adapter's current order. Observed view model LiveData then switches between the
 * history list, the results list and the no-results placeholder, with adjustHistoryVisibility as
 * the shared switch. A global layout listener infers keyboard visibility and moves focus on the
 * search text to match. It is attached after a short timer on resume or after clearing, and
 * detached on pause or before opening the filter screen.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FReceiptSearchBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptHeader
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrder
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrders
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.ReceiptItemDecoration
import com.dorretia.ratengoods.tools.utils.TextDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.fragments.BaseFragment
import com.dorretia.ratengoods.ui.base.fragments.getRngActivity
import com.dorretia.ratengoods.ui.base.fragments.navigate
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ReceiptSearchFragment : BaseFragment(), ReceiptSearchBindings {

    /**
     * Scoped to the host activity through activityViewModels, so the same instance outlives this
     * fragment's view and is shared with other fragments of that activity that ask for it the same
     * way.
     */
    internal val viewModel: ReceiptSearchViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; searchEditText and layoutListener both read it, so neither may be
     * used before the view exists.
     */
    internal lateinit var binding: FReceiptSearchBinding

    private val historyAdapter: ReceiptSearchHistoryAdapter by lazy { ReceiptSearchHistoryAdapter(this) }

    /**
     * Its order field is the sort sent with every search in loadReceipts, and it is replaced when
     * a sort option is picked.
     */
    internal val adapter: ReceiptSearchResultsAdapter by lazy { ReceiptSearchResultsAdapter(this) }

    /**
     * Insertion-ordered map keyed by a string resource id. The key is also the popup item id and
     * the value stored in viewModel.sort, so a clicked item maps back to its server order. The
     * label in each pair is used only for analytics.
     */
    private val sortOptions = linkedMapOf<Int, Pair<CharSequence, ReceiptOrder>>(
        R.string.content_recent_first to Pair(
            "Сначала последние",
            ReceiptOrder(ReceiptOrders.TIME_DESC)
        ),
        R.string.content_elder_first to Pair(
            "Сначала старые",
            ReceiptOrder(ReceiptOrders.TIME_ASC)
        )
    )

    /**
     * Lazy so it is built only after binding exists. Submitted non-null text is saved to query
     * history. Every text change triggers a reload.
     */
    private val queryTextListener: DelayedQueryTextListener by lazy {
        DelayedQueryTextListener(
            queryTextSubmit = {
                if (it != null) viewModel.saveQueries(it)
            },
            queryTextChange = {
                if (it.isNullOrEmpty() && viewModel.filterCount.value == 0) {
                    // An empty query with filterCount exactly 0 resets the screen to history with
                    // the keyboard up. A null count does not equal 0 and skips this reset. The
                    // search below still runs with the empty text.
                    adapter.submitList(null)
                    viewModel.results.value = null
                    adjustHistoryVisibility(true)
                    binding.sort.hide()
                    Utils.showKeyboard(binding.root)
                    val searchView = binding.searchView
                    searchView.requestFocus()
                }
                loadReceipts(it)
            }
        )
    }

    private val searchEditText: EditText by lazy {
        // requireViewById throws if the AppCompat search view has no inner text field under this
        // id.
        binding.searchView.requireViewById(androidx.appcompat.R.id.search_src_text)
    }

    /**
     * Holds the pending timer that will attach layoutListener; removeLayoutListener disposes it,
     * so an earlier timer cannot re-attach the listener after pause.
     */
    private var listenerDisposable: Disposable? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        val view = binding.root
        view.getWindowVisibleDisplayFrame(r)
        // Root view height minus visible frame height. With density 2.75 the threshold is 96 ×
        // 2.75 = 264 px, so a 900 px gap counts as the keyboard while a 100 px system bar gap does
        // not.
        val heightDiff = view.rootView.height - (r.bottom - r.top)
        // A gap of more than 96dp below the visible frame is taken as the soft keyboard
        val keyboardShown = heightDiff > 96 * resources.displayMetrics.density

        // Focus changes feed adjustHistoryVisibility, so a hidden keyboard also hides history and
        // shows results or the placeholder.
        if (keyboardShown) {
            searchEditText.requestFocus()
        } else {
            searchEditText.clearFocus()
        }
    }

    /**
     * True until the first onResume; while set, the placeholder observer keeps the sort button
     * hidden.
     */
    private var firstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FReceiptSearchBinding.inflate(inflater, container, false)

        // setupBindings runs first so the adapters, the default sort and the search listener exist
        // before any observer delivers a value.
        setupBindings()
        setupViewModelObservables()
        setupFilters()
        setupHistoryListeners()

        return binding.root
    }

    override fun onResume() {
        // Undoes the lock set by showFilterBuilder before it navigates to the filter screen.
        getRngActivity().lockBottomNavigation(false, false)

        when {
            firstLaunch -> {
                Utils.showKeyboard(binding.root)
                binding.searchView.requestFocus()
                (activity as RngActivity).hideBottomNavigation(true)
                firstLaunch = false
            }
            else -> (activity as RngActivity).hideBottomNavigation(false)
        }

        // The layout listener is attached only when this 400 ms timer fires, on the main-thread
        // executor, so layout passes during that window leave focus alone.
        listenerDisposable = Single.timer(400, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
            .subscribeBy (
            onSuccess = { addLayoutListener() },
            onError = { Utils.networkError(it) }
        )

        super.onResume()
    }

    override fun onPause() {
        // Detaches the keyboard listener and cancels any pending attach, so nothing moves focus
        // while the fragment is paused.
        removeLayoutListener()
        super.onPause()
    }

    /**
     * Builds a fresh popup on every click and checks the entry whose key equals viewModel.sort.
     */
    override fun showSortPicker(v: View) {
        val dimensions = SparseArray<String>()
        AnalyticsUtils.logEvent("Поиск", "Сортировка", "Клик на кнопку", dimensions)

        val selectedSort = viewModel.sort.value
        val popupMenu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)

        sortOptions.forEach {
            val sortName = it.value.first
            // The map key is used both as the item id and as the title resource.
            val menuItem = popupMenu.menu.add(0, it.key, 0, it.key)
            val checked = selectedSort == it.key
            menuItem.isChecked = checked
            menuItem.setOnMenuItemClickListener { item ->
                AnalyticsUtils.logEvent("Поиск", "Фильтр", sortName, dimensions)
                // Stores the id, labels the sort button with that string, switches the adapter
                // order and reloads with the current query; returning true consumes the click.
                viewModel.sort.value = item.itemId
                binding.sort.text = getString(item.itemId)
                val order = sortOptions[item.itemId]
                if (order != null) adapter.order = order.second
                loadReceipts(binding.searchView.query.toString())
                return@setOnMenuItemClickListener true
            }
        }

        // Makes group 0 exclusive-checkable, so the items show as a single choice.
        popupMenu.menu.setGroupCheckable(0, true, true)

        popupMenu.show()
    }

    override fun showFilterBuilder(v: View) {
        AnalyticsUtils.logEvent("Поиск", "Фильтр", "Клик на кнопку", SparseArray<String>())

        val query = binding.searchView.query.toString()
        // Compares the order's string form with "-time"; the result goes to the filter screen
        // along with the query.
        val isTimeDescending = adapter.order.toString() == "-time"
        getRngActivity().lockBottomNavigation(true, true)
        // Detached before leaving so the listener is not attached while the filter screen is
        // shown.
        removeLayoutListener()

        val directions = ReceiptSearchFragmentDirections.receiptToFilter(query, isTimeDescending)
        viewModel.saveCurrentFilter()
        navigate(directions)
    }

    override fun clearQueries() = viewModel.clearQueries()

    override fun setQuery(query: String) {
        AppMetrica.reportEvent(
            "[Чеки] Поиск. Последний запрос",
            "Запрос пользователя" to query
        )
        // Submit is true, so the listener's queryTextSubmit runs and saves the query to history.
        binding.searchView.setQuery(query, true)
    }

    override fun showReceipt(model: ReceiptHeader, item: ReceiptItem?) {
        val queryText = binding.searchView.query.toString()
        // A non-empty query is saved to history here even if it was never submitted.
        if (queryText.isNotEmpty()) viewModel.saveQueries(queryText)

        AppMetrica.reportEvent(
            "[Чеки] Поиск. Клик на товар",
            "Запрос пользователя" to binding.searchView.query.toString()
        )

        // The request code is checked in onActivityResult, which reloads results on RESULT_OK.
        startActivityForResult(
            ReceiptActivity.getStartIntent(requireContext(), model, false, item),
            ReceiptSearchActivity.RECEIPT_DELETED_RESULT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result and the request code must match, so other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ReceiptSearchActivity.RECEIPT_DELETED_RESULT) {
            loadReceipts(binding.searchView.query.toString())
        }
    }

    private fun setupBindings() {
        // If no RngActivity is found this is false, and the scanner button is shown.
        val isBottomNavigationEnabled =
            Utils.getRngActivity(requireContext())?.isBottomNavigationEnabled ?: false

        with (binding) {
            if (isBottomNavigationEnabled)
                scanner.hide()
            else
                scanner.show()

            model = viewModel
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            history.adapter = historyAdapter

            with (results) {
                adapter = this@ReceiptSearchFragment.adapter

                val receiptItemDecoration = ReceiptItemDecoration.create(
                    requireContext(),
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)!!
                )
                addItemDecoration(receiptItemDecoration)

                // With bottom navigation on, the list gets 84 dp of bottom padding. clipToPadding
                // false lets rows draw into that padding as they scroll instead of being cut off.
                if ((activity as RngActivity).isBottomNavigationEnabled) {
                    scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                    clipToPadding = false
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        dp(84f)
                    )
                }
            }

            searchView.setOnQueryTextListener(queryTextListener)
            searchView.requireViewById<View>(androidx.appcompat.R.id.search_close_btn)
                .setOnClickListener {
                    // The listener's closed flag is set before setQuery clears the text, so it is
                    // already set when that change reaches the listener. The screen then resets to
                    // history and re-attaches the keyboard listener after 200 ms; errors there are
                    // only printed.
                    queryTextListener.closed = true
                    searchView.setQuery("", false)
                    adapter.submitList(null)
                    viewModel.results.value = null
                    adjustHistoryVisibility(true)
                    removeLayoutListener()
                    searchEditText.requestFocus()
                    Utils.showKeyboard(requireActivity())
                    getRngActivity().hideBottomNavigation(true)
                    listenerDisposable = Single.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
                        .subscribe(
                        { addLayoutListener() },
                        { it.printStackTrace() }
                    )
                }

            // Gaining focus shows the history; losing it shows results or the placeholder.
            searchEditText.setOnFocusChangeListener { _, focused ->
                adjustHistoryVisibility(focused)
            }

            // The sort button stays hidden until the placeholder observer shows it. The default
            // matches the first sortOptions entry.
            sort.hide()
            viewModel.sort.value = R.string.content_recent_first
        }
    }

    private fun setupViewModelObservables() {
        with(viewModel) {
            results.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            historyResults.observe(viewLifecycleOwner) {
                historyAdapter.submitList(it)
            }

            placeholderVisibility.observe(viewLifecycleOwner) { isPlaceholderVisible ->
                if (isPlaceholderVisible == true) {
                    binding.noResultsContainer.show()
                    binding.results.hide()
                    binding.sort.hide()
                } else {
                    binding.noResultsContainer.hide()
                    binding.results.show()
                    binding.sort.show()
                }
                // Applied after either branch, so the sort button never appears before the first
                // onResume.
                if (firstLaunch) binding.sort.hide()
            }

            loadingState.observe(viewLifecycleOwner) {
                // Only InitialLoading shows the progress bar; both InitialLoading and Success
                // close the history.
                val isInitialLoading = it is LoadingState.InitialLoading
                val isTotalCountSuccess = it is LoadingState.Success

                if (isInitialLoading)
                    binding.progress.show()
                else
                    binding.progress.hide()

                if (isInitialLoading || isTotalCountSuccess)
                    adjustHistoryVisibility(shown = false)
            }

            filterIsEnabled.observe(viewLifecycleOwner) {
                // A null count counts as 0. Active filters keep the button enabled even when
                // filterIsEnabled is false.
                val areFiltersActive = (viewModel.filterCount.value ?: 0) > 0
                val isEnabled = it == true || areFiltersActive
                binding.filter.isEnabled = isEnabled
                if (isEnabled) {
                    binding.filter.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_accent
                        )
                    )
                } else {
                    binding.filter.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.x_icon_inactive
                        )
                    )
                }
            }

            // Called after the observers are registered, so loaded history reaches historyAdapter.
            getHistory()
        }
    }

    private fun removeLayoutListener() {
        // Disposing first stops a pending timer from attaching the listener after it is removed.
        listenerDisposable?.dispose()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    internal fun addLayoutListener() =
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    private fun setupHistoryListeners() =  binding.clear.setOnClickListener { clearQueries() }

    internal fun loadReceipts(query: String? = null) {
        // Clears the old rows first so stale results are not shown while the new search runs.
        adapter.submitList(null)
        viewModel.searchReceipts(query, adapter.order)
    }

    private fun setupFilters() {
        binding.sort.setSingleClickListener { showSortPicker(it) }
        binding.filter.setSingleClickListener { showFilterBuilder(it) }

        viewModel.filterCount.observe(viewLifecycleOwner) {
            // Reloads when filters are active or when the filter screen was not closed without
            // changes. For example, a count of 0 with closedFilterWithoutChanges true skips the
            // reload. The badge is updated either way.
            when(it > 0 || !viewModel.closedFilterWithoutChanges) {
                true -> loadReceipts(binding.searchView.query.toString())
                false -> { }
            }
            binding.filter.setDrawableRight(getFilterTextDrawable(requireContext(), it))
        }
    }

    /**
     * A count of 3 gives a 16 dp square badge with white "3" in 12-size text. A count of 0 or less
     * returns null, which removes the badge.
     */
    private fun getFilterTextDrawable(context: Context, count: Int): Drawable? {
        when {
            (count > 0) -> {
                val params = TextDrawable(
                    context,
                    "$count",
                    textColorRes = android.R.color.white,
                    textSize = 12f,
                    backgroundRes = R.drawable.bg_filters_badge
                )
                params.bounds = Rect(0, 0, Utils.dpToPx(16), Utils.dpToPx(16))
                return params
            }
            else -> { return null }
        }

    }

    /**
     * When shown, only the history is visible. Otherwise history hides and results show only if
     * placeholderVisibility is exactly false; a null value shows the placeholder.
     */
    internal fun adjustHistoryVisibility(shown: Boolean) {
        if (!shown) {
            binding.historyContainer.hide()
            if (viewModel.placeholderVisibility.value == false) {
                binding.noResultsContainer.hide()
                binding.results.show()
            } else {
                binding.noResultsContainer.show()
                binding.results.hide()
            }
        } else {
            binding.historyContainer.show()
            binding.results.hide()
            binding.noResultsContainer.hide()
        }
    }

}
