/*
 * Gets the Firebase push token, saves it in the application, then sends the trimmed saved token to
 * the user API, AppsFlyer uninstall tracking and MxManager in parallel. When all three finish, and
 * after a one-second delay, it fetches Firebase Remote Config and stores the "new_feed" flag in
 * PrefManager. Each instance keeps at most one Rx subscription in disposable.
 */
package com.dorretia.ratengoods.pushes.services

import android.app.IntentService
import android.content.Intent

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class RegistrationIntentService : IntentService(RegistrationIntentService::class.java.name) {

    private var disposable: Disposable? = null

    override fun onHandleIntent(intent: Intent?) {
        // Cancels any chain started by an earlier intent on this instance, so only the newest
        // subscription stays held.
        disposable?.dispose()

        disposable = Single.create<String> { emitter ->
            debugLog(this, "Получение push-токена из Firebase")
            FirebaseCrashlytics.getInstance().log("Получение push-токена из Firebase")
            // Turns the Firebase Task callbacks into the Single. On failure the save and all
            // updates are skipped, and the error goes straight to onError.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }

        }.doOnSuccess { token ->
            debugLog(this, "Сохранение токена: $token")
            RngApplication.application.savePushToken(token)
        }.flatMapCompletable {
            // Reads the token back from the application instead of using the emitted value. It may
            // be null, and it is trimmed.
            val push: String? = RngApplication.application.pushToken?.trim()

            debugLog(this, "Перед обновлением пуш токена, токен = $push")

            // onErrorComplete turns a network failure into a logged completion, so it cannot fail
            // the merge.
            val networkCompletable = UserClient.getService().savePushToken(push)
                .doOnSubscribe { debugLog(this, "Обновление push-токена") }
                .doOnComplete { debugLog(this, "Обновление push-токена завершено") }
                .doOnError { Utils.networkError(it) }
                .onErrorComplete()
            // subscribeOn makes the AppsFlyer call run on the main thread.
            val appsflyerCompletable = Completable.fromAction {
                AppsFlyerLib.getInstance().updateServerUninstallToken(this, push)
            }.subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { debugLog(this, "Обновление токена AppsFlyer") }
                .doOnComplete { debugLog(this, "Обновление токена AppsFlyer завершено") }
                .doOnError { Utils.networkError(it) }
                .onErrorComplete()

            // Starts all three at once and completes when all have completed. MxManager's
            // completable has no onErrorComplete here, so its error reaches onError and skips
            // Remote Config. A null token is passed to it as "".
            Completable.merge(
                listOf(
                    networkCompletable,
                    appsflyerCompletable,
                    MxManager.updatePusher(push.orEmpty())
                )
            )
        }
            .delay(1, TimeUnit.SECONDS)
            .subscribeBy(
                onError = { Utils.networkError(it) },
                onComplete = {
                    debugLog(this, "Обновление токенов завершено")
                    val remoteConfig = FirebaseRemoteConfig.getInstance()


                    remoteConfig.fetchAndActivate()
                        .addOnSuccessListener {
                            // If the key has no value, getBoolean returns false.
                            val  new_feed = remoteConfig.getBoolean("new_feed")
                            PrefManager.newFeed = new_feed

                            debugLog(this, "Fetch Succeeded, and new_feed value is $new_feed")
                        }
                        .addOnFailureListener {
                            // A failed fetch leaves the saved PrefManager.newFeed as it was.
                            debugLog(this, "Fetch failed")
                        }
                }
            )


    }

}
