/*
 * A feed row that loads a short list of reviews and exposes it as an adapter for the layout. load
 * fetches the reviews, setLoaded wraps the results in an InlineContentAdapter posted to
 * contentAdapter, and show opens the full list.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VFeedAllReviewsBinding
import com.dorretia.ratengoods.main.content.ContentActivity
import com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.main.feed.IUnbindable
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The feed's reviews block when no featured selection came with the recommendations: the newest
 * reviews, and "read all" opens the whole list.
 */
class AllReviewsViewModel(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String? = null,
    override val b: VFeedAllReviewsBinding
) : RecyclerView.ViewHolder(b.root), ILoadable<PagedResult<UserContentClient.UserContent>>,
    IUnbindable, FeedItemsAdapter.ShimmeringHolder<VFeedAllReviewsBinding> {

    override var loadDisposable: Disposable? = null

    /**
     * Observed through the binding; it has no value until setLoaded runs and holds null when a
     * load brings no results.
     */
    val contentAdapter = MutableLiveData<InlineContentAdapter>()

    override fun unbind() {}

    /**
     * The id is not used: the block always shows the first page of published reviews.
     */
    override fun load(id: Long): Single<PagedResult<UserContentClient.UserContent>> =
        UserContentClient.userContentService!!.getUserContent(
            1, PAGE_SIZE,
            UserContentClient.Filter(type = UserContentClient.Types.REVIEW.ordinal, statuses = listOf(1, 3))
        )

    /**
     * postValue lets this run off the main thread. Each load builds a fresh adapter carrying the
     * analytics labels, and null data or null results posts null.
     */
    override fun setLoaded(data: PagedResult<UserContentClient.UserContent>?) {
        contentAdapter.postValue(data?.results?.let {
            InlineContentAdapter(lifecycleOwner, analyticsCategory, analyticsDimensionLabel).apply { submitList(it) }
        })
    }

    /**
     * Nothing opens when the view's context does not resolve to an RngActivity.
     */
    fun show(v: View) {
        Utils.getRngActivity(v.context)?.let {
            it.startActivity(
                ContentActivity.getIntent(it, it.getString(R.string.main_all_reviews_title), FeedEntry.Type.ALL_REVIEWS)
            )
        }
    }

    /**
     * With page 1 and PAGE_SIZE 3, the block shows at most the first three reviews of the filtered
     * list.
     */
    companion object {
        private const val PAGE_SIZE = 3
    }
}
