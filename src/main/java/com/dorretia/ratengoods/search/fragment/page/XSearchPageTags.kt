/*
 * Shows tag search results as a paged list inside a search page that reads its query from the
 * shared search view model. On each query change, invalidationObserver logs an analytics event and
 * invalidates the current data source. The paging builder then asks the factory for a new source,
 * which reads the latest query again. Queries shorter than three trimmed characters get an empty
 * page; longer ones go to the tag search service, and the total posts the empty-state flag.
 * TagsAdapter diffs the pages it receives and binds each row to a tag id.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.OffsetDecoration
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import io.reactivex.Single

class XSearchPageTags : XSearchPage() {

    companion object {
        /**
         * Puts the options into a new Bundle through prepareArgs and sets it as the fragment's
         * arguments before returning the instance.
         */
        fun getInstance(
            tab:               Int,
            actionStringId:    Int,
            analyticsCategory: CharSequence? = null,
            includeDimensions: Boolean       = false,
            emptyTitle:        CharSequence? = null,
            emptyMessage:      CharSequence? = null
        ): XSearchPageTags {
            val args        = Bundle ()
            val frag        = XSearchPageTags()
            frag.arguments  = prepareArgs(args, tab, actionStringId, analyticsCategory, includeDimensions, emptyTitle, emptyMessage)
            return frag
        }
    }

    /**
     * The one adapter for the fragment's life; the adapter property only wraps it, so pages
     * submitted here reach every wrapper.
     */
    private val tagsAdapter =
            TagsAdapter(
                lifecycleOwner = this,
                analyticsCategory = argAnalyticsCategory
            )

    /**
     * A new PlaceholderAdapter is built on each read, but all of them share the same tagsAdapter
     * and its list.
     */
    override val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> get() {
        return PlaceholderAdapter(tagsAdapter)
    }

    /**
     * Paging picks up a new query only through this invalidation, because the factory reads
     * vmSearch.query when it builds each source. The trailing Unit gives the lambda a Unit result
     * even when currentList is null.
     */
    override val invalidationObserver =
            Observer<XSearchPage.Criteria> {
                val query   = it.query?.toString()
                if (query != null && query.trimToEmpty().length >= 3) {
                    // Dimensions are sent only when the page was created with includeDimensions;
                    // otherwise the event gets an empty SparseArray. A query like "ab " trims to
                    // two characters and is not logged.
                    val logId   = if (argIncludeDimensions) vmSearch.presetDimensions else SparseArray()
                    AnalyticsUtils.logEvent(
                        "Поиск",
                        "Поиск по тегам",
                        query,
                        logId
                    )
                }
                tagsAdapter.currentList?.dataSource?.invalidate(); Unit
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Decorations go on only if the view exists and has R.id.items; the divider is skipped
        // when the drawable does not resolve.
        view?.apply {
            val items = findViewById<RecyclerView>(R.id.items)
            if (items != null) {
                items.addItemDecoration(
                    OffsetDecoration(8)
                )
                val ctx = requireContext()
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.divider
                )?.let { divider ->
                    items.addItemDecoration(
                        DividerDrawableItemDecoration(
                            ctx,
                            divider,
                            1,
                            0,
                            0
                        )
                    )
                }
            }
        }
        // A null or blank query resets the search filter, so an old filter does not stay applied
        // to an empty search.
        vmSearch.query.observe(viewLifecycleOwner, Observer {
            if (it == null || it.isBlank()) {
                vm.searchFilter?.reset()
            }
        })
        // Disposes the previous subscription, so a re-run of this method does not leave two
        // pipelines submitting lists to the same adapter.
        fetchDisposable?.dispose()
        // For each source, offset and limit come from the paging config, and offset is passed as
        // page. For example, query "ab" gives an empty result with total 0 and no network call,
        // and "abc" calls searchTags.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory<UserContentClient.TagSearchResult> { offset, limit ->
                val query = vmSearch.query.value?.toString()
                // Начиная с 3 символов
                (if (query.trimToEmpty().length < 3)
                    Single.just(
                        PagedResult(
                            results = listOf(),
                            pagination = Pagination(
                                0,
                                offset,
                                limit,
                                0,
                                null,
                                null
                            )
                        )
                    )
                else
                    UserContentClient.userContentService!!.searchTags(
                        page = offset,
                        pageSize  = limit,
                        query  = query!!
                    ))
                    .doAfterSuccess {
                        // В зависимости от количества результатов устанавливаем плейсхолдеры
                        isEmpty.postValue((it.pagination.total ?: 0) == 0)
                    }
            },
            XSearchPage.DEFAULT_CONFIG
        ).addSchedulers().subscribe {
            // Each new PagedList, created after every invalidation, is handed to the adapter,
            // which diffs it against the current one.
            tagsAdapter.submitList(it)
        }
    }

    class TagsAdapter(
        private val lifecycleOwner: LifecycleOwner? = null,
        private val analyticsCategory: CharSequence? = null
    ) : PagedListAdapter<UserContentClient.TagSearchResult, TagItemViewModel> (
        object : DiffUtil.ItemCallback<UserContentClient.TagSearchResult>() {
            /**
             * Rows count as the same tag when ids match; the content check then compares text and
             * entries, so a row is rebound only if one of them changed.
             */
            override fun areItemsTheSame(oldItem: UserContentClient.TagSearchResult, newItem: UserContentClient.TagSearchResult)=
                    oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserContentClient.TagSearchResult, newItem: UserContentClient.TagSearchResult)=
                    oldItem.text    == newItem.text &&
                            oldItem.entries == newItem.entries
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewModel {
            val binding = DataBindingUtil.inflate<ItemTagSubscriptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_tag_subscription,
                parent,
                false
            )
            // Lets LiveData in the row binding update with this owner; when it is null, those
            // bindings do not observe.
            binding.lifecycleOwner = lifecycleOwner
            // analyticsCategory must be non-null here, or creating a row throws.
            return TagItemViewModel(
                binding = binding,
                analyticsCategory = analyticsCategory!!.toString(),
                mediator = object : IActionMediator {
                    // Once the tag is shown, this saves the current query of the activity-scoped
                    // search view model.
                    override fun onAfterShow(a: RngActivity, v: View, tag: String) {
                        ViewModelProvider(a).get(XSearchViewModel::class.java).apply {
                            saveQuery(query.value)
                        }
                    }
                }
            ).apply {
                // The holder is set as the binding's model, so layout expressions read from it.
                binding.model = this
            }
        }

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int) {
            // getItem returns null for a placeholder not yet loaded; the holder's target is then
            // left as it was.
            getItem(position)?.let {
                holder.setTarget(it.id)
            }
        }
    }

}
