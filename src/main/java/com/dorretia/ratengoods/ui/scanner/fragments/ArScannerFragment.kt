/*
 * Runs an ARCore and Sceneform camera scanner that reads codes from the AR camera frames and
 * reacts to each one. Every scene update copies the camera's luminance plane into the frames
 * processor. The pipeline built in onStart throttles those frames, runs the two-engine detector
 * and hands each result, paired with the camera, to ArProductScannerProcessor. The
 * detachProcessing flag is shared by the pipeline, the processor's callbacks and the lifecycle
 * methods: a result is dispatched only while the flag is false, and a handler that returns true
 * keeps it set until resumeDispatch runs or the fragment starts again. Product barcodes become
 * floating cards anchored in front of the camera, and onStop detaches them.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.util.PatternsCompat
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.exceptions.NotYetAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.rendering.DpToMetersViewSizer
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.amplitude.MiscEvents
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FArScannerBinding
import com.dorretia.ratengoods.databinding.IArProductBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.OfflineTask
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.util.ReceiptCode
import com.dorretia.ratengoods.tools.utils.BarcodeUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkWebViewSignal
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
import com.dorretia.ratengoods.ui.scanner.engine.processor.BaseSequentialDispatcher
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import com.dorretia.ratengoods.ui.scanner.utils.OfflineTasksManager
import com.dorretia.ratengoods.ui.scanner.utils.ScopedSurfaceHolderLifecycleOwner
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import com.dorretia.ratengoods.ui.webview.WebViewActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject
import retrofit2.HttpException

class ArScannerFragment : BaseArFragment(), BrandLinkService {

    /**
     * Created on first use because requireContext only works once the fragment is attached.
     */
    private val logger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(requireContext())
    }

    private lateinit var binding: FArScannerBinding
    /**
     * The last product barcode that got an AR card. It is set only on the successful product path
     * and is not cleared in onStop, so rescanning the same code right after is ignored even across
     * a restart of this fragment instance.
     */
    private var lastScannedBarcode: String? = null

    private val model: XScannerViewModel by activityViewModels()

    private var pipelineDisposable: Disposable? = null

    /**
     * Hot stream of camera and luminance-plane pairs pushed from onUpdate. It keeps no buffer, so
     * frames pushed while no pipeline is subscribed are lost.
     */
    private val frames = PublishProcessor.create<Pair<Camera, YPlaneWithMeta>>()

    /**
     * False means the next detection may be dispatched. The pipeline claims it with compareAndSet
     * before processing. A handler result of true leaves it set, which pauses scanning until
     * resumeDispatch or onStart clears it.
     */
    private val detachProcessing = AtomicBoolean(false)

    private val detectorConfig: DetectorConfig by lazy {
        // Reads the detector settings as JSON from Remote Config. A null parse result falls back
        // to the default DetectorConfig, and the result is then copied with its first constructor
        // property set to 115.
        val parsedConfig = ServiceGenerator.gsonBuilder.create().fromJson(
            FirebaseRemoteConfig.getInstance().getString(BaseScannerFragment.KEY_DETECTOR_CONFIG),
            DetectorConfig::class.java
        )
        (parsedConfig ?: DetectorConfig()).copy(115)
    }

    /**
     * Both engines run inside one composite detector. The selector keys each result by its format
     * and text, so the same code found by both engines yields the same key for the wrapper.
     */
    private val detector: FirstInGroupDetectorWrapper<YPlaneWithMeta, Barcode, Pair<Int, String>> by lazy {
        val composite = CompositeDetectorBuilder<YPlaneWithMeta, Barcode>().apply {
            add(ManateeDetector())
            add(FirebaseDetector())
        }.build()
        FirstInGroupDetectorWrapper(composite, selector = { it.format to it.barcode })
    }

    /**
     * Single dispatcher instance, so its sequential state lasts for the life of the fragment.
     */
    private val processor by lazy {
        ArProductScannerProcessor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates this fragment's own layout first, so the overlay views exist before the AR view
        // is added.
        binding = FArScannerBinding.inflate(layoutInflater, container, false)

        (binding.root as? ViewGroup)?.also {
            val superView = super.onCreateView(inflater, container, savedInstanceState)
            // Index 0 puts the AR scene view underneath every overlay in the layout, such as the
            // hint.
            it.addView(superView, 0)
        }
        return binding.root
    }

    /**
     * Every card node placed in the scene, keyed by its barcode text, so onStop can detach them
     * all.
     */
    private val barcodeNodeList = arrayListOf<Pair<String, AnchorNode>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Plane visualisation is switched off because the scanner only needs camera images and
        // poses.
        arSceneView.planeRenderer.isEnabled = false
        val surfaceHolderLifecycleOwner =
            ScopedSurfaceHolderLifecycleOwner(viewLifecycleOwner).also {
                // The owner follows the AR view's surface callbacks, which ties the detector's
                // lifetime to the surface rather than to the fragment.
                arSceneView.holder.addCallback(it)
            }

        detector.init(requireContext(), surfaceHolderLifecycleOwner, detectorConfig)
    }

    override fun onStart() {
        super.onStart()

        // Disposes any earlier pipeline first, so a second onStart never leaves two subscribers
        // running the detector.
        pipelineDisposable?.dispose()
        // Clears any pause left over from a previous visit. For example, after a receipt or
        // alcohol screen returns true and opens another screen, scanning resumes when this
        // fragment starts again.
        resumeDispatch()

        // Frames are thinned to the last one per THROTTLE_TIMEOUT window, and frames the detector
        // cannot take yet are dropped instead of queued.
        pipelineDisposable = frames
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .throttleLast(XScannerViewModel.THROTTLE_TIMEOUT.first.toLong(), XScannerViewModel.THROTTLE_TIMEOUT.second)
            .onBackpressureDrop()
            .flatMapSingle {
                val (camera, planeProto) = it
                // The inner map attaches the frame's camera to the detection, which processBarcode
                // later uses to place the anchor.
                detector.detectInFrame(planeProto).map {
                    it.map { camera to it }
                }
            }
            .concatMapCompletable {

                // Only one detection can claim the flag. Results that arrive while a handler's
                // flow is still pending complete at once and are discarded. The handler's Boolean
                // result is written back into the flag: false frees it, true keeps scanning
                // paused.
                if (detachProcessing.compareAndSet(false, true)) {
                    processor.process(it).map { detachProcessing.set(it) }
                        .doOnError { detachProcessing.set(false) }
                        .ignoreElement()
                } else {
                    // The detection is skipped because processing is currently detached.
                    Completable.complete()
                }
            }
            .retry()
            .subscribeBy(onError = Utils::networkError)
    }

    override fun onStop() {
        super.onStop()
        pipelineDisposable?.dispose()

        // Clears each node's parent and detaches its ARCore anchor, so the scene no longer draws
        // the card and ARCore no longer tracks that anchor.
        barcodeNodeList.forEach {
            it.second.parent = null
            it.second.anchor?.detach()
            it.second.anchor = null
        }
        barcodeNodeList.clear()

    }

    override fun onResume() {
        super.onResume()
        // Onboarding runs on every resume, not only on the first start.
        model.triggerOnboarding(this, requireActivity(), null)
    }

    private fun suspendDispatch() {
        // Setting the flag makes the pipeline drop detections until resumeDispatch clears it.
        detachProcessing.set(true)
    }

    private fun resumeDispatch() {
        detachProcessing.set(false)
    }

    /**
     * Left empty, so the base fragment's handling of focus changes does not run here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    override fun onUpdate(frameTime: FrameTime?) {
        super.onUpdate(frameTime)

        // No frame is available yet, for example before the session delivers its first update.
        val holder = arSceneView.arFrame ?: return

        try {
            // Copy the luminance (Y) plane of the camera image for the detectors
            val cameraPlaneInfo = holder.acquireCameraImage().use {
                // Plane 0 is the luminance plane of the camera image, the only plane the detectors
                // receive.
                val plane = it.planes[0]
                val buffer = plane.buffer
                // Rewinding resets the buffer position to 0, so remaining() covers the whole plane
                // and the copy starts at its first byte.
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                Pair(
                    holder.camera,
                    YPlaneWithMeta(bytes, it.width, it.height)
                )
            }
            // The pair is emitted from the render thread, and the pipeline's operators then thin
            // it out.
            frames.onNext(cameraPlaneInfo)
        } catch (e: NotYetAvailableException) {
            // ARCore throws this while no camera image is ready yet. The frame is simply skipped
            // and the error is reported.
            Utils.networkError(e)
        }
    }

    override fun getSessionFeatures(): Set<Session.Feature> {
        // No extra session features are requested.
        return linkedSetOf()
    }

    override fun getSessionConfiguration(session: Session): Config {
        return Config(session).apply {
            // Autofocus keeps near codes readable, while the default configuration is otherwise
            // kept.
            focusMode = Config.FocusMode.AUTO
        }
    }

    override fun getAdditionalPermissions(): Array<String?> {
        return emptyArray()
    }

    /**
     * Without ARCore the session cannot start, and the failure comes to handleSessionException.
     */
    override fun isArRequired() = true

    override fun handleSessionException(sessionException: UnavailableException?) {
        // Switches the scanner back to the main mode before anything else, so even a declined
        // installation leaves AR mode.
        model.mode.value = XScannerViewModel.ScannerMode.MAIN
        // Maps each ARCore availability failure to a message. A declined installation returns here
        // with no message and no logging.
        val errorMessageResId = when (sessionException) {
            is UnavailableArcoreNotInstalledException -> R.string.ar_error_arcore_not_installed
            is UnavailableApkTooOldException -> R.string.ar_error_arcore_too_old
            is UnavailableSdkTooOldException -> R.string.ar_error_library_too_old
            is UnavailableDeviceNotCompatibleException -> R.string.ar_error_not_supported
            is UnavailableUserDeclinedInstallationException -> return
            else -> R.string.ar_error_other
        }
        val message = getString(errorMessageResId)
        (activity as? XScannerActivity)
            ?.findViewById<View>(R.id.container)
            ?.showSnackbar(message, Snackbar.LENGTH_LONG)

        debugLog("StandardArFragment - Error: $message")
        FirebaseCrashlytics.getInstance().log("StandardArFragment - Error: $message")
        sessionException?.printStackTrace()
        // Only a non-null exception is recorded in Crashlytics. A null one still gets the generic
        // message.
        sessionException?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * The dispatcher gets functions to read the format and the text from each camera and barcode
     * pair. Each processX method returns true when scanning should stay paused, either for a flow
     * that later calls resumeDispatch or for a screen that was opened.
     */
    inner class ArProductScannerProcessor: BaseSequentialDispatcher<Pair<Camera, Barcode>>(
        { (_, barcode) -> barcode.format },
        { (_, barcode) -> barcode.barcode }
    ) {

        // Branches run in order: plain alphanumeric text, receipt code, web URL, deep link, then
        // any other text. An alphanumeric string therefore takes the first branch even if it would
        // also parse as a receipt.
        override fun processQrCode(barcode: Pair<Camera, Barcode>, text: String): Boolean {

            AppMetrica.reportEvent(
                "scan_qr",
                "user_id" to SessionManager.getCurrentUserId(),
                "qr" to text.toString()
            )

            AFUtils.event("QR-scan", "af_content" to text.toString())
            AnalyticsUtils.logEvent("Сканер", "Скан qr-кода", text)

            val code = ReceiptCode.tryParse(text)
            if (text.toString().matches("[0-9a-zA-Z]+".toRegex())) {
                (activity as? RngActivity)?.showToast(getString(R.string.toast_qr_scanned, text))
                // Fire-and-forget report of the scanned code. The handler returns false right
                // away, so scanning continues without waiting.
                SwaggerClient.service.generateEvent("SCAN_QRCODE", text, "")
                    .subscribeBy(onError = Utils::networkError)
                return false
            } else if (code != null) {
                (activity as? RngActivity)?.showProgressDialog()
                // Submits the receipt text as a NEW receipt after trimming spaces and control
                // characters from both ends.
                ReceiptClient.receiptService.updateReceipt(
                    ReceiptClient.ReceiptDescriptor(
                        text.toString()
                            .trim { it <= ' ' },
                        ReceiptClient.ReceiptStatus.NEW.status,
                        null
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        (activity as? RngActivity)?.hideProgressDialog()
                    }
                    .subscribeBy(
                        onError = {
                            Utils.networkError(it)
                            Toast.makeText(
                                requireContext(),
                                R.string.fts_confirmation_something_goes_wrong,
                                Toast.LENGTH_SHORT
                            ).show()
                            resumeDispatch()
                        },
                        onSuccess = {
                            val customData = JSONObject()
                            MiscEvents.mapScannerEngine(barcode.second.detector)
                                ?.let { customData.put("Движок", it) }
                            AmplitudeManager.logEvent(
                                "Сканирование чека", properties = customData
                            )
                            logger.logEvent("fb_mobile_achievement_unlocked")
                            OneSignalManager.updateOneSignalTags()
                            if (isOpenedFromBrandLink) {
                                // When the scanner was opened from a brand link, the receipt's QR
                                // text is handed back to the activity instead of opening the
                                // receipt screen. A missing qrCode becomes an empty string.
                                val qrCodeResult = BrandLinkWebViewSignal
                                    .MobileNativeScannerComplete(it.qrCode ?: "")
                                (activity as XScannerActivity).qrCodeResult = qrCodeResult
                            } else {
                                sendCodeToBrandLink(it)
                                startActivity(
                                    ReceiptActivity.getStartIntent(requireContext(), it, true)
                                )
                            }
                        }
                    )
                // Scanning stays paused while the request runs. Only the error path resumes it;
                // after success it resumes when the fragment starts again.
                return true
            } else if (PatternsCompat.WEB_URL.matcher(text.lowercase()).matches()) {
                // The dialog's dismissal callback calls resumeDispatch, so scanning stays paused
                // until the user answers.
                ScannerAlertDialog.showScannerAlertDialog(
                    requireActivity(),
                    getString(R.string.dialog_title_forward_link),
                    text,
                    true,
                    this@ArScannerFragment::resumeDispatch
                )
            } else if (Utils.isDeepLink(text)) {
                try {
                    WebViewActivity.showWebView(requireContext(), text, null, false)
                } catch (err: ActivityNotFoundException) {
                    Utils.networkError(err)
                    // No activity could handle the link, so the error is reported and scanning
                    // continues.
                    return false
                }
            } else {
                (activity as? RngActivity)
                    ?.showToast(getString(R.string.toast_qr_scanned, text))
                return false
            }
            return true
        }

        // Data Matrix codes are only logged and shown in a toast. The false return lets scanning
        // continue.
        override fun processDataMatrix(
            barcode: Pair<Camera, Barcode>,
            text: String
        ): Boolean {
            val customData = JSONObject()
            MiscEvents.mapScannerEngine(barcode.second.detector)?.let { customData.put("Движок", it) }
            AmplitudeManager.logEvent("Сканирование Data Matrix", properties = customData)
            (activity as? RngActivity)?.showToast("DataMatrix: $text")
            return false
        }

        // The return value is isOnline: online it stays paused during the lookup, offline it shows
        // a toast and keeps scanning.
        override fun processPdf(barcode: Pair<Camera, Barcode>, text: String): Boolean {
            AppMetrica.reportEvent(
                "scan_alcohol",
                "user_id" to SessionManager.getCurrentUserId(),
                "pdf417" to text.toString()
            )

            AnalyticsUtils.logEvent("Сканер", "Скан акциза", text)

            model.playSound()
            val isOnline = Utils.isOnline()
            if (isOnline) {
                (activity as? RngActivity)?.showProgressDialog()
                SwaggerClient.service.getEgais(text)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        (activity as? RngActivity)?.hideProgressDialog()
                    }
                    .subscribeBy(
                        onError = { error ->
                            if (error is HttpException) {
                                val code = error.response()?.code()
                                // A 404 or 500 still opens the alcohol screen with null data and
                                // only the scanned text. Like success, this path does not resume
                                // scanning here.
                                if (code == 404 || code == 500) {
                                    AlcoActivity.show(requireContext(), null, text)
                                    OneSignalManager.updateOneSignalTags()
                                } else {
                                    (activity as? RngActivity)?.showToast(
                                        getString(R.string.error_message_unknown_error)
                                    )
                                    // Other HTTP errors show a generic error and resume scanning.
                                    resumeDispatch()

                                }
                            } else {
                                Utils.networkError(error)
                                resumeDispatch()
                            }
                        },
                        onSuccess = {
                            AlcoActivity.show(requireContext(), it.data, text)
                        }
                    )
            } else {
                (activity as? RngActivity)?.showToast(
                    getString(R.string.dialog_title_no_internet_connection)
                )
            }
            return isOnline
        }

        // The result is false for offline and accepted codes, which keeps scanning going, and true
        // only while the bad-code dialog is open.
        override fun processBarcode(barcode: Pair<Camera, Barcode>, text: String): Boolean {

            // Repeats of the last accepted product code are ignored without analytics or sound.
            if (text == lastScannedBarcode)
                return false

            AppMetrica.reportEvent(
                "scan_barcode",
                "user_id" to SessionManager.getCurrentUserId(),
                "gtin" to text.toString()
            )

            AFUtils.event("Scan", "af_content" to text.toString())

            model.playSound()
            val gtinType = BarcodeUtils.getGtinType(text)
            return when {
                !Utils.isOnline() -> {
                    // While offline the code is saved as an offline task for later and added to
                    // history. lastScannedBarcode stays unchanged, so the same code can be saved
                    // again.
                    OfflineTasksManager.saveOfflineTask(
                        OfflineTask(text, "gtin")
                    )
                    (activity as? RngActivity)?.showToast(
                        getString(R.string.scanner_product_added_to_history)
                    )
                    false
                }
                // WRONG and every other non-NORMAL type share this dialog, with WRONG getting its
                // own message.
                gtinType != BarcodeUtils.GtinType.NORMAL -> {
                    ScannerAlertDialog.showScannerAlertDialog(
                        requireActivity(),
                        getString(R.string.dialog_title_bad_gtin),
                        getString(if (gtinType == BarcodeUtils.GtinType.WRONG)
                            R.string.dialog_message_wrong_gtin
                        else
                            R.string.dialog_message_special_gtin
                        ),
                        false,
                        this@ArScannerFragment::resumeDispatch
                    )
                    true
                }
                else -> {

                    // Recorded before any network call, so even a failed lookup blocks an
                    // immediate repeat of this code.
                    lastScannedBarcode = text

                    val customData = JSONObject()
                    customData.put("Тип", "AR")
                    customData.put("Gtin", text)
                    MiscEvents.mapScannerEngine(barcode.second.detector)?.let { customData.put("Движок", it) }
                    AmplitudeManager.logEvent("Сканирование штрихкода", properties = customData)

                    AnalyticsUtils.logEvent("Сканер", "Скан штрихкода", text)

                    val node = AnchorNode().apply {
                        // Places the card 0.15 m along the camera's -Z axis, which is straight
                        // ahead of the screen in ARCore's camera space.
                        val pose = barcode.first.displayOrientedPose.compose(Pose.makeTranslation(0.0f, 0.0f, -0.15f))

                        val arSession = arSceneView.session
                        // Without a session the node gets no anchor, but it is still added to the
                        // scene.
                        if (arSession != null)
                            anchor = arSession.createAnchor(pose)
                        parent = arSceneView.scene
                    }

                    // This local binding is the card layout and shadows the fragment's own
                    // binding, which is why the hint below uses the qualified name.
                    val binding = IArProductBinding.inflate(LayoutInflater.from(context))

                    // The placeholder product is built from the scanned text alone, so the card
                    // shows at once.
                    val source: Single<Product> = Single.just(
                        Product(text)
                    )
                    // The scan endpoint resolves the code to a product id, and the product is then
                    // loaded by that id.
                    val network: Single<Product> = ProductClient.getProductServiceTransition()
                        .scanProduct(text, 1)
                        .flatMap {
                            ProductClient.getProductService().getProductById(it.id)
                        }

                    // Merging emits the placeholder first and then the full product, so the card
                    // is bound twice. If the network call fails, the placeholder stays and the
                    // error is reported.
                    Single
                        .merge(source, network)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Utils::networkError,
                            onNext = { product ->
                                if (product != null) {
                                    binding.product = product
                                    binding.rating = product.ratingI

                                    binding.root.setOnClickListener {
                                        AnalyticsUtils.logEvent("Сканер", "Клик на товар", null)
                                        XProductActivity.start(requireContext(), product, 1)
                                    }

                                    // The badge view is hidden first, so a product without badges
                                    // shows no stale badge.
                                    with(binding.quality) {
                                        visibility = View.GONE
                                        product.badges?.firstOrNull()
                                            ?.let { badge ->
                                                with(GlideApp.with(binding.quality)) {
                                                    // Clearing first cancels any earlier Glide load into
                                                    // this view before the new badge loads.
                                                    clear(binding.quality)
                                                    load(badge.getImageUri())
                                                        .downsample(DownsampleStrategy.FIT_CENTER)
                                                        .into(binding.quality)
                                                }
                                                visibility = View.VISIBLE
                                            }
                                    }
                                }
                            }
                        )

                    // DpToMetersViewSizer(5000) maps 5000 dp to one metre, so a card 250 dp wide
                    // renders about 0.05 m wide in the scene.
                    val renderableFuture = ViewRenderable.builder()
                        .setView(requireContext(), binding.root)
                        .setSizer(DpToMetersViewSizer(5000))
                        .setHorizontalAlignment(ViewRenderable.HorizontalAlignment.CENTER)
                        .setVerticalAlignment(ViewRenderable.VerticalAlignment.CENTER)
                        .build()
                    // The renderable is built asynchronously and is attached to the node whenever
                    // the future completes.
                    renderableFuture.thenAccept { node.renderable = it }

                    // Tracked so onStop can detach this card's anchor.
                    barcodeNodeList.add(Pair(text, node))
                    this@ArScannerFragment.binding.hint.visibility = View.GONE

                    // Returns false, so other codes can be scanned while the card is shown.
                    false
                }
            }
        }
    }

    /**
     * Read once on first use and cached. A host that is not an XScannerActivity counts as not
     * opened from a brand link.
     */
    private val isOpenedFromBrandLink by lazy {
        if (activity is XScannerActivity) {
            val xScannerActivity = activity as XScannerActivity
            xScannerActivity.openedFromBrandLink
        } else {
            false
        }
    }
}
