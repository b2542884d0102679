/*
 * Binds a UserInfo into the shared LiveData fields, opens that user's profile, and follows or
 * unfollows the user. setTarget must run first, because showTarget and toggleSubscription read the
 * id from boundUser and do nothing without it. A toggle flips the current isSubscribed value,
 * wraps it in a UserSubscribeAction and passes that to
 * XAuthBottomSheetFragment.ensureAuthenticated. The action rechecks the user on the server and
 * sends follow or unfollow only if the state differs. It can refresh recommended feed rows, then
 * posts the new state back into the same isSubscribed LiveData.
 */
package com.dorretia.ratengoods.subscriptions

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.getDescription
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import io.reactivex.rxkotlin.subscribeBy

interface UserSubscriptionViewModelBase : SubscriptionViewModelBase<UserInfo> {
    val boundUser: MutableLiveData<UserInfo>

    //Лэйблы
    val labels: MutableLiveData<List<String>>

    val isMe: MutableLiveData<Boolean>

    override fun setTarget(target: UserInfo) {
        // Joins the name parts that are present with a space: a first name of Anna with no last
        // name gives Anna, and a missing profile gives an empty title.
        title.value = arrayOf(target.profile?.firstName, target.profile?.lastName)
                    .filterNotNull()
                    .joinToString(" ")
        subtitle.value = target.getDescription()
        // A profile picture becomes an image URI; without one, the placeholder is chosen by
        // gender, which may itself be null.
        val uri = target.profile?.picture?.let {
            Utils.getImageUri(it)
        } ?: Utils.getAvatarPlaceholderUri(target.profile?.gender)

        logo.value = uri
        // A missing profile counts as not subscribed.
        isSubscribed.value = target.profile?.isSubscribedByMe() == true

        val currentUserId = SessionManager.getCurrentUserId()
        isMe.value = currentUserId == target.id

        boundUser.value = target
        val newLabels = ArrayList<String>()
        //Теги
        newLabels.addAll(target.tags.map { it.title })
        //Производители
        if (target.manufacturers?.isNotEmpty() == true)
            // Tag titles come first, then a single manufacturer label if the user has any
            // manufacturers; an empty or null list adds nothing.
            newLabels.add("@manufacturer_representative")

        this.labels.value = newLabels
    }

    override fun showTarget(v: View) {
        AnalyticsUtils.logEvent(analyticsCategory, "Клик на пользователя", null)
        val activity = Utils.getRngActivity(v.context)
        if (activity != null) {
            // Nothing starts when the context yields no RngActivity or no user is bound; otherwise
            // the profile opens for result with RC_SHOW_USER.
            boundUser.value?.id?.let { uid ->
                activity.startActivityForResult(
                        XProfileActivity.getUserProfileIntent(activity, uid),
                        RC_SHOW_USER)
            }
        }
    }

    override fun toggleSubscription(v: View) {
        toggleSubscription(v,false)
    }

    /**
     * Переключить режим подписки
     */
    fun toggleSubscription(v: View, doUpdateFeed:Boolean) {
        // A null isSubscribed counts as unsubscribed, so the target becomes true; a Chip is set
        // back to the current state, so the click alone does not change its checked mark.
        Utils.getRngActivity(v.getContext())?.let { activity ->
            boundUser.value?.id?.let { userId ->
                val targetState: Boolean = isSubscribed.value != true
                (v as? Chip)?.isChecked = !targetState
                // The UI state changes only when the action posts into isSubscribed after the
                // server call completes.
                XAuthBottomSheetFragment.ensureAuthenticated(activity, UserSubscribeAction(userId.toLong(), targetState, doUpdateFeed, isSubscribed))
            }
        }
    }

    class UserSubscribeAction(private val userId:Long,
                                      private val doSubscribe:Boolean,
                                      private val doUpdateFeed: Boolean,
                                      private val isSubscribed: MutableLiveData<Boolean>? = null):
            XAuthBottomSheetFragment.BaseAuthenticatedAction(){

        private val requestAction: String = if (doSubscribe)
            "follow" else "unfollow"

        override fun call(activity: Activity) {
            if (Utils.isOnline()) {
                // The fresh profile is filtered. When the server already shows the wanted state,
                // the Maybe ends empty and follow is skipped, but completion still runs, so the
                // feed update and the posted state happen anyway.
                UserClient
                        .userService!!
                        .getUser(userId.toString(), null, "profile")
                        .filter { user ->
                            if (doSubscribe)
                                (user.profile != null && user.profile?.isSubscribedByMe() == false)
                            else
                                (user.profile != null && user.profile?.isSubscribedByMe() == true)
                        }
                        .flatMapCompletable {
                            com.dorretia.ratengoods.network.client.mobile.UserClient
                                    .getService()
                                    .followUser(requestAction, userId)
                        }
                        .doOnComplete {
                            //What if user is suggested?
                            if (doUpdateFeed)
                                updateFeed(userId)
                        }
                        .subscribeBy(
                                onError = { Utils.networkError(it) },
                                onComplete = { isSubscribed?.postValue(doSubscribe) }
                        )
            } else
                Toast.makeText(activity, R.string.error_message_network_error, Toast.LENGTH_SHORT).show()
        }

        private fun updateFeed(id: Long) {
            val db = DB.getInstance()
            // Both lookups and inserts share one transaction. Each insert happens only when a
            // recommended order exists: the user row is keyed by the user id and the suggestion
            // row by -1.
            db.runInTransaction {
                val feedDao = db.feed()
                feedDao.getRecommendedOrder(id, FeedEntry.Type.USER)?.let {
                    feedDao.addRecommendedItems(FeedEntry.RecommendedItem(it, id, FeedEntry.Type.USER))
                }

                //Обновить предложение пользователей
                feedDao.getRecommendedOrder(-1L, FeedEntry.Type.USER_SUGGEST)?.let {
                    feedDao.addRecommendedItems(FeedEntry.RecommendedItem(it, -1L, FeedEntry.Type.USER_SUGGEST))
                }
            }
        }


        /**
         * Field order must match createFromParcel: a long, then two ints. The LiveData is not
         * written, so a restored action posts its result nowhere.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(userId)
            dest.writeInt((if(doSubscribe) 1 else 0))
            dest.writeInt((if(doUpdateFeed) 1 else 0))
        }

        companion object CREATOR : Parcelable.Creator<UserSubscribeAction>{
            override fun createFromParcel(source: Parcel): UserSubscribeAction {
                // Any positive int reads as true, matching the 1 or 0 written.
                return UserSubscribeAction(source.readLong(), source.readInt()>0, source.readInt()>0)
            }

            override fun newArray(size: Int): Array<UserSubscribeAction?> {
                return arrayOfNulls(size)
            }

        }
    }

    companion object{
        internal const val RC_SHOW_USER = 777
    }
}
