/*
 * Shows one tag as a card inside a list, together with a small nested list of posts, reviews and
 * articles carrying that tag. load() looks up the tag by id, then fetches content for it and
 * returns both as a pair. setLoaded() takes that pair and posts the title, a counter subtitle and
 * a fresh TaggedContentAdapter to LiveData. It then starts a separate request to learn whether the
 * current user is subscribed to the tag. The nested adapter picks a data-binding layout and
 * preview holder for each content type.
 */
package com.dorretia.ratengoods.main.tag

import android.net.Uri
import android.util.SparseArray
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
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.databinding.IFeedContentArticleBinding
import com.dorretia.ratengoods.databinding.IFeedContentPostBinding
import com.dorretia.ratengoods.databinding.IFeedContentReviewBinding
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.profile.subscribers.TagViewModelBase
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 *  Модель встроенной в список одного тега карточки публикации
 */

class TaggedContentViewModel(private val lifecycleOwner: LifecycleOwner?,
                             override val analyticsCategory: String,
                             override val analyticsDimensionLabel: String?,
                             itemView: View)
    : RecyclerView.ViewHolder(itemView), ILoadable<Pair<UserClient.Tag, PagedResult<UserContentClient.UserContent>>>, TagViewModelBase {
    override var loadDisposable: Disposable? = null
    override var subscribeDisposable: Disposable? = null
    /**
     * Holds the subscription-status request started in setLoaded. It is disposed before each new
     * request, so a late answer for an earlier tag cannot overwrite id and isSubscribed after the
     * holder is reused for another tag.
     */
    private var subscriptionLoadDisposable: Disposable? = null

    override val logo: MutableLiveData<Uri> = MutableLiveData()
    override val title: MutableLiveData<CharSequence> = MutableLiveData()
    override val subtitle: MutableLiveData<CharSequence> = MutableLiveData()
    override val isSubscribed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the id of the subscription record returned for this tag and user, not the tag's own
     * id. It is null when no record exists.
     */
    override val id: MutableLiveData<Long> = MutableLiveData()
    override val tagId: MutableLiveData<Long> = MutableLiveData()
    val contentAdapter: MutableLiveData<TaggedContentAdapter> = MutableLiveData()

    override fun setLoaded(data: Pair<UserClient.Tag, PagedResult<UserContentClient.UserContent>>?) {
        val model = data?.first
        // Falls back to 0 when data, its page or the pagination is null, so the subtitle then
        // shows a counter of zero.
        val total = data?.second?.pagination?.total ?: 0
        val content = data?.second?.results

        tagId.postValue(model?.id)
        title.postValue(model?.text)
        subtitle.postValue(RngApplication.localizedContext?.getString(R.string.main_content_items_counter, total))

        // A new adapter is built on every call. When the page has no results list, null is posted
        // instead of an adapter.
        contentAdapter.postValue(content?.let { TaggedContentAdapter(lifecycleOwner, analyticsCategory, analyticsDimensionLabel).apply { this.submitList(it) } })

        subscriptionLoadDisposable?.dispose()
        // If the tag is null, no request is made and the disposable becomes null. id and
        // isSubscribed then keep whatever values they held before. Otherwise the user counts as
        // subscribed exactly when the filtered tag query returns at least one result, and the
        // first result's id goes into id.
        subscriptionLoadDisposable = model?.let { tag ->
            tag.id.let { id ->
                UserClient.userService?.getTags(filter = UserClient.TagFilter(id.toString(), SessionManager.getCurrentUserId()),
                        expand = "to")?.subscribeBy(
                        onError = { Utils.networkError(it) },
                        onSuccess = {
                            val subscription = it.results.firstOrNull()
                            this.id.postValue(subscription?.id)
                            isSubscribed.postValue(subscription != null)
                        }
                )
            }
        }
    }

    /**
     * Runs the shared navigation first, then logs the event. Dimension 10 is added only when a
     * dimension label was given.
     */
    override fun showTarget(v: View) {
        super<TagViewModelBase>.showTarget(v)
        AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Тэг", SparseArray<String>().apply {
            analyticsDimensionLabel?.let { append(10, it) }
        })
    }

    /**
     * Takes the first tag matching the id, then asks for posts, reviews and articles with that
     * tag's text, ordered by likes and then comments. The result fails with a bare Exception if
     * either service is null or no tag matches.
     */
    override fun load(id: Long): Single<Pair<UserClient.Tag, PagedResult<UserContentClient.UserContent>>> = UserContentClient.userContentService
            ?.getTags(filter = UserContentClient.TagFilter(id))
            ?.flatMap {
                (it.results.firstOrNull())?.let { tag ->
                    UserContentClient.userContentService?.getUserContent(1, 3,
                            filter = UserContentClient.Filter(types = intArrayOf(UserContentClient.Types.POST.ordinal,
                                    UserContentClient.Types.REVIEW.ordinal,
                                    UserContentClient.Types.ARTICLE.ordinal),
                                    tag = tag.text),
                            order = UserContentClient.Order(arrayOf(UserContentClient.Orders.LIKES_COUNTER_DESC, UserContentClient.Orders.COMMENTS_COUNTER_DESC)))
                            ?.map {
                                // Pairs the tag with its page of content, which is the shape
                                // setLoaded expects.
                                tag to it
                            }
                } ?: Single.error(Exception())
            } ?: Single.error(Exception())

    /**
     * Lists the tag's content using the same analytics category and label as the card that holds
     * it.
     */
    class TaggedContentAdapter(private val lifecycleOwner: LifecycleOwner?,
                               private val analyticsCategory: String,
                               private val analyticsDimensionLabel: String?)
        : ListAdapter<UserContentClient.UserContent, RecyclerView.ViewHolder>(ItemCallback()) {

        // The content type's ordinal is used directly as the view type. A null item maps to
        // UNKNOWN, which gets the empty placeholder holder.
        override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: UserContentClient.Types.UNKNOWN.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // When no lifecycle owner was passed in, the hosting activity found from the parent's
            // context is used instead.
            val owner = lifecycleOwner ?: Utils.getRngActivity(parent.context) as LifecycleOwner?
            return if (viewType == UserContentClient.Types.REVIEW.ordinal) {
                val b = DataBindingUtil.inflate<IFeedContentReviewBinding>(LayoutInflater.from(parent.context), R.layout.i_feed_content_review, parent, false)
                b.setLifecycleOwner(owner)
                ReviewPreviewViewModel(b.root, owner, analyticsCategory, analyticsDimensionLabel).also { b.model = it }
            } else if (viewType == UserContentClient.Types.ARTICLE.ordinal) {
                val b = DataBindingUtil.inflate<IFeedContentArticleBinding>(LayoutInflater.from(parent.context), R.layout.i_feed_content_article, parent, false)
                b.setLifecycleOwner(owner)
                ArticlePreviewViewModel(b.root, owner, analyticsCategory, analyticsDimensionLabel).also { b.model = it }
            } else if (viewType == UserContentClient.Types.POST.ordinal) {
                val b = DataBindingUtil.inflate<IFeedContentPostBinding>(LayoutInflater.from(parent.context), R.layout.i_feed_content_post, parent, false)
                b.setLifecycleOwner(owner)
                PostPreviewViewModel(b.root, owner, analyticsCategory, analyticsDimensionLabel).also { b.model = it }
            } else object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }) {}
        }

        // An item is bound only when its type, the holder's class and the item's subclass all
        // agree. If any of them differ, the holder keeps its old content.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            getItem(position)?.let { item ->
                if (item.type == UserContentClient.Types.REVIEW.ordinal && holder is ReviewPreviewViewModel && item is UserContentClient.UserContent.Review)
                    holder.setLoaded(item)
                else if (item.type == UserContentClient.Types.ARTICLE.ordinal && holder is ArticlePreviewViewModel && item is UserContentClient.UserContent.Article)
                    holder.setLoaded(item)
                else if (item.type == UserContentClient.Types.POST.ordinal && holder is PostPreviewViewModel && item is UserContentClient.UserContent.Post)
                    holder.setLoaded(item)
            }
        }

        class ItemCallback : DiffUtil.ItemCallback<UserContentClient.UserContent>() {
            override fun areItemsTheSame(oldItem: UserContentClient.UserContent, newItem: UserContentClient.UserContent): Boolean = oldItem.id == newItem.id

            /**
             * Contents are compared by id alone, the same test as areItemsTheSame. An item whose
             * fields change but whose id stays the same is therefore not rebound when a new list
             * is submitted.
             */
            override fun areContentsTheSame(oldItem: UserContentClient.UserContent, newItem: UserContentClient.UserContent): Boolean = oldItem.id == newItem.id
        }
    }
}
