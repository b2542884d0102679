/*
 * Backs a feed row that suggests users to follow: load assembles the suggested profiles, and
 * setLoaded wraps that list in a new UserSuggestionsAdapter published through the userAdapter
 * LiveData. Errors and a missing feed service end in an empty list, so load's Single does not
 * fail.
 */
package com.dorretia.ratengoods.main.users

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.VFeedUserSuggestionBinding
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class UserSuggestionsViewModel(
    override val b: VFeedUserSuggestionBinding,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String? = null
) : RecyclerView.ViewHolder(b.root), ILoadable<List<UserInfo>>, FeedItemsAdapter.ShimmeringHolder<VFeedUserSuggestionBinding> {

    override var loadDisposable: Disposable? = null
    val userAdapter = MutableLiveData<UserSuggestionsAdapter>()

    /**
     * Only the first result's ids are used, minus the current user, and each remaining id is
     * fetched on its own before subscribed profiles are dropped. For ids [5, 7, 9] with current
     * user 7, users 5 and 9 are requested, and if 9 is already subscribed by me the result is
     * [user 5]. One failed user request fails the whole collection, which then falls back to an
     * empty list.
     */
    override fun load(id: Long): Single<List<UserInfo>> {
        return FeedClient.feedService
            ?.getPersonal(FeedEntry.Type.USER)
            ?.map { res ->
                res.results.firstOrNull()?.ids?.filter { uid -> uid != SessionManager.currentUserId }.orEmpty()
            }?.flatMap { ids ->
                Flowable.fromIterable(ids)
                    .flatMapSingle { UserClient.userService?.getUser(it.toString()) }
                    .collectInto(arrayListOf<UserInfo>(), ArrayList<UserInfo>::add)
                    // Suggest only users the current user is not subscribed to yet
                    .map { list -> list.filter { it.profile?.isSubscribedByMe != true }.toList() }
            }?.doOnError(Utils::networkError)
            ?.onErrorReturnItem(listOf())
        ?: Single.just(listOf())
    }

    override fun setLoaded(data: List<UserInfo>?) {
        // postValue lets this run off the main thread; null data gives an adapter with an empty
        // list, and each call replaces the previous adapter.
        userAdapter.postValue(
            UserSuggestionsAdapter(
                lifecycleOwner,
                analyticsCategory,
                analyticsDimensionLabel
            ).apply { submitList(data.orEmpty()) }
        )
    }
}
