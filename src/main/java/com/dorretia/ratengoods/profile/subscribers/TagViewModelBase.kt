/*
 * Interface whose default methods drive a tag subscription row. Either setTarget overload fills
 * the LiveData fields: the subscription id, the tag id and the title. toggleSubscription then
 * reads those fields to unsubscribe by subscription id or subscribe by tag id. A lookup is held in
 * loadDisposable and a toggle in subscribeDisposable, and the toggle flag is what keeps a second
 * request from starting while one is still held. After a toggle, updateFeed can optionally copy
 * the tag's stored order into the local feed tables.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.subscriptions.SubscriptionViewModelBase
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

interface TagViewModelBase : SubscriptionViewModelBase<UserClient.TagSubscription> {

    var loadDisposable: Disposable?

    val id: MutableLiveData<Long>

    /**
     * Id of the tag itself, used to subscribe; id holds the subscription record's id, used to
     * unsubscribe.
     */
    val tagId: MutableLiveData<Long>

    fun setTarget(target: UserClient.TagSubscription) {
        // postValue delivers on the main thread later, so reading id.value straight after this
        // call may still return the old value.
        id.postValue(target.id)
        tagId.postValue(target.to.data?.id)
        title.postValue(target.to.data?.text)

        // The fallback entry built in the tag-name lookup has no user, so it shows as
        // unsubscribed.
        isSubscribed.set(target.user != null)
    }

    /**
     * Disposes any earlier lookup so its late result cannot overwrite this one. The tag is found
     * by text and its first match is used. If no tag matches, Maybe.empty leaves the state
     * unchanged.
     */
    fun setTarget(tag: String) {
        loadDisposable?.dispose()
        loadDisposable = UserContentClient.userContentService
            ?.getTags(filter = UserContentClient.TagFilter(text = tag))
            ?.flatMapMaybe { r ->
                val t = r.results.firstOrNull()
                // Look up the current user's subscription to the found tag; fall back to an unsubscribed entry
                t?.let { tt ->
                    val filter = UserClient.TagFilter(to = tt.id.toString(), user = SessionManager.currentUserId)
                    // For tag 7, the filter asks for the current user's subscription to 7. An
                    // empty result becomes an unsubscribed entry pointing at 7.
                    UserClient.userService?.getTags(filter = filter, expand = "to")?.map { r ->
                        r.results.firstOrNull() ?: UserClient.TagSubscription(to = Expandable(tt))
                    }?.toMaybe()
                } ?: Maybe.empty()
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = { Utils.networkError(it) }, onSuccess = { setTarget(it) })
    }

    override fun toggleSubscription(v: View) {
        toggleSubscription(v, false)
    }

    fun toggleSubscription(v: View, doUpdateFeed: Boolean) {
        if (SessionManager.isUserAuthorized()) {
            // A new request starts only when none is held or the held one is disposed, so repeated
            // taps do not send duplicates.
            if (subscribeDisposable?.isDisposed != false) {
                if (isSubscribed.get()) {
                    // Needs id set by an earlier setTarget. On error the flag is restored to
                    // subscribed.
                    subscribeDisposable = UserClient.userService!!
                        .unsubscribeFromTag(id.value!!)
                        .doOnComplete { if (doUpdateFeed) tagId.value?.let { updateFeed(it) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                                isSubscribed.set(true)
                            },
                            onComplete = { isSubscribed.set(false) }
                        )
                } else {
                    // On success the new subscription id is stored so that a later unsubscribe can
                    // use it. updateFeed runs before observeOn, on the thread that emits the
                    // result.
                    subscribeDisposable = UserClient.userService!!
                        .subscribeToTag(UserClient.TagSubscription(to = Expandable(tagId.value), user = SessionManager.currentUserId))
                        .doOnSuccess { if (doUpdateFeed) tagId.value?.let { updateFeed(it) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                                isSubscribed.set(false)
                            },
                            onSuccess = {
                                id.value = it.id
                                isSubscribed.set(true)
                            }
                        )
                }
            }
        }
        else {
            // Only when an activity is found is the denied dialog shown and the flag reset.
            Utils.getRngActivity(v.context)?.let { rngAct ->
                rngAct.showDeniedDialog(DeniedDialog.deniedDefault(false, Bundle()))
                // Toggle back and forth so bound views refresh to the unsubscribed state
                isSubscribed.set(true)
                isSubscribed.set(false)
            }
        }
    }

    override fun showTarget(v: View) {
         // Nothing opens unless both an activity and a title are available.
         Utils.getRngActivity(v.context)?.let {
             title.value?.toString()?.let { text ->
                 it.startActivity(TagActivity.getIntent(it, text))
             }
         }
    }

    /**
     * Both inserts share one transaction. If setTransactionSuccessful is not reached,
     * endTransaction in finally rolls both back. A null order skips its insert.
     */
    fun updateFeed(id: Long) {
        val db = DB.getInstance()
        db.beginTransaction()
        try {
            val dao = db.feed()
            dao.getFeedOrder(id, FeedEntry.Type.TAG)?.let {
                dao.addFeedItems(FeedEntry.FeedItem(it, id, FeedEntry.Type.TAG))
            }
            dao.getRecommendedOrder(id, FeedEntry.Type.TAG)?.let {
                dao.addRecommendedItems(FeedEntry.RecommendedItem(it, id, FeedEntry.Type.TAG))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
