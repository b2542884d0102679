/*
 * Runs as a dispatcher job that fetches news feed items and, when the newest broadcast event
 * differs from the one last seen, refreshes the launcher badge count and saves the new state to
 * shared preferences. onStartJob subscribes to the request and ends the job through jobFinished,
 * asking for a retry only on error, while onStopJob disposes the subscription. The stored feed id
 * is the only state carried between runs.
 */
package com.dorretia.ratengoods.tools.components

import android.content.Context
import android.content.SharedPreferences
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorretia.ratengoods.managers.BadgesManager
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.network.models.feed.events.Feed
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.leolin.shortcutbadger.ShortcutBadger

class SyncService : JobService() {

    private var disposable: Disposable? = null
    private val prefs: SharedPreferences by lazy { getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE) }
    private val gson = Gson()

    override fun onStartJob(job: JobParameters): Boolean {
        // Drops any request left over from an earlier start, so only one subscription is live.
        disposable?.dispose()
        disposable = FeedClient
                .getMyNews(null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ feeds ->
                    updateLastNews(feeds.orEmpty())
                    jobFinished(job, false)
                }, { error ->
                    Utils.networkError(error)
                    jobFinished(job, true)
                })
        // True tells the dispatcher that work continues asynchronously; if getMyNews returned
        // null, nothing is running and the job counts as done.
        return disposable != null
    }

    override fun onStopJob(job: JobParameters): Boolean {
        disposable?.dispose()
        // False means a stopped job is not rescheduled.
        return false
    }

    private fun updateLastNews(list: List<JsonObject>) {
        if (list.isEmpty()) {
            return
        }
        val lastFeedId = prefs.getString("top_feed_id", null)
        // Newest broadcast event id, if it differs from the stored one
        val topFeedId = list
                .mapNotNull { json ->
                    if ("broadcast_event_a".equals(json.get("type")?.asString, true)) {
                        val feed: Feed = gson.fromJson(json, Feed::class.java)
                        feed.id
                    } else {
                        null
                    }
                }
                .firstOrNull()
                ?.takeIf { it != lastFeedId }
        if (topFeedId != null) {
            val badgesCount = BadgesManager.getBadgesCount(this)
            ShortcutBadger.applyCount(this, badgesCount)
            // news_watched is reset so the new item reads as unseen.
            prefs.edit()
                    .putString("top_feed_id", topFeedId)
                    .putInt("BADGES_COUNT", badgesCount)
                    .putBoolean("news_watched", false)
                    .apply()
        }
    }

}
