/*
 * Supplies camera preview frames through an RxJava stream, driven by the owner's lifecycle. init
 * registers this object as a lifecycle observer, initialises CameraManager and keeps the surface
 * provider. Each resume then schedules the camera to open on that surface and request preview
 * frames back to decodeHandler. The handler wraps each frame's bytes and size and pushes them into
 * the processor behind frames. Pause drops pending handler work and closes the camera, and destroy
 * tears CameraManager down. Torch control comes from the model that init returns.
 */
package com.dorretia.ratengoods.ui.scanner.engine.source

import android.content.Context
import android.os.Handler
import android.view.SurfaceHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import com.dorretia.ratengoods.ui.scanner.utils.ISurfaceHolderProvider
import com.lormebex.CameraManager
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.IOException

class CameraManagerSource(
    private val context: Context,
) : ISource<ICameraModel, YPlaneWithMeta>, LifecycleObserver {
    companion object {
        private const val ID_DECODE = 1
    }

    private var provider: ISurfaceHolderProvider? = null

    /**
     * A PublishProcessor keeps no history, so a subscriber only receives frames emitted after it
     * subscribes.
     */
    private val processor: PublishProcessor<YPlaneWithMeta> = PublishProcessor.create()
    override val frames: Flowable<YPlaneWithMeta>
        get() = processor

    /**
     * Built with the looper of the thread that constructs this source, so frames are pushed on
     * that thread. An ID_DECODE message must carry the frame ByteArray in obj, the width in arg1
     * and the height in arg2.
     */
    private val decodeHandler = Handler {
        when (it.what) {
            ID_DECODE -> {
                val yuv = it.obj as ByteArray
                val width = it.arg1
                val height = it.arg2

                processor.onNext(YPlaneWithMeta(yuv, width, height))
                true
            }
            else -> false
        }
    }

    override fun init(
        context: Context,
        owner: LifecycleOwner,
        surfaceProvider: ISurfaceHolderProvider,
    ): Single<ICameraModel> {
        owner.lifecycle.addObserver(this)
        CameraManager.init(context)

        provider = surfaceProvider

        return Single.just(CameraManagerModel())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        provider?.surfaceHolder?.let { initCamera(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Clearing every message also cancels a camera open still waiting out its 200 ms delay, so
        // it cannot run after pause.
        decodeHandler.removeCallbacksAndMessages(null)
        releaseCamera()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        CameraManager.destroy()
    }

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        decodeHandler.postDelayed({
            try {
                // More than two cores asks for 1280x720 and anything else asks for 800x480; for
                // example, a quad-core device takes 1280x720.
                if (Runtime.getRuntime().availableProcessors() > 2) {
                    CameraManager.setDesiredPreviewSize(1280, 720)
                } else {
                    CameraManager.setDesiredPreviewSize(800, 480)
                }

                CameraManager.get(context).openDriver(surfaceHolder, true)
                CameraManager.get(context).startPreview()
                CameraManager.get(context).requestPreviewFrame(decodeHandler, ID_DECODE)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }, 200L)
    }

    private fun releaseCamera() {
        if (CameraManager.get(context) != null) {
            CameraManager.get(context).stopPreview()
            CameraManager.get(context).closeDriver()
        }
    }

    inner class CameraManagerModel : ICameraModel {
        override fun toggleTorch() {
            CameraManager.get(context)?.let {
                // An unset state counts as off, so the first toggle turns the torch on. postValue
                // updates the state asynchronously.
                val isTurn = mutableTorchState.value != true
                it.setTorch(isTurn)
                mutableTorchState.postValue(isTurn)
            }
        }

        private var mutableTorchState: MutableLiveData<Boolean> = MutableLiveData()
        override val torchState: LiveData<Int> =
            Transformations.map(mutableTorchState) {
                if (it == true) {
                    ICameraModel.TorchState.ON
                } else ICameraModel.TorchState.OFF
            }
    }
}
