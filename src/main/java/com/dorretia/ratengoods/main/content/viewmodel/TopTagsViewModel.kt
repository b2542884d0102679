/*
 * Shows a feed block with up to three tags taken from the user's personal feed. load builds an
 * RxJava Single that collects tag ids from the personal feed, keeps the first three and fetches
 * those tags. setLoaded turns the resulting page into a new TagsAdapter and publishes it through
 * contentAdapter. The nested TagsAdapter creates one TagItemViewModel per tag and logs analytics
 * events around subscribing to and opening a tag.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.databinding.VFeedTopTagsBinding
import com.dorretia.ratengoods.main.content.PopularTagsActivity
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter.ShimmeringHolder
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient.Tag
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * lifecycleOwner and the two analytics values are not used by this holder itself; they are passed
 * to every TagsAdapter it creates.
 */
class TopTagsViewModel(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String? = null,
    override val b: VFeedTopTagsBinding,
) : RecyclerView.ViewHolder(b.root), ILoadable<PagedResult<Tag>>,
    ShimmeringHolder<VFeedTopTagsBinding> {
    override var loadDisposable: Disposable? = null
    /**
     * Holds null until the first setLoaded call, and is replaced with a fresh adapter on every
     * later call.
     */
    val contentAdapter = MutableLiveData<RecyclerView.Adapter<*>?>()

    // Loads the first few tags recommended to the user; falls back to an empty page
    override fun load(id: Long): Single<PagedResult<Tag>> {
        // Caps both the number of ids kept and the page size in the fallback page.
        val tagsCount = 3
        // Keeps only TAG entries and flattens their id arrays in order, so duplicates are kept.
        // For example, entries with ids [5, 7] and [9, 2] give [5, 7, 9, 2]. A null feedService
        // yields an empty list.
        val s = FeedClient.feedService?.getPersonal(FeedEntry.Type.TAG)?.map { p ->
            p.results
                .filter { it.type == FeedEntry.Type.TAG }
                .map { it.ids.asIterable() }.flatten()
        } ?: Single.just(emptyList())

        // Takes at most tagsCount ids: [5, 7, 9, 2] becomes [5, 7, 9], two ids stay as they are,
        // and an empty list stays empty.
        return s.map { t ->
            t.subList(0, Math.min(t.size, tagsCount))
        }.flatMap {
            // Built on every emission and used in two cases: when no ids remain and when
            // userContentService is null.
            val need = Single.just(
                PagedResult<Tag>(
                    results = emptyList(),
                    pagination = Pagination(0, 1, tagsCount, 0, null, null)
                )
            )
            // Skips the network call for an empty id list.
            if (it.isNotEmpty()) {
                UserContentClient.userContentService?.getTags(
                    filter = UserContentClient.TagFilter(
                        ids = it.toLongArray()
                    )
                ) ?: need
            } else {
                need
            }
        }
    }

    override fun setLoaded(data: PagedResult<Tag>?) {
        // Null data submits a null list, which ListAdapter treats as an empty list.
        val t = data?.results
        contentAdapter.value =
            TagsAdapter(lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also {
                it.submitList(t)
            }
    }

    /**
     * Both shimmer overrides only delegate to the default ShimmeringHolder behaviour.
     */
    override fun startShimmer() {
        super.startShimmer()
    }

    override fun stopShimmer() {
        super.stopShimmer()
    }

    /**
     * Does nothing unless the view's context resolves to an RngActivity. Otherwise it logs the
     * open event with that activity's screen name and then starts PopularTagsActivity.
     */
    fun show(v: View) {
        Utils.getRngActivity(v.context)?.also { activity ->
            AmplitudeManager.logEvent(
                "Открыт контент",
                properties = JSONObject()
                    .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                    .put("Тип контента", "Популярные тэги")
            )
            activity.startActivity(Intent(v.context, PopularTagsActivity::class.java))
        }
    }

    class TagsAdapter(
        private val lifecycleOwner: LifecycleOwner?,
        private val analyticsCategory: String,
        private val analyticsDimensionLabel: String? = null,
    ) : ListAdapter<Tag, TagItemViewModel>(object : DiffUtil.ItemCallback<Tag>() {
        /**
         * Items are matched by id. Two versions of one tag count as unchanged when text and
         * content count agree, so a change in any other field does not trigger a rebind.
         */
        override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Tag, newItem: Tag) =
            oldItem.text == newItem.text && oldItem.counters?.content == newItem.counters?.content
    }) {
        // Each holder gets its own binding, its own mediator and the adapter's analytics values.
        // The binding's model is set to the holder, so the layout can reach it.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewModel {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemTagSubscriptionBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_tag_subscription, parent, false)
            binding.lifecycleOwner = lifecycleOwner
            return TagItemViewModel(
                binding,
                this.analyticsCategory,
                this.analyticsDimensionLabel,
                object : IActionMediator {
                    override fun onBeforeToggle(
                        a: RngActivity,
                        v: View,
                        tagId: Long,
                        isSubscribed: Boolean
                    ): Boolean {
                        // Logs only when the tag is not yet subscribed, that is, when the toggle
                        // will subscribe. In every case the decision is left to the default
                        // mediator.
                        if(!isSubscribed) {
                            AmplitudeManager.logEvent(
                                "Подписаться на тэг",
                                "Популярные тэги",
                                properties = JSONObject().also {
                                    it.put("Где", "На блоке")
                                }
                            )
                        }
                        return super.onBeforeToggle(a, v, tagId, isSubscribed)
                    }

                    // Logs the open event every time and then defers to the default mediator's
                    // decision.
                    override fun onBeforeShow(a: RngActivity, v: View, tag: String): Boolean {
                        AmplitudeManager.logEvent(
                            "Открыт контент",
                            properties = JSONObject()
                                .put("Экран", "Популярные тэги")
                                .put("Тип контента", "Тэг")
                        )
                        return super.onBeforeShow(a, v, tag)
                    }
                }
            ).also { binding.model = it }
        }

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int) {
            // Hands the tag at this position to the holder; the holder's content changes only
            // through setTarget.
            getItem(position)?.also { holder.setTarget(it) }
        }
    }
}
