/*
 * Lists all content liked by one user as a paged list, loading pages from the user content service
 * as the list scrolls. The user id comes from fragment arguments set by getInstance. It also
 * selects the analytics category and the empty-state text. onViewCreated starts a paged-list
 * subscription that feeds the adapter and updates the refresh spinner and the empty flag.
 * onDestroyView disposes it, so each new view starts a fresh subscription.
 */
package com.dorretia.ratengoods.profile.liked

import android.os.Bundle
import android.view.View
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XLikedAllPage : XLikedPage() {
    /**
     * Missing arguments or a missing key both give NO_ID (-1).
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }
    private val analyticsCategoryParam by lazy { if (isMyProfileParam) "Мне понравилось" else "Понравилось" }
    private val emptyMessageParam by lazy { if (isMyProfileParam) R.string.liked_my_placeholder_all else R.string.liked_other_placeholder_all }

    private val adapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }

    /**
     * Held so the paged-list subscription can be cancelled when the view goes away.
     */
    private var fetchDisposable: Disposable? = null

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return adapter
    }

    override fun getEmptyMessage(): CharSequence {
        return getString(emptyMessageParam)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs for each page the paged list requests, with page and pageSize supplied
        // by the paging machinery and defaultConfig. Results are sorted by like count descending,
        // and ascending id breaks ties, so the order between pages is fixed.
        fetchDisposable =
        RxPagedListBuilder(
            PagedDataSource.Factory { page, pageSize ->
                UserContentClient.userContentService!!.getUserContent(
                    page,
                    pageSize,
                    UserContentClient.Filter(
                        likedByUserId = userIdParam
                    ),
                    order = UserContentClient.Order(
                        UserContentClient.Orders.LIKES_DESC,
                        UserContentClient.Orders.ID_ASC
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        // Runs after success and error alike, so the pull-to-refresh spinner stops
                        // either way. The safe calls skip this once the view binding is gone.
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                    .doAfterSuccess {
                        val (contents, total) = it
                        // Set on each successful page load from that page's item count, so any
                        // page that returns zero items marks the list as empty.
                        isEmpty.set(contents.size == 0)
                    }
            },
            defaultConfig
        )
        .addSchedulers()
        .subscribe( {
            debugLog("LikedTest, list is $it")
            // Each new PagedList replaces the adapter's current list.
            adapter.submitList(it)
        })
        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further loads and UI updates after the view is destroyed.
        fetchDisposable?.dispose()
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val NO_ID = -1L

        /**
         * For example, getInstance(42) stores 42 under ARG_USER_ID, which userIdParam later reads
         * back lazily.
         */
        fun getInstance(userId: Long): XLikedAllPage {
            val page = XLikedAllPage()
            val args = Bundle()
            args.putLong(ARG_USER_ID, userId)
            page.arguments = args
            return page
        }
    }

}
