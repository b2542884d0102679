/*
 * Shows a paged list of the tag subscriptions of the user whose id is held in the host activity's
 * shared view model. Pages are fetched through UserClient on an IO thread and each new PagedList
 * is handed to TagSubscriptionsAdapter on the main thread. That adapter is wrapped in
 * TagSubscriptionsPlaceholderAdapter, which tells its placeholder item whether the list belongs to
 * the signed-in user. The list stays hidden with the spinner running until a boundary callback
 * reports that the first load has finished, and a swipe-to-refresh invalidates the data source to
 * reload it.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionsPlaceholderBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class XTagSubscriptionsFragment : Fragment() {

    /**
     * The model is scoped to the activity, so userId is shared with the activity. It is resolved
     * on first access, and activity!! throws if the fragment is detached at that moment.
     */
    private val model by lazy {
        ViewModelProviders.of(activity!!).get(XSubscriptionsActivity.XSubscriptionsViewModel::class.java)
    }
    private val analyticsCategory = "Мои подписки"

    /**
     * Holds the paged-list subscription so that onDestroyView can stop it before the views it
     * updates are gone.
     */
    private var fetchDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_x_user_subscriptions, container, false)
    }

    override fun onDestroyView() {
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = requireView().findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(context)

        // Bind paged data to list
        val adapter = TagSubscriptionsAdapter(this, analyticsCategory)

        // Drops any earlier subscription so that only one paged stream feeds the adapter.
        fetchDisposable?.dispose()
        // The user id is read again on every page load, so a refresh after userId changes queries
        // the new user.
        val dataSource = PagedDataSource.Factory { page, pageSize ->
            val response = UserClient.userService!!.getTags(
                    page, pageSize, UserClient.TagFilter(user = model.userId.value), "to")
            return@Factory response
        }
        // Both sizes are 20, so the first request asks for 20 items and each later request asks
        // for another 20.
        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build()
        // Every emitted PagedList is submitted to the adapter, which diffs it against the current
        // one. This includes the initial list and each list rebuilt after an invalidate.
        fetchDisposable = RxPagedListBuilder(dataSource, config)
                .setFetchScheduler(Schedulers.io())
                .setNotifyScheduler(AndroidSchedulers.mainThread())
                .setBoundaryCallback(object : PagedList.BoundaryCallback<UserClient.TagSubscription>() {
                    // With no items the list is still made visible, so the wrapping adapter,
                    // rather than a blank area, is shown.
                    override fun onZeroItemsLoaded() {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        requireView().findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: UserClient.TagSubscription) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        requireView().findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                    }
                })
                .buildObservable()
                .subscribe { data ->
                    adapter.submitList(data)
                }

        // Set UI status
        val refresh = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
        // The list stays hidden and the spinner keeps running until one of the boundary callbacks
        // above fires.
        list.visibility = View.INVISIBLE
        refresh.isRefreshing = true

        // On refresh
        refresh.setOnRefreshListener {
            list.visibility = View.INVISIBLE
            // Invalidating makes RxPagedListBuilder build and emit a fresh PagedList. If no list
            // has been submitted yet, this call does nothing.
            adapter.currentList?.dataSource?.invalidate()
        }

        // isMyProfile is true only when userId is non-null and equals the current session's user
        // id.
        list.adapter = TagSubscriptionsPlaceholderAdapter(adapter, analyticsCategory = analyticsCategory,
                isMyProfile = model.userId.value != null && model.userId.value == SessionManager.getCurrentUserId())
    }

    /** Adapters */
    class TagSubscriptionsAdapter(
            private val owner: LifecycleOwner,
            private val analyticsCategory: String) : PagedListAdapter<UserClient.TagSubscription, TagItemViewModel>(object : DiffUtil.ItemCallback<UserClient.TagSubscription>() {
        /**
         * Items match by id, and their contents count as unchanged while to.data stays equal, so
         * only a change to the tag data triggers a rebind.
         */
        override fun areItemsTheSame(oldItem: UserClient.TagSubscription, newItem: UserClient.TagSubscription): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserClient.TagSubscription, newItem: UserClient.TagSubscription): Boolean {
            return oldItem.to.data == newItem.to.data
        }

    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewModel {
            val binding = ItemTagSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            // Bindings observe LiveData only while the fragment's lifecycle is active.
            binding.setLifecycleOwner(owner)
            return TagItemViewModel(binding, analyticsCategory)
        }

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int) {
            val item = getItem(position)
            // getItem can return null for a position that is not loaded yet, in which case an
            // empty tag text is shown.
            holder.setTarget(item?.to?.data?.text ?: "")
        }

    }

    class TagSubscriptionsPlaceholderAdapter(
            wrappedAdapter: TagSubscriptionsAdapter,
            val analyticsCategory: String,
            val isMyProfile: Boolean
    ) : PlaceholderWrapperAdapter<UserSubscriptionsPlaceholderHolder>(wrappedAdapter) {
        override fun onCreatePlaceholderViewHolder(parent: ViewGroup): UserSubscriptionsPlaceholderHolder {
            val binding = ItemTagSubscriptionsPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserSubscriptionsPlaceholderHolder(binding.root)
        }

        override fun onBindPlaceholderViewHolder(holder: UserSubscriptionsPlaceholderHolder) {
            // Recovers the binding inflated in onCreatePlaceholderViewHolder. It is null-safe in
            // case the view was not created through data binding.
            val binding = DataBindingUtil.getBinding<ItemTagSubscriptionsPlaceholderBinding>(holder.itemView)
            binding?.isMyProfile = isMyProfile
        }
    }

    class UserSubscriptionsPlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
