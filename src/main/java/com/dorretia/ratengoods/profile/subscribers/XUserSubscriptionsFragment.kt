/*
 * Shows a paged list of the users that the view model's user is subscribed to. A paged list built
 * with RxPagedListBuilder loads pages from the user service on the io scheduler and delivers each
 * list on the main thread to the users adapter. While a load is pending, the list is hidden and
 * the refresh spinner runs; the boundary callbacks reverse both once the first item or an empty
 * result arrives. Pull-to-refresh invalidates the current data source so a fresh list is emitted.
 * When the viewed user is the session user, the placeholder adapter is merged with a
 * recommendations header over an experts adapter.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemUserSubscriptionsPlaceholderBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter
import com.dorretia.ratengoods.ui.profile.activities.InviteUserActivity

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XUserSubscriptionsFragment : Fragment() {

    /**
     * Passed to both wrapping adapters and used as the analytics category for the invite button
     * event.
     */
    private val analyticsCategory = "Мои подписки"
    /**
     * Scoped to the activity, so the host activity shares the same instance; activity!! throws if
     * this is first read while the fragment is detached.
     */
    private val model by lazy {
        ViewModelProviders.of(activity!!).get(XSubscriptionsActivity.XSubscriptionsViewModel::class.java)
    }
    /**
     * Disposed before each new subscription and in onDestroyView, so at most one paged list stream
     * feeds the adapter.
     */
    private var fetchDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_x_user_subscriptions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = XSubscribersActivity.UsersAdapter(this@XUserSubscriptionsFragment, analyticsCategory)
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { page, limit ->
                val filter = UserClient.Filter(subscribedBy = model.userId.value)
                UserClient.userService!!.getUsers(page, limit, filter)
            },
            PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
        ).setFetchScheduler(Schedulers.io())
            .setNotifyScheduler(AndroidSchedulers.mainThread())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<UserInfo>() {
                // Fires once the first item of a non-empty list loads, ending the loading state
                // set in onViewCreated.
                override fun onItemAtFrontLoaded(itemAtFront: UserInfo) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                }

                // Covers the empty case, so the spinner stops even when the user follows nobody.
                override fun onZeroItemsLoaded() {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                }
            })
            .buildObservable()
            .subscribe { adapter.submitList(it) }

        // Hidden until a boundary callback reports the first result, so stale or empty rows never
        // flash.
        requireView().findViewById<RecyclerView>(R.id.list).visibility = View.INVISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            requireView().findViewById<RecyclerView>(R.id.list).visibility = View.INVISIBLE
            // The builder reacts to the invalidated source by emitting a new PagedList, which the
            // subscription submits; before the first emission currentList is null and this does
            // nothing.
            adapter.currentList?.dataSource?.invalidate()
        }
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        // Only the profile owner sees the merged recommendations header; other profiles get the
        // placeholder variant with isMyProfile false.
        requireView().findViewById<RecyclerView>(R.id.list).adapter = if (model.userId.value != SessionManager.getCurrentUserId()) {
            UserSubscriptionsPlaceholderAdapter(adapter, analyticsCategory, isMyProfile = false)
        } else {
            MergeWrapperAdapter(
                UserSubscriptionsPlaceholderAdapter(adapter, analyticsCategory, isMyProfile = true),
                UserRecommendationsHeaderAdapter(InviteUserActivity.ExpertsAdapter(Utils.getRngActivity(activity)))
            )
        }
    }

    override fun onDestroyView() {
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onDestroyView()
    }

    class UserSubscriptionsPlaceholderAdapter(
        wrappedAdapter: XSubscribersActivity.UsersAdapter,
        val analyticsCategory: String,
        val isMyProfile: Boolean
    ) : PlaceholderWrapperAdapter<UserSubscriptionsPlaceholderHolder>(wrappedAdapter) {

        override fun onCreatePlaceholderViewHolder(parent: ViewGroup) = UserSubscriptionsPlaceholderHolder(
            ItemUserSubscriptionsPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

        /**
         * getBinding yields null if the view was not inflated through data binding, in which case
         * the flag is simply not set.
         */
        override fun onBindPlaceholderViewHolder(holder: UserSubscriptionsPlaceholderHolder) {
            DataBindingUtil.getBinding<ItemUserSubscriptionsPlaceholderBinding>(holder.itemView)?.let {
                it.isMyProfile = isMyProfile
            }
            // The listener is replaced on every bind, so a recycled holder never keeps an older
            // click handler.
            holder.itemView.findViewById<MaterialButton>(R.id.invite_friends).setOnClickListener {
                AnalyticsUtils.logEvent(analyticsCategory, "Кнопка Пригласить еще друзей", null)
                // Sharing happens only when a matching activity can be found from the button's
                // context; otherwise the click logs the event and stops.
                Utils.getRngActivity(it.context)?.let { it1 ->
                    ShareUtils.share(
                        it1,
                        it.resources.getString(R.string.invite_message),
                        it.resources.getString(R.string.invite_subject)
                    )
                }
            }
        }
    }

    class UserSubscriptionsPlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class UserRecommendationsHeaderAdapter(
        wrappedAdapter: InviteUserActivity.ExpertsAdapter
    ) : HeaderWrapperAdapter<UserRecommendationsHeaderHolder>(wrappedAdapter) {

        override fun onCreateHeaderViewHolder(parent: ViewGroup) =
            UserRecommendationsHeaderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_user_recommendation_header, parent, false)
            )

        /**
         * The header layout is static, so there is nothing to bind.
         */
        override fun onBindHeaderViewHolder(holder: UserRecommendationsHeaderHolder) {}
    }

    class UserRecommendationsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
