/*
 * Shows one tag card in a feed as a RecyclerView holder. It loads the tag by id, then loads up to
 * three of that tag's posts, reviews and articles, and lists them in a nested adapter. load chains
 * the two network calls into one Single of (tag, page). setLoaded pushes the tag fields into
 * LiveData, builds a new InlineContentAdapter for the content, and starts a separate request to
 * find the current user's subscription to the tag. The disposable for that request is kept so that
 * the next setLoaded or unbind cancels it, and the shared subscribe, target and shimmer behaviour
 * comes from the supertype defaults through super.
 */
package com.dorretia.ratengoods.main.content.viewmodel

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
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.databinding.IFeedContentArticleBinding
import com.dorretia.ratengoods.databinding.IFeedContentPostBinding
import com.dorretia.ratengoods.databinding.IFeedContentReviewBinding
import com.dorretia.ratengoods.databinding.VFeedTagBinding
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.main.feed.IUnbindable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserClient.Tag
import com.dorretia.ratengoods.network.client.api.UserClient.TagSubscription
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.profile.subscriptions.TagViewModelBase
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.tools.utils.isUserContentViewType
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import kotlin.Pair

/**
 * The binding is both the card's root view and what the supertypes work through, and the mediator
 * is handed to them for action callbacks.
 */
class TaggedContentViewModel(
    private val lifecycleOwner: LifecycleOwner? = null,
    override val analyticsCategory: String,
    override val analyticsDimensionLabel: String? = null,
    override val b: VFeedTagBinding,
    override val mediator: IActionMediator? = null
) : RecyclerView.ViewHolder(b.root),
    TagViewModelBase, ILoadable<Pair<Tag, PagedResult<UserContent>>>, IUnbindable,
    FeedItemsAdapter.ShimmeringHolder<VFeedTagBinding> {

    /**
     * Maps each UserContent item to a data-bound preview view model that also serves as its
     * RecyclerView holder, chosen by the item's numeric type.
     */
    class InlineContentAdapter(
        private val lifecycleOwner: LifecycleOwner? = null,
        private val analyticsCategory: String,
        private val analyticsDimensionLabel: String? = null,
        private val isShowingUser: Boolean = true,
        private val isFeatured: Boolean = false,
        private val mediator: com.dorretia.ratengoods.content.IActionMediator? = null
    ) : ListAdapter<UserContentClient.UserContent, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<UserContentClient.UserContent>() {
            /**
             * Items are matched by server id alone, so reordering a page moves rows instead of
             * recreating them.
             */
            override fun areItemsTheSame(
                oldItem: UserContentClient.UserContent,
                newItem: UserContentClient.UserContent
            ) = oldItem.id == newItem.id

            /**
             * Contents are compared by id only, so an item whose fields change but whose id stays
             * the same is not rebound by the diff.
             */
            override fun areContentsTheSame(
                oldItem: UserContentClient.UserContent,
                newItem: UserContentClient.UserContent
            ) = areItemsTheSame(oldItem, newItem)
        }
    ) {
        // Only user content rows report their own id as a stable id, and any other view type falls
        // back to the adapter default.
        override fun getItemId(position: Int): Long {
            return if (getItemViewType(position).isUserContentViewType)
                getItem(position).id
            else super.getItemId(position)
        }

        // The item's type number is used directly as the view type, and it is compared against
        // enum ordinals below, so server type values must line up with those ordinals.
        override fun getItemViewType(position: Int): Int = getItem(position)?.type
            ?: Types.UNKNOWN.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // With no owner given, the activity found from the parent context is used, and the
            // cast allows that lookup to yield null.
            val lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context) as LifecycleOwner?
            return when {
                // The review, article and post branches build the same way: inflate the layout,
                // wrap its root in a preview view model, then wire the model, display flags and
                // lifecycle owner into the binding.
                viewType == Types.REVIEW.ordinal -> {
                    val b = DataBindingUtil.inflate<IFeedContentReviewBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.i_feed_content_review, parent, false
                    )
                    val vm = ReviewPreviewViewModel(
                        b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel, mediator
                    )
                    // The binding must get the lifecycle owner so that LiveData exposed by the
                    // view model updates the layout.
                    b.model = vm
                    b.isShowingUser = isShowingUser
                    b.isFeatured = isFeatured
                    b.lifecycleOwner = lifecycleOwner

                    vm
                }
                viewType == Types.ARTICLE.ordinal -> {
                    val b = DataBindingUtil.inflate<IFeedContentArticleBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.i_feed_content_article, parent, false
                    )
                    val vm = ArticlePreviewViewModel(
                        b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel, mediator
                    )
                    b.model = vm
                    b.isShowingUser = isShowingUser
                    b.isFeatured = isFeatured
                    b.lifecycleOwner = lifecycleOwner

                    vm
                }
                viewType == Types.POST.ordinal -> {
                    val b = DataBindingUtil.inflate<IFeedContentPostBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.i_feed_content_post, parent, false
                    )
                    b.lifecycleOwner = lifecycleOwner
                    val vm = PostPreviewViewModel(
                        b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel, mediator
                    )
                    b.model = vm
                    b.isShowingUser = isShowingUser
                    b.isFeatured = isFeatured
                    b.lifecycleOwner = lifecycleOwner

                    vm
                }
                // Unsupported content types get an empty, zero-height holder
                else -> object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds only when the type number, the holder class and the item subclass all agree,
            // so an item landing in the zero-height holder, or a mismatched pair, is left unbound.
            getItem(position)?.let { item ->
                when {
                    item.type == Types.REVIEW.ordinal && holder is ReviewPreviewViewModel
                            && item is UserContentClient.UserContent.Review ->
                        holder.setLoaded(item)
                    item.type == Types.ARTICLE.ordinal && holder is ArticlePreviewViewModel
                            && item is UserContentClient.UserContent.Article ->
                        holder.setLoaded(item)
                    item.type == Types.POST.ordinal && holder is PostPreviewViewModel
                            && item is UserContentClient.UserContent.Post ->
                        holder.setLoaded(item)
                }
            }
        }
    }

    override val logo = MutableLiveData<Uri>()
    override val title = MutableLiveData<CharSequence>()
    override val subtitle = MutableLiveData<CharSequence>()
    /**
     * Starts false so that the card shows as unsubscribed until the subscription lookup in
     * setLoaded answers.
     */
    override val isSubscribed = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds the id of the user's subscription record, not the tag; tagId carries the tag's own id.
     */
    override val id = MutableLiveData<Long>()
    override val tagId = MutableLiveData<Long>()
    /**
     * Null when the loaded page has no result list, and a new adapter otherwise.
     */
    val contentAdapter = MutableLiveData<InlineContentAdapter?>()

    override var loadDisposable: Disposable? = null
    override var subscribeDisposable: Disposable? = null

    /**
     * Owned only by this class, it tracks the subscription lookup started in setLoaded so that a
     * later bind or unbind can cancel it.
     */
    private var subscriptionLoadDisposable: Disposable? = null

    /**
     * Asks for tags filtered by id and uses the first match to request page 1 with three items of
     * the three supported types, filtered by status and ordered by update time descending, then by
     * id. A missing service or an empty tag result turns into Single.error with a bare Exception.
     */
    override fun load(
        id: Long
    ): Single<Pair<Tag, PagedResult<UserContent>>> {
        return UserContentClient.userContentService
            ?.getTags(filter = UserContentClient.TagFilter(id))
            ?.flatMap {
                it.results.firstOrNull()?.let { tag ->
                    UserContentClient.userContentService?.getUserContent(
                        page = 1, pageSize = 3,
                        filter = UserContentClient.Filter(
                            tag = tag.text,
                            types = intArrayOf(
                                Types.POST.ordinal,
                                Types.REVIEW.ordinal,
                                Types.ARTICLE.ordinal
                            ),
                            statuses = listOf(1, 3)
                        ),
                        order = UserContentClient.Order(
                            Orders.UPDATED_DESC,
                            Orders.ID_ASC
                        )
                    )?.map { tag to it } ?: Single.error(Exception())
                } ?: Single.error(Exception())
            } ?: Single.error(Exception())
    }
    /**
     * Accepts null: a null pair posts null tag fields and a null adapter. postValue lets this run
     * off the main thread, with observers seeing the values on a later main-thread pass.
     */
    override fun setLoaded(data: Pair<Tag, PagedResult<UserContent>>?) {
        val tag = data?.first
        val contentTotal = data?.second?.pagination?.total?.toInt()
        val content = data?.second?.results

        tagId.postValue(tag?.id)
        title.postValue(tag?.text)
        // Always cleared to an empty string here, so a recycled holder does not keep a previous
        // tag's subtitle.
        subtitle.postValue("")
        // A new adapter is built on every load, with isShowingUser left true and isFeatured left
        // false by their defaults.
        contentAdapter.postValue(
            if (content != null)
                InlineContentAdapter(lifecycleOwner, analyticsCategory, analyticsDimensionLabel)
                    .apply { submitList(content) }
            else null
        )

        // Cancels any lookup still running for a previously bound tag, so its late answer cannot
        // write that tag's subscription state into this card.
        subscriptionLoadDisposable?.dispose()
        subscriptionLoadDisposable =
            tag?.id?.let { id ->
                UserClient.userService
                    ?.getTags(filter = UserClient.TagFilter(id.toString(), SessionManager.getCurrentUserId()), expand = "to")
                    ?.subscribeBy(onError = Utils::networkError, onSuccess = {
                        val subscription = it.results.firstOrNull()

                        this.id.postValue(subscription?.id)
                        this.isSubscribed.postValue(subscription != null)
                    })
            }
    }

    /**
     * Cancels only the subscription lookup; loadDisposable and subscribeDisposable are left to the
     * supertypes.
     */
    override fun unbind() {
        subscriptionLoadDisposable?.dispose()
        subscriptionLoadDisposable = null
    }

    /**
     * These overrides forward each call straight to the default implementation in the supertypes,
     * with no behaviour of their own.
     */
    override fun startShimmer() = super.startShimmer()
    override fun stopShimmer() = super.stopShimmer()
    override fun setTarget(id: Long) = super.setTarget(id)
    override fun setTarget(tag: Tag) = super.setTarget(tag)
    override fun setTarget(subscription: TagSubscription) = super.setTarget(subscription)
    override fun setTarget(text: String) = super.setTarget(text)
    override fun toggleSubscription(view: View) = super.toggleSubscription(view)
    override fun toggleSubscription(view: View, isSubscribed: Boolean) = super.toggleSubscription(view, isSubscribed)
    override fun updateFeed(feedId: Long) = super.updateFeed(feedId)
    /**
     * Runs the base behaviour first, then logs an open event of content type tag to both analytics
     * outlets.
     */
    override fun showTarget(v: View) {
        super.showTarget(v)

        // Key 10 is filled only when a dimension label was supplied, so an empty array is sent
        // otherwise.
        SparseArray<String>().also { sa ->
            analyticsDimensionLabel?.also { sa.append(10, it) }
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Тэг", sa)
        }

        // The screen name is taken from the activity found through the item view's context and is
        // put as null when no such activity is found.
        AmplitudeManager.logEvent(
            "Открыт контент", null, JSONObject()
                .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                .put("Тип контента", "Тэг")
        )
    }
}
