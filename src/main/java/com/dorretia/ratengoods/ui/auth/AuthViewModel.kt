/*
 * Runs email registration and sign-in requests as RxJava Singles and, on success, stores the
 * session and logs analytics events. Each public method builds a Single that calls the sessions
 * service and switches to the main thread. It then passes the JSON response to
 * SessionManager.authUser before reporting. register first asks the user service whether the email
 * is free and otherwise fails with UserExistsException. authWithCredential also deletes the saved
 * credential when the server answers 401. Nothing runs until the caller subscribes, and the caller
 * receives the same response or error.
 */
package com.dorretia.ratengoods.ui.auth

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.gson.JsonObject
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class AuthViewModel(application: Application) : AndroidViewModel(application) {

    private val logger = AppEventsLogger.newLogger(application)
    /**
     * Built with forceEnableSaveDialog; it is public so a screen can share the client, and it is
     * used here to delete a rejected credential.
     */
    val credentialsClient: CredentialsClient = Credentials.getClient(
            application, CredentialsOptions.Builder().forceEnableSaveDialog().build()
    )

    fun register(
        email: String, password: String, firstName: String, lastName: String
    ): Single<JsonObject> {
        // userService is nullable, and the !! throws NullPointerException when register is called
        // if it is not set.
        return UserClient.userService!!.checkEmail(email)
            .flatMap {
                // Only a free email goes on to registration; otherwise the chain fails with
                // UserExistsException and doOnSuccess is skipped. The same password fills both
                // password positions.
                if (it.isAvailable) {
                    SessionsClient.getService()
                        .register(
                            email, password, password, firstName, lastName, ""
                        )
                } else {
                    Single.error(UserExistsException())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                SessionManager.authUser(getApplication(), it)
                reportRegistration()
            }
    }

    fun authWithEmail(email: String, password: String): Single<JsonObject> {
        // subscribeOn moves the network call to the io scheduler, and the result comes back on the
        // main thread.
        return SessionsClient.getService().authEmail(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                SessionManager.authUser(getApplication(), it)
                reportAutorization()
            }
    }

    fun authWithCredential(credential: Credential): Single<JsonObject> {
        return SessionsClient.getService().authEmail(credential.id, credential.password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                SessionManager.authUser(getApplication(), it)
                reportAutorization()
            }.doOnError { e ->
                if ((e as? HttpException)?.response()?.code() == 401)
                    credentialsClient.delete(credential)
            }
    }

    /**
     * Репортим об успешной авторизации
     * */
    private fun reportAutorization() {
        // Called after authUser, so getCurrentUserId is read once the new session has been stored.
        AnalyticsUtils.logEvent("Логин", "Успешный вход", null)
        AppMetrica.reportEvent("login_pass_success", "user_id" to SessionManager.getCurrentUserId())

        // Facebook
        logger.logEvent(EVENT_NAME_COMPLETED_REGISTRATION, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Email")
        })
        // AppsFlyer
        AFUtils.event(AFInAppEventType.COMPLETE_REGISTRATION, AFInAppEventParameterName.REGSITRATION_METHOD to "Email")
    }

    /**
     * Репортим о регистрации
     * */
    private fun reportRegistration() {
        // Registration events go to the same analytics backends as sign-in events, also after
        // authUser has run.
        AnalyticsUtils.logEvent("Регистрация", "Успешное создание аккаунта", null)
        AppMetrica.reportEvent("createaccount_success", "user_id" to SessionManager.getCurrentUserId())

        // Facebook
        logger.logEvent(EVENT_NAME_COMPLETED_REGISTRATION, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Email")
        })
        // AppsFlyer
        AFUtils.event(AFInAppEventType.COMPLETE_REGISTRATION, AFInAppEventParameterName.REGSITRATION_METHOD to "Email")
    }

    /**
     * Lets callers of register tell a taken email apart from HTTP errors by its type.
     */
    class UserExistsException : Exception("User already exists")
}
