/*
 * Holds the shared view-model behaviour for one tag and whether the current user is subscribed to
 * it. A tag can be found by id, by text or from a Tag object, and each path ends in
 * setTarget(TagSubscription), which fills the id, tagId, title, subtitle and subscription
 * LiveData. Each new lookup disposes the previous one through loadDisposable. toggleSubscription
 * reads the tagId and id written by that step, so a target must be set before toggling. An
 * optional mediator can stop a toggle or a navigation before it happens and is told after it
 * succeeds.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.subscriptions.IActionMediator
import com.dorretia.ratengoods.subscriptions.SubscriptionViewModelBase
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

interface TagViewModelBase: SubscriptionViewModelBase<UserClient.TagSubscription> {

    /**
     * Id of the tag itself, used for subscribe requests, for the mediator callbacks and for feed
     * updates.
     */
    val tagId: MutableLiveData<Long>
    /**
     * Id of the subscription record, taken from a loaded subscription or from a newly created one;
     * the unsubscribe call reads it with !!.
     */
    val id: MutableLiveData<Long>
    val mediator: IActionMediator?
    var loadDisposable: Disposable?

    fun setTarget(tagId: Long) {
        // Disposing first means only the latest lookup can deliver a result, so a slower earlier
        // request can't overwrite a newer target.
        loadDisposable?.dispose()
        loadDisposable = UserContentClient.userContentService?.getTags(
                filter = UserContentClient.TagFilter(id = tagId))
            ?.flatMapMaybe {
                val tag = it.results.firstOrNull() ?: return@flatMapMaybe Maybe.empty()
                // Look up the current user's subscription to the found tag
                UserClient.userService?.getTags(
                    filter = UserClient.TagFilter(to = tag.id.toString(), user = SessionManager.currentUserId),
                    expand = "to"
                )?.map {
                    // When the user has no subscription, a local one holding only the tag and no
                    // user is built, which the subscription overload then reads as not subscribed.
                    it.results.firstOrNull() ?: UserClient.TagSubscription(
                        to = Expandable(tag)
                    )
                }?.toMaybe() ?: Maybe.empty()
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = Utils::networkError, onSuccess = ::setTarget)
    }

    fun setTarget(target: UserClient.Tag) {
        title.postValue(target.text)
        target.counters?.content?.let {
            subtitle.postValue(RngApplication.localizedContext?.getString(R.string.subscriptions_tags_publications, it))
        }
        // Shows the known title and count at once, then refreshes the subscription state by id
        // through the network lookup.
        setTarget(target.id)
    }

    override fun setTarget(target: UserClient.TagSubscription) {
        id.postValue(target.id)
        val tag = target.to.data
        tagId.postValue(tag?.id)
        title.postValue(tag?.text)
        tag?.counters?.content?.let {
            subtitle.postValue(RngApplication.localizedContext?.getString(R.string.subscriptions_tags_publications, it))
        }
        // Set directly rather than posted, which needs the main thread; the lookups reach here
        // through observeOn.
        isSubscribed.value = target.user != null
    }

    fun setTarget(tag: String) {
        loadDisposable?.dispose()
        // Same flow as the id lookup, but the tag is matched by its text and the first result
        // wins.
        loadDisposable = UserContentClient.userContentService?.getTags(
                filter = UserContentClient.TagFilter(text = tag))
            ?.flatMapMaybe {
                val tg = it.results.firstOrNull() ?: return@flatMapMaybe Maybe.empty()
                UserClient.userService?.getTags(
                    filter = UserClient.TagFilter(to = tg.id.toString(), user = SessionManager.currentUserId),
                    expand = "to"
                )?.map {
                    it.results.firstOrNull() ?: UserClient.TagSubscription(
                        to = Expandable(tg)
                    )
                }?.toMaybe() ?: Maybe.empty()
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = Utils::networkError, onSuccess = ::setTarget)
    }

    fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
        val activity: RngActivity = Utils.getRngActivity(v.context) ?: return
        if (!SessionManager.isUserAuthorized())  {
            XAuthBottomSheetFragment.authorize(activity, false)
            isSubscribed.value = false
            return
        }
        // A request still in flight blocks a second tap; a null disposable doesn't compare equal
        // to false, so the first toggle goes through.
        if (subscribeDisposable?.isDisposed == false) return
        val api = UserClient.userService ?: return
        val subscribed = isSubscribed.value == true
        // The mediator may consume the toggle before any request is made
        val consume = tagId.value?.let { mediator?.onBeforeToggle(activity, v, it, subscribed) } == true
        if (consume) return
        // Unsubscribing gives a Maybe that completes empty and lands in onComplete. Subscribing
        // emits the created subscription to onSuccess, whose id is kept for a later unsubscribe.
        // Only the completing branch fires doOnComplete, so only it updates the feed.
        val request = if (subscribed)
            api.unsubscribeFromTag(id.value!!).andThen(Maybe.empty())
        else api.subscribeToTag(UserClient.TagSubscription(to = Expandable(tagId.value), user = SessionManager.currentUserId))
            .toMaybe()
        // doOnComplete comes before observeOn, so the feed update runs before the switch to the
        // main thread. On error the state from before the tap is put back.
        subscribeDisposable = request
            .doOnComplete { if (doUpdateFeed) tagId.value?.let { updateFeed(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Utils.networkError(it)
                isSubscribed.value = subscribed
            }, onComplete = {
                isSubscribed.value = !subscribed
                tagId.value?.let { mediator?.onAfterToggle(activity, v, it, !subscribed) }
            }, onSuccess = {
                id.value = it.id
                isSubscribed.value = !subscribed
                tagId.value?.let { mediator?.onAfterToggle(activity, v, it, !subscribed) }
            })
    }

    override fun showTarget(v: View) {
        val activity: RngActivity = Utils.getRngActivity(v.context) ?: return
        // Navigation uses the shown title text, so nothing happens until a title is set.
        val text = title.value?.toString() ?: return
        val consume = mediator?.onBeforeShow(activity, v, text) == true
        if (consume) return
        activity.startActivity(TagActivity.getIntent(activity, text))
        mediator?.onAfterShow(activity, v, text)
    }

    override fun toggleSubscription(v: View) = toggleSubscription(v, false)

    fun updateFeed(id: Long) {
        val db = DB.instance
        // Each lookup and its insert share one transaction, so every insert uses the order read
        // just before it.
        db.runInTransaction {
            val dao = db.feed()
            dao.getFeedOrder(id, FeedEntry.Type.TAG)
                ?.let {
                    // An item is only added when the DAO returns an order for this tag, and the
                    // Long order is narrowed to Int.
                    dao.addFeedItems(FeedEntry.FeedItem(it.toInt(), id, FeedEntry.Type.TAG))
                }

            dao.getRecommendedOrder(id, FeedEntry.Type.TAG)
                ?.let {
                    dao.addRecommendedItems(FeedEntry.RecommendedItem(it.toInt(), id, FeedEntry.Type.TAG))
                }
        }
    }
}
