/*
 * Keeps the app-wide signed-in session and user in a singleton, backed by JSON strings in the
 * "APP_PREFERENCES" shared preferences. authCurrentUser restores both at startup; authUser
 * replaces them from a server user context, and reauth gets such a context through autoregister.
 * Every sign-in and logout path first runs prepareStorageOnLogout, which signs out the social
 * providers, drops the session, clears local tables and replaces the subjects. The restart
 * variants then reboot the app and call initSession. The subjects publish user, profile and avatar
 * changes, and subscribers must re-subscribe after logout.
 */
package com.dorretia.ratengoods.managers

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutManager
import android.os.Build
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.mobile.ImagesClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.images.ResizedImage
import com.dorretia.ratengoods.network.models.user.Session
import com.dorretia.ratengoods.network.models.user.User
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.pushes.services.RegistrationIntentService
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.vk.api.sdk.VK
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

object SessionManager {
    private const val PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER"
    private const val PREF_KEY_CURRENT_USER_SESSION = "PREF_KEY_CURRENT_USER_SESSION"
    private const val PREF_KEY_CURRENT_USER_INFO = "PREF_KEY_CURRENT_USER_INFO"
    private const val PREF_USER_CONTEXT = "user_cont"
    /**
     * Sessions with this role count as existing but not authorized, as isUserAuthorized shows.
     */
    private const val AUTOREGISTERED_USER_ROLE = 3

    /**
     * A null session means no user; currentUserId, token and isUserExist all read from it.
     */
    private var sSession: Session? = null
    var user: User? = null
        @JvmName("user") get
        private set
    var userInfo: UserInfo? = null
        @JvmName("userInfo") get
        private set

    private val GSON = ServiceGenerator.getGsonBuilder().create()
    /**
     * Carries true while a timeout retry runs and false once reauth succeeds; new subscribers get
     * the latest state.
     */
    val timeoutSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
        @JvmName("timeoutSubject") get
    /**
     * Only logoutFromTimeoutOrGateway sets this, and nothing here clears it. Once it is set,
     * setTimeoutProgress stops emitting and the timeout logout cannot run again in this process.
     */
    var timedOutOnce = false
        private set
    const val PREF_USER = "user"
    val currentUserId: Long
        /**
         * Falls back to 0 when no session is held.
         */
        @JvmName("currentUserId") get() = sSession?.mUserId ?: 0
    val token: String
        @JvmName("token") get() = sSession?.mToken ?: ""

    // The accessor forms most callers use, next to the properties.
    @JvmStatic fun getCurrentUserId() = currentUserId
    @JvmStatic fun getToken() = token
    fun getUser() = user
    fun getUserInfo() = userInfo
    fun getTimeoutSubject() = timeoutSubject
    @JvmStatic fun isUserExist() = isUserExist
    @JvmStatic fun isUserAuthorized() = isUserAuthorized

    /**
     * These are vars because prepareStorageOnLogout swaps in fresh subjects, so the last user's
     * values are never replayed to new subscribers. Holders of an old reference get no further
     * events.
     */
    var userInfoSubject: BehaviorSubject<UserInfo> = BehaviorSubject.create()
    var userSubject: BehaviorSubject<User> = BehaviorSubject.create<User>()
    var resizedImageSubject: BehaviorSubject<ResizedImage> = BehaviorSubject.create<ResizedImage>()

    @JvmStatic
    fun authCurrentUser(context: Context) {
        val prefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // Restores state only when both strings are stored; if either is missing, the in-memory
        // session and user stay as they were.
        val sessionString = prefs.getString(PREF_KEY_CURRENT_USER_SESSION, null)
        var userString: String? = null
        try {
            userString = prefs.getString(PREF_KEY_CURRENT_USER, null)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        if (sessionString != null && userString != null) {
            val sessionJo = JsonParser().parse(sessionString).asJsonObject
            val userJo = JsonParser().parse(userString).asJsonObject
            sSession = GSON.fromJson(sessionJo, Session::class.java)
            user = GSON.fromJson(userJo, User::class.java)
        }
    }

    @JvmStatic
    fun authUser(ctx: Context?, jsonUserContext: JsonObject) {
        // Clears the previous user's session, tables and subjects before the new context is
        // stored, so no earlier state leaks into it.
        prepareStorageOnLogout()
        val sessionJo = jsonUserContext["session"]
        val userJo = jsonUserContext["user"]
        val prefs = ctx!!.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the session is on disk before the services started
        // below read it.
        prefs.edit().putString(PREF_KEY_CURRENT_USER_SESSION, sessionJo.toString()).commit()
        prefs.edit().putString(PREF_USER_CONTEXT, jsonUserContext.toString()).commit()
        sSession = GSON.fromJson(sessionJo, Session::class.java)

        val userString = userJo.toString()
        // Forced so the different-user guard in updateUserCache cannot block a login that switches
        // accounts.
        updateUserCache(prefs, GSON, userString, true)
        // Push registration starts only when the Play services check passes.
        if (PlayServiceManger.checkPlayServices(ctx))
            ctx.startService(Intent(ctx, RegistrationIntentService::class.java))

        FtsManager.clearFtsToken()
        ReceiptSyncService.clearState()

        // Refreshes the discount cards in the background. Failures are reported and recorded
        // instead of being thrown into the sign-in path.
        DiscountClient.updateCards().subscribe({}, { error ->
                Utils.networkError(error)
                FirebaseCrashlytics.getInstance().recordException(error!!)
            })
        RngApplication.getApplication().initSession()
    }

    @JvmStatic
    fun logoutFromTimeoutOrGateway() {
        // Logs out only on the first timeout, and only when no session exists. Later calls, or
        // calls made while a session is held, do nothing.
        if (!timedOutOnce && !isUserExist) {
            timedOutOnce = true
            logoutWithRestartFromTimeout()
        }
    }

    @JvmStatic
    fun logoutWithRestartFromTimeout() {
        prepareStorageOnLogout()
        RngApplication.getApplication().restartFromTimeOut()
        // The dynamic shortcut API exists from API level 25. The signed-out user's shortcuts are
        // removed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            RngApplication.getApplication().getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
        }
        RngApplication.getApplication().initSession()
    }

    @JvmStatic
    fun logoutWithRestart(showDialog: Boolean) {
        prepareStorageOnLogout()
        RngApplication.getApplication().restart(showDialog)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            RngApplication.getApplication().getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
        }
        RngApplication.getApplication().initSession()
    }

    fun updateUserCache(user: User) {
        val prefs = RngApplication.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val userString = GSON.toJson(user)
        updateUserCache(prefs, GSON, userString, false)
    }

    /**
     * If parsing fails, user stays null and nothing is stored; the exception goes to Crashlytics.
     * A non-forced update is dropped when an authorized session exists and the ids differ. For
     * example, with user 10 cached and authorized, a response for user 11 leaves both cache and
     * memory unchanged.
     */
    private fun updateUserCache(prefs: SharedPreferences, gson: Gson, userString: String, forceUpdate: Boolean) {
        var user: User? = null

        try {
            user = gson.fromJson(userString, User::class.java)
        } catch (e: Exception) {
            e.printStackTrace()

            if ("ProductionNormalGoogle".contains("Stage"))
                Log.d("SessionManager", "Ошибка десериализации дескриптора пользователя")
            FirebaseCrashlytics.getInstance().log("Ошибка десериализации дескриптора пользователя")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        if (user != null) {
            if (SessionManager.user != null
                    && !forceUpdate && isUserAuthorized && user.userId != SessionManager.user!!.userId)
            //защита от API вызовов другого пользователя
                return

            prefs.edit().putString(PREF_KEY_CURRENT_USER, userString).apply()
            SessionManager.user = user
        }
    }

    fun updateProfileCache(userInfo: UserInfo?) {
        // A null profile stores a null string, which removes the key, and clears memory without
        // notifying userInfoSubject.
        val userInfoJson = if (userInfo == null) null else GSON.toJson(userInfo)

        val prefs = RngApplication.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        prefs.edit().putString(PREF_KEY_CURRENT_USER_INFO, userInfoJson).apply()
        SessionManager.userInfo = userInfo
        if (userInfo != null)
            SessionManager.userInfoSubject.onNext(userInfo)
    }

    val isUserExist: Boolean
        /**
         * True as soon as a session with a token is held, including autoregistered ones.
         */
        @JvmName("userExist") get() = sSession != null && sSession!!.mToken != null

    val isUserAuthorized: Boolean
        /**
         * For example, a session with userRole 3 gives isUserExist true but isUserAuthorized
         * false.
         */
        @JvmName("userAuthorized") get() = isUserExist && sSession!!.userRole != AUTOREGISTERED_USER_ROLE

    val uuid: String
        get() {
            // The client id is generated once and then reused for as long as PrefManager keeps it.
            if (PrefManager.clientId == null) {
                PrefManager.clientId = UUID.randomUUID().toString()
            }
            return PrefManager.clientId!!
        }

    @JvmStatic
    fun reauth(): Single<Boolean> {
        // On success the new context is stored through authUser, the timeout state is reset to
        // false, and true is emitted. Errors reach the subscriber unchanged.
        return SessionsClient.getService().autoregister("").flatMap { jsonUserContext: JsonObject ->
            authUser(RngApplication.getApplication().getApplicationContext(), jsonUserContext)
            timeoutSubject.onNext(false)
            Single.just(true)
        }
    }

    @JvmStatic
    fun setTimeoutProgress(retryInProgress: Boolean) {
        // After the one-time timeout logout, progress updates are no longer published.
        if (!timedOutOnce) {
            timeoutSubject.onNext(retryInProgress)
        }
    }

    /** Ends the session without restarting (the sign-in screen clears an earlier session before storing a new one). */
    @JvmStatic
    fun logout() = prepareStorageOnLogout()

    private fun prepareStorageOnLogout() {
        // Providers are signed out first, so the next sign-in screen does not silently reuse the
        // old account.
        VK.logout()

        if (FacebookSdk.isInitialized())
            LoginManager.getInstance().logOut()

        val gso = GoogleSignInOptions.Builder().requestId().requestEmail().build()
        val mGoogleSignInClient = GoogleSignIn.getClient(RngApplication.getApplication(), gso)
        mGoogleSignInClient.signOut()

        // Clearing the session makes isUserExist false at once, before the asynchronous clears
        // below finish.
        sSession = null

        PrefManager.logout()

        FtsManager.clearFtsToken()

        ReceiptSyncService.clearState()

        // The chat session is the signed-out user's: the next user's chat signs in anew.
        MxManager.mxLogout().onErrorComplete().subscribe()

        // The table clears run on the io scheduler as fire-and-forget work. The caller does not
        // wait, so they may finish after a restart has begun.
        Completable.fromAction {
            DB.getInstance().discount().clear()
            DB.getInstance().matching().clear()
        }.subscribeOn(Schedulers.io()).subscribe()

        DB.getInstance().cartDao().clear().subscribeOn(Schedulers.io()).subscribe()
        DB.getInstance().acquisitionParamsDao().clear().subscribeOn(Schedulers.io()).subscribe()
        DB.getInstance().cartPositionDao().clear().subscribeOn(Schedulers.io()).subscribe()

        // New subjects drop the old user's cached values; userInfo is cleared in memory only, not
        // in preferences.
        userSubject = BehaviorSubject.create()
        resizedImageSubject = BehaviorSubject.create()
        userInfoSubject = BehaviorSubject.create()
        userInfo = null
    }

    @JvmStatic
    fun getUserContext() {
        // Fetches the context for currentUserId and publishes the user, then requests the avatar.
        // Avatar errors are absorbed by onErrorReturn, so they do not fail the chain, and other
        // errors are only printed.
        UserClient.getService().requestUserContext(currentUserId).flatMap { userContext ->
            userSubject.onNext(userContext.user)
            ImagesClient.getService().requestUserAvatar(userContext.userId).map {
                resizedImageSubject.onNext(it)
                Unit
            }.onErrorReturn {
                Utils.getAvatarPlaceholderUriString(userContext.userProperties.gender)
                Unit
            }
        }.subscribeOn(Schedulers.io()).subscribeBy(onError = {
            it.printStackTrace()
        })
    }
}
