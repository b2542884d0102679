/*
 * Lets the user search other users by text and open a chat room with one of them. Each non-blank
 * query typed into the toolbar SearchView replaces the previous paged query. A PagedDataSource
 * factory runs searchUser for a page and then loads each found user's full profile, and
 * RxPagedListBuilder fetches 20-item pages on the io scheduler and hands each PagedList to
 * UsersAdapter on the main thread. Boundary callbacks switch the placeholders and the refresh
 * spinner, while the adapter's lockChat flag keeps repeated taps from starting several room
 * lookups.
 */
package com.dorretia.ratengoods.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityChatUserSearchBinding
import com.dorretia.ratengoods.databinding.IXuserBinding
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.startActivityEnsureMx
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.views.SearchView
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChatUserSearchActivity : RngActivity() {
    val analyticsCategory = "Чат"
    override val rootCategory = null

    /**
     * Inflated with contextContainer as parent but not attached; first accessed in onCreate
     * through setContentView.
     */
    internal val binding by lazy { ActivityChatUserSearchBinding.inflate(layoutInflater, contextContainer, false) }
    /**
     * Holds the subscription of the latest search only, so results of an older query stop reaching
     * the adapter once it is replaced.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * One adapter is reused across searches; each search submits a new PagedList to it, and the
     * activity serves as lifecycle owner of the item bindings.
     */
    val adapter = UsersAdapter(this, analyticsCategory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Pull-to-refresh is off, so the spinner is driven only by the search code below.
        binding.refresh?.isEnabled = false
        binding.items?.adapter = adapter

        // Initial state before any query: show the empty placeholder and hide the nothing-found
        // one.
        binding.placeholderEmpty.visibility = View.VISIBLE
        binding.placeholderNothingFound.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // After a successful room lookup lockChat stays true, so clearing it here lets taps open a
        // chat again when the user comes back.
        adapter.lockChat = false
    }

    override fun onDestroy() {
        // Disposed before super so no PagedList is submitted after destruction.
        fetchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_user_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        // The search field is expanded each time the menu is prepared, and the query listener is
        // reassigned, replacing any earlier one.
        menu?.findItem(R.id.search)?.apply {
            expandActionView()
            (actionView as? SearchView)?.run {
                onActionViewExpanded()
                searchQueryListener = {
                    if (!it.isNullOrBlank()) {
                        binding.refresh.isRefreshing = true
                        // Cancels the running paged list of the previous query before a new one is
                        // built.
                        fetchDisposable?.dispose()
                        // The paging library supplies page and pageSize; the closure captures the
                        // query text.
                        val dataSourceFactory = PagedDataSource.Factory { page, pageSize ->

                            val service = UserClient.userService!!
                            service.searchUser(page, pageSize, it.toString()).flatMap { users ->
                                // Each found user is loaded again to get the full profile
                                val userInfos = users.results.map {
                                    // One getUser request per search result, so a page of 20 users
                                    // costs 21 requests.
                                    service.getUser(it.id.toString())
                                }


                                // concat subscribes to the requests one after another, keeping the
                                // search order; if any getUser fails, the whole page fails. The
                                // search response's pagination is kept for the result.
                                Single.concat(userInfos).toList().map {
                                    PagedResult(it, users.pagination)
                                }
                            }
                        }

                        fetchDisposable = RxPagedListBuilder(
                            dataSourceFactory,
                            PagedList.Config.Builder().init()
                                .setInitialLoadSizeHint(20)
                                .setPageSize(20)
                                .build()
                        )
                            .setFetchScheduler(Schedulers.io())
                            .setNotifyScheduler(AndroidSchedulers.mainThread())
                            .setBoundaryCallback(object : PagedList.BoundaryCallback<UserInfo>() {
                                // Called once the first item of a non-empty result is loaded: stop
                                // the spinner and hide both placeholders.
                                override fun onItemAtFrontLoaded(itemAtFront: UserInfo) {
                                    binding.refresh.isRefreshing = false
                                    binding.placeholderEmpty.visibility = View.GONE
                                    binding.placeholderNothingFound.visibility = View.GONE
                                }

                                // An empty result stops the spinner and shows the nothing-found
                                // placeholder.
                                override fun onZeroItemsLoaded() {
                                    binding.refresh.isRefreshing = false
                                    binding.placeholderEmpty.visibility = View.GONE
                                    binding.placeholderNothingFound.visibility = View.VISIBLE
                                }
                            })
                            .buildObservable()
                            .subscribe {
                                // Each emission is a new PagedList; the adapter diffs it against
                                // the previous one by user id.
                                adapter.submitList(it)
                            }
                    } else {
                        binding.placeholderEmpty.visibility = View.VISIBLE
                        binding.placeholderNothingFound.visibility = View.GONE
                    }

                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Binds UserInfo items to UserSubscriptionViewModel holders; a tap on a holder opens or finds
     * the chat room with that user.
     */
    class UsersAdapter(
        private val owner: LifecycleOwner,
        private val analyticsCategory: String
    ) :
        PagedListAdapter<UserInfo, UserSubscriptionViewModel>(object : DiffUtil.ItemCallback<UserInfo>() {
            override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean = oldItem.id == newItem.id

            /**
             * Contents count as equal whenever ids match, so a changed profile with the same id is
             * not rebound.
             */
            override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean = areItemsTheSame(oldItem, newItem)
        }) ,
        IRefreshableAdapter {


        // Shared by every holder of this adapter: true from a tap until the lookup fails or
        // completes empty, or the activity stops.
        var lockChat = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSubscriptionViewModel {

            val binding = DataBindingUtil.inflate<IXuserBinding>(LayoutInflater.from(parent.context), R.layout.i_xuser, parent, false)

            // The owner lets LiveData in the bound model update the item view.
            binding.lifecycleOwner = owner

            return object : UserSubscriptionViewModel(binding.root, analyticsCategory) {
                override fun showTarget(v: View) {
                    val rngActivity = Utils.getRngActivity(v.context) ?: return
                    // Taps on the current user's own entry are ignored.
                    if (isMe.value == true) return
                    val userId = boundUser.value?.id ?: return
                    if (lockChat) {
                        return
                    }
                    lockChat = true
                    rngActivity.showProgressDialog()
                    // Success opens ChatActivity and leaves lockChat set; error or completion
                    // without a room hides the dialog and unlocks taps.
                    MxManager.getRoomByUserId(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ room ->
                            rngActivity.hideProgressDialog()
                            rngActivity.startActivityEnsureMx(ChatActivity.getStartIntent(rngActivity, room.roomId))
                        }, {
                            rngActivity.hideProgressDialog()
                            lockChat = false
                        }, {
                            rngActivity.hideProgressDialog()
                            lockChat = false
                        })

                }
            }.also {
                // The holder becomes the binding's model so the item layout reads its data.
                binding.model = it
            }
        }

        override fun onBindViewHolder(holder: UserSubscriptionViewModel, position: Int) {
            // getItem returns null for positions not loaded yet; such rows are left unbound.
            getItem(position)?.let {
                holder.setTarget(it)
            }
        }

        override fun refresh() {
            // Invalidation makes the paging library request a new data source from the factory,
            // reloading the same query.
            currentList?.dataSource?.invalidate()
        }
    }
}
