/*
 * Tab that lists posts liked by one user, loaded page by page from the user-content service. The
 * user id comes from the arguments set in getInstance. Lazy values derived from it decide whether
 * this is the signed-in user's own profile, which chooses the analytics category and the
 * empty-state text. Each created view builds a new paged-list subscription that feeds the adapter.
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

class XLikedPostsPage : XLikedPage() {
    private var fetchDisposable: Disposable? = null

    /**
     * Falls back to -1 when the arguments or the key are missing.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }

    private val analyticsCategoryParam by lazy {
        isMyProfileParam.let {
            if (it) "Мне понравилось"
            else "Понравилось"
        }
    }

    private val emptyMessageParam by lazy {
        isMyProfileParam.let {
            if (it) R.string.liked_my_placeholder_posts
            else R.string.liked_other_placeholder_posts
        }
    }

    /**
     * Created once per fragment, so the same adapter is reused when the view is recreated.
     */
    private val adapter by lazy {
        UserContentAdapter(this, analyticsCategoryParam)
    }

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun getEmptyMessage(): CharSequence = getString(emptyMessageParam)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request asks for posts liked by this user at the given offset and limit, sorted by
        // likes descending, then id ascending. When a request ends the spinner stops, and on
        // success isEmpty reflects whether the returned list had no items.
        fetchDisposable = RxPagedListBuilder(PagedDataSource.Factory { offset, limit ->
            UserContentClient.userContentService!!.getUserContent(
                offset, limit,
                filter = UserContentClient.Filter(type = UserContentClient.Types.POST.ordinal, likedByUserId = userIdParam),
                order = UserContentClient.Order(UserContentClient.Orders.LIKES_DESC, UserContentClient.Orders.ID_ASC)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { binding?.swipeRefresh?.isRefreshing = false }
                .doAfterSuccess { (list, _) -> isEmpty.set(list.size == 0) }
        }, defaultConfig)
            .addSchedulers()
            .subscribe {
                debugLog("LikedTest, list is $it")
                adapter.submitList(it)
            }

        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first and nulls the binding. Disposing here stops further lists reaching the
        // adapter, and the next onViewCreated builds a fresh subscription.
        fetchDisposable?.dispose()
    }

    companion object {
        private const val NO_ID = -1L
        private const val ARG_USER_ID = "user_id"

        /**
         * The id is stored in the arguments bundle so the framework restores it with the fragment,
         * which userIdParam relies on.
         */
        fun getInstance(userId: Long): XLikedPostsPage =
            XLikedPostsPage().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                }
            }
    }
}
