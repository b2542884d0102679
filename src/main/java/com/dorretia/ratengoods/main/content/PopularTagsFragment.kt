/*
 * Shows tags in one RecyclerView as two headed sections, recommended tags first and popular tags
 * after them. onCreate requests the personal feed, keeps its tag entries, flattens their ids and
 * posts them to the view model. The view model's observer then builds a paged RxJava stream that
 * loads those tags eleven at a time and submits each PagedList to the recommended adapter. Each
 * row gets a mediator that logs analytics and changes a counter on the activity-scoped
 * registration view model before running the default behaviour. Both disposables are replaced when
 * a request is repeated and disposed in onDestroy.
 */
package com.dorretia.ratengoods.main.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPopularTagsBinding
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.main.content.viewmodel.PopularTagsViewModel
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.auth.AfterRegistrationViewModel
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

class PopularTagsFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FPopularTagsBinding

    /**
     * Paged-list subscription for the current id filter; it is disposed before a new one is built,
     * so only the latest id list feeds the recommended adapter.
     */
    private var recommendationsFetchDisposable: Disposable? = null
    /**
     * One-shot personal feed request that produces the recommended tag ids.
     */
    private var recommendationsDisposable: Disposable? = null

    /**
     * Scoped to this fragment, so recommendedTagIds is held by the fragment's own view model.
     */
    private val vm: PopularTagsViewModel by lazy {
        ViewModelProvider(this).get(PopularTagsViewModel::class.java)
    }

    /**
     * Shared with the hosting activity, so the counter changed by the row mediators is visible to
     * anything else that uses this activity's view model.
     */
    internal val afterRegistrationViewModel: AfterRegistrationViewModel by activityViewModels()

    internal val recommendedTagsAdapter: TagsAdapter by lazy {
        TagsAdapter(this, "Популярные теги")
    }

    private val popularTagsAdapter: TagsAdapter by lazy {
        TagsAdapter(this, "Популярные теги")
    }

    /**
     * The recommended section comes first and the popular section second; each header factory
     * inflates h_popular_tag and sets the section title on its title view.
     */
    private val adapter: MergeWrapperAdapter by lazy {
        MergeWrapperAdapter(
            HeaderWrapperAdapter(recommendedTagsAdapter,
                factory = { parent ->
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.h_popular_tag, parent, false).apply {
                            findViewById<TextView>(R.id.title).text =
                                getString(R.string.main_top_tags_recommended_title)
                        }.toViewHolder()
                }, null, null, 1),
            HeaderWrapperAdapter(popularTagsAdapter,
                factory = { parent ->
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.h_popular_tag, parent, false).apply {
                            findViewById<TextView>(R.id.title).text =
                                getString(R.string.main_top_tags_popular_title)
                        }.toViewHolder()
                }, null, null, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, not the view lifecycle, so it is registered once
        // per fragment instance; a null list is ignored.
        vm.recommendedTagIds.observe(this) {
            if (it != null) {
                // Ids [5, 9] become LongArray [5, 9]; the factory captures this filter, so every
                // page of the resulting list uses it.
                val filter = UserContentClient.TagFilter(ids = it.toLongArray())
                recommendationsFetchDisposable?.dispose()
                // The page offset is sent as page and the limit as pageSize. If the service is
                // null, an empty result page is returned. With page size 11 and prefetch distance
                // 7, the next page is requested once access comes within 7 items of the loaded
                // end. BUFFER keeps every emitted list, and errors go to Utils.networkError.
                recommendationsFetchDisposable = RxPagedListBuilder(
                    PagedDataSource.Factory<UserClient.Tag> { offset, limit ->
                        UserContentClient.userContentService?.getTags(
                            page = offset,
                            pageSize = limit,
                            filter = filter
                        )
                            ?: Single.just(
                                PagedResult(
                                    emptyList(),
                                    Pagination(0, offset, limit, 0, null, null)
                                )
                            )
                    },
                    PagedList.Config.Builder().init()
                        .setInitialLoadSizeHint(11)
                        .setPageSize(11)
                        .setPrefetchDistance(7)
                        .build()
                ).buildFlowable(BackpressureStrategy.BUFFER)
                    .subscribeBy(
                        onError = Utils::networkError,
                        onNext = { recommendedTagsAdapter.submitList(it) }
                    )
            }
        }

        recommendationsDisposable?.dispose()
        // If feedService is null, the whole chain is skipped and the field becomes null. The map
        // keeps only TAG results and joins their ids: entries with ids [1, 2] and [3] give [1, 2,
        // 3]. postValue hands the list to the main thread whatever thread the Single completes on.
        recommendationsDisposable = FeedClient.feedService?.getPersonal(type = FeedEntry.Type.TAG)
            ?.map {
                it.results
                    .filter { it.type == FeedEntry.Type.TAG }
                    .flatMap { it.ids.asIterable() }
            }
            ?.subscribeBy(
                onError = Utils::networkError,
                onSuccess = { vm.recommendedTagIds.postValue(it) }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FPopularTagsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is lazy and owned by the fragment, so the same instance and its loaded list
        // are attached again when the view is recreated.
        binding.tags.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Every recommended row is bound again through onBindViewHolder each time the fragment
        // starts.
        recommendedTagsAdapter.notifyItemRangeChanged(0, recommendedTagsAdapter.itemCount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both requests so their callbacks no longer reach the adapter or the view model
        // after destruction.
        recommendationsDisposable?.dispose()
        recommendationsFetchDisposable?.dispose()
    }

    /**
     * An inner class, so the row mediators can reach afterRegistrationViewModel on the fragment.
     */
    internal inner class TagsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val analyticsCategory: String,
        private val analyticsDimensionLabel: String? = null
    ) : PagedListAdapter<UserClient.Tag, TagItemViewModel>(
        object : DiffUtil.ItemCallback<UserClient.Tag>() {

            /**
             * Rows are matched by tag id.
             */
            override fun areItemsTheSame(
                oldItem: UserClient.Tag,
                newItem: UserClient.Tag
            ): Boolean = oldItem.id == newItem.id

            /**
             * A change in text or content counter rebinds the row but keeps its position.
             */
            override fun areContentsTheSame(
                oldItem: UserClient.Tag,
                newItem: UserClient.Tag
            ): Boolean = oldItem.text == newItem.text &&
                oldItem.counters?.content == newItem.counters?.content
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewModel {
            // The fragment is given to the binding as lifecycle owner so LiveData bound in the
            // layout can update.
            val binding = DataBindingUtil.inflate<ItemTagSubscriptionBinding>(
                LayoutInflater.from(parent.context), R.layout.item_tag_subscription, parent, false
            ).apply { lifecycleOwner = this@TagsAdapter.lifecycleOwner }

            val mediator = object : IActionMediator {
                override fun onBeforeToggle(
                    activity: RngActivity,
                    sender: View,
                    tagId: Long,
                    addSubscription: Boolean
                ): Boolean {
                    // The event is logged only when addSubscription is false.
                    if (!addSubscription)
                        AmplitudeManager.logEvent(
                            "Подписаться на тэг", "Популярные тэги",
                            JSONObject().apply { put("Где", "На экране популярных тэгов") }
                        )
                    // The counter rises by 1 when addSubscription is false and falls by 1 when it
                    // is true; the default implementation's result is returned unchanged.
                    afterRegistrationViewModel.tagSubscriptionsCounter += if (!addSubscription) 1 else -1
                    return super.onBeforeToggle(activity, sender, tagId, addSubscription)
                }

                override fun onBeforeShow(activity: RngActivity, sender: View, tag: String): Boolean {
                    // Logs a content-opened event with the activity's screen name and a tag
                    // content type, then returns the default result.
                    AmplitudeManager.logEvent(
                        "Открыт контент", null,
                        JSONObject().put("Экран", activity.amplitudeScreenName)
                            .put("Тип контента", "Тэг")
                    )
                    return super.onBeforeShow(activity, sender, tag)
                }
            }
            // The holder is also set as the binding's model, so layout expressions read from it.
            return TagItemViewModel(binding, analyticsCategory, analyticsDimensionLabel, mediator)
                .also { binding.model = it }
        }

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int) {
            // getItem is null for placeholders not yet loaded, and such rows are left unbound
            // until their page arrives.
            getItem(position)?.let { holder.setTarget(it) }
        }
    }
}
