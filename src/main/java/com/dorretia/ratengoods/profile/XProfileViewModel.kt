/*
 * Drives a user profile screen: init loads the user and then each listed manufacturer card, and
 * fans the result out into the LiveData fields the layout observes. The View-taking methods are
 * click handlers that log an analytics event and open another screen, often only once userId has
 * been set by init. Subscribing and opening a chat go through XAuthBottomSheetFragment as
 * parcelable actions that can outlive this object's callers. When they finish, the actions fetch
 * this ViewModel again through ViewModelProvider on the activity they are given and update
 * isSubscribed or lockChat there.
 */
package com.dorretia.ratengoods.profile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.mobile.UserClient as MobUserClient
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.liked.XLikedActivity
import com.dorretia.ratengoods.profile.subscribers.XSubscribersActivity
import com.dorretia.ratengoods.profile.subscriptions.XSubscriptionsActivity
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.atify
import com.dorretia.ratengoods.tools.utils.ensureMx
import com.dorretia.ratengoods.tools.utils.linkify
import com.dorretia.ratengoods.tools.utils.startActivityEnsureMx
import com.dorretia.ratengoods.tools.utils.tagify
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.chat.ChatActivity
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.lists.ListsActivity
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity
import com.dorretia.ratengoods.ui.profile.activities.ContentViewsActivity
import com.dorretia.ratengoods.ui.profile.activities.RewardsActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.matrix.androidsdk.core.callback.ApiCallback
import java.io.File

class XProfileViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds the running avatar upload so that uploadPhoto can tell whether one is already in
     * flight; onCleared does not dispose it.
     */
    private var photoUploadDisposable: Disposable? = null

    val userId = MutableLiveData<Long>()

    val isMyProfile = MutableLiveData<Boolean>()

    val user = MutableLiveData<UserInfo>()

    val manufacturers = MutableLiveData<List<Manufacturer>>()

    val avatar = MutableLiveData<Uri>()

    /**
     * Recomputed on each user change and null when there is no profile or no aboutMe text.
     * Mentions are marked first, then hashtags, then links, each step working on the result of the
     * one before. If any step returns null, the whole value is null.
     */
    val aboutMe: LiveData<Spannable?> = Transformations.map(user) {
        it?.profile?.aboutMe?.let { aboutMe ->
            aboutMe
                    .let { input -> SpannableString(input) }
                    .atify(KUtils.MENTION_PATTERN, 0)
                    ?.tagify(KUtils.HASH_TAG_PATTERN, 0)
                    ?.linkify()
        }
    }

    val updatesCounter = MutableLiveData<Int>()

    val hasLists = MutableLiveData<Boolean>()

    val hasInfo = MutableLiveData<Boolean>()

    val isSubscribed = MutableLiveData<Boolean>()

    val subscribersCount = MutableLiveData<Int>()

    val view7DaysCount = MutableLiveData<Int>()

    val viewPrevious7DaysCount = MutableLiveData<Int>()

    val view30DaysCount = MutableLiveData<Int>()

    val viewPrevious30DaysCount = MutableLiveData<Int>()

    private var loadDisposable: Disposable? = null

    val postsRefreshTrigger = MutableLiveData<Int>()
    val reviewsRefreshTrigger = MutableLiveData<Int>()

    /**
     * Before init has set isMyProfile the value is null, which selects the other-profile category.
     */
    private fun getAnalyticsCategory(): String =
            if (isMyProfile.value == true) "Профиль" else "Чужой профиль"

    /**
     * Must be called before the click handlers, since most of them return early while userId is
     * null.
     */
    fun init(userId: Long) {
        this.userId.value = userId
        // The profile counts as the viewer's own only when the id equals the current session user
        // id.
        this.isMyProfile.value = userId == SessionManager.getCurrentUserId()

        // A new load starts only when none was created or the previous subscription reports
        // disposed. A repeated call while one is running updates userId and isMyProfile but starts
        // no second request.
        if (loadDisposable?.isDisposed != false) {
            loadDisposable = UserClient
                    .userService
                    ?.getUser(userId.toString(), "counters,tags,manufacturers", "profile,tags")
                    ?.flatMap { user ->
                        //retrieve manufacturers
                        val manufacturerCards = user.manufacturers
                                .map { manufacturerId ->
                                    ProductClient
                                            .productService
                                            ?.getManufacturerCard(
                                                    manufacturerId,
                                                    "attribute_groups,counters,representatives")
                                }
                                .filterNotNull()
                        // With no manufacturer ids, or no product service to call, the pair is
                        // emitted at once with an empty list.
                        if (manufacturerCards.isEmpty()) {
                            Single.just(Pair<UserInfo, List<Manufacturer>>(user, emptyList()))
                        } else {
                            // concat subscribes to the card requests one after another, so the
                            // collected list keeps the order of user.manufacturers. For ids [5, 9]
                            // the list is card 5 then card 9, and a single failing card sends the
                            // whole load to onError.
                            Single.concat(manufacturerCards)
                                    .collectInto(ArrayList<Manufacturer>()) { list, manufacturer ->
                                        list.add(manufacturer)
                                    }
                                    .map { manufacturers ->
                                        Pair<UserInfo, List<Manufacturer>>(user, manufacturers)
                                    }
                        }
                    }
                    ?.subscribeBy(
                            onError = { Utils.networkError(it) },
                            onSuccess = { (user, manufacturers) ->
                                this.user.postValue(user)
                                val profile = user.profile
                                val avatarUri = profile
                                        ?.picture
                                        ?.let { Utils.getImageUri(it) }
                                        ?: Utils.getAvatarPlaceholderUri(profile?.gender)
                                avatar.postValue(avatarUri)
                                val contacts = if (isMyProfile.value == true) {
                                    // The owner's own profile always reports info as present,
                                    // whatever contacts are filled in.
                                    true
                                } else {
                                    profile
                                            ?.properties
                                            ?.contacts
                                            ?.run {
                                                // True when at least one contact field is non-empty.
                                                // A profile with only vk set gives true, and one
                                                // with no contacts object gives false.
                                                !phone.isNullOrEmpty() || !mail.isNullOrEmpty() || !vk.isNullOrEmpty() ||
                                                        !fb.isNullOrEmpty() || !instagram.isNullOrEmpty() ||
                                                        !twitter.isNullOrEmpty() || !link.isNullOrEmpty()
                                            }
                                            ?: false
                                }
                                hasInfo.postValue(contacts)
                                isSubscribed.postValue(profile?.isSubscribedByMe ?: false)
                                val counters = user.counters
                                subscribersCount.postValue(counters.subscribers)
                                view7DaysCount.postValue(counters.contentViews7Days)
                                viewPrevious7DaysCount.postValue(counters.contentViewsPrevious7Days)
                                view30DaysCount.postValue(counters.contentViews30Days)
                                viewPrevious30DaysCount.postValue(counters.contentViewsPrevious30Days)
                                hasLists.postValue(
                                        if (isMyProfile.value == true) {
                                            // For the owner this is always false. For others,
                                            // listsPublic 0 plus listsFriends 2 gives 2 > 0, so
                                            // true.
                                            false
                                        } else {
                                            (counters.listsPublic + counters.listsFriends) > 0
                                        }
                                )
                                this.manufacturers.postValue(manufacturers)
                            }
                    )
        }
    }

    /**
     * Only the profile load is disposed here; a pending avatar upload keeps running.
     */
    override fun onCleared() {
        loadDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Ignored on other users' profiles, before init, or while an earlier upload is still in
     * flight.
     */
    fun uploadPhoto(file: File) {
        if (isMyProfile.value != true) return
        val userId = userId.value ?: return
        if (photoUploadDisposable?.isDisposed != false) {
            // The upload can end in success, empty completion or error. Only empty completion
            // swaps the avatar to the local file, so the new picture shows without reloading the
            // user. SessionManager.getUserContext() is called on every outcome.
            photoUploadDisposable = PhotoUploadUtils.uploadUserAvatar(userId, file)
                    ?.subscribeBy(
                            onError = {
                                SessionManager.getUserContext()
                                Utils.networkError(it)
                            },
                            onSuccess = {
                                SessionManager.getUserContext()
                            },
                            onComplete = {
                                SessionManager.getUserContext()
                                avatar.postValue(Uri.fromFile(file))
                            }
                    )
        }
    }

    fun showRewards(v: View) {
        (Utils.getRngActivity(v.context) ?: return)
                .also { activity ->
                    val userId = userId.value ?: return
                    // A missing user or counter counts as zero old rewards; for example 3 gives
                    // true and 0 gives false.
                    val oldRewardsCount = user.value?.counters?.oldRewards ?: 0
                    val oldRewardsPresent = oldRewardsCount > 0
                    AnalyticsUtils.logEvent(getAnalyticsCategory(), "Бэйджики наград", null)
                    // The owner gets the self variant without an id; other users are shown by
                    // their userId.
                    if (isMyProfile.value == true) {
                        RewardsActivity.showRewardsForSelf(activity, oldRewardsPresent)
                    } else RewardsActivity.showRewards(activity, userId, oldRewardsPresent)
                }
    }

    fun showPhotoActions(v: View) {
        AnalyticsUtils.logEvent(getAnalyticsCategory(), "Аватар", null)
        Utils.getRngActivity(v.context)?.also { activity ->
            if (isMyProfile.value == true) {
                // The owner picks a new photo source; the chosen file is expected to come back
                // through uploadPhoto.
                ChoosePhotoSourceDialog.show(activity, 1)
            } else {
                // Without a picture on the profile nothing opens for other users.
                val userPhoto = user.value?.profile?.picture ?: return
                // The gallery receives the avatar LiveData value rather than the raw picture
                // field, with Uri.EMPTY if no avatar was posted yet.
                val userPhotoUri = avatar.value?.let { listOf(it) } ?: listOf(Uri.EMPTY)
                activity.startActivity(GalleryActivity.getStartIntent(activity, userPhotoUri, true, 0))
            }
        }
    }

    fun showSubscriptions(v: View) {
        (Utils.getRngActivity(v.context) ?: return)
                .also { activity ->
                    val userId = userId.value ?: return
                    AnalyticsUtils.logEvent(getAnalyticsCategory(), "Подписки", null)
                    activity.startActivity(XSubscriptionsActivity.getStartIntent(activity, userId))
                }
    }

    fun showSubscribers(v: View) {
        // Other users' profiles with zero or unknown subscribers do nothing on tap, while the
        // owner can always open the list.
        if (isMyProfile.value != true && (subscribersCount.value ?: 0) < 1) return
        (Utils.getRngActivity(v.context) ?: return)
                .also { activity ->
                    val userId = userId.value ?: return
                    val subscribersCount = user.value?.counters?.subscribers
                    AnalyticsUtils.logEvent(getAnalyticsCategory(), "Подписчики", null)
                    activity.startActivity(XSubscribersActivity.getIntent(activity, userId))
                }
    }

    fun showContentViews(v: View) {
        val context = v.context
        // Counts not yet loaded are passed as 0 rather than blocking the screen.
        context.startActivity(ContentViewsActivity.getStartIntent(context,
                view7DaysCount.value ?: 0,
                viewPrevious7DaysCount.value ?: 0,
                view30DaysCount.value ?: 0,
                viewPrevious30DaysCount.value ?: 0))
    }

    /**
     * Requests the opposite of the current isSubscribed value; nothing happens while that value is
     * still unknown.
     */
    fun toggleSubscription(v: View) {
        val activity = Utils.getRngActivity(v.context) ?: return
        val userId = userId.value ?: return
        val isSubscribed = isSubscribed.value ?: return
        (v as? Chip)?.isChecked = isSubscribed
        XAuthBottomSheetFragment.ensureAuthenticated(activity, SubscribeAction(userId, !isSubscribed))
    }

    /**
     * Parcelable so it can be carried through the authentication flow and run after sign-in. It
     * holds only the target user and the requested direction.
     */
    class SubscribeAction(private val userId: Long, val doSubscribe: Boolean) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

        private val analyticsAction = if (doSubscribe) "Подписаться" else "Отписаться"

        private val requestAction = if (doSubscribe) "follow" else "unfollow"

        override fun call(activity: Activity) {
            // The subscription result is written back through a ViewModelProvider, which needs a
            // FragmentActivity.
            val fActivity = activity as? FragmentActivity ?: return
            if (!Utils.isOnline()) {
                Toast.makeText(
                        activity,
                        R.string.error_message_network_error,
                        Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Fetches the profile again and continues only if the server state differs from the
            // request. For example, with doSubscribe true and isSubscribedByMe already true,
            // nothing is sent. The empty result still completes, so the feed update and the final
            // isSubscribed post run anyway.
            UserClient
                    .userService!!
                    .getUser(userId.toString(), null, "profile")
                    .filter { user ->
                        val profile = user.profile
                        if (doSubscribe) {
                            profile != null && !profile.isSubscribedByMe
                        } else {
                            profile != null && profile.isSubscribedByMe
                        }
                    }
                    .flatMapCompletable {
                        // Logged with the other-profile category directly, because this action has
                        // no access to isMyProfile.
                        AnalyticsUtils.logEvent("Чужой профиль", analyticsAction, null)
                        MobUserClient.getService().followUser(requestAction, userId)
                    }
                    .doOnComplete {
                        // Runs only after the follow or unfollow request completes, or after the
                        // filter let nothing through.
                        updateFeed(userId)
                    }
                    .subscribeBy(
                            onError = { t -> Utils.networkError(t) },
                            onComplete = {
                                ViewModelProvider(fActivity).get(XProfileViewModel::class.java).also {
                                    // Posts the requested state rather than re-reading the server,
                                    // so the chip follows doSubscribe.
                                    it.isSubscribed.postValue(doSubscribe)
                                }
                            }
                    )
        }

        /**
         * In one transaction, re-adds the recommended item for this user and the user-suggest
         * block stored under -1, each at the order already recorded. Entries with no recorded
         * order are left absent, and either both writes commit or neither does.
         */
        private fun updateFeed(id: Long) {
            DB.getInstance().also { db ->
                db.beginTransaction()
                try {
                    db.feed().also { feed ->
                        feed.getRecommendedOrder(id, FeedEntry.Type.USER)?.also { order ->
                            feed.addRecommendedItems(FeedEntry.RecommendedItem(order, id, FeedEntry.Type.USER))
                        }
                        feed.getRecommendedOrder(-1L, FeedEntry.Type.USER_SUGGEST)?.also { order ->
                            feed.addRecommendedItems(FeedEntry.RecommendedItem(order, -1L, FeedEntry.Type.USER_SUGGEST))
                        }
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }

        /**
         * Written as the user id followed by 1 or 0; createFromParcel must read them back in that
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(userId)
            parcel.writeInt(if (doSubscribe) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscribeAction> {
                override fun createFromParcel(parcel: Parcel): SubscribeAction {
                    return SubscribeAction(parcel.readLong(), parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SubscribeAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun transferProfits(v: View) {
        // Unlike the other guards, this returns when isMyProfile is true or still null, so
        // transfers are offered only for another user's loaded profile.
        if (isMyProfile.value != false) return
        val activity = Utils.getRngActivity(v.context) ?: return
        val userId = userId.value ?: return
        AnalyticsUtils.logEvent(getAnalyticsCategory(), "Перевести Профиты", null)
        // Unlike the other actions, this one passes an Intent to ensureAuthenticated.
        XAuthBottomSheetFragment.ensureAuthenticated(activity,
                TransferActivity.getStartIntent(activity, false, userId),
                null
        )
    }

    fun showLists(v: View) {
        val userId = userId.value ?: return
        AnalyticsUtils.logEvent(getAnalyticsCategory(), "Списки", null)
        Utils.getRngActivity(v.context)?.also { activity ->
            ListsActivity.showLists(activity, userId)
        }
    }

    /**
     * Opens without an analytics event, unlike the other screen launches.
     */
    fun showLiked(v: View) {
        val userId = userId.value ?: return
        Utils.getRngActivity(v.context)?.also { activity ->
            activity.startActivity(XLikedActivity.getIntent(activity, userId))
        }
    }

    /**
     * Needs no loaded state; the screen is opened by manufacturer.properties.id of the tapped
     * item.
     */
    fun showManufacturer(v: View, manufacturer: Manufacturer) {
        AnalyticsUtils.logEvent(getAnalyticsCategory(), "Клик на производителя", null)
        v.context.also { context ->
            context.startActivity(XManufacturerActivity.getStartIntent(context, manufacturer.properties.id))
        }
    }

    /**
     * Blocks a second chat request while one is pending. It is cleared on dialog dismiss, on auth
     * cancel, and on room lookup error, success or empty completion.
     */
    var lockChat = false
    /**
     * Starts a chat with the profile user. If that user is on the messaging session's ignore list,
     * a dialog is shown instead. Choosing removal un-ignores the user and then opens the chat.
     */
    fun chat(v: View) {
        if (lockChat) return
        val userId = userId.value ?: return
        lockChat = true
        AnalyticsUtils.logEvent(getAnalyticsCategory(), "Написать пользователю", null)
        AmplitudeManager.logEvent("Написать пользователю")
        // With no messaging session the list is null, and the user is treated as not ignored.
        val ignoredUserIds = MxManager.session?.dataHandler?.ignoredUserIds
        if (ignoredUserIds?.contains(MxManager.composeMember(userId)) == true) {
            AlertDialog.Builder(v.context, R.style.RnG_Dialog)
                    .setMessage(R.string.user_profile_chat_blacklisted)
                    .setPositiveButton(R.string.user_profile_chat_blacklisted_remove) { _, _ ->
                        KUtils.wrapMxVoidRequest { callback: ApiCallback<Void> ->
                            MxManager.session?.unIgnoreUsers(listOf(MxManager.composeMember(userId)), callback)
                        }.subscribe {
                            // Runs only after the un-ignore request succeeds, using the dialog's
                            // context.
                            openChat(v.context, userId)
                        }
                    }
                    .setNegativeButton(R.string.user_profile_chat_blacklisted_leave, null)
                    .setOnDismissListener {
                        lockChat = false
                    }
                    .create()
                    .show()
            // The lock stays set here and is released by the dialog dismiss listener.
            return
        }
        openChat(v.context, userId)
    }

    /**
     * Shows the progress dialog before authentication. The success action and the cancel action
     * each hide it again and release lockChat.
     */
    private fun openChat(context: Context, userId: Long) {
        Utils.getRngActivity(context)?.also { activity ->
            activity.showProgressDialog()
            XAuthBottomSheetFragment.ensureAuthenticated(activity, OpenChatAction(userId), OpenChatCancelAction())
        }
    }

    /**
     * Carries no data; it only hides progress and releases the chat lock when authentication is
     * cancelled.
     */
    private class OpenChatCancelAction : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            (activity as RngActivity).also {
                it.hideProgressDialog()
                ViewModelProvider(it).get(XProfileViewModel::class.java).lockChat = false
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int is written so the parcel is not empty, and createFromParcel reads
            // and discards it to keep the layout in step.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenChatCancelAction> {
                override fun createFromParcel(parcel: Parcel): OpenChatCancelAction {
                    parcel.readInt()
                    return OpenChatCancelAction()
                }

                override fun newArray(size: Int): Array<OpenChatCancelAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Looks up the chat room for the user once the messaging side is ready. A found room opens the
     * chat screen. An error or an empty result only hides progress and releases the lock.
     */
    class OpenChatAction(val userId: Long) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            ensureMx {
                // The lookup runs on the io scheduler and its result is delivered on the main
                // thread, where the dialog and activity calls happen.
                MxManager.getRoomByUserId(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    Utils.networkError(it)
                                    (activity as RngActivity).hideProgressDialog()
                                    ViewModelProvider(activity).get(XProfileViewModel::class.java).lockChat = false
                                },
                                onComplete = {
                                    (activity as RngActivity).hideProgressDialog()
                                    ViewModelProvider(activity).get(XProfileViewModel::class.java).lockChat = false
                                },
                                onSuccess = {
                                    (activity as RngActivity).startActivityEnsureMx(ChatActivity.getStartIntent(activity, it.roomId))
                                    ViewModelProvider(activity).get(XProfileViewModel::class.java).lockChat = false
                                    activity.hideProgressDialog()
                                }
                        )
            }
        }

        /**
         * Only the user id is written; createFromParcel reads it back with readLong.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(userId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenChatAction> {
                override fun createFromParcel(parcel: Parcel): OpenChatAction {
                    return OpenChatAction(parcel.readLong())
                }

                override fun newArray(size: Int): Array<OpenChatAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
