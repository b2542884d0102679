/*
 * Shows a paged feed of mixed entries in a RecyclerView, giving each entry kind its own
 * data-binding layout and a holder that is also that binding's model. getItemViewType turns an
 * entry's type into an enum ordinal, and onCreateViewHolder uses that ordinal to inflate and set
 * up the matching layout. onBindViewHolder shows the entry's cached data if it has any; otherwise
 * it shimmers, loads by id and writes the result back into the entry, so later binds skip the
 * request. Each pending load's Disposable is kept on the holder and disposed on its next bind, and
 * recycled holders are unbound. The DiffUtil callback compares entries by id and type for
 * identity, and by chosen fields of their loaded data for content.
 */
package com.dorretia.ratengoods.main.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.BR
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.databinding.VFeedAllReviewsBinding
import com.dorretia.ratengoods.databinding.VFeedFeaturedBlockBinding
import com.dorretia.ratengoods.databinding.VFeedGraphBinding
import com.dorretia.ratengoods.databinding.VFeedProductListBinding
import com.dorretia.ratengoods.databinding.VFeedTagBinding
import com.dorretia.ratengoods.databinding.VFeedTopTagsBinding
import com.dorretia.ratengoods.databinding.VFeedUserBinding
import com.dorretia.ratengoods.databinding.VFeedUserSuggestionBinding
import com.dorretia.ratengoods.databinding.VUcArticleBinding
import com.dorretia.ratengoods.databinding.VUcPostBinding
import com.dorretia.ratengoods.databinding.VUcReviewBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.content.viewmodel.AllReviewsViewModel
import com.dorretia.ratengoods.main.content.viewmodel.FeaturedBlockViewModel
import com.dorretia.ratengoods.main.content.viewmodel.GraphViewModel
import com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel
import com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel
import com.dorretia.ratengoods.main.content.viewmodel.UsersContentViewModel
import com.dorretia.ratengoods.main.list.ProductListViewModel
import com.dorretia.ratengoods.main.users.UserSuggestionsViewModel
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Generic over any FeedEntry subtype. A null lifecycleOwner makes each holder fall back to the
 * activity found from the parent's context. analyticsCategory and analyticsDimensionLabel go to
 * every holder constructor except GraphViewModel, and the category also goes to the
 * user-suggestion scroll listener.
 */
class FeedItemsAdapter<T : FeedEntry> constructor(
    private val lifecycleOwner: LifecycleOwner?,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String?
) : PagedListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Identity needs both id and type to match, so a review and a post that share a numeric id are
     * still different items.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id && oldItem.type == newItem.type
    }

    /**
     * data is null until a bind has loaded it, so this compares entries in their current loaded
     * state. Two loaded list entries count as equal when listName, size and version match, even if
     * their products or user differ. Two loaded tag entries count as equal when the tag text
     * matches, whatever their paged results hold.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        val oldData = oldItem.data
        val newData = newItem.data
        return when {
            // Both sides must have the Triple shape before the casts below run. If one side is
            // still null it falls through to the else branch, where null never equals loaded data,
            // so the row is reported changed and rebound.
            oldData is Triple<*, *, *> && oldData.first is UserInfo
                    && oldData.second is ProductList && oldData.third is List<*>
                    && newData is Triple<*, *, *> && newData.first is UserInfo
                    && newData.second is ProductList && newData.third is List<*> -> {
                val oldList = oldData.second as ProductList
                val newList = newData.second as ProductList
                oldList.listName == newList.listName &&
                        oldList.size == newList.size &&
                        oldList.version == newList.version
            }
            // Same shape check for tag entries: a Pair whose first value is a Tag and whose second
            // is a PagedResult, on both sides.
            oldData is Pair<*, *> && oldData.first is UserClient.Tag
                    && oldData.second is PagedResult<*>
                    && newData is Pair<*, *> && newData.first is UserClient.Tag
                    && newData.second is PagedResult<*> -> {
                val oldTag = oldData.first as UserClient.Tag
                val newTag = newData.first as UserClient.Tag
                // Only the tag text is compared. A tag whose content page changed but whose text
                // is the same is not redrawn.
                oldTag.text == newTag.text
            }
            else -> oldData == newData
        }
    }
}) {
    // Only review, post and article rows report their entry id here. All other rows fall back to
    // the base adapter's getItemId, which returns NO_ID.
    override fun getItemId(position: Int): Long {
        return if (
            getItemViewType(position) == FeedEntry.Type.REVIEW.ordinal
            || getItemViewType(position) == FeedEntry.Type.POST.ordinal
            || getItemViewType(position) == FeedEntry.Type.ARTICLE.ordinal
        ) {
            // A position whose item is not loaded yet has no id, so it reports NO_ID.
            getItem(position)?.id ?: RecyclerView.NO_ID
        } else {
            super.getItemId(position)
        }
    }

    // A position with no item yet, as can happen with PagedList placeholders, is given the UNKNOWN
    // ordinal and so gets the 1dp placeholder view.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return (item?.type ?: FeedEntry.Type.UNKNOWN).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast keeps the result nullable. When no owner is found, the let blocks below skip
        // setting lifecycleOwner, and LiveData-backed binding expressions will not observe.
        val lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context) as LifecycleOwner?
        return when {
            // Every branch follows one pattern. It inflates without attaching to the parent, since
            // RecyclerView attaches the view itself, then sets per-layout options, builds the
            // holder and makes it the binding's model. The return inside each branch leaves the
            // function directly.
            viewType == FeedEntry.Type.REVIEW.ordinal -> {
                val b = DataBindingUtil.inflate<VUcReviewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_uc_review,
                    parent,
                    false
                ).also {
                    // These flags are the same for every review row, so they are set once at
                    // creation rather than on each bind.
                    it.isPreview = true
                    it.hasProduct = true
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                // The holder is built from the binding and then assigned back as its model, so
                // layout expressions read from the same object onBindViewHolder feeds.
                return ReviewPreviewShimmeringHolder(b, lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also {
                    b.model = it
                }
            }
            viewType == FeedEntry.Type.POST.ordinal -> {
                val b = DataBindingUtil.inflate<VUcPostBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_uc_post,
                    parent,
                    false
                ).also {
                    it.isPreview = true
                    // Decorations are added once, when the holder is created. addItemDecoration
                    // appends to a list, so calling it on every bind would stack the spacing again
                    // each time the holder is reused.
                    it.products.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return PostPreviewShimmeringHolder(b, lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also {
                    b.model = it
                }
            }
            viewType == FeedEntry.Type.ARTICLE.ordinal -> {
                val b = DataBindingUtil.inflate<VUcArticleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_uc_article,
                    parent,
                    false
                ).also {
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return ArticlePreviewShimmeringHolder(b, lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also {
                    b.model = it
                }
            }
            viewType == FeedEntry.Type.LIST.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedProductListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_product_list,
                    parent,
                    false
                ).also {
                    it.products.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                // ProductListViewModel gets the binding as its first argument, while
                // TaggedContentViewModel and several other models below take it last. The argument
                // order differs between these constructors.
                return ProductListViewModel(b, lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also { b.model = it }
            }
            viewType == FeedEntry.Type.TAG.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedTagBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_tag,
                    parent,
                    false
                ).also {
                    it.content.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return TaggedContentViewModel(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, b).also { b.model = it }
            }
            viewType == FeedEntry.Type.USER.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_user,
                    parent,
                    false
                ).also {
                    it.content.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return UsersContentViewModel(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, b).also { b.model = it }
            }
            viewType == FeedEntry.Type.USER_SUGGEST.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedUserSuggestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_user_suggestion,
                    parent,
                    false
                ).also {
                    // This row uses 12 spacing units, while the other nested lists use 16.
                    it.content.addItemDecoration(
                        SpacingDecoration(parent.context, 12, true)
                    )
                    // The listener is attached to the nested horizontal list, so the logged
                    // position counts suggestions inside this row, not feed positions.
                    it.content.addOnScrollListener(
                        OnScrollListener(analyticsCategory, "Скролл подборки пользователей")
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                // The suggestion model is created once per holder. What it shows is decided later
                // in onBindViewHolder, which may leave the row with no data.
                return UserSuggestionsViewModel(b, lifecycleOwner, analyticsCategory, analyticsDimensionLabel).also { b.model = it }
            }
            viewType == FeedEntry.Type.TOP_TAGS.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedTopTagsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_top_tags,
                    parent,
                    false
                ).also {
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return TopTagsViewModel(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, b).also { b.model = it }
            }
            viewType == FeedEntry.Type.FEATURED.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedFeaturedBlockBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_featured_block,
                    parent,
                    false
                ).also {
                    it.content.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return FeaturedBlockViewModel(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, b).also { b.model = it }
            }
            viewType == FeedEntry.Type.ALL_REVIEWS.ordinal -> {
                val b = DataBindingUtil.inflate<VFeedAllReviewsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.v_feed_all_reviews,
                    parent,
                    false
                ).also {
                    it.content.addItemDecoration(
                        SpacingDecoration(parent.context, 16, true)
                    )
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return AllReviewsViewModel(lifecycleOwner, analyticsCategory, analyticsDimensionLabel, b).also { b.model = it }
            }
            viewType == FeedEntry.Type.COLLAPSED.ordinal -> {
                // The graph binding is inflated with its generated static inflate method instead
                // of DataBindingUtil and a layout id. GraphViewModel receives only the binding,
                // without analytics arguments.
                val b = VFeedGraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).also {
                    lifecycleOwner?.let { lo -> it.lifecycleOwner = lo }
                }
                return GraphViewModel(b).also { b.model = it }
            }
            // Unknown types get a 1dp placeholder view
            else -> View(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(1))
            }.toViewHolder()
        }
    }

    // A branch runs only when the holder class and the item type both match. If the item is null,
    // or the holder was built for another type, the else branch yields no disposable. The trace
    // for a review entry goes like this. On its first bind data is null, so the row shimmers and
    // load(id) is subscribed. On success the result is stored in item.data. When the row scrolls
    // back into view it takes the cached path and no request is made.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val loadDisposable: Disposable? = when {
            holder is ReviewPreviewShimmeringHolder && item?.type == FeedEntry.Type.REVIEW -> {
                if (item.data == null) {
                    holder.startShimmer()
                    // Results are moved to the main thread before setLoaded and stopShimmer touch
                    // the binding.
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The safe cast gives setLoaded null if data holds some other type, instead of
                    // throwing.
                    holder.setLoaded(item.data as? UserContentClient.UserContent.Review)
                    null
                }
            }
            holder is PostPreviewShimmeringHolder && item?.type == FeedEntry.Type.POST -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The same cached path as for reviews, with the data read as a Post.
                    holder.setLoaded(item.data as? UserContentClient.UserContent.Post)
                    null
                }
            }
            holder is ArticlePreviewShimmeringHolder && item?.type == FeedEntry.Type.ARTICLE -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The same cached path, with the data read as an Article.
                    holder.setLoaded(item.data as? UserContentClient.UserContent.Article)
                    null
                }
            }
            holder is ProductListViewModel && item?.type == FeedEntry.Type.LIST -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // Because of type erasure, only the Triple class is checked at runtime, not
                    // its type arguments. A wrong element type would surface later, where the
                    // holder reads the values.
                    holder.setLoaded(
                        item.data
                                as? Triple<UserInfo, ProductList, List<Product>>
                    )
                    null
                }
            }
            holder is TaggedContentViewModel && item?.type == FeedEntry.Type.TAG -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // Only the Pair class is checked here, and its contents are used as they are.
                    holder.setLoaded(item.data as? Pair<UserClient.Tag, PagedResult<UserContentClient.UserContent>>)
                    null
                }
            }
            holder is UsersContentViewModel && item?.type == FeedEntry.Type.USER -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // Same as the tag branch, except that the Pair's first value is read as a
                    // UserInfo.
                    holder.setLoaded(item.data as? Pair<UserInfo, PagedResult<UserContentClient.UserContent>>)
                    null
                }
            }
            // Suggestions add a step between loading and display. An empty result deletes the
            // entry from the local feed table and emits an empty list. onSuccess then stops the
            // shimmer but leaves item.data null and does not call setLoaded.
            holder is UserSuggestionsViewModel && item?.type == FeedEntry.Type.USER_SUGGEST -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .flatMap {
                            if (it.isEmpty()) {
                                // fromCallable with subscribeOn(io) runs the database delete on a
                                // background thread and not on the thread that emitted the result.
                                Single.fromCallable {
                                    DB.instance.feed().run {
                                        // Only these two FeedEntry subtypes are deleted. An entry
                                        // of any other subtype is left in the table.
                                        if (item is FeedEntry.FeedItem) {
                                            deleteFeedItem(item)
                                        } else if (item is FeedEntry.RecommendedItem) {
                                            deleteRecommendedItem(item)
                                        }
                                    }
                                    // The empty list is passed on so that onSuccess can see there
                                    // is nothing to show.
                                    listOf<UserInfo>()
                                }
                                    .subscribeOn(Schedulers.io())
                            } else {
                                // A non-empty result is passed through unchanged.
                                Single.just(it)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                if (it.isNotEmpty()) {
                                    // data is set only for a non-empty list, so the cached branch
                                    // below never receives an empty suggestion list from this
                                    // path.
                                    item.data = it
                                    holder.setLoaded(it)
                                }
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // Only the List class is checked here, and its elements are used as they are.
                    holder.setLoaded(item.data as? List<UserInfo>)
                    null
                }
            }
            holder is FeaturedBlockViewModel && item?.type == FeedEntry.Type.FEATURED -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The same cached path, with the data read as a paged result of user content.
                    holder.setLoaded(item.data as? PagedResult<UserContentClient.UserContent>)
                    null
                }
            }
            holder is AllReviewsViewModel && item?.type == FeedEntry.Type.ALL_REVIEWS -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The same as the featured branch, with the data read as a paged result of
                    // user content.
                    holder.setLoaded(item.data as? PagedResult<UserContentClient.UserContent>)
                    null
                }
            }
            holder is TopTagsViewModel && item?.type == FeedEntry.Type.TOP_TAGS -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                item.data = it
                                holder.setLoaded(it)
                                holder.stopShimmer()
                            }
                        )
                } else {
                    // The same cached path, with the data read as a paged result of tags.
                    holder.setLoaded(item.data as? PagedResult<UserClient.Tag>)
                    null
                }
            }
            // A graph counts as empty when its day, week and month scale lists are all empty. For
            // example, day=[], week=[three points] and month=[] is not empty, so it is shown.
            holder is GraphViewModel && item?.type == FeedEntry.Type.COLLAPSED -> {
                if (item.data == null) {
                    holder.startShimmer()
                    holder.load(item.id)
                        .doOnSuccess {
                            if (listOf(it.data.scale.day, it.data.scale.week, it.data.scale.month).all { values -> values.isEmpty() }) {
                                // The when has no else, so entries of other FeedEntry subtypes are
                                // not deleted here.
                                when (item) {
                                    is FeedEntry.FeedItem -> DB.instance.feed().deleteFeedItem(item)
                                    is FeedEntry.RecommendedItem -> DB.instance.feed().deleteRecommendedItem(item)
                                }
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = {
                                if (!listOf(it.data.scale.day, it.data.scale.week, it.data.scale.month).all { values -> values.isEmpty() }) {
                                    // This branch stops the shimmer before storing and showing the
                                    // data, the reverse of the order the other branches use.
                                    holder.stopShimmer()
                                    item.data = it
                                    holder.setLoaded(it)
                                }
                            }
                        )
                } else {
                    // The same cached path, with the data read as a NestedRecommendation.
                    holder.setLoaded(item.data as? FeedClient.NestedRecommendation)
                    null
                }
            }
            else -> null
        }
        (holder as? ILoadable<*>)?.let {
            // A reused holder may still have a request running for the item it showed before.
            // Disposing it stops a late result from calling setLoaded on the row that now shows
            // another item. This happens even on the cached path, where the new value is null.
            it.loadDisposable?.dispose()
            // The disposable is stored even when it is null, which clears the reference to the
            // load just disposed.
            it.loadDisposable = loadDisposable
        }
    }

    // Unbinding is left to each holder that implements IUnbindable. Other holders get no call
    // here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is IUnbindable) {
            holder.unbind()
        }
    }

    // Joins the review preview model with the shimmer toggle by overriding b with the binding. The
    // binding's root view is passed to the base class.
    class ReviewPreviewShimmeringHolder constructor(
            override val b: VUcReviewBinding,
            lifecycleOwner: LifecycleOwner?,
            analyticsCategory: String,
            analyticsDimensionLabel: String?
    ) : ReviewPreviewViewModel(b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel), ShimmeringHolder<VUcReviewBinding>

    // The same composition for posts, over PostPreviewViewModel.
    class PostPreviewShimmeringHolder constructor(
            override val b: VUcPostBinding,
            lifecycleOwner: LifecycleOwner?,
            analyticsCategory: String,
            analyticsDimensionLabel: String?
    ) : PostPreviewViewModel(b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel), ShimmeringHolder<VUcPostBinding>

    // The same composition for articles, over ArticlePreviewViewModel.
    class ArticlePreviewShimmeringHolder constructor(
            override val b: VUcArticleBinding,
            lifecycleOwner: LifecycleOwner?,
            analyticsCategory: String,
            analyticsDimensionLabel: String?
    ) : ArticlePreviewViewModel(b.root, lifecycleOwner, analyticsCategory, analyticsDimensionLabel), ShimmeringHolder<VUcArticleBinding>

    // Toggles the binding's isShimmering variable. Any layout used with this interface must declare
    // that variable for setVariable to take effect.
    interface ShimmeringHolder<T : ViewDataBinding> {
        /**
         * The binding whose isShimmering variable the default methods below set.
         */
        val b: T
        /**
         * Called in onBindViewHolder only when an entry has no cached data, before its load is
         * subscribed.
         */
        fun startShimmer() {
            b.setVariable(BR.isShimmering, true)
        }
        /**
         * Called from the load's onSuccess callback once the result has been handed to setLoaded.
         * The graph branch is the exception and calls it first.
         */
        fun stopShimmer() {
            b.setVariable(BR.isShimmering, false)
        }
    }

    // Logs an analytics event with the first visible position as the user scrolls forward through
    // a nested list. It uses the category and event name given at construction.
    class OnScrollListener(
        private val analyticsCategory: String,
        private val analyticsEvent: String
    ): RecyclerView.OnScrollListener() {
        /**
         * Holds the furthest first-visible position reached so far. It only grows, so scrolling
         * back never logs again.
         */
        var endItemPosition = 0

        /**
         * Expects a LinearLayoutManager. Any other layout manager makes this cast throw on the
         * first scroll.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
                .also { fvip ->
                    if (fvip > endItemPosition) {
                        // The new furthest position is recorded before the logging check, so each
                        // position is considered at most once.
                        endItemPosition = fvip

                        // Positions 5, 10, 15 and so on are logged once each. A fling that moves
                        // from 4 straight to 6 never reports 5. findFirstVisibleItemPosition
                        // returns -1 for an empty list, which is never greater than
                        // endItemPosition, so nothing happens.
                        if (fvip > 1 && fvip % 5 == 0) {
                            // The position is passed as the event's numeric value, together with
                            // the category and event name given to this listener.
                            AnalyticsUtils.logEvent(analyticsCategory, analyticsEvent, fvip)
                        }
                    }
                }
        }
    }
}
