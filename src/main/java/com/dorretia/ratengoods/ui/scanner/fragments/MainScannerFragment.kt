/*
 * Runs the camera scanner screen and handles each code the detector finds, routing it by format:
 * QR codes, Data Matrix, PDF417 and linear barcodes each go to their own handler in the inner
 * processor class. Handlers log analytics, call the network services, and then open a follow-up
 * screen, show a dialog or show a toast. Dispatch of new codes is paused in onResume until any
 * onboarding finishes. In the handler branches that return true, the processor itself calls
 * resumeDispatch later, on a network error or when a dialog closes; branches that return false
 * never call it. When the screen was opened from BrandLink, the cashback banner is replaced by a
 * manual-entry button, and scan results are passed back to the host XScannerActivity instead of
 * opening screens here.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.PatternsCompat
import androidx.core.view.isVisible
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.amplitude.MiscEvents
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FMainScannerBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.OfflineTask
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.tools.utils.BarcodeUtils
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkWebViewSignal
import com.dorretia.ratengoods.ui.receipt.activity.ManualReceiptActivity
import com.dorretia.ratengoods.ui.scanner.AlcoActivity
import com.dorretia.ratengoods.ui.scanner.ScannerAlertDialog
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.processor.BaseBarcodeSequentialDispatcher
import com.dorretia.ratengoods.ui.scanner.engine.processor.IProcessor
import com.dorretia.ratengoods.ui.scanner.utils.OfflineTasksManager
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Supplies the surface, detector config and code processor that BaseScannerFragment needs, and
 * manages the cashback banner and manual-entry button around the camera view.
 */
class MainScannerFragment : BaseScannerFragment(R.layout.f_main_scanner) {

    /**
     * Non-null only between onCreateView and onDestroyView; most reads go through safe calls, so
     * work that arrives after the view is gone, such as the onboarding callback, does nothing to
     * the UI.
     */
    private var binding: FMainScannerBinding? = null

    /**
     * Returns null before the view is inflated or after it is destroyed, because the holder is
     * read through the nullable binding.
     */
    override fun getSurfaceHolder(): SurfaceHolder? {
        return binding?.surface?.holder
    }

    /**
     * Takes the base class config and copies it with its first constructor parameter set to 115;
     * every other setting is inherited unchanged.
     */
    override fun createDetectorConfig(): DetectorConfig {

        return super.createDetectorConfig()
            .copy(115)
    }

    /**
     * The processor is an inner class, so it can read the fragment's model and activity and call
     * resumeDispatch directly.
     */
    override fun createProcessor(): IProcessor<Barcode> {
        return MainProductScannerProcessor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FMainScannerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null mobile config is treated the same as a config without a cashback URL, so both
        // cases hide the banner.
        val mobileConfig = RngApplication.application.mobileConfig
        binding?.cashbackBanner?.isVisible = mobileConfig?.brandlinkCashbackUrl != null
        val brandlinkCashbackUrlIsNull = mobileConfig?.brandlinkCashbackUrl == null
        // Also hides or shows the banner text together with the banner. For example, a null URL
        // gives true here, which hides both views.
        hideCashbackBanner(brandlinkCashbackUrlIsNull)
        // Coming from BrandLink overrides the config check: the banner and its text are always
        // hidden and only the manual-entry button is offered.
        if (isOpenedFromBrandLink) {
            binding?.cashbackBanner?.hide()
            binding?.cashbackBannerText?.hide()
            binding?.enterManually?.show()
            binding?.enterManually?.setOnClickListener {
                // The result of the manual-entry screen is handled in onActivityResult, which
                // casts the host to XScannerActivity, so the screen is only launched when the host
                // really is one.
                if (activity is XScannerActivity) {
                    startActivityForResult(
                        ManualReceiptActivity.getIntent(requireContext(), true),
                        541,
                    )
                }
            }
        } else {
            // Must run after the view exists, because it reads the banner's layout params and
            // clones the root constraints.
            updateCashbackMarginParams(PrefManager.bottomNavigationEnabled)
            binding?.cashbackBanner?.setOnClickListener {
                // Records whether the user was signed in at the moment of the tap.
                AmplitudeManager.logEvent(
                    event = "Товары с кэшбэком",
                    prefix = "Сканер",
                    properties = JSONObject(
                        mapOf(
                            "Регистрация" to SessionManager.isUserAuthorized(),
                        ),
                    ),
                )

                // The BrandLink token request is wrapped in an authenticated action. The action's
                // call receives an Activity and casts it to RngActivity so it can show and hide
                // the progress dialog.
                Utils.getRngActivity(it.context)?.let { activity ->
                    XAuthBottomSheetFragment.ensureAuthenticated(activity, object : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
                        override fun call(activity: Activity) {
                            (activity as RngActivity).showProgressDialog()

                            // Throws if the BrandLink service is not initialised. The progress
                            // dialog is hidden on error, and on success just before the next
                            // screen starts.
                            BrandLinkClient.service!!.getToken()
                                ?.subscribeBy(
                                    onError = {
                                        (activity).hideProgressDialog()
                                        Utils.networkError(it)
                                    },
                                    onSuccess = { itBrandLink ->
                                        val token = itBrandLink.token
                                        PrefManager.brandLinkToken = token
                                        val intent = BrandLinkActivity.getIntent(activity, token)
                                        (activity).hideProgressDialog()
                                        activity.startActivity(intent)
                                    },
                                )
                        }

                        // The action holds no fields of its own, so its Parcelable members report
                        // no special contents and write nothing.
                        override fun describeContents(): Int = 0

                        override fun writeToParcel(dest: Parcel, flags: Int) {}
                    })
                }
            }
            // Outside the BrandLink flow the manual-entry button is never shown.
            binding?.enterManually?.hide()
        }

    }

    override fun onResume() {
        super.onResume()

        // Pauses dispatch before the onboarding check, so no code is handled while onboarding
        // might still be showing.
        suspendDispatch()

        // Returns true when onboarding is shown. The callback runs afterwards, and the isAdded
        // check stops it from touching a fragment that has already been removed.
        val scannerHasOnboarding = model.triggerOnboarding(this, requireActivity()) {
            if (isAdded) {
                binding?.scannerLine?.visibility = View.VISIBLE
                resumeDispatch()
            }
        }

        // With onboarding, the scanner line stays hidden until the callback shows it; without
        // onboarding, dispatch resumes at once and the line keeps its current visibility.
        if (scannerHasOnboarding) {
            binding?.scannerLine?.visibility = View.GONE
        } else {
            resumeDispatch()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked, not the request code. A success result with no name
        // extra forwards an empty string, and any other result code is ignored.
        if (resultCode == ManualReceiptActivity.QR_RESULT_CODE) {
            val qrResultName = data?.getStringExtra(ManualReceiptActivity.QR_RESULT_NAME) ?: ""
            (activity as XScannerActivity).setQrCodeResult(BrandLinkWebViewSignal.MobileNativeScannerComplete(qrResultName))
        } else if (resultCode == ManualReceiptActivity.ACTIVITY_CANCELLED_CODE) {
            (activity as XScannerActivity).setQrCodeResult(BrandLinkWebViewSignal.MobileNativeScannerCanceled)
        }
    }

    private inner class MainProductScannerProcessor : BaseBarcodeSequentialDispatcher() {

        /**
         * The order of checks matters. A purely alphanumeric text such as "ABC123" matches the
         * first branch and is never tried as a receipt, URL or deep link. Text with any other
         * character, such as '=' or '&', falls through to the receipt parse, then URL, then deep
         * link, then a plain toast.
         */
        override fun processQrCode(barcode: Barcode, text: String): Boolean {
            AppMetrica.reportEvent("scan_qr",
                "user_id" to SessionManager.currentUserId,
                "qr" to text)
            AFUtils.event("QR-scan", "af_content" to text)
            AnalyticsUtils.logEvent("Сканер", "Скан qr-кода", text)

            // Parsed before the when for every QR code, even when the alphanumeric branch wins and
            // the result is not used.
            val receiptCode = ReceiptCode.tryParse(text)
            val digitOrText = Regex("[0-9a-zA-Z]+").matches(text)
            return when {
                digitOrText -> {
                    (activity as? RngActivity)?.showToast(getString(R.string.toast_qr_scanned, text))
                    // Fire-and-forget event: nothing waits for it, and errors are only passed to
                    // the network error handler. Returning false means this branch never calls
                    // resumeDispatch.
                    SwaggerClient.getService().generateEvent("SCAN_QRCODE", text, "")
                        .subscribeBy(onError = Utils::networkError)
                    false
                }
                receiptCode != null -> {
                    (activity as? RngActivity)?.showProgressDialog()
                    // Control characters and spaces (everything up to ' ') are trimmed from both
                    // ends before the code is sent with the NEW status. Callbacks run on the main
                    // thread, and doAfterTerminate hides the progress dialog after both success
                    // and error.
                    ReceiptClient.receiptService.updateReceipt(
                        ReceiptClient.ReceiptDescriptor(
                            text.trim { it <= ' ' },
                            ReceiptClient.ReceiptStatus.NEW.status,
                            null
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                        .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                                Toast.makeText(
                                    requireContext(),
                                    R.string.fts_confirmation_something_goes_wrong,
                                    Toast.LENGTH_SHORT
                                ).show()
                                this@MainScannerFragment.resumeDispatch()
                            },
                            onSuccess = {
                                val additionally =
                                    JSONObject().also { json ->
                                        MiscEvents.mapScannerEngine(barcode.detector)
                                            ?.let { engine ->
                                                json.put(
                                                    "Движок",
                                                    engine
                                                )
                                            }
                                    }
                                AmplitudeManager.logEvent(
                                    event = "Сканирование чека",
                                    properties = additionally
                                )
                                AppEventsLogger.newLogger(requireContext()).logEvent(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT)

                                OneSignalManager.updateOneSignalTags()

                                if (isOpenedFromBrandLink) {
                                    // In the BrandLink flow the code from the response, or an
                                    // empty string if it has none, goes back to the host instead
                                    // of opening a receipt screen.
                                    val qrResultName = it.qrCode ?: ""
                                    (activity as XScannerActivity).setQrCodeResult(BrandLinkWebViewSignal.MobileNativeScannerComplete(qrResultName))
                                } else {
                                    // Outside the BrandLink flow the code is also sent to
                                    // BrandLink before the receipt screen opens; on success
                                    // dispatch is not resumed here.
                                    sendCodeToBrandLink(it)
                                    startActivity(
                                        ReceiptActivity.getStartIntent(context!!, it, true)
                                    )
                                }

                            }
                        )
                    // Returns true at once while the request is still in flight; the error path
                    // resumes dispatch.
                    true
                }
                // The text is lowercased before matching, so uppercase URLs still match. The
                // dialog's close callback is what resumes dispatch.
                PatternsCompat.WEB_URL.matcher(text.lowercase()).matches() -> {
                    ScannerAlertDialog.showScannerAlertDialog(
                        requireActivity(),
                        getString(R.string.dialog_title_forward_link),
                        text,
                        true
                    ) { this@MainScannerFragment.resumeDispatch() }
                    true
                }
                Utils.isDeepLink(text) -> {
                    // If no activity can handle the deep link, the error is reported and false is
                    // returned instead of true.
                    try {
                        WebViewActivity.showWebView(requireContext(), text, null, false)
                        true
                    } catch (e: ActivityNotFoundException) {
                        Utils.networkError(e)
                        false
                    }
                }
                else -> {
                    (activity as? RngActivity)?.showToast(
                        getString(R.string.toast_qr_scanned, text)
                    )
                    // Unrecognised text only gets a toast showing the scanned value.
                    false
                }
            }
        }

        override fun processDataMatrix(barcode: Barcode, text: String): Boolean {
            // The engine key is added only when the detector maps to a known engine name;
            // otherwise the event is logged with an empty properties object.
            val additionally =
                JSONObject().also { json ->
                    MiscEvents.mapScannerEngine(barcode.detector)
                        ?.let { engine -> json.put("Движок", engine) }
                }
            AmplitudeManager.logEvent(
                event = "Сканирование Data Matrix",
                properties = additionally
            )
            (activity as? RngActivity)?.showToast("DataMatrix: $text")
            // Data Matrix codes are only logged and shown as a toast; no request is made.
            return false
        }

        override fun processPdf(barcode: Barcode, text: String): Boolean {

            // The sound plays and the scan is reported even when the device is offline.
            model.playSound()
            AppMetrica.reportEvent("scan_alcohol",
                "user_id" to SessionManager.currentUserId,
                "pdf417" to text)
            AnalyticsUtils.logEvent("Сканер", "Скан акциза", text)
            val online = Utils.isOnline()

            return when {
                // Offline, only a no-connection toast is shown; nothing is queued, unlike the
                // offline path for linear barcodes.
                !online -> {
                    (activity as? RngActivity)?.showToast(
                        getString(R.string.dialog_title_no_internet_connection)
                    )
                    false
                }
                else -> {

                    (activity as? RngActivity)?.showProgressDialog()

                    // Looks up the excise code; the progress dialog is hidden after either
                    // outcome.
                    SwaggerClient.getService().getEgais(text)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                        .subscribeBy(
                            onError = {
                                when {
                                    // A 404 or 500 response still opens the alcohol screen, with
                                    // null data and the scanned text, and does not resume
                                    // dispatch.
                                    it is HttpException && (it.response()?.code() == 404 || it.response()?.code() == 500) -> {
                                        AlcoActivity.show(requireContext(), null, text)
                                        OneSignalManager.updateOneSignalTags()
                                    }
                                    else -> {
                                        // Any other HTTP error shows a generic toast, and a
                                        // non-HTTP error goes to the network error handler; both
                                        // resume scanning.
                                        if (it is HttpException) {
                                            (activity as? RngActivity)?.showToast(
                                                getString(R.string.error_message_unknown_error)
                                            )
                                            this@MainScannerFragment.resumeDispatch()
                                        } else {
                                            Utils.networkError(it)
                                            this@MainScannerFragment.resumeDispatch()
                                        }
                                    }
                                }
                            },
                            onSuccess = {
                                AlcoActivity.show(requireContext(), it.data, text)
                                activity?.finish()
                            }
                        )
                    true
                }
            }
        }

        override fun processBarcode(barcode: Barcode, text: String): Boolean {

            AppMetrica.reportEvent("scan_barcode",
                "user_id" to SessionManager.currentUserId,
                "gtin" to text)
            AFUtils.event("Scan", "af_content" to text)
            model.playSound()
            // getGtinType sorts the text into NORMAL, WRONG or another special type; only NORMAL
            // codes are looked up.
            val gtinType = BarcodeUtils.getGtinType(text)
            val online = Utils.isOnline()

            return when {
                !online -> {
                    // Offline scans are stored as a task of type "gtin" and the user is told the
                    // product went to history; false is returned and dispatch is not resumed here.
                    OfflineTasksManager.saveOfflineTask(
                        OfflineTask(
                            text,
                            "gtin"
                        )
                    )
                    (activity as? RngActivity)?.showToast(
                        getString(R.string.scanner_product_added_to_history)
                    )
                    false
                }
                gtinType != BarcodeUtils.GtinType.NORMAL -> {
                    // Shows one title for both non-normal types; only WRONG gets the wrong-GTIN
                    // message, and any other type gets the special-GTIN message.
                    ScannerAlertDialog.showScannerAlertDialog(
                        requireActivity(),
                        getString(R.string.dialog_title_bad_gtin),
                        getString(
                            when {
                                gtinType == BarcodeUtils.GtinType.WRONG ->
                                    R.string.dialog_message_wrong_gtin
                                else -> R.string.dialog_message_special_gtin
                            }
                        ),
                        false
                    ) { this@MainScannerFragment.resumeDispatch() }
                    true
                }
                else -> {
                    val additionally = JSONObject()
                    additionally.put("Тип", "Standard")
                    additionally.put("Gtin", text)
                    MiscEvents.mapScannerEngine(barcode.detector)
                        ?.let { engine -> additionally.put("Движок", engine) }

                    AmplitudeManager.logEvent(event = "Сканирование штрихкода", properties = additionally)
                    AnalyticsUtils.logEvent("Сканер", "Скан штрихкода", text)

                    // A pending excise code is linked to this GTIN with a fire-and-forget request
                    // and then cleared at once, whether or not the request succeeds, so it is used
                    // for only one barcode.
                    if (model.pendingAlcoCode != null) {
                        SwaggerClient.getService().postEgaisMap(text, model.pendingAlcoCode)
                            .subscribeBy(onError = Utils::networkError)
                        model.pendingAlcoCode = null
                    }

                    val bundle = Bundle()
                    bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, text)
                    // Logs a search event with the GTIN as the search string, using the logger
                    // inherited from the base class.
                    this@MainScannerFragment.logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle)

                    (activity as? RngActivity)?.showProgressDialog()
                    // When the model holds a list id greater than zero, the product is first added
                    // to that list and a saved toast is shown; toSingleDefault then passes the
                    // same product on. A list id of 0 skips straight to Single.just(product).
                    ProductClient.getProductServiceTransition().scanProduct(text, 1)
                        .flatMap { product ->
                            when {
                                model.listId > 0L -> ListsClient.getService().addProductToList(
                                    model.listId,
                                    product.id
                                ).doOnComplete {
                                    (activity as? RngActivity)?.showToast(
                                        getString(R.string.list_product_saved)
                                    )
                                }.toSingleDefault(product)
                                else -> Single.just(product)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                        .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                                if (it is HttpException
                                    && it.response()?.code() == 404) {
                                    (activity as? RngActivity)?.showToast(
                                        getString(
                                            R.string.error_message_product_not_found_by_gtin,
                                            text
                                        )
                                    )
                                }
                                this@MainScannerFragment.resumeDispatch()
                            },
                            onSuccess = { product ->
                                XProductActivity.start(requireContext(), product, 1)
                                OneSignalManager.updateOneSignalTags()
                            }
                        )
                    // Returns true while the lookup runs; the error path calls resumeDispatch.
                    true
                }
            }
        }

    }

    /**
     * Passing true hides both the banner and its text; false shows both.
     */
    private fun hideCashbackBanner(hide: Boolean) {
        binding?.cashbackBanner?.isVisible = !hide
        binding?.cashbackBannerText?.isVisible = !hide
    }

    private fun updateCashbackMarginParams(isBottomNavigationEnabled: Boolean) {
        // The cast needs the binding to be present, so this must run while the view exists.
        val params = binding?.cashbackBanner?.layoutParams as ViewGroup.MarginLayoutParams
        val navigationVisibility = (activity as RngActivity).mBottomSheetNavigationView
        // A visible bottom navigation view wins over the flag: the bottom stub is shown and the
        // banner's bottom is constrained to the stub's top, copied from the current root layout
        // and applied back. Its margin is left as it is.
        when {
            navigationVisibility?.visibility == View.VISIBLE -> {
                binding?.bottomStub?.visibility = View.VISIBLE
                val constraintSet = ConstraintSet().apply {
                    clone(binding?.root)
                    connect(R.id.cashback_banner, ConstraintSet.BOTTOM, R.id.bottom_stub, ConstraintSet.TOP)
                }
                constraintSet.applyTo(binding?.root)
            }
            // Otherwise only the bottom margin changes, keeping the other three. For example, the
            // flag set gives 84dp, and the flag cleared gives 16dp. A null navigation view also
            // falls through to this check.
            isBottomNavigationEnabled -> {
                val newBottomMargin = requireContext().dp(84F)
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, newBottomMargin)
            }
            else -> {
                val newBottomMargin = requireContext().dp(16F)
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, newBottomMargin)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not held by the fragment after the view is
        // destroyed.
        binding = null
    }

}
