/*
 * Shows a paged list of the users returned by the user service for a filter whose subscriberOf is
 * the target user id. Pages of 20 load on an IO thread, and each PagedList is submitted to
 * UsersAdapter on the main thread. UsersAdapter is wrapped in a placeholder adapter that offers
 * invite, contacts, vk and fb links. Reloading always invalidates the current data source. The
 * list stays invisible with the spinner running until a boundary callback reports the first item
 * or zero items. On the viewer's own list, the screen also shows the find-friends menu item and
 * the invite button, and opens the auth sheet when the session is unauthorized.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.content.Context
import android.content.Intent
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
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AXsubscribersBinding
import com.dorretia.ratengoods.databinding.IXuserSubscriptionBinding
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.social.SocialUtils
import com.dorretia.ratengoods.profile.social.XFindFriendsActivity
import com.dorretia.ratengoods.profile.social.XSocialFriendsActivity
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderWrapperAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class XSubscribersActivity : RngActivity() {
    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val NO_ID = -1L

        /**
         * Stores the id as a Long extra under KEY_USER_ID, which userIdParam reads back.
         */
        fun getIntent(context: Context, userId: Long) = Intent(context, XSubscribersActivity::class.java)
            .putExtra(
                KEY_USER_ID,
                userId
            )
    }

    /**
     * A missing extra falls back to the current session user through getLongExtra's default, and a
     * null intent falls back through the elvis, so both cases show the viewer's own subscribers.
     */
    private val userIdParam by lazy {
        intent?.getLongExtra(KEY_USER_ID, SessionManager.getCurrentUserId())
            ?: SessionManager.getCurrentUserId()
    }

    /**
     * Evaluated once, on first access, and then drives the analytics category, the invite button,
     * the menu item and the auth prompt.
     */
    private val isMyProfileParam by lazy {
        userIdParam == SessionManager.getCurrentUserId()
    }

    /**
     * Used as the screen name for screen views and is also passed to both adapters, so row and
     * placeholder events log under the same category.
     */
    private val analyticsCategory by lazy {
        if (isMyProfileParam) "Мои подписчики"
        else "Чужие подписчики"
    }

    override val rootCategory: Nothing? = null

    /**
     * Inflated without attaching to its parent, because setContentView in onCreate attaches the
     * root.
     */
    private val binding by lazy {
        AXsubscribersBinding.inflate(layoutInflater, contextContainer, false)
    }
    /**
     * Subscription to the stream of paged lists, disposed in onDestroy so that no list is pushed
     * into the adapter after the activity is gone.
     */
    private var fetchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val usersAdapter =
            UsersAdapter(
                analyticsCategory = analyticsCategory,
                owner = this
            )
        // Disposes any earlier subscription before a new one replaces it.
        fetchDisposable?.dispose()

        // Each data source asks the user service for one page of users at a time, and the !!
        // throws if the service is null. Invalidating the source makes the builder create a new
        // one and emit a new PagedList, loaded again from the start. With both the initial load
        // hint and the page size set to 20, the first load and each later load request 20 users.
        fetchDisposable =
            RxPagedListBuilder(
                PagedDataSource.Factory<UserInfo>
                { page, perPage ->
                    UserClient.userService!!.getUsers(
                        page,
                        perPage,
                        UserClient.Filter(
                            subscriberOf = userIdParam
                        )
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
                    // Fires when the first load returns nothing, and showing the list then lets
                    // whatever the wrapping adapter shows for an empty list appear instead of a
                    // blank screen.
                    override fun onZeroItemsLoaded() {
                        binding.refresh.isRefreshing = false
                        binding.items.visibility = View.VISIBLE
                    }

                    // Fires once the first item of a new list is loaded, which ends the spinner
                    // started in onCreate or by a pull-to-refresh.
                    override fun onItemAtFrontLoaded(itemAtFront: UserInfo) {
                        binding.refresh.isRefreshing = false
                        binding.items.visibility = View.VISIBLE
                    }
                })
                .buildObservable()
                .subscribe {
                    // Each emitted list replaces the previous one, and the diff callback in
                    // UsersAdapter decides which rows are rebound.
                    usersAdapter.submitList(it)
                }

        // The RecyclerView holds the wrapper, not UsersAdapter, so onActivityResult refreshes
        // through whatever the wrapper implements.
        binding.items?.adapter =
            UserSubscribersPlaceholderAdapter(
                usersAdapter,
                analyticsCategory,
                isMyProfileParam
            )
        // INVISIBLE rather than GONE keeps the list's layout size while it waits for the first
        // boundary callback.
        binding.items.visibility = View.INVISIBLE
        binding.refresh.isRefreshing = true
        // The refreshing flag set by the swipe is cleared by the boundary callbacks once the new
        // list's first load finishes.
        binding.refresh.setOnRefreshListener {
            binding.items.visibility = View.INVISIBLE
            // Before any list has arrived, currentList is null and this does nothing.
            usersAdapter.currentList?.dataSource?.invalidate()
        }

        // The fetch above starts regardless, and only the viewer's own list also opens the auth
        // sheet when the session is unauthorized.
        if (isMyProfileParam) {
            if (!SessionManager.isUserAuthorized()) XAuthBottomSheetFragment.authorize(
                this,
                true
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the screen logs another view.
        AnalyticsUtils.screenView(
            analyticsCategory
        )
    }

    override fun onDestroy() {
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Reloads the list after any activity result, whatever its request or result code, and
        // does nothing if the adapter is not an IRefreshableAdapter.
        super.onActivityResult(requestCode, resultCode, data)
        (binding.items.adapter as? IRefreshableAdapter)?.refresh()
    }

    /**
     * Binds paged users to rows whose view holder is UserSubscriptionViewModel, attached through
     * data binding.
     */
    class UsersAdapter(
        private val owner: LifecycleOwner,
        private val analyticsCategory: String
    ) : PagedListAdapter<UserInfo, UserSubscriptionViewModel>(object :
        DiffUtil.ItemCallback<UserInfo>() {
        override fun areItemsTheSame(
            oldItem: UserInfo,
            newItem: UserInfo
        ): Boolean {
            // A matching id marks the same row, so an updated user is changed in place rather than
            // removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserInfo,
            newItem: UserInfo
        ): Boolean {
            // Contents are compared by equality, so a user whose other fields changed is
            // rebound.
            return oldItem == newItem
        }
    }),
        IRefreshableAdapter {

        // The holder doubles as the binding's model, and the lifecycle owner lets LiveData used in
        // the layout update the row while the activity is active.
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): UserSubscriptionViewModel {
            val binding = DataBindingUtil.inflate<IXuserSubscriptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_xuser_subscription,
                parent,
                false
            )
            binding.lifecycleOwner = owner
            val model = UserSubscriptionViewModel(
                binding.root,
                analyticsCategory = analyticsCategory
            )
            binding.model = model
            return model
        }

        override fun onBindViewHolder(
            holder: UserSubscriptionViewModel,
            position: Int
        ) {
            // getItem can return null for an item that is not loaded yet, and the row then keeps
            // whatever target it had.
            getItem(position)?.let {
                holder.setTarget(it)
            }
        }

        // Takes the same reload path as pull-to-refresh, but leaves the list's visibility and the
        // spinner untouched.
        override fun refresh() {
            currentList?.dataSource?.invalidate()
        }
    }

    /**
     * Supplies the placeholder row that PlaceholderWrapperAdapter requests around the wrapped
     * users adapter.
     */
    class UserSubscribersPlaceholderAdapter(
        wrappedAdapter: UsersAdapter,
        val analyticsCategory: String,
        val isMyProfileParam: Boolean
    ) : PlaceholderWrapperAdapter<UserSubscribersPlaceholderHolder>(wrappedAdapter) {

        override fun onCreatePlaceholderViewHolder(parent: ViewGroup): UserSubscribersPlaceholderHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_user_subscribers_placeholder,
                    parent,
                    false
                )
            return UserSubscribersPlaceholderHolder(view)
        }

        override fun onBindPlaceholderViewHolder(holder: UserSubscribersPlaceholderHolder) {
            // The safe call skips a layout without this view, and the invite button shows only on
            // the viewer's own list.
            holder.itemView.findViewById<View>(R.id.invite_friends)?.apply {
                visibility = if (isMyProfileParam) View.VISIBLE else View.GONE
                setOnClickListener {
                    AnalyticsUtils.logEvent(analyticsCategory, "Кнопка Пригласить еще друзей", null)
                    SocialUtils.shareInvitation(it)
                }
            }
            // The second argument to XSocialFriendsActivity.getIntent is 0 here, 1 for the vk
            // button and 2 for the fb button, each paired with its own title string.
            holder.itemView.findViewById<View>(R.id.contacts)
                ?.setOnClickListener {
                    // The activity is looked up from the clicked view's context, and if none is
                    // found the click does nothing.
                    Utils.getRngActivity(it.context)?.run {
                        startActivity(
                            XSocialFriendsActivity.getIntent(
                                this,
                                0,
                                R.string.find_friends_contacts
                            )
                        )
                    }
                }
            holder.itemView.findViewById<View>(R.id.vk)?.setOnClickListener {
                Utils.getRngActivity(it.context)?.run {
                    startActivity(
                        XSocialFriendsActivity.getIntent(
                            this,
                            1,
                            R.string.find_friends_vk
                        )
                    )
                }
            }
            holder.itemView.findViewById<View>(R.id.fb)?.setOnClickListener {
                Utils.getRngActivity(it.context)?.run {
                    startActivity(
                        XSocialFriendsActivity.getIntent(
                            this,
                            2,
                            R.string.find_friends_fb
                        )
                    )
                }
            }
        }
    }

    class UserSubscribersPlaceholderHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        /**
         * The menu is inflated on each call, and onPrepareOptionsMenu then decides whether the
         * find-friends item is visible.
         */
        menu?.let { menuInflater.inflate(R.menu.xsubscribers, it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val res = super.onPrepareOptionsMenu(menu)
        // Hides find-friends unless this is the viewer's own list, after the superclass has
        // prepared the menu.
        menu?.findItem(R.id.find_friends)?.setVisible(isMyProfileParam)
        return res
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.find_friends -> {
                // Logs the tap to Amplitude and passes this screen's analytics category on to the
                // find-friends screen.
                AmplitudeManager.logEvent("Найти друзей", "Друзья")
                startActivity(
                    XFindFriendsActivity.getIntent(
                        this,
                        analyticsCategory
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
