/*
 * Shows user-content search results in a paged list and reloads them whenever the search criteria
 * change. onActivityCreated builds the filter from a default content-type parameter plus any
 * preset for this tab, then sets up a paged data source whose loader reads the current query,
 * filter and sort on each page request. The invalidation observer invalidates that data source, so
 * RxPagedListBuilder emits a fresh list that is submitted to the adapter. A query shorter than
 * three characters after trimToEmpty never reaches the service and yields an empty page.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.search.ContentTypeSearchFilterParam
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.ConditionalWrapperDecoration
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import io.reactivex.Single

class XSearchPageUserContent : XSearchPage() {

    companion object {

        fun getInstance(tab: Int, actionStringId: Int, analyticsCategory: CharSequence? = null, includeDimensions: Boolean = false, emptyTitle: CharSequence? = null, emptyMessage: CharSequence? = null): XSearchPageUserContent {
            return XSearchPageUserContent().apply {
                arguments = prepareArgs(Bundle(), tab, actionStringId, analyticsCategory, includeDimensions, emptyTitle, emptyMessage)
            }
        }

        /**
         * Builds a new map on each call, so merging preset parameters into it later does not
         * affect other callers.
         */
        fun getDefaultFilter(): SearchFilter {
            return SearchFilter(linkedMapOf(ContentTypeSearchFilterParam().filterPair))
        }

    }

    /**
     * After an item is shown, the current query is saved through the activity-scoped
     * XSearchViewModel.
     */
    private val userContentAdapter = UserContentAdapter(this, argAnalyticsCategory.toString(), object : IActionMediator {
        override fun onAfterShow(activity: RngActivity, view: View, content: UserContentClient.UserContent) {
            activity.run {
                val vm = ViewModelProvider(this).get(XSearchViewModel::class.java)
                vm.saveQuery(vm.mutableQuery.value)
            }
        }
    })

    /**
     * The getter builds new wrappers on every access around the same userContentAdapter.
     */
    override val adapter: RecyclerView.Adapter<*>
        get() = FilterableAdapter(PlaceholderAdapter(userContentAdapter))

    override val invalidationObserver: Observer<Criteria> = Observer {
        it.query?.also { query ->
            val text = query.toString()
            // Only logging depends on the length check; invalidation below runs for every
            // emission, including a null query.
            if (text.trimToEmpty().length >= 3) {
                // Analytics gets the preset dimensions only when argIncludeDimensions is set,
                // otherwise an empty SparseArray.
                val filter = if (argIncludeDimensions) vmSearch.presetDimensions else SparseArray()
                AnalyticsUtils.logEvent("\u041f\u043e\u0438\u0441\u043a", "\u041f\u043e\u0438\u0441\u043a \u043f\u043e \u043a\u043e\u043d\u0442\u0435\u043d\u0442\u0443", text, filter)
            }
        }
        userContentAdapter.currentList?.dataSource?.invalidate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.items?.also {
            // Spacing is added only after position 1, so the first two positions get none.
            it.addItemDecoration(ConditionalWrapperDecoration(SpacingDecoration(requireContext(), 8, false)) { position -> position > 1 })
        }
        val defaultFilter = getDefaultFilter()
        // A preset counts only when its tabId equals argTab, and it is merged before the filter is
        // assigned to vm.
        vmSearch.preset.value?.takeIf { it.tabId == argTab }?.run {
            filter?.parameters?.also { defaultFilter.parameters.putAll(it) }
            sort?.also { vm.searchSortParameter?.applyPreset(it) }
        }

        vm.searchFilter = defaultFilter

        // Later preset changes for this tab are applied to the filter and sort already in place.
        vmSearch.preset.observe(viewLifecycleOwner) {
            it?.takeIf { it.tabId == argTab }?.run {
                this.filter?.also { vm.searchFilter?.applyPreset(it.extractPreset(), true) }
                this.sort?.also { vm.searchSortParameter?.applyPreset(it) }
            }
        }

        // Disposing the old subscription keeps a previous paged list from submitting to the
        // adapter again.
        fetchDisposable?.dispose()

        val factory = PagedDataSource.Factory { page: Int, size: Int ->
            val query = vmSearch.query.value?.toString()
            val typeParam = (vm.searchFilter?.parameters?.get("no_need") as? ContentTypeSearchFilterParam)?.selectedValue?.value
            // For example, "ab" has length 2, so a result with total 0 is returned and isEmpty
            // becomes true.
            val single = if (query.trimToEmpty().length < 3) {
                Single.just(PagedResult(emptyList<UserContentClient.UserContent>(), Pagination(0, page, size, 0, null, null)))
            } else {
                val order = vm.sort.value as? UserContentClient.ContentSearchOrder
                UserContentClient.userContentService!!.searchUserContent(page, size, query.toString(), typeParam, order = order)
            }
            single.doAfterSuccess {
                // A null total counts as 0, so the page is reported as empty.
                isEmpty.postValue((it.pagination.total ?: 0) == 0)
            }
        }

        fetchDisposable = RxPagedListBuilder(factory, DEFAULT_CONFIG).addSchedulers().subscribe { userContentAdapter.submitList(it) }

    }

}
