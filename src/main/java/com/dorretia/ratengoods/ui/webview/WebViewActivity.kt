package com.dorretia.ratengoods.ui.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Parcel
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AWebViewBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

import kotlin.jvm.JvmStatic

/** Содержит веб-страницу, полученную на сервере. */
class WebViewActivity : RngActivity() {

    /**
     * Read lazily from the launching intent, so it keeps the first intent's URL even after
     * onNewIntent. A missing extra becomes an empty string.
     */
    private val mUrl: String by lazy { intent.getStringExtra(EXTRA_WEBVIEW_URL) ?: "" }
    private val mTitle: String by lazy { intent.getStringExtra(EXTRA_WEBVIEW_TITLE) ?: "" }
    private val disposables = CompositeDisposable()
    private val binding: AWebViewBinding by lazy {
        AWebViewBinding.inflate(layoutInflater, contextContainer, false)
    }
    /**
     * Compares the starting URL with the app's promos and cashback URLs to choose the navigation
     * item. Any other URL gives null.
     */
    override val rootCategory: Int? by lazy {
        when (mUrl) {
            RngApplication.application.promosUrl -> R.id.nav_promos
            RngApplication.application.cashbackUrl -> R.id.nav_cashback
            else -> null
        }
    }

    // Для экрана приложения
    override val amplitudeScreenName: String = "WebView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        val mode = PorterDuff.Mode.MULTIPLY
        // Tints the indeterminate progress spinner, which handlePageFinished hides once a page has
        // loaded.
        binding.progress.indeterminateDrawable?.setColorFilter(Consts.RATENGOODS_GREEN, mode)

        binding.webview.settings?.apply {
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // With multiple windows enabled, window.open and target=_blank links reach
            // onCreateWindow below instead of loading in place.
            setSupportMultipleWindows(true)
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
        }
        // Добавляем хелпер для открытия новых окон
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // hitTestResult.extra is the URL under the last touch. It is passed to an outside
                // viewer, and returning false means the WebView creates no window of its own.
                val hitTestResult = view.hitTestResult
                openExternally(this@WebViewActivity, hitTestResult.extra)

                return false
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                // When the WebView supplies no poster, a 1x1 white bitmap is returned so video
                // elements get a plain placeholder.
                return if (super.getDefaultVideoPoster() == null) {
                    val bitmap = Bitmap.createBitmap(intArrayOf(Color.WHITE), 1, 1, Bitmap.Config.ARGB_8888)
                    bitmap
                } else super.getDefaultVideoPoster()
            }
        }

        val owi = OffersWebInterface(this)
        // Makes OffersWebInterface callable from the page's JavaScript under the name DinectSDK.
        binding.webview.addJavascriptInterface(owi, "DinectSDK")

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // The toolbar is hidden only while the widgets URL from the mobile config loads.
                // If the config is null, every page shows the toolbar.
                if (url != RngApplication.application.mobileConfig?.widgetsUrl) {
                    binding.toolbar.visibility = View.VISIBLE
                } else {
                    binding.toolbar.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleOverridedUrl(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                handlePageFinished()
            }
        }
        // Runs after both clients are set, so even the first load goes through them.
        handleIntent(intent = intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.web_view, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView(amplitudeScreenName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Загружает диплинк */
    private fun handleIntent(intent: Intent) {
        // Extras in the new intent win. Without them, the lazily captured values from the first
        // intent are reused.
        var url: String? = intent.getStringExtra(EXTRA_WEBVIEW_URL) ?: mUrl
        var title = intent.getStringExtra(EXTRA_WEBVIEW_TITLE) ?: mTitle

        intent.data?.let { uri ->
            if (getString(R.string.server_scheme) == uri.scheme
                && uri.toString().contains("promo")
            ) {
                url = RngApplication.application.mobileConfig?.widgetsUrl
                title = getString(R.string.joys_offers)
            }

            uri.getQueryParameter("url")?.let { passedUrl ->
                try {
                    val passedUri = Uri.parse(passedUrl)
                    val scheme = passedUri.scheme
                    if (scheme == null) {
                        url = "http://$passedUri"
                    } else if (scheme.equals("http", true) || scheme.equals("https", true)) {
                        url = passedUri.toString()
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        setTitle(title ?: "")

        val urlToLoad = url
        // The screen closes when there is nothing to load, for example when the widgets URL is
        // null or the intent carried no URL at all.
        if (urlToLoad.isNullOrEmpty()) {
            finish()
        } else {
            binding.webview.loadUrl(urlToLoad)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_WEBVIEW_URL, mUrl)
    }

    override fun onDestroy() {
        // Clearing cancels pending whoIAm subscriptions, so their callbacks do not touch the
        // WebView after the activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                return true
            }
            item.itemId == R.id.open_externally -> {
                openExternally(this, binding.webview.url)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Checks the history entry just before the current one. If it is about:blank, which
        // handleDeeplink loads before leaving, Back closes the screen instead of returning to an
        // empty page. Otherwise Back walks the WebView history and closes the screen from the
        // first page.
        val history = binding.webview.copyBackForwardList()

        val currentIndex = history.currentIndex
        val lastItem = history.getItemAtIndex(currentIndex - 1)
        if (lastItem != null && BLANK_URL == lastItem.url) {
            super.onBackPressed()
        } else if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun handlePageFinished() {
        // whoIAm is retried once, and a second failure goes to Utils.networkError. Results arrive
        // on the main thread because checkUser reads and loads the WebView.
        val service = UserClient.getService().whoIAm()
            .observeOn(AndroidSchedulers.mainThread())
            .retry(1)

        disposables.add(service.subscribe(
            { jsObj: JsonObject -> checkUser(jsObj) },
            { e: Throwable -> Utils.networkError(e) }
        ))

        binding.progress.visibility = View.GONE
        // Writes cookies the page set to persistent storage.
        CookieManager.getInstance().flush()
    }

    private fun checkUser(jsObj: JsonObject) {
        // Identity is injected only when the current page's host is the server host or the host of
        // the widgets, promos or cashback URL.
        if (!isOwnHost(binding.webview.url)) {
            return
        }
        // UserIdentity.toString builds a JS object literal. For id 5, role 2 and key "k" this
        // loads javascript:setIdentity({id: 5, role_id: 2, access_token: "k"}).
        val urlJs = "javascript:setIdentity(${getUserIdentity(jsObj)})"
        binding.webview.loadUrl(urlJs)
    }

    private fun isOwnHost(url: String?): Boolean {
        // A null URL or a URL without a host gives false. Host comparisons ignore case.
        val host = url?.let { Uri.parse(it).host } ?: return false
        val app = RngApplication.application
        return host.equals(getString(R.string.server_hostname), true) ||
            listOf<String?>(app.mobileConfig?.widgetsUrl, app.promosUrl, app.cashbackUrl)
                .any { it != null && host.equals(Uri.parse(it).host, true) }
    }

    private fun getUserIdentity(jsObj: JsonObject): UserIdentity {
        // Expects session.user_id, session.key and session.params.user_role. A missing member
        // makes this throw instead of returning a partial identity.
        val jsSession = jsObj.getAsJsonObject(JSOBJ_SESSION)
        val id = jsSession[JSOBJ_USER_ID].asLong
        val roleId = jsSession.getAsJsonObject(JSOBJ_PARAMS)[JSOBJ_USER_ROLE].asInt
        val accessToken = jsSession[JSOBJ_USER_KEY].asString
        return UserIdentity(id, roleId, accessToken)
    }

    /*
    Если нет приложений в системе для перехвата URL, то:

    1. В случае, когда переход был в Play-магазин - показываем саму ссылку;
    2. Когда PDF - ничего не делаем, страница останется на экране;
    3. В противном случае, просто выходим из веб-вью, возвращаясь на
    экран, откуда был переход.
    */
    private fun handleOverridedUrl(view: WebView, url: String): Boolean {
        // One ACTION_VIEW intent is created here and filled in by the market or PDF handler that
        // takes the link.
        val intent = Intent(Intent.ACTION_VIEW)

        // Checks run in this order, so a store link ending in ".pdf" is still treated as a store
        // link. Returning true stops the WebView from loading the URL. Returning false lets it
        // load normally.
        return when {
            url.startsWith(PLAY_STORE_DEEPLINK) || url.startsWith(MARKET_DEEPLINK) -> {
                handleMarketUrl(url, intent, view)
            }
            url.endsWith(".pdf") -> {
                handlePdfUrl(url, intent, view)
                true
            }
            url.startsWith(INTENT_DEEPLINK) -> {
                try {
                    val testIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    testIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    testIntent.component = null
                    testIntent.selector = null
                    startActivity(testIntent)
                } catch (e: Exception) {
                    if ("ProductionNormalGoogle".contains("Stage", true)) {
                        Log.e("WebViewActivity", "Ошибка парсинга интента $url", e)
                    }
                } finally {
                    finish()
                }
                true
            }
            Utils.isDeepLink(url) -> {
                handleDeeplink(url, view)
                true
            }
            url.startsWith("mailto:") -> {
                // Passes the address after "mailto:" as EXTRA_EMAIL to a SENDTO intent. If no mail
                // app resolves, nothing opens, but the link is still consumed.
                val emailDeeplinkIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:")
                ).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(url.substringAfter("mailto:")))
                }
                if (emailDeeplinkIntent.resolveActivity(packageManager) != null) {
                    startActivity(emailDeeplinkIntent)
                }
                true
            }
            else -> false
        }
    }

    private fun handleMarketUrl(url: String, intent: Intent, view: WebView): Boolean {
        val queryString = url.substring(url.indexOf('?') + 1)
        val params = queryString.split("&".toRegex()).toTypedArray()

        var packageName: String? = null

        for (param in params) {
            val name = param.substringBefore('=', "")
            if (name == "id") {
                packageName = param.substring(param.indexOf('=') + 1)
                break
            }
        }

        // Without an id, the link is loaded in the WebView itself.
        if (packageName == null) {
            view.loadUrl(url)
            return false
        }

        return try {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                startActivity(intent.setData(Uri.parse("market://details?id=$packageName")))
            }
            close() // Выходим с экрана
            true
        } catch (e: ActivityNotFoundException) {
            view.loadUrl(url)
            false
        }
    }

    private fun handlePdfUrl(url: String, intent: Intent, view: WebView) {
        try {
            // If no app can view PDFs, the exception is swallowed and the current page stays on
            // screen.
            view.context.startActivity(intent.setDataAndType(Uri.parse(url), "application/pdf"))
        } catch (ignored: ActivityNotFoundException) {
            // Нет приложений для просмотра PDF-файла
        }
    }

    private fun handleDeeplink(url: String, view: WebView) {
        // runCatching absorbs any exception thrown by the branches below, so a failing deep link
        // never crashes the screen.
        runCatching<Unit> {
            // "/promo/" links load the widgets URL in place. "/auth/" links ask for sign-in and
            // then reload the first intent's URL. Any other link goes to an ACTION_VIEW activity.
            if (isDinectDeeplink(url)) {
                RngApplication.application.mobileConfig?.widgetsUrl?.let { widgetsUrl ->
                    binding.webview.loadUrl(widgetsUrl)
                }
            } else if (isAuthDeeplink(url)) {
                XAuthBottomSheetFragment.ensureAuthenticated(
                    this,
                    object : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
                        override fun call(activity: Activity) {
                            binding.webview.loadUrl(mUrl)
                        }

                        // The parcel methods are empty because the action carries no state of its
                        // own.
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }
                    },
                    null
                )
            } else {
                val context = view.context
                var isProductDeeplink = true
                try {
                    val openDeeplinkIntent = Uri.parse(url)
                    val path = openDeeplinkIntent.path
                    // Product deep links leave the WebView open. Other links blank it and finish,
                    // so the back check in onBackPressed sees about:blank. If the start fails, a
                    // toast appears and the main screen opens, and the flag computed before the
                    // failure still decides whether to close.
                    isProductDeeplink = path?.startsWith("/product/") == true
                    context.startActivity(Intent(Intent.ACTION_VIEW, openDeeplinkIntent))
                } catch (e: Exception) {
                    Utils.toast(context, context.getString(R.string.deeplink_error, url), Toast.LENGTH_SHORT)
                    context.startActivity(Intent(context, XMainActivity::class.java))
                }
                if (!isProductDeeplink) {
                    // Закрываем веб-вью при переходе на другие экраны.
                    view.loadUrl(BLANK_URL)
                    finish()
                }
            }
        }
    }

    private fun isDinectDeeplink(url: String): Boolean {
        return url.contains("/promo/")
    }

    private fun isAuthDeeplink(url: String): Boolean {
        return url.contains("/auth/")
    }

    override fun shouldSendScreenEvent(): Boolean {
        return true
    }

    /**
     * Its fields are read only by toString, which produces the literal that setIdentity receives.
     */
    private class UserIdentity(
        private val mId: Long,
        private val mRoleId: Int,
        private val mAccessToken: String
    ) :
        Serializable {

        override fun toString(): String {
            return "{id: $mId, role_id: $mRoleId, access_token: \"$mAccessToken\"}"
        }
    }

    companion object {
        const val PLAY_STORE_DEEPLINK = "https://play.google.com/store/apps/details"
        const val MARKET_DEEPLINK = "market://details"
        const val INTENT_DEEPLINK = "intent://"
        const val BLANK_URL = "about:blank"

        const val JSOBJ_SESSION = "session"
        const val JSOBJ_USER_ID = "user_id"
        const val JSOBJ_PARAMS = "params"
        const val JSOBJ_USER_ROLE = "user_role"
        const val JSOBJ_USER_KEY = "key"

        const val YANDEX_MARKET_WEBVIEW_TITLE = "Yandex.Market"
        const val EXTRA_WEBVIEW_URL = "EXTRA_WV_URL"
        const val EXTRA_WEBVIEW_TITLE = "EXTRA_WV_TITLE"

        @Suppress("WeakerAccess")
        @JvmStatic
        fun createDeepLink(context: Context, path: String): String {
            // Joins the server scheme, "://", the server hostname and the path. For example, path
            // "/promo/1" gives "<scheme>://<hostname>/promo/1".
            return context.getString(R.string.server_scheme) +
                "://" +
                context.getString(R.string.server_hostname) +
                path
        }

        /** Показывает URL в веб-вью. */
        @JvmStatic
        fun showWebView(context: Context, url: String, title: String?, newTask: Boolean) {
            // Shortcut that uses ACTION_VIEW, so non-deep-link URLs open in this activity.
            showWebView(context, Intent.ACTION_VIEW, url, title, newTask)
        }

        /** Показывает URL в веб-вью с выбранным действием. */
        @Suppress("WeakerAccess")
        @JvmStatic
        fun showWebView(context: Context, action: String, url: String, title: String?, newTask: Boolean) {
            // Deep links and non-VIEW actions go to whatever activity handles the URI. Other URLs
            // open this activity with the URL and title as extras.
            val intent = if (Utils.isDeepLink(url) || Intent.ACTION_VIEW != action) {
                Intent(action, Uri.parse(url))
            } else {
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra(EXTRA_WEBVIEW_URL, url)
                    putExtra(EXTRA_WEBVIEW_TITLE, title)
                }
            }

            if (newTask) {
                // NEW_TASK with CLEAR_TOP is added only on request, for example when the context
                // is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // If nothing can handle the intent, the user sees an error toast and the main
                // screen.
                Utils.toast(context, context.getString(R.string.deeplink_error, url), Toast.LENGTH_SHORT)
                context.startActivity(Intent(context, XMainActivity::class.java))
            }
        }

        private fun openExternally(context: Context, uriString: String?) {
            // If parsing throws, the error goes to Utils.networkError and nothing is opened.
            var uri: Uri? = null
            try {
                uri = Uri.parse(uriString)
            } catch (exception: Exception) {
                Utils.networkError(exception)
            }

            uri?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, it))
            }
        }
    }
}
