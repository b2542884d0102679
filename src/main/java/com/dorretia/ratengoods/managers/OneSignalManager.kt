/*
 * Pushes the user's profile and counters to OneSignal as tags and sets or clears the OneSignal
 * email depending on whether a profile exists. The no-argument updateOneSignalTags fetches the
 * user, forwards it to AmplitudeManager, then calls the UserInfo overload, which caches the user
 * as JSON in preferences, reads the current tags through TagsHandlerWrapper and sends mergeTags'
 * result. Tags are read before sending because mergeTags needs the old keys to clear stale ones.
 * updateDisposable holds the running refresh, and each new call disposes the previous one.
 */
package com.dorretia.ratengoods.managers

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.tools.utils.infoLog
import com.onesignal.OneSignal
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.time.format.DateTimeFormatter
import org.json.JSONObject

object OneSignalManager {

    /**
     * Passed as the include and expand arguments of getUser so the response carries the counters
     * and profile that mergeTags reads.
     */
    const val ONE_SIGNAL_USER_INCLUDES = "counters,tags,dinect"
    const val ONE_SIGNAL_USER_EXPANDS = "profile,tags,dinect"

    private val GSON = ServiceGenerator.getGsonBuilder().create()

    private var updateDisposable: Disposable? = null

    private fun mergeTags(prefs: SharedPreferences, user: UserInfo, originalTags: JSONObject?): JSONObject {
        val tags = JSONObject()
        // Without a profile only scans, registered and autopush_subscribe are built, so the
        // per-profile tags are cleared below.
        if (user.profile == null) {
            OneSignal.logoutEmail()
            tags.put("scans", user.counters.scans)
            tags.put("registered", false)
        } else {
            OneSignal.setEmail(user.email)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Sends a day-only date, for example 2023-05-07, which drops any time part of
            // dateRegistered.
            tags.put("date_registered", formatter.format(user.profile?.dateRegistered))
            tags.put("first_name", user.profile?.firstName)
            tags.put("scans", user.counters.scans)
            tags.put("reviews", user.counters.reviews)
            tags.put("subscribers", user.counters.subscribers)
            tags.put("receipts", user.counters.receipts)
            tags.put("cards", user.counters.cards)
            tags.put("registered", true)
        }
        tags.put("autopush_subscribe", PrefManager.settingsHintsEnabled)


        // Set null for deleted tags
        originalTags?.keys()?.forEach {
            // For example, a user who loses a profile still has reviews in the old tags, so
            // reviews is sent as NULL.
            if (tags.opt(it) == null) {
                tags.put(it, JSONObject.NULL)
            }
        }

        return tags
    }

    fun updateOneSignalTags(info: UserInfo): Completable {
        infoLog("updateOneSignalTags")

        val prefs = RngApplication.application.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)

        // Кэшируем последнего пользователя
        prefs.edit().putString("user", GSON.toJson(info)).apply()

        // Turns the OneSignal callback into a Single so the send waits until the old tags have
        // arrived.
        return Single.create<JSONObject> { emitter -> OneSignal.getTags(TagsHandlerWrapper(emitter)) }
            .flatMapCompletable { originalTags ->
                Completable.create { emitter ->
                    try {
                        OneSignal.sendTags(mergeTags(prefs, info, originalTags))
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
    }

    fun updateOneSignalTags() {
        infoLog("updateOneSignalTags")
        // Cancels an unfinished refresh so an older response cannot overwrite newer tags.
        updateDisposable?.dispose()
        updateDisposable = null
        if (SessionManager.isUserExist()) {
            // If userService is null the chain yields null and no request is made.
            updateDisposable = UserClient.userService?.getUser("me", ONE_SIGNAL_USER_INCLUDES, ONE_SIGNAL_USER_EXPANDS)
                ?.doOnSuccess {
                    AmplitudeManager.updateUserProperties(it)//Заодно обновляем в амплитуде еще
                }
                ?.flatMapCompletable {
                    updateOneSignalTags(it)
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                    onComplete = { infoLog("Тэги отправлены") },
                    onError = {
                        errorLog("Ошибка при отправке тэгов OneSignal", throwable = it)
                        FirebaseCrashlytics.getInstance().log("Ошибка при отправке тэгов OneSignal")
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        }
    }

    private class TagsHandlerWrapper(val emitter: SingleEmitter<JSONObject>): OneSignal.OSGetTagsHandler {
        /**
         * Null tags become an empty object, so nothing is marked for deletion.
         */
        override fun tagsAvailable(tags: JSONObject?) { emitter.onSuccess(tags ?: JSONObject()) }
    }
}
