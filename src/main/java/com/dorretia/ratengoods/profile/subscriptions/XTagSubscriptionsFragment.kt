/*
 * Shows the tags a user follows as a paged list and, below it, up to three popular tags that the
 * user does not follow yet. Subscriptions load page by page through RxPagedListBuilder, and the
 * popular tags come from a single feed request. The boundary callbacks of the paged list tell the
 * popular adapter which tag ids are already followed, and that adapter filters its list once both
 * inputs have arrived. Both streams are created in onViewCreated and disposed in onDestroyView,
 * and every view access goes through the nullable binding.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FragmentXUserSubscriptionsBinding
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionsPlaceholderBinding
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.MergeWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class XTagSubscriptionsFragment: Fragment() {
    /**
     * Scoped to the activity, so all fragments of the activity share it; its userId selects whose
     * subscriptions load and whether the profile counts as the current user's.
     */
    private val model by lazy {
        ViewModelProvider(requireActivity())[XSubscriptionsActivity.XSubscriptionsViewModel::class.java]
    }

    /**
     * Falls back to a fixed category when the fragment was built without the argument; see create.
     */
    private val analyticsCategory by lazy { arguments?.getString(ARG_ANALYTICS_CATEGORY) ?: "Мои подписки" }

    /**
     * Holds the binding between onCreateView and onDestroyView only, so callbacks that fire after
     * the view is gone do nothing.
     */
    private var binding: FragmentXUserSubscriptionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
        = FragmentXUserSubscriptionsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    private var fetchDisposable: Disposable? = null
    private var popularDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.list?.layoutManager = LinearLayoutManager(context)

        val tagPopularAdapter = TagPopularAdapter(this, analyticsCategory)

        // onViewCreated runs again each time the view is recreated, so the previous request is
        // disposed before a new one starts.
        this.popularDisposable?.dispose()
        this.popularDisposable = FeedClient.feedService!!.getPersonal(FeedEntry.Type.TAG)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Utils::networkError) {
                // Only the ids of the first result are used; an empty result list sets tags to
                // null, and the popular list then stays empty.
                tagPopularAdapter.tags = it.results.firstOrNull()?.ids
            }

        val tagSubscriptionsAdapter = TagSubscriptionsAdapter(this, analyticsCategory)

        fetchDisposable?.dispose()
        // Loads 20 items per page, including the first load, and starts the next page once
        // scrolling comes within 20 items of the end.
        val config = PagedList.Config.Builder().init()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(20)
            .build()
        // The factory lambda reads model.userId on every page load, so each load uses the user id
        // current at that moment.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { page: Int, pageSize: Int ->
                UserClient.userService!!.getTags(
                    page, pageSize,
                    UserClient.TagFilter(user = model.userId.value),
                    "to"
                )
            },
            config
        )
            .setFetchScheduler(Schedulers.io())
            .setNotifyScheduler(AndroidSchedulers.mainThread())
            .setBoundaryCallback(object: PagedList.BoundaryCallback<UserClient.TagSubscription>() {
                // An empty result still shows the list, and an empty subscription array lets the
                // popular adapter keep its first three tags unfiltered.
                override fun onZeroItemsLoaded() {
                    binding?.refresh?.isRefreshing = false
                    binding?.list?.visibility = View.VISIBLE
                    tagPopularAdapter.subscriptions = emptyArray()
                }

                // The first loaded item ends the spinner and reveals the list that was hidden
                // during loading.
                override fun onItemAtFrontLoaded(itemAtFront: UserClient.TagSubscription) {
                    binding?.refresh?.isRefreshing = false
                    binding?.list?.visibility = View.VISIBLE
                }

                override fun onItemAtEndLoaded(itemAtEnd: UserClient.TagSubscription) {
                    // Runs when the last loaded item is reached and collects the ids of every
                    // subscription loaded so far. An entry without data counts as 0L. Until this
                    // callback or onZeroItemsLoaded fires, the popular list stays empty.
                    tagPopularAdapter.subscriptions = tagSubscriptionsAdapter.currentList?.map { it.to.data?.id ?: 0L }?.toTypedArray() ?: emptyArray()
                }
            })
            .buildObservable()
            .subscribe {
                tagSubscriptionsAdapter.submitList(it)
            }

        // The list stays hidden with the spinner running until a boundary callback reports the
        // first load.
        binding?.list?.visibility = View.INVISIBLE
        binding?.refresh?.isRefreshing = true

        binding?.refresh?.setOnRefreshListener {
            // Invalidating the data source makes the builder emit a new PagedList, and its
            // boundary callbacks show the list again.
            binding?.list?.visibility = View.INVISIBLE
            tagSubscriptionsAdapter.currentList?.dataSource?.invalidate()
        }

        // Both adapters are handed to the merge adapter; isMyProfile compares the viewed user with
        // the signed-in user.
        this.binding?.list?.adapter = MergeWrapperAdapter(
            TagSubscriptionsPlaceholderAdapter(
                tagSubscriptionsAdapter,
                analyticsCategory,
                model.userId.value == SessionManager.getCurrentUserId()
            ),
            TagPopularHeaderAdapter(
                tagPopularAdapter,
                model.userId.value == SessionManager.getCurrentUserId()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops both streams so that no callback touches the adapters after the view is destroyed.
        fetchDisposable?.dispose()
        popularDisposable?.dispose()
        binding = null
    }

    companion object {
        private const val ARG_ANALYTICS_CATEGORY = "arg_analytics_category"

        /**
         * Stores the analytics category in the arguments, so it survives when the system recreates
         * the fragment.
         */
        fun create(analyticsCategory: String): XTagSubscriptionsFragment
            = XTagSubscriptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ANALYTICS_CATEGORY, analyticsCategory)
                }
            }
    }

    class UserSubscriptionsPlaceholderHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView)

    /**
     * Shows a placeholder row for the subscription list; the row receives whether the profile
     * belongs to the current user.
     */
    class TagSubscriptionsPlaceholderAdapter(
        wrappedAdapter: TagSubscriptionsAdapter,
        val analyticsCategory: String,
        val isMyProfile: Boolean
    ): PlaceholderWrapperAdapter<UserSubscriptionsPlaceholderHolder>(wrappedAdapter) {

        override fun onCreatePlaceholderViewHolder(parent: ViewGroup) =
            UserSubscriptionsPlaceholderHolder(
                ItemTagSubscriptionsPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

        override fun onBindPlaceholderViewHolder(holder: UserSubscriptionsPlaceholderHolder) {
            // getBinding returns null when the view has no data binding attached, and the apply
            // block is then skipped.
            DataBindingUtil.getBinding<ItemTagSubscriptionsPlaceholderBinding>(holder.itemView)?.apply {
                isMyProfile = this@TagSubscriptionsPlaceholderAdapter.isMyProfile
            }
        }
    }

    class TagSubscriptionsAdapter(
        private val owner: LifecycleOwner,
        private val analyticsCategory: String)
        : PagedListAdapter<UserClient.TagSubscription, TagItemViewModel>(object : DiffUtil.ItemCallback<UserClient.TagSubscription>() {
            /**
             * Rows count as the same item when their subscription ids match, and they are redrawn
             * only when the data of the followed tag changes.
             */
            override fun areItemsTheSame(oldItem: UserClient.TagSubscription, newItem: UserClient.TagSubscription) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserClient.TagSubscription, newItem: UserClient.TagSubscription) =
                oldItem.to.data == newItem.to.data
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ItemTagSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The lifecycle owner lets LiveData bound in the item layout update while the
                // fragment is active.
                lifecycleOwner = owner
            }.let {
                TagItemViewModel(it, analyticsCategory)
            }

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int)
            = holder.setTarget(getItem(position)!!)
    }

    class TagPopularHeaderHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView)

    class TagPopularHeaderAdapter(
        wrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        val isMyProfile: Boolean
    )
        : HeaderWrapperAdapter<TagPopularHeaderHolder>(wrappedAdapter, { TagPopularHeaderHolder(LayoutInflater.from(it.context).inflate(R.layout.i_tag_popular_header, it, false)) } ) {

        // The header takes one extra row. With three filtered tags the count is 4. The whole
        // section has no rows when there are no suggestions or the profile is not the current
        // user's.
        override fun getItemCount() = if(isMyProfile && wrappedAdapter.itemCount > 0)
                wrappedAdapter.itemCount + 1
            else
                0
    }

    class TagPopularAdapter(private val owner: LifecycleOwner, private val analyticsCategory: String)
        : RecyclerView.Adapter<TagItemViewModel>() {
        /**
         * filter runs only after both tags and subscriptions are non-null, whichever of them
         * arrives last.
         */
        var tags: Array<Long>? = null
            set(value) {
                field = value
                subscriptions?.let {
                    // A null value skips the filter, and filteredTags keeps its previous contents.
                    filter(value ?: return@let, it)
                }
            }

        var subscriptions: Array<Long>? = null
            set(value) {
                field = value
                tags?.let {
                    filter(it, value ?: return@let)
                }
            }

        /**
         * Each assignment redraws every row.
         */
        var filteredTags: Array<Long>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ItemTagSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            lifecycleOwner = owner
        }.let {
            TagItemViewModel(it, analyticsCategory)
        }

        override fun getItemCount()
            = filteredTags?.size ?: 0

        override fun onBindViewHolder(holder: TagItemViewModel, position: Int) {
            // Falls back to 0L when no filtered array exists.
            holder.setTarget(filteredTags?.get(position) ?: 0L)
        }

        // Keeps at most three popular tags the user is not subscribed to yet
        private fun filter(tags: Array<Long>, subscriptions: Array<Long>) {
            // Example: tags [5, 7, 9, 11, 13] and subscriptions [7] give [5, 9, 11], and a list of
            // two tags stays at two.
            filteredTags = tags.filter { !subscriptions.contains(it) }.let {
                it.slice(0 until Math.min(3, it.size))
            }.toTypedArray()
        }
    }
}
