/*
 * Lets the user pick one image from the gallery, finds barcodes in it and acts on what it finds.
 * onCreate launches the system picker, and the picked uri is held until onResume. It is then
 * pushed into a LiveData whose observer, set up in onViewCreated, runs an RxJava detection
 * pipeline over scaled copies of the image. The results are mapped to scan types, filtered by the
 * FilterMode passed through newInstance and de-duplicated. No result opens a nothing-found dialog,
 * several open a list dialog, and a single one goes straight to scan, which handles QR, PDF and
 * product codes with network calls, analytics and navigation. onPause disposes a running scan and
 * onResume starts it again on the stored image.
 */
package com.dorretia.ratengoods.ui.gallery_scanner.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.PatternsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.DialogGalleryScannerBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.OfflineTask
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.tools.CropToHeightTransformation
import com.dorretia.ratengoods.tools.utils.BarcodeUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toYPlaneWithMeta
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkWebViewSignal
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResultType
import com.dorretia.ratengoods.ui.scanner.AlcoActivity
import com.dorretia.ratengoods.ui.scanner.BrandLinkService
import com.dorretia.ratengoods.ui.scanner.ScannerAlertDialog
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.detector.CompositeDetectorBuilder
import com.dorretia.ratengoods.ui.scanner.engine.detector.FirebaseDetector
import com.dorretia.ratengoods.ui.scanner.engine.detector.FirstInGroupDetectorWrapper
import com.dorretia.ratengoods.ui.scanner.engine.detector.ManateeDetector
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import com.dorretia.ratengoods.ui.scanner.fragments.BaseScannerFragment
import com.dorretia.ratengoods.ui.scanner.utils.OfflineTasksManager
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Implements BrandLinkService, whose sendCodeToBrandLink is called after a receipt QR is
 * registered outside the brand-link flow.
 */
class GalleryScannerDialogFragment : DialogFragment(), BrandLinkService {

    /**
     * Lazy because requireContext needs an attached fragment; the logger is created on the first
     * event that is logged.
     */
    private val logger by lazy { AppEventsLogger.newLogger(requireContext()) }

    /**
     * Shared with the host activity, so mode, pendingAlcoCode, matchingPosition and listId are the
     * same values the activity's other screens use.
     */
    private val model: XScannerViewModel by activityViewModels()
    /**
     * Parses the remote-config JSON stored under the base scanner's detector key; a null parse
     * result falls back to a default DetectorConfig, and either way the result is copied with its
     * first constructor argument set to 115.
     */
    private val detectorConfig by lazy {
        (ServiceGenerator.getGsonBuilder().create().fromJson(
            FirebaseRemoteConfig.getInstance().getString(BaseScannerFragment.KEY_DETECTOR_CONFIG),
            DetectorConfig::class.java
        ) ?: DetectorConfig()).copy(115)
    }

    private var binding: DialogGalleryScannerBinding? = null
    /**
     * Built once, on first use: Manatee and Firebase detectors are combined with compose mode 1
     * and wrapped with a lambda that maps each Barcode to its format and raw-value pair;
     * onViewCreated initialises this same instance.
     */
    internal val detector by lazy {
        FirstInGroupDetectorWrapper(
            CompositeDetectorBuilder<YPlaneWithMeta, Barcode>().apply {
                add(ManateeDetector())
                add(FirebaseDetector())
                setComposeMode(1)
            }.build()
        ) { it.format to it.barcode }
    }
    /**
     * Handle to the detection run for the current image; it is replaced for each new uri and
     * disposed by onPause while still running.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Set when onPause cancels a running scan, so onResume starts it again.
     */
    private var scanCancelled = false
    /**
     * Read once from the arguments written by newInstance; missing or non-FilterMode values fall
     * back to MAIN.
     */
    internal val filterMode by lazy {
        arguments?.getSerializable(ARG_FILTER_RECEIPTS) as? FilterMode
            ?: FilterMode.MAIN
    }

    /**
     * Holds the picker result as deferred work until onResume, so the uri update or the dismiss
     * runs only once the fragment is resumed; it holds at most one action.
     */
    private var postOnResume: Runnable? = null
    /**
     * Registered as a field initialiser, so the launcher already exists when onCreate launches it.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        postOnResume = Runnable {
            // A null uri means the picker closed without a choice, so the dialog closes; otherwise
            // the uri goes to the observer that starts scanning.
            if (uri != null) {
                this.uri.value = uri
            } else dismiss()
        }
    }
    /**
     * The last picked image. Assigning it its own current value in onResume notifies the observer
     * again, which reruns the scan.
     */
    private val uri = MutableLiveData<Uri>()

    private var openGallery = true

    /**
     * True only when the host is an XScannerActivity whose openedFromBrandLink is set. It is
     * evaluated once, on first access, so later changes to that flag are not seen.
     */
    private val isOpenedFromBrandLink: Boolean by lazy {
        when(val activity = activity) {
            is XScannerActivity -> activity.openedFromBrandLink
            else -> false
        }
    }
    
    /**
     * Chooses which detected codes are offered: MAIN drops only QR codes that are neither receipts
     * nor web URLs, RECEIPTS keeps only receipt QR codes, and MATCHING keeps only product
     * barcodes.
     */
    enum class FilterMode {
        MAIN,
        RECEIPTS,
        MATCHING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Frameless dialog using the app's dialog theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RnG_Dialog)

        // The picker is launched only on the first onCreate of this fragment, so the flag and the
        // saved state stop it from reopening in the same or a recreated instance.
        if (openGallery && savedInstanceState == null) {
            openGallery = false

            pickImageLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGalleryScannerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each non-null uri shows the image and starts a fresh detection run; the observer is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        uri.observe(viewLifecycleOwner) { uri ->
            if (uri != null) {
                // Binding is null-checked because onDestroyView clears it.
                binding?.image?.let { imageView ->
                    GlideApp.with(this)
                        .load(uri)
                        .transform(CropToHeightTransformation())
                        .into(imageView)
                }

                // Disposing the previous run ensures that only the latest image's results reach
                // the dialogs below.
                scanDisposable?.dispose()
                // The stream is opened and decoded on the io scheduler, and a null stream or
                // bitmap ends the Maybe empty. Then generateScaledBitmaps yields scaled copies,
                // each is paired with its Y-plane, releaseBitmaps runs, and the planes are
                // detected in parallel on the computation scheduler. The per-plane results are
                // mapped, filtered and merged by sequential, collected by toList into a list of
                // lists, flattened and de-duplicated through a LinkedHashSet that keeps the
                // first-seen order. Any error dismisses the dialog and is passed to
                // Utils.networkError.
                scanDisposable = Maybe.fromCallable<Bitmap> {
                    requireContext().contentResolver?.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it)
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .generateScaledBitmaps()
                    .map { bitmap -> bitmap to bitmap.toYPlaneWithMeta() }
                    .releaseBitmaps()
                    .parallel()
                    .runOn(Schedulers.computation())
                    .flatMap { yPlane -> detector.detectInFrame(yPlane).toFlowable() }
                    .map { codes ->
                        mutableListOf<ScanResult>().apply {
                            // Barcodes with a null raw value, or with a format other than 1, 2,
                            // 16, 32 or 64, are dropped. For example, format 2 with value "123"
                            // becomes ScanResult(PRODUCT, "123") and format 8 yields nothing.
                            codes?.forEach { barcode ->
                                (barcode.barcode?.let { rawValue ->
                                    // Detector format codes
                                    when (barcode.format) {
                                        1,
                                        2 -> ScanResult(ScanResultType.PRODUCT, rawValue)
                                        16 -> ScanResult(ScanResultType.PDF, rawValue)
                                        32 -> ScanResult(ScanResultType.QR, rawValue)
                                        64 -> ScanResult(ScanResultType.DM, rawValue)
                                        else -> null
                                    }
                                })?.let(this::add)
                            }
                        }
                    }
                    .map { list ->
                        mutableListOf<ScanResult>().apply {
                            list.forEach {
                                // Worked cases: a DM result passes MAIN but not RECEIPTS or
                                // MATCHING. A QR result with plain text that is neither a receipt
                                // nor a web URL is dropped in every mode. A receipt QR passes MAIN
                                // and RECEIPTS but not MATCHING. The QR data is trimmed before
                                // parsing and also lowercased before URL matching.
                                when (filterMode) {
                                    FilterMode.MAIN -> {
                                        // QR codes pass only as receipts or web links
                                        it.type != ScanResultType.QR ||
                                                ReceiptCode.tryParse(
                                                    it.data.trim()
                                                ) != null ||
                                                PatternsCompat.WEB_URL.matcher(
                                                    it.data.trim().lowercase()
                                                )
                                                    .matches()
                                    }
                                    FilterMode.RECEIPTS -> {
                                        it.type == ScanResultType.QR && ReceiptCode.tryParse(
                                            it.data.trim()
                                        ) != null
                                    }
                                    FilterMode.MATCHING -> {
                                        it.type == ScanResultType.PRODUCT
                                    }
                                }.let { matches -> if (matches) add(it) }
                            }
                        }
                    }
                    .sequential()
                    .toList()
                    .map { list -> list.flatten() }
                    .map { lists -> LinkedHashSet(lists).toList() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            dismiss()
                            Utils.networkError(it)
                        },
                        onSuccess = { result ->
                            when (result.size) {
                                // Nothing left after filtering: the nothing-found dialog receives
                                // the same uri and filter mode, then this dialog closes.
                                0 -> {
                                    GalleryScannerNothingFoundDialogFragment.newInstance(
                                        uri,
                                        filterMode
                                    )
                                        .show(
                                            parentFragmentManager,
                                            "nothing_found"
                                        )
                                    dismiss()
                                }
                                // A single result is handled directly; scan decides when to
                                // dismiss, since several of its paths first wait for a network
                                // reply.
                                1 -> scan(result[0])
                                else -> {
                                    // Two or more distinct results go to the list dialog, and this
                                    // dialog closes.
                                    GalleryScannerListDialogFragment.newInstance(result)
                                        .show(
                                            parentFragmentManager,
                                            "results"
                                        )
                                    dismiss()
                                }
                            }
                        }
                    )
            }
        }

        // Runs after the observer is registered but in the same call, so the detector is
        // initialised before any emission can reach this view's observer.
        detector.init(requireContext(), viewLifecycleOwner, detectorConfig)

        binding?.cancel?.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()

        // The deferred picker result runs here, and clearing it stops a later resume from
        // repeating it.
        postOnResume?.run()
        postOnResume = null
        // A scan cancelled by onPause starts again on the picked image.
        if (scanCancelled) {
            scanCancelled = false
            // Notifies the observer again so the scan restarts on the same image; if no uri was
            // ever set this assigns null, which the observer ignores.
            uri.value = uri.value
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels in-flight detection, so no dialog is shown after the state is
        // saved; onResume starts it again.
        if (scanDisposable?.isDisposed == false) {
            // Only a run still in progress is disposed and flagged; a finished run leaves
            // scanCancelled false, so onResume does not repeat it.
            scanDisposable?.dispose()
            scanCancelled = true
        }
    }

    /**
     * Routes one result by type, reporting analytics first. Every path eventually dismisses this
     * dialog, except a successful MATCHING product lookup, which finishes the host activity
     * instead. DM and any other type just dismiss.
     */
    internal fun scan(barcode: ScanResult) {
        when (barcode.type) {
            ScanResultType.QR -> {
                AppMetrica.reportEvent("scan_qr", "user_id" to SessionManager.getCurrentUserId(), "qr" to barcode.data)
                AFUtils.event("QR-scan", "af_content" to barcode.data)
                AnalyticsUtils.logEvent("Сканер", "Скан qr-кода", barcode.data)
                // Parsed up front but used only after the alphanumeric check, so content made only
                // of letters and digits is treated as a plain code even if it would parse as a
                // receipt.
                val receiptCode = ReceiptCode.tryParse(barcode.data)
                // Plain alphanumeric content: the dialog shows a toast and closes, then sends a
                // SCAN_QRCODE event whose subscriber only reports errors.
                if (barcode.data.matches(Regex("[0-9a-zA-Z]+"))) {
                    (activity as? RngActivity)?.showToast(getString(R.string.toast_qr_scanned, barcode.data))
                    dismiss()
                    SwaggerClient.getService().generateEvent("SCAN_QRCODE", barcode.data, "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Utils.networkError(it) }
                        )
                    return
                } else if (receiptCode != null) {
                    (activity as? RngActivity)?.showProgressDialog()
                    // A receipt QR is sent as a NEW receipt while a progress dialog shows, and
                    // doAfterTerminate hides it on success or error. trim { it <= ' ' } strips
                    // leading and trailing characters up to and including space, such as tabs and
                    // newlines.
                    ReceiptClient.getReceiptService().updateReceipt(
                        ReceiptClient.ReceiptDescriptor(
                            barcode.data.trim { it <= ' ' },
                            ReceiptClient.ReceiptStatus.NEW.status,
                            null
                        ))
                        .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            logger.logEvent("fb_mobile_achievement_unlocked")
                            OneSignalManager.updateOneSignalTags()
                            // In the brand-link flow the host gets the receipt's qrCode (empty
                            // string when null) instead of opening ReceiptActivity. The cast holds
                            // because isOpenedFromBrandLink is true only for an XScannerActivity
                            // host.
                            if (isOpenedFromBrandLink) {
                                (activity as XScannerActivity)
                                    .setQrCodeResult(
                                        BrandLinkWebViewSignal.MobileNativeScannerComplete(it.qrCode ?: ""))
                            } else {
                                // Otherwise the code goes to the brand link first, then
                                // ReceiptActivity opens with the returned receipt.
                                sendCodeToBrandLink(it)
                                startActivity(ReceiptActivity.getStartIntent(requireContext(), it, true))
                            }
                            dismiss()
                        }, {
                            // Exceptions from creating or showing the toast are swallowed, so the
                            // dismiss and error report below still run.
                            try {
                                Toast.makeText(
                                    context,
                                    R.string.fts_confirmation_something_goes_wrong,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } catch (e: Exception) { }
                            dismiss()
                            Utils.networkError(it)
                        })
                    return
                } else if (PatternsCompat.WEB_URL.matcher(barcode.data.lowercase()).matches()) {
                    // A web URL (matched in lowercase) is shown in a forward-link alert with an
                    // empty callback.
                    ScannerAlertDialog.showScannerAlertDialog(activity,
                        getString(R.string.dialog_title_forward_link), barcode.data, true) { }
                    dismiss()
                    return
                } else if (Utils.isDeepLink(barcode.data)) {
                    // A deep link opens in WebViewActivity; a missing handler activity is
                    // reported, and finally closes the dialog in both cases.
                    try {
                        WebViewActivity.showWebView(requireContext(), barcode.data, null, false)
                    } catch (e: ActivityNotFoundException) {
                        Utils.networkError(e)
                    } finally {
                        dismiss()
                    }
                    return
                } else (activity as? RngActivity)?.showToast(getString(R.string.toast_qr_scanned, barcode.data))
                // Reached only from the last else, because every other branch returns; the toast
                // shows the raw code.
                dismiss()
            }
            ScanResultType.PDF -> {
                AppMetrica.reportEvent("scan_alcohol", "user_id" to SessionManager.getCurrentUserId(), "pdf417" to barcode.data)
                AnalyticsUtils.logEvent("Сканер", "Скан акциза", barcode.data)
                // The PDF lookup runs only when Utils.isOnline reports a connection; otherwise a
                // toast explains that there is no connection.
                if (Utils.isOnline()) {
                    (activity as? RngActivity)?.showProgressDialog()
                    SwaggerClient.getService().getEgais(barcode.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                        .subscribe({
                            AlcoActivity.show(requireContext(), it.data, barcode.data)
                            dismiss()
                        }, { err ->
                            if (err is HttpException) {
                                // HTTP 404 or 500 still opens AlcoActivity with null data for the
                                // scanned code. Any other HTTP status shows an unknown-error
                                // toast, and errors that are not HttpExceptions go to
                                // Utils.networkError. The dialog closes in every case.
                                if (err.response()?.code() != 404 && err.response()
                                        ?.code() != 500
                                ) {
                                    (activity as? RngActivity)?.showToast(
                                        getString(R.string.error_message_unknown_error)
                                    )
                                } else {
                                    AlcoActivity.show(requireContext(), null, barcode.data)
                                    OneSignalManager.updateOneSignalTags()
                                }
                            } else Utils.networkError(err)
                            dismiss()
                        })
                } else {
                    (activity as? RngActivity)?.showToast(getString(R.string.dialog_title_no_internet_connection))
                    dismiss()
                }
            }
            ScanResultType.PRODUCT -> {
                AppMetrica.reportEvent("scan_barcode", "user_id" to SessionManager.getCurrentUserId(), "gtin" to barcode.data)
                AFUtils.event("Scan", "af_content" to barcode.data)
                if (Utils.isOnline()) {
                    // NORMAL GTINs are looked up; WRONG gets the wrong-GTIN alert and every other
                    // type gets the special-GTIN alert.
                    when (BarcodeUtils.getGtinType(barcode.data)) {
                        BarcodeUtils.GtinType.NORMAL -> {
                            AnalyticsUtils.logEvent("Сканер", "Скан штрихкода", barcode.data)
                            AmplitudeManager.logEvent("Сканирование штрихкода", properties = JSONObject().apply {
                                // Mode label: GO gives "Go", AR gives "AR", and any other value,
                                // including null, gives "Standard".
                                put("Тип", when (model.mode.value) {
                                    XScannerViewModel.ScannerMode.GO -> "Go"
                                    XScannerViewModel.ScannerMode.AR -> "AR"
                                    else -> "Standard"
                                })
                                put("Gtin", barcode.data)
                            })
                            // A pending code held in the view model is paired with this GTIN and
                            // cleared at once, without waiting for the request, so it is posted at
                            // most once.
                            model.pendingAlcoCode?.let {
                                SwaggerClient.getService().postEgaisMap(barcode.data, it)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(
                                        onError = { error -> Utils.networkError(error) }
                                    )
                                model.pendingAlcoCode = null
                            }
                            logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
                                putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, barcode.data)
                            })
                            (activity as? RngActivity)?.showProgressDialog()
                            // On success, doOnSuccess first adds the product to the active list,
                            // then the subscriber runs; doFinally hides the progress dialog on
                            // either outcome. On error, a 404 shows a not-found toast for the GTIN
                            // before the dialog closes and the error is reported.
                            CatalogClient.getService().requestProductByGtin(barcode.data, 1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doOnSuccess { addToList(it) }
                                .doFinally { (activity as? RngActivity)?.hideProgressDialog() }
                                .subscribeBy(
                                    onSuccess = {
                                        if (filterMode != FilterMode.MATCHING) {
                                            // Outside MATCHING, the product screen opens and the
                                            // dialog closes.
                                            XProductActivity.start(requireContext(), it, 1)
                                            OneSignalManager.updateOneSignalTags()
                                            dismiss()
                                        } else {
                                            // In MATCHING, the host activity gets the matching
                                            // position, the product and the GTIN as its result,
                                            // then finishes; this dialog is not dismissed
                                            // separately.
                                            activity?.setResult(Activity.RESULT_OK, Intent().apply {
                                                putExtra("position", model.matchingPosition)
                                                putExtra("product", it)
                                                putExtra("gtin", barcode.data)
                                            })
                                            activity?.finish()
                                        }
                                    }, onError = { error ->
                                        if ((error as? HttpException)?.response()?.code() == 404) {
                                            (activity as? RngActivity)?.showToast(
                                                getString(R.string.error_message_product_not_found_by_gtin, barcode.data)
                                            )
                                        }
                                        dismiss()
                                        Utils.networkError(error)
                                    }
                                )
                        }
                        BarcodeUtils.GtinType.WRONG -> {
                            ScannerAlertDialog.showScannerAlertDialog(activity,
                                getString(R.string.dialog_title_bad_gtin), getString(R.string.dialog_message_wrong_gtin), false) { }
                            dismiss()
                        }
                        else -> {
                            ScannerAlertDialog.showScannerAlertDialog(activity,
                                getString(R.string.dialog_title_bad_gtin), getString(R.string.dialog_message_special_gtin), false) { }
                            dismiss()
                        }
                    }
                } else {
                    // Offline: the GTIN is stored as an OfflineTask of type "gtin" for later
                    // handling, and the user is told it went to history.
                    OfflineTasksManager.saveOfflineTask(OfflineTask(barcode.data, "gtin"))
                    (activity as? RngActivity)?.showToast(getString(R.string.scanner_product_added_to_history))
                    dismiss()
                }
            }
            else -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so no view reference outlives the view; the picker and scan callbacks
        // null-check binding.
        binding = null
    }

    private fun addToList(product: Product) {
        // Runs only while the view model has a positive list id; success shows a saved toast and
        // failures are reported.
        if (model.listId > 0) {
            ListsClient.getService().addProductToList(model.listId, product.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Utils.networkError(it) },
                    onComplete = {
                        (activity as? RngActivity)?.showToast(
                            getString(R.string.list_product_saved)
                        )
                    }
                )
        }
    }

    companion object {

        /**
         * Argument key under which newInstance stores the FilterMode that filterMode reads back.
         */
        private const val ARG_FILTER_RECEIPTS = "filter_receipts"

        /**
         * Creates the dialog with its filter mode stored in arguments, so the mode survives
         * recreation.
         */
        fun newInstance(filterMode: FilterMode): GalleryScannerDialogFragment {
            return GalleryScannerDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILTER_RECEIPTS, filterMode)
                }
            }
        }
    }

}
