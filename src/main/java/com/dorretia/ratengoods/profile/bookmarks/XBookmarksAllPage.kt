/*
 * Shows all of one user's bookmarks as a paged list with pull-to-refresh. The user id comes from
 * the arguments written by getInstance. Once the base class has bound the view, onActivityCreated
 * builds a paged list. Its data source requests bookmarks page by page with content, context and
 * counters, newest bookmarked first. Every finished request stops the refresh spinner and updates
 * the inherited isEmpty flag, and onDestroyView disposes the subscription.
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

class XBookmarksAllPage : XBookmarksPage() {

    /**
     * Falls back to NO_ID when the fragment has no arguments or the key is absent; being lazy, it
     * is read once per fragment instance.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }

    private val analyticsCategoryParam by lazy { "Закладки" }

    private val adapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
    override fun getEmptyMessageTitle(): CharSequence? = getString(R.string.bookmarks_placeholder_all_title)
    override fun getEmptyMessageSubtitle(): CharSequence? = getString(R.string.bookmarks_placeholder_all_subtitle)
    @DrawableRes
    override fun getEmptyLogo(): Int = R.drawable.ic_bookmarks_all

    private var fetchDisposable: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after super so the base class has already attached the adapter and started the
        // spinner. The data source's skip and take go out as page and pageSize. After each
        // request, on the main thread, the spinner is stopped whether it succeeded or failed, with
        // binding null-checked because the view may be gone. A success sets isEmpty when total is
        // null or 0: total 5 gives false, null gives 0 and so true.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { skip, take ->
                UserContentClient.userContentService!!.getBookmarks(
                    id = userIdParam, page = skip, pageSize = take,
                    include = UserContentClient.Include(
                        UserContentClient.Includes.CONTENT,
                        UserContentClient.Includes.CONTEXT,
                        UserContentClient.Includes.COUNTERS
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
        // The base call has already nulled binding; disposing stops delivery of paged lists to the
        // adapter, and the next onActivityCreated subscribes again.
        fetchDisposable?.dispose()
    }

    companion object {
        /**
         * Keeps userId in the arguments bundle, which Android restores when it recreates the
         * fragment, so userIdParam still finds it.
         */
        fun getInstance(userId: Long): XBookmarksAllPage =
            XBookmarksAllPage().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                }
            }

        private const val ARG_USER_ID = "user_id"

        private const val NO_ID = -1L
    }
}
