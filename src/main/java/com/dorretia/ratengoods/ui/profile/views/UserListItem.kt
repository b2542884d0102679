/*
 * A list row view that shows one user's name, rating, role chips and avatar, opens that user's
 * profile when tapped, and offers a follow toggle. setUser binds the row to a UserContext and an
 * adapter position. Clicking the follow chip hands a parcelable FollowAction to the auth bottom
 * sheet, which runs it for a signed-in user. The action refetches the user and acts only if the
 * server state differs from the request; on success it writes the flipped state back into this row
 * and its adapter slot. setUser must run before the chip is clicked, since the click handler
 * dereferences userContext with !!.
 */
package com.dorretia.ratengoods.ui.profile.views

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.FollowUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.profile.UsersListActivity.SimpleUsersAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class UserListItem @JvmOverloads constructor(context: Context,
                   attrs: AttributeSet? = null,
                   defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {
    private val mAvatar: ImageView
    private val mUserName: TextView
    private val mRateValue: TextView
    private val mFollowButton: Chip
    private val role: ChipGroup
    var userContext: UserContext? = null
    /**
     * Kept with boundPosition so a finished FollowAction can push the updated user into the
     * adapter's data at this row's slot.
     */
    internal var boundAdapter: SimpleUsersAdapter? = null
    var boundPosition: Int = 0

    init {
        LinearLayout.inflate(context, R.layout.v_user_list_item, this)
        mAvatar = findViewById<ImageView>(R.id.avatar)!!
        mUserName = findViewById<TextView>(R.id.user_name)!!
        mRateValue = findViewById<TextView>(R.id.user_rate_value)!!
        mFollowButton = findViewById<Chip>(R.id.user_follow)!!
        role = findViewById<ChipGroup>(R.id.user_role)!!
        mFollowButton.setOnClickListener {
            val activity = Utils.getRngActivity(context)
            val wasFollow = userContext!!.isFollow
            if (it is Chip) {
                // Clicking a Chip toggles its checked state, so this resets it to the stored state
                // until the server result arrives.
                it.isChecked = wasFollow
            }
            if (activity != null)
                // The action carries this view so it can refresh the row afterwards.
                XAuthBottomSheetFragment.ensureAuthenticated(activity,
                        FollowAction(userContext!!.userId, !wasFollow, this),
                        false)
        }
    }

    fun setUser(adapter: SimpleUsersAdapter, position: Int, userContext: UserContext) {
        boundAdapter = adapter
        boundPosition = position
        this.userContext = userContext
        mUserName.text = userContext.name
        // The %d pattern requires rating to be an integer type.
        mRateValue.text = String.format(
                Locale.getDefault(),
                "%d",
                userContext.rating
        )
        updateFollow()
        setOnClickListener {
            val c = it.context
            c.startActivity(XProfileActivity.getUserProfileIntent(c, userContext.userId))
        }
        // Hides the follow chip on the row of the signed-in user.
        mFollowButton.visibility = if (userContext.userId == SessionManager.getCurrentUserId()) View.GONE else View.VISIBLE
        Utils.setUserRole(role, userContext.role, userContext.isManufacturer)
        Utils.updateUserAvatar(userContext, mAvatar)
    }
    public fun updateFollow() {
        // With no bound user, the chip shows as unchecked.
        mFollowButton.isChecked = userContext?.isFollow ?: false
    }
    class FollowAction(
            private val userId: Long,
            private val doFollow: Boolean,
            val view: UserListItem?) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
        /**
         * Each read of this property builds a fresh request, so the latest server state is
         * checked.
         */
        private val user: Single<UserContext>
            get() {
                return UserClient.requestUserContext(userId)
            }

        override fun call(activity: Activity) {
            // The filter passes only when the request would change something: doFollow true with
            // server isFollow false passes, but if already following, the Maybe completes empty
            // and nothing runs.
            if (Utils.isOnline())
                // only act when the current state differs from the requested one
                user.filter { user -> doFollow && !user.isFollow || !doFollow && user.isFollow }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { user ->
                                    val isFollow = user.isFollow
                                    // Passes the pre-change isFollow; the callback runs only after
                                    // the follow request completes.
                                    FollowUtils.follow(activity as RngActivity, user.isFollow, user.userId) {
                                        // Flips the fetched state, for example false to true after
                                        // a successful follow.
                                        user.isFollow = !isFollow
                                        if (view != null) {
                                            // Replaces the row's user with the fetched copy, so
                                            // name and rating changes on the server are carried
                                            // along too.
                                            view.userContext = user
                                            view.userContext?.let {
                                                view.boundAdapter?.updateItemAt(view.boundPosition, it)
                                            }
                                            view.updateFollow()
                                        }
                                    }
                                }
                        ) { Utils.networkError(it) }
            else
                Toast.makeText(activity, R.string.error_message_network_error, Toast.LENGTH_SHORT)
                        .show()
        }

        /**
         * Only userId and doFollow are written; the view cannot be parceled, so a recreated action
         * has no row to refresh.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(userId)
            dest.writeInt(if (doFollow) 1 else 0)
        }

        companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserListItem.FollowAction> = object : Parcelable.Creator<UserListItem.FollowAction> {
            override fun createFromParcel(source: Parcel): UserListItem.FollowAction {
                // Reads must follow the write order: the long first, then the int.
                return FollowAction(
                        userId = source.readLong(),
                        doFollow = source.readInt() > 0,
                        view = null
                )
            }

            override fun newArray(size: Int): Array<UserListItem.FollowAction?> {
                return arrayOfNulls(size)
            }

        }
        }
    }
}
