/*
 * Runs a camera-to-barcode pipeline in a fragment and ties it to the fragment's lifecycle: frames
 * from a camera source go through a detector, and the results go to a processor that each subclass
 * supplies. onViewCreated initializes the source and detector and posts the camera model to the
 * activity-scoped view model. onStart subscribes to the frame stream, and onStop disposes it. The
 * detachProcessing flag lets only one batch of results reach the processor at a time. Source,
 * config, detector and processor are built lazily on first use, which is in onViewCreated, where a
 * context is available.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.scanner.BrandLinkService
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.detector.CompositeDetectorBuilder
import com.dorretia.ratengoods.ui.scanner.engine.detector.FirebaseDetector
import com.dorretia.ratengoods.ui.scanner.engine.detector.FirstInGroupDetectorWrapper
import com.dorretia.ratengoods.ui.scanner.engine.detector.IDetector
import com.dorretia.ratengoods.ui.scanner.engine.detector.ManateeDetector
import com.dorretia.ratengoods.ui.scanner.engine.processor.IProcessor
import com.dorretia.ratengoods.ui.scanner.engine.source.CameraManagerSource
import com.dorretia.ratengoods.ui.scanner.engine.source.ICameraModel
import com.dorretia.ratengoods.ui.scanner.engine.source.ISource
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import com.dorretia.ratengoods.ui.scanner.utils.ScopedSurfaceHolderLifecycleOwner
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseScannerFragment : Fragment, BrandLinkService {

    companion object {
        const val KEY_DETECTOR_CONFIG = "scanner"
    }

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    private var sourceInitDisposable: Disposable? = null
    private var pipelineDisposable: Disposable? = null

    protected val logger by lazy {
        AppEventsLogger.newLogger(requireContext())
    }

    protected val model: XScannerViewModel by activityViewModels()

    /**
     * True while the processor is handling a batch or while dispatch is suspended; detections that
     * arrive then are dropped, not queued.
     */
    internal val detachProcessing = AtomicBoolean(false)

    private val source: ISource<ICameraModel, YPlaneWithMeta> by lazy { createSource() }
    private val detectorConfig by lazy { createDetectorConfig() }
    private val detector: IDetector<YPlaneWithMeta, Barcode> by lazy { createDetector() }
    private val processor: IProcessor<Barcode> by lazy { createProcessor() }

    /**
     * True when the hosting activity is an [XScannerActivity] opened from a brand link.
     */
    protected val isOpenedFromBrandLink: Boolean by lazy {
        (activity as? XScannerActivity)?.openedFromBrandLink ?: false
    }

    abstract fun createProcessor(): IProcessor<Barcode>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same wrapper is added as a surface-holder callback and is also passed as the
        // lifecycle to both the source and the detector.
        val lifecycleWrapper = ScopedSurfaceHolderLifecycleOwner(viewLifecycleOwner)
        getSurfaceHolder()?.addCallback(lifecycleWrapper)

        // If the view is recreated while the fragment is retained, this disposes the earlier init
        // subscription before a new one starts.
        sourceInitDisposable?.dispose()
        // The success lambda's parameter is named model, which shadows the view-model property, so
        // the camera LiveData is captured here first.
        val oldCameraModel = model.camera
        sourceInitDisposable = source
            .init(requireContext(), lifecycleWrapper, lifecycleWrapper)
            .subscribeBy(
                onError = { throwable -> Utils.networkError(throwable) },
                onSuccess = { model -> oldCameraModel.postValue(model) }
            )

        detector.init(requireContext(), lifecycleWrapper, detectorConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sourceInitDisposable?.dispose()
    }

    override fun onStart() {
        super.onStart()
        getSurfaceHolder()?.setKeepScreenOn(true)

        pipelineDisposable?.dispose()
        // throttleLast emits only the latest frame in each window set by the THROTTLE_TIMEOUT
        // amount and unit. onBackpressureDrop discards frames that arrive while downstream is
        // busy. concatMapCompletable passes the detection results on one batch at a time.
        pipelineDisposable = source.frames
            .subscribeOn(Schedulers.computation())
            .throttleLast(
                XScannerViewModel.THROTTLE_TIMEOUT.first.toLong(),
                XScannerViewModel.THROTTLE_TIMEOUT.second
            )
            .onBackpressureDrop()
            .flatMapSingle { detector.detectInFrame(it) }
            .concatMapCompletable { data: List<Barcode> ->
                if (detachProcessing.compareAndSet(false, true)) {
                    // The processor's Boolean result becomes the new flag value: true keeps
                    // dispatch detached after this batch, and false lets the next batch in. On
                    // error the flag is cleared, so scanning does not stall.
                    return@concatMapCompletable processor
                        .process(data)
                        .map(detachProcessing::set)
                        .doOnError { detachProcessing.set(false) }
                        .ignoreElement()
                } else {
                    // Another batch holds the flag, so these barcodes are discarded.
                    return@concatMapCompletable Completable.complete()
                }
            }
            .retry()
            .subscribeBy(
                onError = { Utils.networkError(it) }
            )
    }

    override fun onStop() {
        super.onStop()
        getSurfaceHolder()?.setKeepScreenOn(false)
        pipelineDisposable?.dispose()
    }

    protected abstract fun getSurfaceHolder(): SurfaceHolder?

    protected open fun createSource(): ISource<ICameraModel, YPlaneWithMeta> {
        return CameraManagerSource(requireContext())
    }

    protected open fun createDetectorConfig(): DetectorConfig {
        // Reads the remote-config value under "scanner" as JSON and falls back to a default
        // DetectorConfig when parsing yields null.
        val json = FirebaseRemoteConfig.getInstance().getString(KEY_DETECTOR_CONFIG)
        return ServiceGenerator.getGsonBuilder().create()
            .fromJson(json, DetectorConfig::class.java) ?: DetectorConfig()
    }

    protected open fun createDetector(): IDetector<YPlaneWithMeta, Barcode> {
        // Both detectors go into one composite. The selector pairs each Barcode's format with its
        // value, so the same code reported by both detectors gives the same key.
        return FirstInGroupDetectorWrapper(
            detector = CompositeDetectorBuilder<YPlaneWithMeta, Barcode>()
                .apply {
                    add(ManateeDetector())
                    add(FirebaseDetector())
                }
                .build(),
            selector = {
                it.format to it.barcode
            }
        )
    }

    /**
     * Later batches are skipped until resumeDispatch clears the flag, or until a processor run
     * sets it to false.
     */
    protected fun suspendDispatch() {
        detachProcessing.set(true)
    }

    protected fun resumeDispatch() {
        detachProcessing.set(false)
    }
}
