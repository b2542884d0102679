/*
 * Sets up the process-wide application object. On creation it configures Rx error reporting,
 * backend URLs and analytics SDKs; in the main process only, it then adds activity tracking, the
 * database, a connectivity-driven re-auth receiver and the session start. initSession runs config
 * loaders in parallel, auto-registers when needed and waits for the foreground. It then loads the
 * user profile and pushes a Boolean "user exists" into a BehaviorProcessor that `init` exposes.
 * URLs from the server config are persisted in NET_PREFERENCES, and promosUrl, cashbackUrl and
 * getMatrixUri read them back with fallbacks.
 */
package com.dorretia.ratengoods

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.alexvasilkov.android.commons.prefs.Preferences
import com.amplitude.api.Amplitude
import com.appsee.Appsee
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.RemoteConfigManager
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.NotificationsManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.PlayServiceManger
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.managers.ZendeskManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.MobileConfig
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.network.models.user.Settings
import com.dorretia.ratengoods.pushes.services.RegistrationIntentService
import com.dorretia.ratengoods.receipt.ReceiptSyncService
import com.dorretia.ratengoods.receipt.util.ReceiptCategories
import com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel
import com.dorretia.ratengoods.tools.components.BootReceiver
import com.dorretia.ratengoods.tools.context.LocaleContextWrapper
import com.dorretia.ratengoods.tools.reAuth
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.infoLog
import com.onesignal.OneSignal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class RngApplication : MultiDexApplication() {

    /**
     * BehaviorProcessor replays its latest item to new subscribers. It carries both a non-Boolean
     * reset marker and Boolean results, and only the Booleans reach `init`.
     */
    private val initTrigger: FlowableProcessor<Any> = BehaviorProcessor.create<Any>()
    /**
     * initSession first pushes a plain Any(), so a subscriber arriving during a re-run sees no
     * stale Boolean and waits for the new result. Once a run finishes, late subscribers get its
     * value immediately.
     */
    val init: Flowable<Boolean> = initTrigger.filter { it is Boolean }.map { it as Boolean }

    /**
     * Holds the running initSession chain so that a new call can dispose the previous one before
     * starting over.
     */
    private var initDisposable: Disposable? = null
    /**
     * Set in attachBaseContext, which runs before onCreate, and read through the companion's
     * getLocalizedContext.
     */
    private var localizedContext: Context? = null

    var afConversionData: Map<String, String>? = null
    var afAttributionData: Map<String, String>? = null

    /**
     * Created lazily by buildTracker and reused on every later call.
     */
    private var mTracker: Tracker? = null

    /**
     * Written only by the lifecycle callbacks registered in onCreate; it is null while no activity
     * is resumed.
     */
    var currentActivity: Activity? = null
        private set

    /**
     * Written through savePushToken. initSession starts the registration service only while this
     * is still null.
     */
    var pushToken: String? = null
        private set

    /**
     * Last connectivity state seen by the receiver. Because it starts false, the first "connected"
     * broadcast counts as a transition.
     */
    private var wasConnected: Boolean = false

    var currentNavigationCategory: Int = R.id.nav_feed

    /**
     * Gate checked by restart and restartFromTimeOut; it starts true.
     */
    private var mRestartAllowed: Boolean = true

    private var config: MobileConfig? = null

    // Both forms are called: mobileConfig and getMobileConfig().
    val mobileConfig: MobileConfig? @JvmName("mobileConfig") get() = config

    fun getMobileConfig() = config

    /**
     * Keeps the config in memory and persists the promos, cashback and matrix URLs, each only when
     * non-null and non-empty. An empty value from the server therefore leaves the previously
     * stored URL in place. The brand link base is assigned as received, without that check.
     */
    fun setMobileConfig(actualConfig: MobileConfig) {
        config = actualConfig
        val promosUrl = mobileConfig?.promosUrl
        if (!promosUrl.isNullOrEmpty()) {
            getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE)
                .edit()
                .putString("promos_url", promosUrl)
                .apply()
        }
        val cashbackUrl = mobileConfig?.cashbackUrl
        if (!cashbackUrl.isNullOrEmpty()) {
            getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE)
                .edit()
                .putString("cashback_url", cashbackUrl)
                .apply()
        }
        val matrixUrl = mobileConfig?.matrixUrl
        if (!matrixUrl.isNullOrEmpty()) {
            getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE)
                .edit()
                .putString("matrix_url", matrixUrl)
                .apply()
        }
        BrandLinkClient.baseLink = actualConfig.brandlinkCashbackUrl
    }

    /**
     * Runs the location manager's connect-and-request call on its own thread so onCreate does not
     * wait on it. The context is held only through a weak reference.
     */
    private class SocialInitThread(ctx: Context) : Thread() {
        var mCtx: WeakReference<Context> = WeakReference(ctx)

        override fun run() {
            super.run()
            UserLocationManager.connectAndStartRequestLocation()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Published first so that later steps and the companion accessors can reach the instance.
        // Reading `application` before this line throws, because it is lateinit.
        application = this

        // Handles errors that could not be delivered to any subscriber
        RxJavaPlugins.setErrorHandler { throwable ->
            val error =
                Exception(
                    throwable
                )
            if ("ProductionNormalGoogle".contains("Stage")) {
                Log.e(javaClass.simpleName, "Недоставленная ошибка", error)
            }
            // Every undeliverable error is wrapped and recorded in Crashlytics as a non-fatal.
            // Without a handler, RxJava would pass such errors to the thread's uncaught-exception
            // handler.
            FirebaseCrashlytics.getInstance().log("Недоставленная ошибка")
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        // Both bases come from NET_PREFERENCES with built-in defaults, so a value saved there
        // overrides the default on the next start.
        getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).let {
            backendUrlBase = it.getString("base", "https://api.shopapp.example")
            siteUrlBase = it.getString("site_base", "https://shopapp.example/")
        }

        // android-commons' Preferences (the loyalty SDK's auth_token, written by DinectSdkManager) needs the app context first.
        Preferences.init(this)

        // A one-time snapshot taken at start-up; nothing in this class updates it later.
        sInternetConnection =
            if (Utils.isOnline()) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED

        // Enables the boot receiver component at runtime. DONT_KILL_APP keeps the process running
        // while the component state changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, BootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Metrica is activated before the process check, so it is also set up in every background
        // process of the app.
        val apiKey = getString(R.string.yandex_api_key)
        val configBuilder = YandexMetricaConfig.newConfigBuilder(apiKey).withLocationTracking(false)
        YandexMetrica.activate(this, configBuilder.build())
        YandexMetrica.enableActivityAutoTracking(this)

        val processName = getMyProcessName()

        // Everything above runs in every process of the app; everything below runs only in the
        // main one.
        if (!isMainProcess(processName)) {
            debugLog(this, "Окончание инициализации приложения для фонового процесса $processName")
            return
        }

        // Notification channels exist only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationsManager.recreateChannel(this)
        }

        AmplitudeManager.updateStoreProperty()

        SocialInitThread(this).start()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                infoLog(this, "Created: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Created: $activity")
            }

            override fun onActivityStarted(activity: Activity) {
                infoLog(this, "Started: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Started: $activity")
            }

            override fun onActivityResumed(activity: Activity) {
                // Whichever activity resumed last becomes the current one.
                currentActivity = activity
                infoLog(this, "Resumed: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Resumed: $activity")
            }

            override fun onActivityPaused(activity: Activity) {
                // Clearing only on a match protects a newer activity. If B has already resumed
                // when A's pause arrives, currentActivity stays B.
                if (activity == currentActivity) {
                    currentActivity = null
                }
                infoLog(this, "Paused: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Paused: $activity")
            }

            override fun onActivityStopped(activity: Activity) {
                infoLog(this, "Stopped: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Stopped: $activity")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                infoLog(this, "Saved: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Saved: $activity")
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity == currentActivity) {
                    currentActivity = null
                }
                infoLog(this, "Destroyed: $activity", "ActivityLifecycle")
                FirebaseCrashlytics.getInstance().log("ActivityLifecycle - Destroyed: $activity")
            }
        })

        // Wipes the rate-us session preferences on each start of the main process.
        getSharedPreferences("SHARED_PREFS_SESSION_RATE_US", Context.MODE_PRIVATE).edit().clear().apply()

        DB.init(this)

        registerReAuthReceiver()

        // Runs before initSession, which branches on SessionManager.isUserExist().
        SessionManager.authCurrentUser(this)

        initSession()

        // Applied last, from the stored theme preference.
        setDefaultNightMode()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Completing the processor terminates `init` subscribers; the running init chain is
        // disposed as well.
        initTrigger.onComplete()
        initDisposable?.dispose()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The locale-wrapped context is kept separately; the base context itself is passed to
        // super unchanged.
        localizedContext = LocaleContextWrapper.wrap(base)
    }

    /**
     * Builds the tracker once from the app_tracker XML with advertising-ID collection enabled,
     * then returns the cached instance. The check-then-create is not synchronized.
     */
    private fun buildTracker(): Tracker? {
        if (mTracker == null) {
            val analytics = GoogleAnalytics.getInstance(this)

            mTracker = analytics.newTracker(R.xml.app_tracker)
            mTracker?.enableAdvertisingIdCollection(true)
        }

        return mTracker
    }

    /**
     * Goes through the companion singleton, which is this instance once onCreate has run.
     */
    val tracker: Tracker? @JvmName("tracker") get() = application.buildTracker()

    fun getTracker() = tracker

    fun savePushToken(pushToken: String?) {
        debugLog(this, "token is ${pushToken}")
        this.pushToken = pushToken
    }

    /**
     * Registered on the application context and not unregistered here, so it stays active for the
     * life of the process.
     */
    private fun registerReAuthReceiver() {
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        ConnectivityManager.CONNECTIVITY_ACTION -> {
                            val cm =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            val activeNetwork = cm?.activeNetworkInfo
                            val isConnected =
                                activeNetwork != null && activeNetwork.isConnected
                            // Re-authenticates only on a transition to connected while no user
                            // exists. For example, off→on fires; on→on does not, since isConnected
                            // equals wasConnected; off→on with an existing user does not either.
                            // Failures are only printed.
                            if (isConnected && isConnected != wasConnected && !SessionManager.isUserExist()) {
                                SessionManager
                                    .reauth()
                                    .compose(
                                        reAuth(
                                            SessionManager.reauth()
                                        )
                                    )
                                    .subscribe({

                                    }, {
                                        it.printStackTrace()
                                    })
                            }
                            // Updated on every broadcast, connected or not, so the next transition
                            // is measured from this value.
                            wasConnected = isConnected
                        }
                    }
                }
            },
            IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION
            ))
    }

    /**
     * When restarts are allowed, relaunches XMainActivity as the root of a fresh task. NEW_TASK is
     * required when starting from an application context, and CLEAR_TASK drops the existing back
     * stack. showDialog travels in EXTRA_SHOW_DIALOG.
     */
    fun restart(showDialog: Boolean) {
        if (mRestartAllowed) {
            val handlerIntent = Intent(this, XMainActivity::class.java)
            handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            handlerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            handlerIntent.putExtra("EXTRA_SHOW_DIALOG", showDialog)
            startActivity(handlerIntent)
        } else {
            mRestartAllowed = false
        }
    }

    /**
     * Performs the same relaunch as restart(true).
     */
    fun restartFromTimeOut() {
        if (mRestartAllowed) {
            val handlerIntent = Intent(this, XMainActivity::class.java)
            handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            handlerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            handlerIntent.putExtra("EXTRA_SHOW_DIALOG", true)
            startActivity(handlerIntent)
        } else {
            mRestartAllowed = false
        }
    }

    /**
     * Can be called again at any time. The previous chain is disposed and a reset marker pushed,
     * so `init` waits for the result of this run.
     */
    fun initSession() {
        initDisposable?.dispose()
        initTrigger.onNext(Any())

        debugLog(this, "Инициализация сессии")

        // Reads the advertising ID and stores it only when ad tracking is not limited. Errors are
        // printed and turned into completion, so they never stop the merge below.
        val gaidLoader = Utils
            .getAdvertisingInfo(this)
            .doOnSuccess { if (it != null && !it.isLimitAdTrackingEnabled) setGaid(it.id) }
            .doOnError { it.printStackTrace() }
            .ignoreElement()
            .onErrorComplete()

        // Fetches the mobile config and applies it through setMobileConfig. A failure completes
        // normally, leaving whatever config was there before, possibly null.
        val configLoader = SwaggerClient
            .getService()
            .parseMobileConfig()
            .doOnSuccess { setMobileConfig(it) }
            .doOnError { it.printStackTrace() }
            .ignoreElement()
            .onErrorComplete()

        // Remote config failures are likewise printed and swallowed.
        val remoteConfigLoader =
            RemoteConfigManager.init().doOnError { it.printStackTrace() }.onErrorComplete()

        // mergeArray subscribes to the three loaders concurrently, and the chain moves on only
        // after all three complete.
        initDisposable =
            Completable.mergeArray(gaidLoader, remoteConfigLoader, configLoader)
                .andThen(
                    Completable.fromAction {
                        // Runs after the loaders, so it reads the freshly loaded config. A null
                        // config or a false flag both give false.
                        OneSignal.setLocationShared(
                            mobileConfig?.isOneSignalShareLocation == true
                        )
                    }
                )
                .toSingleDefault(Unit)
                .flatMapCompletable {
                    // With an existing user nothing happens. Otherwise the app auto-registers and
                    // authorizes the returned user; an error that survives reAuth fails the whole
                    // chain and lands in the error callback below.
                    if (SessionManager.isUserExist()) {
                        Completable.complete()
                    } else {
                        SessionsClient
                            .getService()
                            .autoregister("")
                            .compose(
                                reAuth(
                                    SessionManager.reauth()
                                )
                            )
                            .doOnSuccess { if (it != null) SessionManager.authUser(this, it) }
                            .ignoreElement()
                    }
                }
                .toSingleDefault(Unit)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .flatMap {
                    // The observeOn above puts this on the main thread, where lifecycle observers
                    // are meant to be added.
                    val lifecycle = ProcessLifecycleOwner.get().lifecycle
                    val context = this

                    // The Single takes the listener's first event. Adding an observer to an
                    // already-started lifecycle replays ON_START at once, so in the foreground
                    // this emits true immediately; in the background it waits for the app to
                    // start.
                    return@flatMap Single.create<Boolean> { emitter ->
                        AppLifecycleListener(
                            lifecycle,
                            context,
                            emitter
                        )
                    }
                }
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    { first ->
                        mobileConfig?.let { mobileConfig ->
                            mobileConfig.appSeeToken?.let { appseeToken ->
                                if (mobileConfig.isAppSeeEnabled) Appsee.start(appseeToken)
                            }
                        }

                        // The id is compared as a string. "0" is treated as no user, so
                        // Crashlytics and Amplitude get an id only for a real user.
                        SessionManager.getCurrentUserId().toString().let { userId ->
                            if (userId != "0") {
                                FirebaseCrashlytics.getInstance().setUserId(userId)
                                Amplitude.getInstance().setUserId(userId)
                            }
                        }

                        // The profile and tracking work runs only when the lifecycle wait
                        // delivered true.
                        if (first) {
                            if (SessionManager.isUserExist()) {
                                // getUserService may return null. In that case the fetch and both
                                // callbacks are skipped, while the code after it still runs.
                                UserClient
                                    .getUserService()
                                    ?.getUser("me", "counters,tags,dinect", "profile,tags,dinect")
                                    ?.flatMap { userInfo ->
                                        val properties =
                                            userInfo.profile?.properties ?: ProfileProperties()
                                        val settings = properties.settings
                                        // The phone from the FTS token is copied into the profile
                                        // settings only when a token exists and no phone is stored
                                        // yet. The update's response then replaces the fetched
                                        // user downstream.
                                        if (FtsManager.hasFtsToken && settings?.ftsPhone == null) {
                                            val phone = FtsRegistrationViewModel
                                                .decomposeAuthorization(FtsManager.ftsToken)
                                                .first
                                            // When the token yields no phone, nothing is written
                                            // and the fetched user passes on.
                                            if (phone != null) {
                                                // Stores the phone from the FTS token in the user's settings
                                                return@flatMap UserClient
                                                    .getUserService()
                                                    ?.updateUser(
                                                        SessionManager.getCurrentUserId(),
                                                        "counters,tags,dinect",
                                                        "profile,tags,dinect",
                                                        UserClient.PatchUserInfo.EditInfo(
                                                            properties.copy(
                                                                settings = if (settings == null) {
                                                                    // Without existing settings, sync defaults to false
                                                                    // and order to null. Otherwise both keep their
                                                                    // values and only the phone changes.
                                                                    Settings(false, null, phone)
                                                                } else {
                                                                    Settings(settings.ftsSyncEnabled, settings.order, phone)
                                                                }
                                                            )
                                                        )
                                                    )
                                            }
                                        }
                                        // Reached when no phone has to be stored; the fetched user
                                        // passes through unchanged.
                                        Single.just(userInfo)
                                    }
                                    ?.subscribe(
                                        {
                                            // The tag update is subscribed on its own, and its
                                            // outcome is only logged.
                                            OneSignalManager
                                                .updateOneSignalTags(
                                                    it
                                                )
                                                .subscribe({
                                                    debugLog(this, "Обновление тэгов завершено")
                                                }, {
                                                    debugLog(this, "Ошибка обновления тэгов")
                                                })

                                            AmplitudeManager.updateUserProperties(it)

                                            ZendeskManager.start(it)

                                            // Missing settings or a missing flag both mean FTS
                                            // sync is off.
                                            ReceiptSyncService.setFtsSyncEnabled(
                                                it.profile?.properties?.settings?.ftsSyncEnabled
                                                    ?: false
                                            )
                                        },
                                        {
                                            // When the profile fails to load, Zendesk still
                                            // starts, without a user.
                                            ZendeskManager.start(null)
                                            Utils.networkError(it)
                                        }
                                    )

                                // Called right after the fetch is started, without waiting for its
                                // result.
                                ReceiptCategories.initialize()

                                // Push registration starts only when Play services are available
                                // and no token has been saved yet.
                                if (PlayServiceManger.checkPlayServices(this) && pushToken == null) {
                                    startService(Intent(this, RegistrationIntentService::class.java))
                                }
                            }

                            // On first runs AppsFlyer starts whether or not a user exists.
                            AFUtils.start(this)

                            // Sets the custom dimension 9 parameter to one of two labels, chosen
                            // by isUserAuthorized.
                            tracker?.set(
                                "&cd9",
                                if (SessionManager.isUserAuthorized()) {
                                    "Зареганный"
                                } else {
                                    "Незареганный"
                                }
                            )
                        }

                        // Pushed after every successful run, first or not, telling `init`
                        // subscribers whether a user exists.
                        initTrigger.onNext(SessionManager.isUserExist())
                    },
                    {
                        // On failure, AppsFlyer and Zendesk still start. `init` subscribers then
                        // receive whether a user exists, and `initTrigger` stays open for later runs.
                        AFUtils.start(this)
                        ZendeskManager.start(null)
                        initTrigger.onNext(SessionManager.isUserExist())
                        Utils.networkError(it)
                    }
                )

        // Called synchronously, while the chain above is still running on the io scheduler.
        SessionManager.getUserContext()
    }

    /**
     * Null or empty ids are ignored, which keeps the previously saved GAID.
     */
    fun setGaid(gaid: String?) {
        if (!gaid.isNullOrEmpty()) {
            debugLog(this, "Получен GAID: $gaid")
            PrefManager.gaid = gaid
        }
    }

    /**
     * Returns the stored URL or the string-resource default; the elvis also covers a null read.
     */
    val promosUrl: String get() {
        val defaultUrl = getString(R.string.promos_default_url)
        return getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).getString(
            "promos_url", defaultUrl
        ) ?: defaultUrl
    }

    /**
     * Uses the same lookup as promosUrl, with the cashback key and default.
     */
    val cashbackUrl: String get() {
        val defaultUrl = getString(R.string.cashback_default_url)
        return getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).getString(
            "cashback_url", defaultUrl
        ) ?: defaultUrl
    }

    /**
     * Reads the stored matrix URL, with a built-in default. If parsing throws, the error is
     * reported and the default is parsed instead; if that also throws, Uri.EMPTY is returned.
     */
    fun getMatrixUri(): Uri {
        val matrixUrl = getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).getString(
            "matrix_url", "https://chat.shopapp.example/"
        )
        return try {
            Uri.parse(matrixUrl)
        } catch (e: Exception) {
            Utils.networkError(e)
            try {
                Uri.parse("https://chat.shopapp.example/")
            } catch (e1: Exception) {
                Utils.networkError(e1)
                Uri.EMPTY
            }
        }
    }

    /**
     * Looks for the entry whose pid matches this process. It returns null when the service or the
     * list is unavailable, or when no entry matches.
     */
    private fun getMyProcessName(): String? {
        val pid = Process.myPid()
        for (process in (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
            ?: return null) if (process.pid == pid) return process.processName
        return null
    }

    /**
     * The main process carries the package name. A null name counts as main, so start-up is not
     * skipped when the lookup fails.
     */
    private fun isMainProcess(processName: String?) =
        processName == null || packageName == processName

    /**
     * Compares against the package name plus the suffix from yandex_service_process.
     */
    private fun isMetricaProcess(processName: String?) =
        packageName + getString(R.string.yandex_service_process) == processName

    // Emits true once the app comes to the foreground, false once it goes to the background
    class AppLifecycleListener(
        private val lifecycle: Lifecycle,
        private val context: Context,
        private val emitter: SingleEmitter<Boolean>
    ) :
        LifecycleObserver {

        /**
         * Registers itself during construction, which is why Single.create only has to construct
         * the listener.
         */
        init {
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            try {
                // The emitter ignores any call after its first success. Removing the observer
                // stops further callbacks to this listener.
                emitter.onSuccess(true)
                lifecycle.removeObserver(this)
            } catch (e: Exception) {

            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            try {
                emitter.onSuccess(false)
                lifecycle.removeObserver(this)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Reads the theme from APP_PREFERENCES, defaulting to follow-system. The mode is applied only
     * when it differs from the current default, since setting it can recreate running activities.
     */
    private fun setDefaultNightMode() {
        val prefTheme =
            getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt("PREF_THEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        if (prefTheme != AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.setDefaultNightMode(prefTheme)
        }
    }

    companion object {
        /**
         * Assigned only in onCreate through the private setter.
         */
        @get:JvmName("application")
        lateinit var application: RngApplication
            private set

        @JvmStatic
        fun getApplication() = application

        /**
         * An in-memory flag, so it starts false again in each new process.
         */
        @get:JvmName("newsShownThisLaunch") @set:JvmName("newsShownThisLaunch")
        var newsShownThisLaunch = false

        @JvmStatic
        fun setNewsShownThisLaunch(shown: Boolean) { newsShownThisLaunch = shown }

        /**
         * Filled in onCreate from NET_PREFERENCES or the default.
         */
        @JvmField
        var backendUrlBase: String? = null

        @get:JvmName("siteUrlBase") @set:JvmName("siteUrlBase")
        var siteUrlBase: String? = null

        @JvmStatic
        fun getSiteUrlBase() = siteUrlBase

        @JvmStatic
        fun setSiteUrlBase(url: String?) { siteUrlBase = url }

        /**
         * Set once in onCreate from Utils.isOnline().
         */
        @JvmField
        var sInternetConnection:
                NetworkInfo.State? = null

        @get:JvmName("localizedContext")
        val localizedContext: Context? get() = getLocalizedContext()

        /**
         * Returns the locale-wrapped context, falling back to baseContext when no wrapped context
         * has been stored.
         */
        @JvmStatic
        fun getLocalizedContext(): Context? =
            getApplication().let {
                it.localizedContext ?: it.baseContext
            }

        private var mxLoginDisposable: Disposable? = null
        /**
         * Disposes any earlier login first, so only the latest caller's completion can run. Login
         * errors are printed and turned into completion, so `completion` runs on the main thread
         * even after a failed login.
         */
        fun mxEnsureLoggedIn(app: RngApplication, completion: Action?) {
            mxLoginDisposable?.dispose()
            mxLoginDisposable =
                MxManager
                    .mxLogin(app)
                    .doOnError { it.printStackTrace() }
                    .onErrorComplete()
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        { completion?.run() },
                        { it.printStackTrace() }
                    )
        }
    }

}
