/*
 * Binds a subscription notification into a recycled list item. It resets per-item state, fetches
 * the followed user's profile and publishes name, avatar and subscription state through LiveData,
 * then fills the static texts and layout. getAction both picks the message and switches visibility
 * of the followed-user avatar, name and follow button, so it runs after init has set the action
 * and name views and can override them. The follow button toggles only once the fetch has filled
 * isSubscribedByMe, and the two show methods open profiles for the bound notification.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModelBase
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

class SubscriptionNotificationViewModel(itemView: View) :
    NotificationViewModelBase<Notification.SubscriptionNotification>(itemView) {
    val subscribedUserAvatar = MutableLiveData<Uri>()
    val subscribedUserName = MutableLiveData<CharSequence>()
    /**
     * Null means the followed user's profile has not loaded for the current binding, and the
     * follow button ignores clicks in that state.
     */
    val isSubscribedByMe = MutableLiveData<Boolean>()
    /**
     * Pending profile fetch for the current binding; it is disposed on rebind so a late reply for
     * an earlier notification cannot post into this item's LiveData.
     */
    private var userRequest: Disposable? = null

    override fun init(notification: Notification.SubscriptionNotification) {
        super.init(notification)
        // Cleared before the new fetch so a value left from a previously bound notification cannot
        // drive the follow toggle.
        isSubscribedByMe.value = null
        userRequest?.dispose()
        userRequest = null
        notification.followedUserId?.let {
            // postValue is allowed from any thread, so the reply need not arrive on the main
            // thread. For the name, first "Ann" and last null give "Ann", and both null give an
            // empty string; a missing picture falls back to a gender placeholder.
            userRequest = UserClient.userService?.getUser(it.toString())?.subscribeBy(onError = Utils::networkError, onSuccess = { user ->
                subscribedUserName.postValue(
                    arrayOf(
                        user.profile?.firstName,
                        user.profile?.lastName
                    ).filterNotNull().joinToString(" ")
                )
                subscribedUserAvatar.postValue(
                    user.profile?.picture?.let { uri: String -> Utils.getImageUri(uri) }
                        ?: Utils.getAvatarPlaceholderUri(user.profile?.gender))
                isSubscribedByMe.postValue(user.profile?.isSubscribedByMe ?: false)
            })
        }
        val name: TextView? = itemView.findViewById(R.id.name)
        val followButton: View? = itemView.findViewById(R.id.followButton)
        val userName: TextView? = itemView.findViewById(R.id.followedUserName)
        val action: TextView? = itemView.findViewById(R.id.action)
        name!!.text = notification.userName
        followButton?.setOnClickListener { view: View ->
            val activity = Utils.getRngActivity(view.context)
            if (activity != null) {
                // Both guards block a toggle before the profile has loaded. The action asks for
                // the opposite of the current state and is handed the isSubscribedByMe LiveData.
                if (notification.followedUserId != null && isSubscribedByMe.value != null)
                    XAuthBottomSheetFragment.ensureAuthenticated(activity,
                        UserSubscriptionViewModelBase.UserSubscribeAction(
                            notification.followedUserId!!,
                            !isSubscribedByMe.value!!, true, isSubscribedByMe
                        )
                    )
            }
        }
        // Null when the name view is missing or is not laid out in a RelativeLayout, and in that
        // case the anchoring steps are skipped.
        val params = userName?.layoutParams as? RelativeLayout.LayoutParams
        // For these two actions the action text goes into the name view, in green, beside the
        // avatar. For all other actions the separate action view carries it, and the name view
        // shows the followed user's name beside that user's avatar.
        if (notification.action == "user_follow_you" || notification.action == "user_social_registered") {
            action!!.visibility = View.GONE
            userName!!.setTextColor(Color.parseColor("#3da04e"))
            userName.text = getAction(itemView.context, notification)
            if (params != null)
                params.addRule(RelativeLayout.RIGHT_OF, R.id.avatar)
        } else {
            action!!.visibility = View.VISIBLE
            action.text = getAction(itemView.context, notification)
            userName!!.setTextColor(Color.parseColor("#38454f"))
            userName.text = notification.followedUserName
            if (params != null)
                params.addRule(RelativeLayout.RIGHT_OF, R.id.followedUserAvatar)
        }
    }

    /**
     * Any gender other than exactly "male" selects the female string, and unknown actions fall
     * back to the "user_follow" strings.
     */
    private fun getAction(
        context: Context,
        userFollow: Notification.SubscriptionNotification
    ): String {
        val messageView = itemView.findViewById<View>(R.id.followedUserAvatar)
        when (userFollow.action) {
            "user_follow_you" -> {
                setFollowedUserBlockVisibility(View.VISIBLE)
                // Runs after the block is made visible, so only the avatar ends up hidden while
                // the name and button stay shown.
                messageView.visibility = View.GONE
                return if (userFollow.gender.equals("male"))
                    context.getString(R.string.feed_message_user_user_follow_you_m)
                else
                    context.getString(R.string.feed_message_user_user_follow_you_f)
            }
            "user_follow" -> {
                setFollowedUserBlockVisibility(View.VISIBLE)
                return if (userFollow.gender.equals("male"))
                    context.getString(R.string.feed_message_user_follow_user_m)
                else
                    context.getString(R.string.feed_message_user_follow_user_f)
            }
            "user_social_registered" -> {
                setFollowedUserBlockVisibility(View.GONE)
                messageView.visibility = View.GONE
                // Re-shows the name view just hidden with the block, because init writes this
                // action's text into it.
                itemView.findViewById<View>(R.id.followedUserName).visibility = View.VISIBLE
                return String.format(
                    Locale.getDefault(),
                    context.getString(R.string.feed_message_user_social_registered),
                    userFollow.networkTitle
                )
            }
            "user_follow_friend" -> {
                setFollowedUserBlockVisibility(View.GONE)
                return context.getString(R.string.feed_message_user_user_follow_friend)
            }
            else -> {
                setFollowedUserBlockVisibility(View.VISIBLE)
                return if (userFollow.gender.equals("male"))
                    context.getString(R.string.feed_message_user_follow_user_m)
                else
                    context.getString(R.string.feed_message_user_follow_user_f)
            }
        }
    }

    private fun setFollowedUserBlockVisibility(visibility: Int) {
        val messageView = itemView.findViewById<View>(R.id.followedUserAvatar)
        val followedUserNameView = itemView.findViewById<View>(R.id.followedUserName)
        val followButton = itemView.findViewById<View>(R.id.followButton)
        messageView.visibility = visibility
        followedUserNameView.visibility = visibility
        followButton.visibility = visibility
    }

    fun showSubscribingUser(v: View) {
        val bound = boundNotification
        if (bound != null)
            bound.userId?.let { showProfile(v.context, it) }
    }

    fun showSubscribedUser(v: View) {
        val bound = boundNotification
        if (bound != null)
            bound.followedUserId?.let { showProfile(v.context, it) }
    }
}
