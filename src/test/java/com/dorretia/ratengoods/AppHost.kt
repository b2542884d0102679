package com.dorretia.ratengoods

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.mlkit.common.sdkinternal.MlKitContext
import io.branch.referral.Branch
import io.branch.referral.network.BranchRemoteInterface
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * The test host: runs the app inside Robolectric as Android would, against the backend replacement.
 * Robolectric creates the application lazily (robolectric.properties: lazyApplication=ON), so [app]
 * can point NET_PREFERENCES `base`/`site_base` (and `admitad_url`) at the backend before RngApplication.onCreate reads them.
 */
object AppHost {
    const val PACKAGE = "com.dorretia.ratengoods"

    /** The backend replacement, one per test JVM: its root, e.g. http://127.0.0.1:41234/ */
    val backend: String
        get() = System.getProperty("apphost.backend") ?: BackendServer().start().also { System.setProperty("apphost.backend", it) }

    private val rxRunning = AtomicInteger()

    /** The application (RngApplication) of this test, created on first use with the backend root in NET_PREFERENCES (`base` without a trailing slash, as the app's own default). */
    fun app(): Application {
        if (RuntimeEnvironment.application == null) {
            val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").resolve("shared_prefs").toFile()
            prefs.mkdirs()
            File(prefs, "NET_PREFERENCES.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "<string name=\"base\">${backend.trimEnd('/')}</string>\n<string name=\"site_base\">$backend</string>\n" +
                    "<string name=\"admitad_url\">${backend}admitad/</string>\n</map>\n"
            )
            // A fresh process: no session left in memory by an earlier test.
            val manager = runCatching { sessionManager }.getOrNull()
            for (name in listOf("sSession", "user", "userInfo")) {
                manager?.getDeclaredField(name)?.apply { isAccessible = true }?.set(null, null)
            }
            // Nor activities of an earlier test listening on the store PrefManager (an object) opened then: the
            // sign-in's PrefManager.logout would recreate them in this test.
            if (runCatching { Class.forName("$PACKAGE.RngApplication").getDeclaredField("application").apply { isAccessible = true }.get(null) }.getOrNull() != null) {
                val prefs = Class.forName("$PACKAGE.tools.utils.PrefManager").run { getMethod("getPrefs").invoke(getField("INSTANCE").get(null)) }
                (prefs.javaClass.getDeclaredField("mListeners").apply { isAccessible = true }.get(prefs) as MutableMap<*, *>).clear()
            }
            RxJavaPlugins.setScheduleHandler { r ->
                Runnable { rxRunning.incrementAndGet(); try { r.run() } finally { rxRunning.decrementAndGet() } }
            }
            // Branch keeps one instance per JVM, made with the first test's application: from then on it talks to the backend
            RuntimeEnvironment.getApplication()
            Branch.getInstance()?.setBranchRemoteInterface(BranchBridge)
        }
        return RuntimeEnvironment.getApplication()
    }

    /** Branch (share links) speaks HTTPS to its own servers only: its calls go to the backend's /branch/ routes. */
    private object BranchBridge : BranchRemoteInterface() {
        override fun doRestfulGet(url: String) = call(url, null)
        override fun doRestfulPost(url: String, payload: JSONObject) = call(url, payload)
        private fun call(url: String, payload: JSONObject?): BranchResponse {
            val c = URL(backend + "branch/" + url.substringAfter("://").substringAfter('/')).openConnection() as HttpURLConnection
            if (payload != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(payload.toString().toByteArray()) }
            }
            return BranchResponse((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText(), c.responseCode)
        }
    }

    // By name: the app's own session classes, without tying the tests' compile to them.
    private val sessionManager get() = Class.forName("$PACKAGE.managers.SessionManager")

    /** The launcher intent, resolved through the manifest. */
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE)

    /** A deep link as the OS sends it (ACTION_VIEW, BROWSABLE). */
    fun urlIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(PACKAGE)

    /** An activity by class name (full, or relative to the package) with extras "k=v,id:long=5,b:boolean=true,n:int=3". */
    fun activityIntent(name: String, extras: String? = null): Intent {
        val intent = Intent().setClassName(PACKAGE, if (name.startsWith(PACKAGE)) name else PACKAGE + "." + name.trimStart('.'))
        extras?.split(',')?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            when (key.substringAfter(':', "")) {
                "long" -> intent.putExtra(key.substringBefore(':'), value.toLong())
                "int" -> intent.putExtra(key.substringBefore(':'), value.toInt())
                "boolean" -> intent.putExtra(key.substringBefore(':'), value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    /**
     * Starts the activity that the intent resolves to, lets the screen settle, and follows the
     * activities it starts in turn, as the OS would; returns the top one.
     */
    fun launch(intent: Intent = launcherIntent()): Activity {
        val app = app()
        settle()
        var next: Intent? = intent
        var top: Activity? = null
        for (hop in 1..5) {
            val info = app.packageManager.resolveActivity(next ?: break, 0)?.activityInfo
            if (next.component == null && info != null) next.setClassName(info.packageName, info.name)
            val cls = runCatching { Class.forName(next.component?.className ?: break) }.getOrNull() ?: break
            @Suppress("UNCHECKED_CAST")
            top = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
            settle()
            next = shadowOf(app).nextStartedActivity
        }
        return top ?: error("no activity of the app for $intent")
    }

    /**
     * Runs the main looper, advancing its clock, until it and the Rx background tasks (network
     * included) have been quiet for half a second, or for at most [maxMs].
     */
    fun settle(maxMs: Long = 15000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMs
        var quietSince = 0L
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            // the quiet time starts after the first round: that one (a first layout, say) may itself run long
            if (quietSince == 0L || rxRunning.get() > 0 || !looper.isIdle) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > 500) return
        }
    }

    /** Signs in as a user of the backend (seed: anna@example.com / anna-pass-1) the way the email sign-in does. */
    fun signIn(email: String, password: String) {
        val app = app()
        val service = Class.forName("$PACKAGE.network.client.mobile.SessionsClient").getMethod("getService").invoke(null)
        val auth = Class.forName("$PACKAGE.network.client.mobile.SessionsClient\$SessionsService").getMethod("authEmail", String::class.java, String::class.java)
        val userContext = (auth.invoke(service, email, password) as Single<*>).blockingGet()
        sessionManager.getMethod("authUser", Context::class.java, JsonObject::class.java).invoke(null, app, userContext)
        settle()
    }

    /** The activity's windows: its own, then its dialogs and popups. */
    fun windows(activity: Activity): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        val others = wm.viewRootNames.map { wm.getRootView(it) }.filter { root ->
            var c = root.context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            c === activity && root !== activity.window.decorView
        }
        return listOf(activity.window.decorView) + others
    }

    /** The texts shown on the screen, top to bottom of the view tree, dialogs last, then the latest toast. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        windows(activity).forEach { out.addAll(texts(it)) }
        ShadowToast.getTextOfLatestToast()?.let { out.add("toast: $it") }
        return out
    }

    /** The texts shown in the view's tree (a list row, say), top to bottom; an empty field shows its hint, as "[hint]". */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) (v.text?.takeIf { it.isNotBlank() } ?: v.hint?.let { "[$it]" })?.let { out.add(it.toString()) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The shown view with this id, or with this text, in the view's tree. */
    fun find(root: View, id: Int = 0, text: String? = null): View? = when {
        !root.isShown -> null
        id != 0 && root.id == id -> root
        text != null && root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), id, text) }
        else -> null
    }

    /** The shown view with this id, or with this text, in the activity's windows (the screen first, then its dialogs). */
    fun find(activity: Activity, id: Int = 0, text: String? = null): View =
        windows(activity).firstNotNullOfOrNull { find(it, id, text) } ?: error("no ${text ?: id} in ${texts(activity)}")

    /**
     * Taps the shown view with this id, or the clickable holder of the shown text, and lets the screen settle;
     * it is looked up again once the screen has moved to it (a list may have rebound its rows meanwhile).
     */
    fun tap(activity: Activity, id: Int = 0, text: String? = null) {
        fun holder() = generateSequence(find(activity, id, text)) { it.parent as? View }.first { it.hasOnClickListeners() }
        holder().run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tap(holder())
    }

    /**
     * Taps the view as a finger does, and lets the screen settle: scrolled to, it must be shown on the screen,
     * laid out with a non-zero size (a 0-px control can't be touched) and enabled (a disabled one ignores a finger).
     */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // a frame passes: a list that has just got its rows lays them out in the next one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue("not on the screen: $view ${view.width}x${view.height}",
            view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        assertTrue("not enabled: $view", view.isEnabled)
        view.performClick()
        settle()
    }

    /** Touches the view's middle as a finger does, through its window (a view lying over it takes the touch), held for [holdMs] (a long press holds it). */
    fun touch(view: View, holdMs: Long = 0) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * Shares the screen from its Share menu item as the user does: the chooser carries the short link the backend
     * made through Branch, and offers the QR code screen first; returns that screen, launched as the OS would.
     */
    fun shareToQrCode(activity: Activity): Activity {
        shadowOf(activity).clickMenuItem(R.id.share)
        settle()
        val chooser = shadowOf(app()).nextStartedActivity ?: error("no chooser")
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.matches(Regex(Regex.escape(backend) + "branch/\\d+")))
        return launch(chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent)
    }

    /** Draws the screen (needs @GraphicsMode(NATIVE)) at 1080x1920 and writes it with its texts to target/<name>.png and .txt. */
    fun snapshot(activity: Activity, name: String) {
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows(activity).forEachIndexed { i, root ->
            if (i == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                root.draw(canvas)
                return@forEachIndexed
            }
            canvas.drawColor(0x99000000.toInt())
            val gravity = (root.layoutParams as? WindowManager.LayoutParams)?.gravity ?: Gravity.CENTER
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> 1920 - root.height
                Gravity.TOP -> 0
                else -> (1920 - root.height) / 2
            }
            canvas.save()
            canvas.translate(((1080 - root.width) / 2).toFloat(), y.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val dir = File("target").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(activity.javaClass.name + "\n" + texts(activity).joinToString("\n") + "\n")
    }
}

/** Taps the view as a finger does ([AppHost.tap]). */
fun View.tap() = AppHost.tap(this)

/**
 * Android creates the manifest's content providers (androidx.startup's InitializationProvider with the
 * app's initializers among them) before Application.onCreate; Robolectric creates them only on first
 * use. Registered for every test in robolectric.properties (shadows=...). A test that runs on the
 * framework's plain Application (@Config(application = ...)) gets none of the app's providers.
 */
@Implements(Instrumentation::class)
class AppHostInstrumentation : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // a fresh process: ML Kit's context is not set yet (its init provider sets it once per process)
        MlKitContext::class.java.declaredFields.first { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
        val providers = if (app.javaClass == Application::class.java) null else app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        // As on a device: the manifest's normal permissions are granted at install, and there are no Google Play
        // services, whose ad-id service the Facebook SDK binds (Robolectric connects it with no binder, which its task
        // then waits for forever on the AsyncTask pool that other SDKs, Branch among them, run on)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // nor a second process for AppMetrica's service (":Metrica"), which it would otherwise rebind without end
        shadowOf(app).declareActionUnbindable("com.yandex.metrica.IMetricaService")
        providers?.sortedByDescending { it.initOrder }?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        app.onCreate()
    }
}

/** The device's media store (a system app's provider): an inserted item is a file in the cache, read and written by its Uri. */
class MediaStoreProvider : ContentProvider() {
    private val ids = AtomicInteger()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ids.incrementAndGet().toLong())
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "media-" + uri.lastPathSegment), ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}
