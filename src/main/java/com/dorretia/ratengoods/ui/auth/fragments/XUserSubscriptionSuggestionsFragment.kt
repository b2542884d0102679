/*
 * Shows a paged list of suggested users, with a header, after registration. onCreate reads the
 * personal feed, collects the ids of its USER entries, and turns them into a paged user query
 * whose lists go to one shared adapter. The views only attach that adapter, wrapped with a header,
 * to the RecyclerView. Each subscribe toggle in the list changes a counter in the activity-scoped
 * view model. The Rx subscription lives from onCreate to onDestroy, so it outlasts view
 * recreation.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.social.adapters.PagedUsersAdapter
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.AfterRegistrationViewModel
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class XUserSubscriptionSuggestionsFragment : Fragment() {

    //region Parameters
    internal val afterRegistrationViewModel: AfterRegistrationViewModel by activityViewModels()

    private val analyticsCategory: String = ""

    /**
     * Holds the feed-to-users chain started in onCreate so that onDestroy can dispose it.
     */
    private var recommendationsSubscription: Disposable? = null

    /**
     * Lazy, so one adapter is shared by the Rx callback and every created view. The toggle adds 1
     * on subscribe and -1 on unsubscribe, so two subscribes and one unsubscribe leave the counter
     * at +1.
     */
    private val recommendationsAdapter: PagedUsersAdapter by lazy {
        PagedUsersAdapter(
            this,
            analyticsCategory,
            onToggleSubscribe = { afterRegistrationViewModel.userSubscriptionsCounter += if(it) 1 else -1 }
        )
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only USER entries are kept, and their id lists are flattened into one array. For
        // example, entries with ids [1, 2] and [3] give [1, 2, 3].
        recommendationsSubscription = FeedClient.feedService!!.getPersonal(FeedEntry.Type.USER)
            .map<Array<Long>> {
                it.results
                    .filter { it.type == FeedEntry.Type.USER }
                    .map { it.ids.toList() }
                    .flatten()
                    .toTypedArray()
            }
            .flatMapPublisher { it ->
                if (it.isNotEmpty()) {
                    // Each page asks the user service for offset/limit restricted to those ids.
                    // The initial load, page size and prefetch are all 11, so the next 11 are
                    // requested when the user is within 11 items of the end.
                    UserClient.userService?.let { service ->
                        RxPagedListBuilder(
                            PagedDataSource.Factory { offset, limit ->
                                service.getUsers(
                                    offset, limit, UserClient.Filter(
                                        ids = it
                                    )
                                )
                            },
                            PagedList.Config.Builder().init()
                                .setInitialLoadSizeHint(11)
                                .setPageSize(11)
                                .setPrefetchDistance(11)
                                .build()
                        )
                            .buildFlowable(BackpressureStrategy.BUFFER)
                    }
                } else {
                    // With no ids the stream completes without emitting, so the adapter never gets
                    // a list and stays empty.
                    Flowable.empty()
                }
            }
            .subscribeBy(
                onError = Utils::networkError,
                onNext = recommendationsAdapter::submitList
            )
    }

    override fun onDestroy() {
        // Disposing stops pending loads and any later submitList calls on the adapter.
        recommendationsSubscription?.dispose()
        recommendationsSubscription = null
        super.onDestroy()
    }
    //endregion

    //region Views
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.f_xuser_subscription_suggestions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header adapter puts a header row before the paged users.
        view.findViewById<RecyclerView>(R.id.list)?.adapter =
            UserRecommendationsHeaderAdapter(recommendationsAdapter)
    }

    override fun onStart() {
        super.onStart()
        // Forces every loaded row to be bound again each time the fragment starts.
        recommendationsAdapter.notifyItemRangeChanged(0, recommendationsAdapter.itemCount)
    }
    //endregion

    class UserRecommendationsHeaderAdapter(wrappedAdapter: PagedUsersAdapter) :
        HeaderWrapperAdapter<UserRecommendationsHeaderHolder>(
            wrappedAdapter,
            {
                /**
                 * Inflated with the parent's context but not attached, since the RecyclerView adds
                 * the row itself.
                 */
                UserRecommendationsHeaderHolder(
                    LayoutInflater.from(it.context)
                        .inflate(
                            R.layout.item_user_recommendation_header_after_registration,
                            it,
                            false
                        )
                )
            },
            mode = 1
        )

    /**
     * A plain holder with no binding, because the header is a static layout.
     */
    class UserRecommendationsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
