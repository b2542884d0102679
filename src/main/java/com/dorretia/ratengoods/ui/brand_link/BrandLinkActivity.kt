/*
 * Shows a web page in a WebView, opened with a token either passed in the intent or fetched by the
 * view model, and lets that page and the app talk both ways. The page calls the app through
 * BrandLinkInterface, registered as window.Android, to start the QR scanner or close the screen.
 * The app answers by running script that dispatches DOM CustomEvents. File uploads work by keeping
 * the page's callback in uploadMessage until onActivityResult answers it. Every onStop wipes
 * cookies, cache and web storage.
 */
package com.dorretia.ratengoods.ui.brand_link

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ABrandLinkBinding
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject

@SuppressLint("UseCompatLoadingForDrawables", "SetJavaScriptEnabled")
class BrandLinkActivity : RngActivity() {

    /**
     * Activity-scoped view model; onCreate observes its state and hands each state to
     * processState.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BrandLinkViewModel::class.java]
    }
    override val rootCategory = null

    /**
     * Set through getIntent; when it is absent, onCreate asks the view model for a token instead.
     */
    private val token: String? by lazy {
        intent.getStringExtra(TOKEN)
    }
    /**
     * The page's pending file chooser callback, stored by onShowFileChooser and answered once in
     * onActivityResult.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Inflated without attaching to contextContainer; setContentView in onCreate attaches the
     * root.
     */
    private val binding: ABrandLinkBinding by lazy { ABrandLinkBinding.inflate(layoutInflater, contextContainer, false) }

    /** Launches the QR scanner and forwards its result to the web page */
    private val getQR = registerForActivityResult(BrandLinkResultContract()) { result ->
        debugLog(this, "result is $result")
        // Complete sends the scanned code to the page, and Manual sends an empty detail. Canceled
        // reloads the page with the stored brandLinkToken, or does nothing if none is stored. Back
        // closes the screen. Null means the scanner returned another result code.
        when (result) {
            is BrandLinkWebViewSignal.MobileNativeScannerComplete -> sendEvent("MobileNativeScannerComplete", result.qr)
            is BrandLinkWebViewSignal.MobileNativeScannerCanceled -> loadUrl(PrefManager.brandLinkToken ?: return@registerForActivityResult)
            is BrandLinkWebViewSignal.MobileNativeScannerManual -> sendEvent("MobileNativeScannerManual", "")
            is BrandLinkWebViewSignal.MobileNativeBackButton -> finish()
            null -> Unit
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)
        val webViewMy = binding.webview

        setWebViewSettings()

        // Remote WebView debugging is on only when the app is built with FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webViewMy.webChromeClient = getChromeClient()
        webViewMy.addJavascriptInterface(BrandLinkInterface(this), "Android")
        // An explicit token loads at once; otherwise the page loads when the view model reports
        // TokenSuccess.
        if (token == null) viewModel.getToken() else loadUrl(token!!)
        viewModel.state.observe(this) { processState(it) }
    }

    override fun onStop() {
        // Runs on every stop, so no cookies or storage from the page outlive the screen being
        // left.
        clearCashAndCookies()
        super.onStop()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_SELECT_FILE) {
            // Results for this request code are ignored when no page callback is waiting.
            if (uploadMessage == null) return
            // parseResult gives the picked Uris, or null when cancelled; the callback is cleared
            // so it is never answered twice.
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessage = null
        }
    }

    fun launchScanner() = getQR.launch(987)

    private fun openExternally(context: Context, url: String?) {
        var uri: Uri? = null
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            Utils.networkError(e)
        }
        if (uri != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun getChromeClient() = object : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // The hit test's extra holds the tapped link's URL. Returning false tells the WebView
            // no window was created, so the link opens outside the app.
            val result = view.hitTestResult
            openExternally(this@BrandLinkActivity, result.extra)
            return false
        }

        // Falls back to a 1x1 white bitmap when the platform has no default poster.
        override fun getDefaultVideoPoster(): Bitmap? = if (super.getDefaultVideoPoster() == null) Bitmap.createBitmap(intArrayOf(Color.WHITE), 1, 1, Bitmap.Config.ARGB_8888) else super.getDefaultVideoPoster()

        override fun onCloseWindow(window: WebView?) = super.onCloseWindow(window)

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // WebView expects every earlier callback to be answered, so a leftover one is resolved
            // with null before the new one is stored.
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
            uploadMessage = filePathCallback
            var intent: Intent? = null
            if (fileChooserParams != null) intent = fileChooserParams.createIntent()
            try {
                if (intent != null) startActivityForResult(intent, REQUEST_SELECT_FILE)
            } catch (e: ActivityNotFoundException) {
                // With no app able to handle the chooser intent, the callback is dropped and false
                // reports the request as unhandled.
                uploadMessage = null
                Toast.makeText(this@BrandLinkActivity, "Cannot open file chooser", Toast.LENGTH_LONG).show()
                return false
            }
            return true
        }
    }

    private fun clearCashAndCookies() {
        binding.webview.apply {
            // API 22 and later clear and flush through CookieManager; older versions need
            // CookieSyncManager around the removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } else {
                val cookieSyncMngr = CookieSyncManager.createInstance(this@BrandLinkActivity)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
            clearFormData()
            clearHistory()
            clearSslPreferences()
            clearCache(true)
            // Deletes web storage for all origins, not just the loaded page.
            WebStorage.getInstance().deleteAllData()
        }
    }

    private fun setWebViewSettings() {
        // Pages may read file and content URLs but not from file-URL scripts. Multiple windows are
        // on, so window.open reaches onCreateWindow.
        binding.webview.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setSupportMultipleWindows(true)
        }
    }


    private fun processState(state: BrandLinkViewModel.State) {
        debugLog(this, "BrandLink, state is $state")
        when (state) {
            is BrandLinkViewModel.State.Default -> {/* NOP */
            }
            is BrandLinkViewModel.State.TokenSuccess -> {
                loadUrl(state.token)
            }
            is BrandLinkViewModel.State.TokenFailure -> {
                // A token failure shows the sync error and closes the screen, since there is no
                // page to load.
                Toast.makeText(this, getString(R.string.fts_sync_error_other), Toast.LENGTH_SHORT).show()
                finish()
            }
            is BrandLinkViewModel.State.ReceiptScanSuccess -> sendEvent(state.name, state.qr)
        }
    }

    private fun loadUrl(token: String) {
        // With token "abc" the URL is baseLink followed by "/?token=abc".
        val link = BrandLinkClient.baseLink + "/?token=$token"
        debugLog(this, "link is ${BrandLinkClient.baseLink}")
        // The progress indicator is hidden as soon as a URL is requested, not when the page
        // finishes.
        binding.progress.hide()
        binding.webview.loadUrl(link)
    }

    /**
     * For example, ("MobileNativeScannerManual", "") runs window.dispatchEvent(new
     * CustomEvent('MobileNativeScannerManual', {detail: ""})). A null data becomes the string
     * "null" through toString.
     */
    private fun sendEvent(name: String, data: String?) {
        // the payload is quoted as a JS string literal so it can't break out of the script
        val jsBridge: String? = "window.dispatchEvent(new CustomEvent('$name', {detail: ${JSONObject.quote(data.toString())}}));"
        debugLog(this, "javascript event is javascript:$jsBridge")
        // A javascript: URL runs the script in the current page without navigating away.
        binding.webview.loadUrl("javascript:$jsBridge")
    }


    companion object {
        /**
         * Matched in onActivityResult to route file chooser results.
         */
        private const val REQUEST_SELECT_FILE = 198
        private const val TOKEN = "token"

        @JvmStatic
        fun getIntent(context: Context, token: String) = Intent(context, BrandLinkActivity::class.java).apply {
            putExtra(TOKEN, token)
        }

        /**
         * Fetches a new token and stores it in PrefManager.brandLinkToken, which the
         * scanner-cancel branch later reloads with. It then posts the code, and the Completable
         * finishes when the post finishes.
         */
        fun reauthBrandLinkC(qrCode: BrandLinkClient.BrandLinkCode): Completable = BrandLinkClient.service!!
            .getToken()
            .flatMap {
                PrefManager.brandLinkToken = it.token
                Single.just(true)
            }
            .flatMapCompletable {
                BrandLinkClient.brandLinkService?.postCode(qrCode)
            }
    }
}
