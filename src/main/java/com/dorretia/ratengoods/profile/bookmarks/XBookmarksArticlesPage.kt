/*
 * Shows one user's bookmarked articles as a paged list with pull-to-refresh. The request matches
 * the all-bookmarks page except for two additions. It filters by the article type and expands the
 * commented content, user and product card of each item. The base class binds the view and
 * empty-state texts. onActivityCreated then subscribes the paged list to the adapter, and each
 * load updates the spinner and the shared isEmpty flag. The empty state has no title, only a
 * subtitle and logo.
 */
package com.dorretia.ratengoods.profile.bookmarks

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XBookmarksArticlesPage : XBookmarksPage() {

    /**
     * Missing arguments or a missing key yield NO_ID; the lazy delegate reads the bundle only on
     * first use.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }

    private val analyticsCategoryParam by lazy { "Закладки" }

    private val adapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
    /**
     * Null leaves the empty state with only the subtitle and logo.
     */
    override fun getEmptyMessageTitle(): CharSequence? = null
    override fun getEmptyMessageSubtitle(): CharSequence? = getString(R.string.bookmarks_placeholder_articles)
    @DrawableRes
    override fun getEmptyLogo(): Int = R.drawable.ic_bookmarks_articles

    private var fetchDisposable: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // super must run first so the swipe listener and spinner exist before loading ends them.
        // The filter sends the ordinal of Types.ARTICLE, so reordering that enum changes which
        // type is requested. After each request the spinner is switched off on the main thread,
        // even on error. isEmpty becomes true when total is missing or zero, e.g. null becomes 0,
        // which gives true.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { skip, take ->
                UserContentClient.userContentService!!.getBookmarks(
                    id = userIdParam,
                    page = skip,
                    pageSize = take,
                    filter = UserContentClient.BookmarkFilter(UserContentClient.Types.ARTICLE.ordinal),
                    include = UserContentClient.Include(
                        UserContentClient.Includes.CONTENT,
                        UserContentClient.Includes.CONTEXT,
                        UserContentClient.Includes.COUNTERS
                    ),
                    expand = UserContentClient.Expand(
                        UserContentClient.Expands.COMMENTED_CONTENT,
                        UserContentClient.Expands.USER,
                        UserContentClient.Expands.PRODUCT_CARD
                    ),
                    order = UserContentClient.BookmarkOrder(
                        UserContentClient.BookmarkOrders.BOOKMARKED_DESC,
                        UserContentClient.BookmarkOrders.ID_ASC
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate { binding?.swipeRefresh?.isRefreshing = false }
                    .doAfterSuccess { (_, data) -> isEmpty.set(data.total ?: 0 == 0) }
            },
            defaultConfig
        )
            .addSchedulers()
            .subscribe { adapter.submitList(it) }

        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super has cleared binding, so no later load result reaches a dead view's
        // adapter list; onActivityCreated creates a fresh subscription.
        fetchDisposable?.dispose()
    }

    companion object {
        /**
         * The id is stored in arguments rather than a field, so it survives fragment recreation by
         * the system.
         */
        fun getInstance(userId: Long): XBookmarksArticlesPage =
            XBookmarksArticlesPage().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                }
            }

        private const val ARG_USER_ID = "user_id"

        private const val NO_ID = -1L
    }
}
