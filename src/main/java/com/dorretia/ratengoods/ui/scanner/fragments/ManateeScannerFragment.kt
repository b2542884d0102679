/*
 * Runs a camera preview on a surface supplied by a subclass and decodes barcodes from its frames,
 * publishing each result on decodeResultProcessor. Preview frames arrive as messages on
 * decodeHandler, which pushes them into decodeProcessor. That pipeline scans each frame on a
 * computation thread and returns results to the main thread. The camera is opened with a 200 ms
 * delay from both surfaceCreated and onResume, and released on surface destruction and onPause.
 * The torch follows the activity-scoped model's flash value.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import com.lormebex.BarcodeScanner
import com.lormebex.CameraManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.nio.charset.Charset

import io.reactivex.Flowable

abstract class ManateeScannerFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; throws
     * NullPointerException if read while the fragment is detached.
     */
    val model: XScannerViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(XScannerViewModel::class.java) }
            ?: throw NullPointerException()
    }

    /**
     * True only between onResume and onPause; frames arriving while false are not forwarded, and
     * the callback returns false.
     */
    private var decodeHandlerEnabled = false

    /**
     * Disposed before resubscribing and in onDestroyView, so a recreated view never leaves a
     * second pipeline running.
     */
    private var decodeDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BarcodeScanner.MWBsetActiveCodes(activeCodes)
        CameraManager.init(context)
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {
                releaseCamera()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                initCamera(holder)
            }
        })
        decodeDisposable?.dispose()
        // Frames arriving while the computation worker is still scanning are dropped instead of
        // queued, so decoding never falls behind the preview.
        decodeDisposable = decodeProcessor.onBackpressureDrop()
            .observeOn(Schedulers.computation())
            .flatMap {
                // Type 2 expands into all of its results, type 1 yields one hand-built result, and
                // a null result or any other type emits nothing.
                var result: ByteArray?
                result = BarcodeScanner.MWBscanGrayscaleImage(it.first, it.second, it.third)
                when {
                    // result type 2: structured MW results
                    result != null && BarcodeScanner.MWBgetResultType() == 2 ->
                        return@flatMap Flowable.fromIterable(BarcodeScanner.MWResults(result).results)
                    // result type 1: raw bytes
                    result != null && BarcodeScanner.MWBgetResultType() == 1 -> {
                        var res: BarcodeScanner.MWResult? = BarcodeScanner.MWResult()
                        res?.bytes = result
                        // Decoded with the platform default charset.
                        res?.text = String(result, Charset.defaultCharset())
                        res?.type = BarcodeScanner.MWBgetLastType()
                        res?.bytesLength = result.size
                        return@flatMap Flowable.just(res)
                    }
                }
                return@flatMap Flowable.empty<BarcodeScanner.MWResult>()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ decodeResultProcessor.onNext(it) }, { decodeResultProcessor.onError(it) })
        // A null flash value turns the torch off.
        model.flash.observe(viewLifecycleOwner, Observer { value ->
            CameraManager.get()?.setTorch(value ?: false)
        })
    }

    override fun onResume() {
        super.onResume()
        decodeHandlerEnabled = true
        surface.holder?.let { initCamera(it) }
        // Resetting flash on each resume turns the torch off through the observer above.
        model.flash.value = false
    }

    override fun onPause() {
        super.onPause()
        decodeHandlerEnabled = false
        // Cancels a delayed camera open still pending, so the camera is not opened after the
        // pause.
        cameraHandler.removeCallbacksAndMessages(null)
        releaseCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        decodeDisposable?.dispose()
        decodeDisposable = null
        CameraManager.destroy()
    }

    private val decodeHandler = Handler(Handler.Callback {
        if (decodeHandlerEnabled && it?.what == ID_DECODE) {
            // The message object must be a ByteArray, or the cast throws.
            decodeProcessor.onNext(Triple(it.obj as ByteArray, it.arg1, it.arg2))
            return@Callback true
        }
        return@Callback false
    })

    private val cameraHandler = Handler()

    private val decodeProcessor = PublishProcessor.create<Triple<ByteArray, Int, Int>>()

    val decodeResultProcessor = PublishProcessor.create<BarcodeScanner.MWResult>()

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        // Both surfaceCreated and onResume can schedule this, and each posted run opens the driver
        // again.
        cameraHandler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    // A device with more than two cores, for example four, requests 1280x720;
                    // others request 800x480.
                    if (Runtime.getRuntime().availableProcessors() > 2)
                        CameraManager.setDesiredPreviewSize(1280, 720)
                    else
                        CameraManager.setDesiredPreviewSize(800, 480)
                    CameraManager.get().openDriver(surfaceHolder, resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    CameraManager.get().startPreview()
                    // Frames come back to decodeHandler tagged ID_DECODE, the only message code it
                    // accepts.
                    CameraManager.get().requestPreviewFrame(decodeHandler, ID_DECODE)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }, 200)
    }

    private fun releaseCamera() {
        // Guards against release before init or after destroy.
        if (CameraManager.get() != null) {
            CameraManager.get()?.stopPreview()
            CameraManager.get()?.closeDriver()
        }
    }

    abstract val surface: SurfaceView
    abstract val activeCodes: Int

    companion object {
        private const val ID_DECODE = 0x0001
    }
}
