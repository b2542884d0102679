/*
 * Shows a paged list of the users who liked the item identified by a source id, and first asks for
 * sign-in if nobody is logged in. onCreate resolves the type and id from saved state, intent
 * extras or a link path, and onSaveInstanceState writes them back under the same keys. onResume
 * attaches the adapter and starts the first load. Each load fetches a page of likes, collects
 * their user ids into one comma-joined request for user contexts, and hands the result to the
 * adapter on the main thread.
 */
package com.dorretia.ratengoods.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.AListBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter
import com.dorretia.ratengoods.ui.profile.views.UserListItem
import com.dorretia.ratengoods.network.client.mobile.UserClient
import android.text.TextUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UsersListActivity : RngActivity() {

    /**
     * Inflated against contextContainer without attaching, so onCreate can pass the root to
     * setContentView.
     */
    private val binding: AListBinding by lazy {
        AListBinding.inflate(layoutInflater, contextContainer, false)
    }

    var mSourceType= 0
    var mSourceId: Long = 0

    /**
     * Saved state takes priority over intent extras, and the link path is read only when either
     * value is still zero.
     */
    private fun parseCreateArguments(saved: Bundle?): Pair<Int, Long> {
        var type: Int
        var uid: Long
        if (saved != null) {
            type = saved.getInt(ARG_SOURCE_TYPE, 0)
            uid = saved.getLong(ARG_SOURCE_ID, 0)
        } else {
            type = intent.getIntExtra(ARG_SOURCE_TYPE, 0)
            uid = intent.getLongExtra(ARG_SOURCE_ID, 0)
        }
        // The link must have at least four path segments. For example, x/y/1/42 gives the type
        // segment "1" and the id 42.
        if ((uid == 0L || type == 0) && intent.data != null) {
            if ((intent.data?.pathSegments?.size ?: 0) > 3) {
                val typeSegment = intent.data?.pathSegments?.get(2)
                val idSegment = intent.data?.pathSegments?.get(3)
                // A malformed link leaves both values at zero
                type = 0
                uid = 0
                try {
                    val parsedType = typeSegment?.toInt() ?: 0
                    uid = idSegment?.toLong() ?: 0
                    // Link codes 1 and 2 become TYPE_REVIEW (3) and TYPE_COMMENT (4); any other
                    // number is kept as it is.
                    type = when (parsedType) {
                        1 -> TYPE_REVIEW
                        2 -> TYPE_COMMENT
                        else -> parsedType
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        return Pair(type, uid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        setContentView(root)
        val toolbar = binding.toolbar
        toolbar?.setTitle(R.string.title_user_list)
        // Without a session, only the auth sheet is shown, and the source type and id stay 0.
        if (!SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(this, true)
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.scanner?.visibility = View.GONE
            val createArgs = parseCreateArguments(savedInstanceState)
            mSourceType = createArgs.first
            mSourceId = createArgs.second
        }
        //Фикс для списка, что бы контент не находился под button bar
        if (isBottomNavigationEnabled)
            // Adds 56dp of bottom padding.
            binding.itemsList.setPadding(0, 0, 0, dp(56f))
    }

    override val rootCategory: Nothing?
        get() = null

    /**
     * Each page of likes for the given filter becomes one batch of user rows.
     */
    class SimpleUsersAdapter(context: Context?, private val filter: UserContentClient.LikeFilter):
            PageableAdapter<UserContext>(context) {
        /**
         * A recycled view is reused only if it is a UserListItem. A null item leaves the view
         * unbound.
         */
        override fun getView(pos: Int, convert: View?, parent: ViewGroup): View? {
            var view: View? = convert
            if (view == null) {
                view = UserListItem(context)
            }
            val item = getItem(pos)
            if (item != null) {
                if(view !is UserListItem)
                    view = UserListItem(context)
                val header = view as UserListItem
                header.setUser(this, pos, item)
            }
            // Binding the last loaded row starts the next page load, which is what makes scrolling
            // page through the list.
            if(pos == mItems.size - 1) startLoader()
            return view
        }

        /**
         * The likes request returns a list of contents, and the third component of each is taken
         * as the user id.
         */
        override fun loadFromServer(from: Int) {
            UserContentClient.userContentService!!
                    .getLikes(from, null, filter, null)
                    .map { (contents) -> contents }
                    .flatMap { list -> Flowable.fromIterable(list)
                            .map { (_, _, uid) -> uid }
                            .collectInto(ArrayList<Any?>(list.size)) { acc, uid -> acc.add(uid) } }
                    .flatMap { UserClient.getService().requestUserContexts(TextUtils.join(",", it!!)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The view is refreshed only after the adapter has stored the new page.
                        setLoadSuccess(it)
                        notifyDataSetChanged()
                    }) {
                        setLoadFailed()
                        Utils.networkError(it)
                    }
        }

        /**
         * Replaces the row without calling notifyDataSetChanged, so the change shows on the next
         * refresh.
         */
        fun updateItemAt(position: Int, userContext: UserContext) {
            mItems.set(position, userContext)
        }

        fun getItemsCount(): Int {
            return mItems.size
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The type check stops a second onResume from replacing the adapter or reloading.
        if (binding.itemsList.adapter !is SimpleUsersAdapter) {
            // The filter is built from mSourceId alone.
            val adapter = SimpleUsersAdapter(this, UserContentClient.LikeFilter(mSourceId,
                    null, null, null, null, null, null, null))
            binding.itemsList.adapter = adapter
            adapter.startLoader()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ARG_SOURCE_ID, mSourceId)
        outState.putInt(ARG_SOURCE_TYPE, mSourceType)
    }

    companion object {

        private const val ARG_SOURCE_TYPE = "TYPE"
        private const val ARG_SOURCE_ID = "USER_ID"
        const val TYPE_REVIEW = 3
        const val TYPE_COMMENT = 4

        /**
         * A null context throws here, and the launch goes through ensureAuthenticated rather than
         * starting the activity directly.
         */
        fun showUsersList(context: RngActivity?, sourceType: Int, sourceId: Long) {
            val intent = Intent(context!!, UsersListActivity::class.java)
                    .putExtra(ARG_SOURCE_TYPE, sourceType)
                    .putExtra(ARG_SOURCE_ID, sourceId)
            XAuthBottomSheetFragment.ensureAuthenticated(context, intent, null, null, null)
        }
    }
}
