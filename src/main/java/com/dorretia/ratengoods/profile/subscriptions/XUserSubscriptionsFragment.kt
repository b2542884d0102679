/*
 * Shows the users a profile is subscribed to as a paged list with pull-to-refresh and, on the
 * signed-in user's own profile, a recommendations section below it. The profile id comes from a
 * view model shared with the host activity. Subscriptions are paged from the user service,
 * filtered by that id. Recommendations take two steps: updateRecommended collects user ids from
 * the personal feed and posts them to the shared model, and an observer turns those ids into a
 * second paged list. Each of the three streams has its own disposable, which is disposed before
 * being replaced and again in onDestroyView.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FragmentXUserSubscriptionsBinding
import com.dorretia.ratengoods.databinding.ItemUserSubscriptionsPlaceholderBinding
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.social.SocialUtils
import com.dorretia.ratengoods.profile.social.adapters.PagedUsersAdapter
import com.dorretia.ratengoods.profile.subscribers.XSubscribersActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class XUserSubscriptionsFragment : Fragment() {

    private lateinit var binding: FragmentXUserSubscriptionsBinding

    /**
     * Scoped to the activity, so userId and recommendedUserIds are shared with the host; it can
     * only be read once the fragment is attached.
     */
    private val model: XSubscriptionsActivity.XSubscriptionsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XSubscriptionsActivity.XSubscriptionsViewModel::class.java)
    }

    /**
     * Falls back to the default category when the fragment was built without create() and so has
     * no argument.
     */
    private val analyticsCategory: String
            by lazy { arguments?.getString(ARG_ANALYTICS_CATEGORY) ?: "Мои подписки" }

    /**
     * Lazy, so one adapter serves the fragment instance and is reused if the view is rebuilt.
     */
    private val recommendationsAdapter: PagedUsersAdapter
            by lazy { PagedUsersAdapter(this, analyticsCategory) }

    /**
     * Paging stream for the subscriptions list.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * One-shot personal feed request that supplies the recommended ids.
     */
    private var recommendedDisposable: Disposable? = null
    /**
     * Paging stream for the recommended users, rebuilt whenever the id list changes.
     */
    private var recommendedFetchDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentXUserSubscriptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, and the refresh listener below invalidates the data
        // source of whatever list it currently holds.
        val adapter = XSubscribersActivity.UsersAdapter(this, analyticsCategory)

        // Dropping the earlier pipeline stops it from submitting lists to an adapter the new view
        // no longer uses.
        fetchDisposable?.dispose()
        // The factory reads model.userId each time it makes a data source, so a refresh after
        // invalidate() loads with the current id. Pages are 20 users, with 20 on the first load.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { offset, limit ->
                UserClient.userService!!.getUsers(
                    offset,
                    limit,
                    UserClient.Filter(subscribedBy = model.userId.value)
                )
            },
            PagedList.Config.Builder().init()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build()
        )
            .setFetchScheduler(Schedulers.io())
            .setNotifyScheduler(AndroidSchedulers.mainThread())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<UserInfo>() {
                // Whether the first load is empty or not, both callbacks stop the spinner and
                // reveal the list. These are the only places that end the loading state.
                override fun onZeroItemsLoaded() {
                    binding.refresh.isRefreshing = false
                    binding.list.isVisible = true
                }

                override fun onItemAtFrontLoaded(itemAtFront: UserInfo) {
                    binding.refresh.isRefreshing = false
                    binding.list.isVisible = true
                }
            })
            .buildObservable()
            .subscribe { adapter.submitList(it) }

        with(binding) {
            // Invisible rather than gone, so the list keeps its layout while the first page loads.
            list.isInvisible = true
            refresh.isRefreshing = true
            refresh.setOnRefreshListener {
                list.isInvisible = true
                // Invalidating makes the factory build a new data source. The builder then emits a
                // fresh list, and its boundary callbacks show the list again. Recommendations are
                // refetched at the same time.
                adapter.currentList?.dataSource?.invalidate()
                updateRecommended()
            }

            list.layoutManager = LinearLayoutManager(context)
            // Only the own profile shows recommendations below the subscriptions
            list.adapter =
                if (model.userId.value != SessionManager.getCurrentUserId()) {
                    UserSubscriptionsPlaceholderAdapter(adapter, analyticsCategory, false)
                } else {
                    MergeWrapperAdapter(
                        UserSubscriptionsPlaceholderAdapter(adapter, analyticsCategory, true),
                        UserRecommendationsHeaderAdapter(recommendationsAdapter)
                    )
                }
        }

        // Bound to the view lifecycle. A null or empty id list builds nothing, so any
        // recommendations already shown stay as they are.
        model.recommendedUserIds.observe(viewLifecycleOwner, Observer { ids ->
            (ids?.toTypedArray() ?: emptyArray()).let { userIds ->
                if (userIds.isNotEmpty()) {
                    recommendedFetchDisposable?.dispose()
                    // If userService is null, the disposable becomes null and no recommendations
                    // list is built. Pages hold 11 users, with a prefetch distance of 11.
                    recommendedFetchDisposable = UserClient.userService?.let { userService ->
                        RxPagedListBuilder(
                            PagedDataSource.Factory { offset, limit ->
                                userService.getUsers(
                                    offset,
                                    limit,
                                    UserClient.Filter(ids = userIds)
                                )
                            },
                            PagedList.Config.Builder().init()
                                .setInitialLoadSizeHint(11)
                                .setPageSize(11)
                                .setPrefetchDistance(11)
                                .build()
                        )
                            .buildFlowable(BackpressureStrategy.BUFFER)
                            .subscribe { recommendationsAdapter.submitList(it) }
                    }
                }
            }
        })

        // Called after the observer is registered, so the posted ids reach it.
        updateRecommended()
    }

    override fun onDestroyView() {
        fetchDisposable?.dispose()
        recommendedDisposable?.dispose()
        recommendedFetchDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Keeps only USER entries of the personal feed and flattens their id arrays in order. For
     * example, results [USER [1,2], USER [3]] give [1,2,3]. postValue hands the list to the
     * observer in onViewCreated on the main thread. Errors go to Utils.networkError. With no
     * feedService, nothing is requested.
     */
    private fun updateRecommended() {
        recommendedDisposable?.dispose()
        recommendedDisposable =
            FeedClient.feedService
                ?.getPersonal(FeedEntry.Type.USER)
                ?.map { data ->
                    data
                        .results
                        .filter { it.type == FeedEntry.Type.USER }
                        .map { it.ids.toList() }
                        .flatten()
                }
                ?.subscribeBy(
                    onSuccess = { model.recommendedUserIds.postValue(it) },
                    onError = { Utils.networkError(it) }
                )
    }

    /**
     * Wraps the subscriptions adapter with a placeholder row. isMyProfile is passed to the row's
     * binding, and the row holds an invite button.
     */
    class UserSubscriptionsPlaceholderAdapter(
        wrappedAdapter: XSubscribersActivity.UsersAdapter,
        val analyticsCategory: String,
        val isMyProfile: Boolean
    ) : PlaceholderWrapperAdapter<UserSubscriptionsPlaceholderHolder>(wrappedAdapter) {

        override fun onCreatePlaceholderViewHolder(parent: ViewGroup) =
            UserSubscriptionsPlaceholderHolder(
                ItemUserSubscriptionsPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

        override fun onBindPlaceholderViewHolder(holder: UserSubscriptionsPlaceholderHolder) {
            // The row was inflated through data binding, so a binding is found here and receives
            // the flag.
            DataBindingUtil.getBinding<ItemUserSubscriptionsPlaceholderBinding>(holder.itemView)
                ?.also { it.isMyProfile = isMyProfile }

            // The listener is set again on every bind. A click logs the analytics event and then
            // starts an invitation share from the clicked view.
            holder.itemView.findViewById<View>(R.id.invite_friends)?.setOnClickListener {
                AnalyticsUtils.logEvent(analyticsCategory, "Кнопка Пригласить еще друзей", null)
                SocialUtils.shareInvitation(it)
            }
        }
    }

    class UserSubscriptionsPlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Adds exactly one header row above the recommended users, inflated into the parent without
     * attaching to it.
     */
    class UserRecommendationsHeaderAdapter(
        wrappedAdapter: PagedUsersAdapter
    ) : HeaderWrapperAdapter<UserRecommendationsHeaderHolder>(
        wrappedAdapter,
        { UserRecommendationsHeaderHolder(
            LayoutInflater.from(it.context).inflate(R.layout.item_user_recommendation_header, it, false)
        ) },
        count = 1
    )

    class UserRecommendationsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ARG_ANALYTICS_CATEGORY = "arg_analytics_category"
        // Builds the fragment with its analytics category. This is the only path that sets
        // ARG_ANALYTICS_CATEGORY.
        fun create(analyticsCategory: String) = XUserSubscriptionsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ANALYTICS_CATEGORY, analyticsCategory)
            }
        }
    }
}
