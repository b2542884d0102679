/*
 * An abstract search-results page that reruns its subclass's search whenever the shared query or
 * the page's own sort or filter changes. The query comes from an activity-scoped view model and
 * sort and filter from a fragment-scoped one. They are merged into a sampled Criteria, and each
 * Criteria that differs from the last one delivered goes to invalidationObserver. That happens
 * only while the page's menu is visible. isEmpty drives the progress view and the placeholder row,
 * and the nested adapters wrap the subclass adapter with a placeholder, sort header or filter
 * header.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FXsearchPageBinding
import com.dorretia.ratengoods.databinding.VXsearchPageFilterableBinding
import com.dorretia.ratengoods.databinding.VXsearchPagePlaceholderBinding
import com.dorretia.ratengoods.databinding.VXsearchPageSortableBinding
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.search.fragment.SearchFilterDialogFragment
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.TextDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.isBottomNavigationEnabled
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class XSearchPage : Fragment(R.layout.f_xsearch_page) {

    companion object {

        private const val ARG_TAB = "arg_tab"
        private const val ARG_ACTION_STRING_ID = "arg_action_string_id"
        private const val ARG_ANALYTICS_CATEGORY = "arg_analytics_category"
        private const val ARG_INCLUDE_DIMENSIONS = "arg_include_dimensions"
        private const val ARG_EMPTY_TITLE = "arg_empty_title"
        private const val ARG_EMPTY_MESSAGE = "arg_empty_message"

        /**
         * With DEFAULT_CONFIG, the first load and every later page hold 16 items, and the next
         * page is requested once 12 items remain before the loaded edge.
         */
        private const val PAGE_SIZE = 16
        private const val PREFETCH_GAP = 12

        val DEFAULT_CONFIG: PagedList.Config = PagedList.Config.Builder().init()
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PREFETCH_GAP)
            .build()

        const val TAG_FILTER = "tag_filter"

        /**
         * Writes into the given bundle and returns that same bundle. actionStringId is stored only
         * when non-null, and includeDimensions is stored as 1 or 0 to match argIncludeDimensions.
         */
        fun prepareArgs(
            args: Bundle,
            tab: Int,
            actionStringId: Int? = null,
            analyticsCategory: CharSequence? = null,
            includeDimensions: Boolean = false,
            emptyTitle: CharSequence? = null,
            emptyMessage: CharSequence? = null
        ): Bundle {
            args.putInt(ARG_TAB, tab)
            actionStringId?.also { args.putInt(ARG_ACTION_STRING_ID, it) }
            args.putCharSequence(ARG_ANALYTICS_CATEGORY, analyticsCategory)
            args.putInt(ARG_INCLUDE_DIMENSIONS, if (includeDimensions) 1 else 0)
            args.putCharSequence(ARG_EMPTY_TITLE, emptyTitle)
            args.putCharSequence(ARG_EMPTY_MESSAGE, emptyMessage)
            return args
        }

        /**
         * A count of 3 gives a 16 by 16 dp badge showing "3". A count of zero or below gives null,
         * so no badge is drawn.
         */
        fun getFilterTextDrawable(context: Context, count: Int): Drawable? {
            if (count > 0) {
                return TextDrawable(
                    context,
                    count.toString(),
                    textColorRes = android.R.color.white,
                    textSize = 12f,
                    backgroundRes = R.drawable.bg_filters_badge
                ).apply {
                    bounds = Rect(0, 0, Utils.dpToPx(16), Utils.dpToPx(16))
                }
            }
            return null
        }

    }

    /**
     * Being a data class, two Criteria are equal when query, sort and filter are all equal, which
     * is what invalidationTriggerObserver relies on to skip repeats.
     */
    data class Criteria(val query: CharSequence?, val sort: Any?, val filter: String?)

    /**
     * Scoped to the activity, so every page sees the same query. vm below is scoped to this
     * fragment, so each page keeps its own sort and filter.
     */
    protected val vmSearch by lazy { ViewModelProvider(requireActivity()).get(XSearchViewModel::class.java) }
    internal val vm by lazy { ViewModelProvider(this).get(XSearchPageViewModel::class.java) }

    /**
     * Missing arguments give tab 0.
     */
    protected val argTab by lazy { arguments?.getInt(ARG_TAB) ?: 0 }
    /**
     * getInt returns 0 for a missing key, and takeIf turns 0 or any negative id into null.
     */
    protected val argActionStringId by lazy {
        arguments?.getInt(ARG_ACTION_STRING_ID)?.takeIf { it > 0 }
    }
    /**
     * Falls back to a fixed category string when none was passed.
     */
    protected val argAnalyticsCategory by lazy {
        arguments?.getCharSequence(ARG_ANALYTICS_CATEGORY) ?: "Поиск"
    }
    /**
     * Any positive stored value counts as true, and missing arguments count as false.
     */
    protected val argIncludeDimensions by lazy {
        arguments?.getInt(ARG_INCLUDE_DIMENSIONS, 0)?.let { it > 0 } ?: false
    }
    protected val argEmptyTitle by lazy { arguments?.getCharSequence(ARG_EMPTY_TITLE) }
    protected val argEmptyMessage by lazy { arguments?.getCharSequence(ARG_EMPTY_MESSAGE) }

    /**
     * Three states: null means a load is running and shows progress, true shows the placeholder
     * row, and false hides both.
     */
    internal val isEmpty = MutableLiveData<Boolean>()

    // Combines query, sort and filter changes into one criteria, sampled every 500 ms
    private val invalidationTrigger by lazy {
        // Each source rebuilds the whole Criteria from its new value plus the current values of
        // the other two.
        MediatorLiveData<Criteria>().also {
            it.addSource(vmSearch.query) { query ->
                it.value = Criteria(query, vm.sort.value, vm.filter.value)
            }
            it.addSource(vm.sort) { sort ->
                it.value = Criteria(vmSearch.query.value, sort, vm.filter.value)
            }
            it.addSource(vm.filter) { filter ->
                it.value = Criteria(vmSearch.query.value, vm.sort.value, filter)
            }
        }.sample(500, TimeUnit.MILLISECONDS)
    }
    /**
     * Kept across detach and re-attach. LiveData redelivers its latest value to a re-added
     * observer, and this check stops that from starting an identical search again.
     */
    private var lastQuery: Criteria? = null
    private val invalidationTriggerObserver = Observer<Criteria> {
        if (lastQuery != it) {
            lastQuery = it
            // Reset to null before forwarding so the progress view is shown before the subclass
            // handles the new criteria.
            isEmpty.setValue(null)
            invalidationObserver.onChanged(it)
        }
    }
    protected abstract val invalidationObserver: Observer<Criteria>

    protected abstract val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * Only the latest deferred attach or detach is kept. It is not cleared after running, so it
     * runs again on every later onActivityCreated.
     */
    private var postOnActivityCreated: Runnable? = null

    /**
     * Disposed when the view is destroyed.
     */
    protected var fetchDisposable: Disposable? = null

    protected var binding: FXsearchPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXsearchPageBinding.inflate(inflater, container, false)
        // Adds 84 dp of bottom padding to the list when bottom navigation is enabled.
        if (isBottomNavigationEnabled()) {
            binding?.items?.apply {
                updatePadding(bottom = this@XSearchPage.dp(84f))
            }
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isEmpty is observed with the view lifecycle, so this observer is dropped with the view.
        // Progress is visible only for null.
        binding?.items?.adapter = adapter
        isEmpty.observe(viewLifecycleOwner) {
            binding?.progress?.visibility = if (it == null) View.VISIBLE else View.GONE
        }
        postOnActivityCreated?.run()
    }

    /**
     * binding is cleared and every use goes through a safe call, so callbacks arriving after this
     * point do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fetchDisposable?.dispose()
        binding = null
    }

    /**
     * Visible attaches the criteria observer and hidden detaches it. Before the fragment is
     * resumed, the same call is deferred until onActivityCreated.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (isResumed) {
            attachInvalidationObserver(menuVisible)
        } else {
            postOnActivityCreated = Runnable {
                attachInvalidationObserver(menuVisible)
            }
        }
    }

    /**
     * Preset dimensions are logged only when the page includes them, and the dialog is shown in
     * the child fragment manager under TAG_FILTER.
     */
    fun showFilterBuilder(v: View) {
        AnalyticsUtils.logEvent(
            "Поиск", "Фильтр", "Клик на кнопку",
            if (argIncludeDimensions) vmSearch.presetDimensions else SparseArray()
        )
        SearchFilterDialogFragment.getInstance(
            argActionStringId,
            argIncludeDimensions,
            vmSearch.query.value.toString()
        ).show(
            childFragmentManager,
            TAG_FILTER
        )
    }

    /**
     * Registered against the fragment's own lifecycle, not the view's, so it stays until removed
     * here or the fragment is destroyed.
     */
    private fun attachInvalidationObserver(isAttaching: Boolean) {
        if (isAttaching) {
            invalidationTrigger.observe(this, invalidationTriggerObserver)
        } else {
            invalidationTrigger.removeObserver(invalidationTriggerObserver)
        }
    }

    /**
     * Wraps another adapter with a placeholder row that is created hidden and becomes visible only
     * when isEmpty is exactly true. Both null and false keep it gone.
     */
    protected inner class PlaceholderAdapter(wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        PlaceholderWrapperAdapter<RecyclerView.ViewHolder>(wrappedAdapter) {

        override fun onCreatePlaceholderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return object :
                RecyclerView.ViewHolder(
                    DataBindingUtil.inflate<VXsearchPagePlaceholderBinding>(
                        inflater, R.layout.v_xsearch_page_placeholder, parent, false
                    )
                        .apply {
                            lifecycleOwner = this@XSearchPage
                            emptyTitle = argEmptyTitle
                            emptyMessage = argEmptyMessage
                            root.visibility = View.GONE
                            isEmpty.observe(viewLifecycleOwner) {
                                root.visibility = if (it == true) View.VISIBLE else View.GONE
                            }
                        }.root
                ) {}
        }

        /**
         * Nothing to bind here, because the observer set at creation drives visibility.
         */
        override fun onBindPlaceholderViewHolder(holder: RecyclerView.ViewHolder) {
        }

    }

    /**
     * Adds a header row whose layout is bound to the page view model with this fragment as
     * lifecycle owner.
     */
    protected inner class SortableAdapter(wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(wrappedAdapter, { parent ->
            val inflater = LayoutInflater.from(parent.context)
            DataBindingUtil.inflate<VXsearchPageSortableBinding>(
                inflater, R.layout.v_xsearch_page_sortable, parent, false
            )
                .apply {
                    lifecycleOwner = this@XSearchPage
                    model = vm
                }.root.toViewHolder()
        })

    /**
     * Adds a header row with a filter button that opens the filter dialog and carries a badge
     * counting the active filter parameters.
     */
    protected inner class FilterableAdapter(wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(wrappedAdapter, { parent ->
            val inflater = LayoutInflater.from(parent.context)
            DataBindingUtil.inflate<VXsearchPageFilterableBinding>(
                inflater, R.layout.v_xsearch_page_filterable, parent, false
            )
                .apply {
                    lifecycleOwner = this@XSearchPage
                    model = vm
                    filter.setOnClickListener { showFilterBuilder(it) }
                    // Counts parameters whose value isSet. For example, three parameters with two
                    // set give a badge of "2", and none set gives no badge.
                    var filterCount = 0
                    vm.searchFilter?.parameters.orEmpty()
                        .takeIf { it.isNotEmpty() }?.also { parameters ->
                            parameters.entries.forEach { entry ->
                                if (entry.value.isSet()) {
                                    filterCount++
                                }
                            }
                        }
                    filter.setDrawableRight(getFilterTextDrawable(parent.context, filterCount))
                    // The same count is recomputed on every filter change, with the observer tied
                    // to the view lifecycle, so the badge follows edits made in the dialog.
                    vm.filter.observe(viewLifecycleOwner) {
                        filterCount = 0
                        vm.searchFilter?.parameters.orEmpty()
                            .takeIf { it.isNotEmpty() }?.also { parameters ->
                                parameters.entries.forEach { entry ->
                                    if (entry.value.isSet()) {
                                        filterCount++
                                    }
                                }
                            }
                        filter.setDrawableRight(getFilterTextDrawable(parent.context, filterCount))
                    }
                }.root.toViewHolder()
        })

}
