/*
 * Checks the scanner's detector pieces in isolation. One part feeds a ManateeDetector frames drawn
 * by ZXing. The other builds composites from Fixed detectors whose answers are set in advance.
 * Frames are brightness planes made from a BitMatrix, and every result is read by blocking on the
 * returned Single.
 */
package com.dorretia.ratengoods.ui.scanner

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.engine.detector.CompositeDetectorBuilder
import com.dorretia.ratengoods.ui.scanner.engine.detector.FirstInGroupDetectorWrapper
import com.dorretia.ratengoods.ui.scanner.engine.detector.IDetector
import com.dorretia.ratengoods.ui.scanner.engine.detector.ManateeDetector
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the detector engine that every scanner mode rests on: which codes a frame yields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetectorEngineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each getLifecycle call creates a new registry with createUnsafe, which skips
     * LifecycleRegistry's main-thread checks. Nothing is shared between calls.
     */
    private val owner = object : LifecycleOwner {
        override fun getLifecycle() = LifecycleRegistry.createUnsafe(this)
    }

    private fun frame(format: BarcodeFormat, text: String): YPlaneWithMeta {
        val matrix = MultiFormatWriter().encode(text, format, 400, if (format == BarcodeFormat.QR_CODE) 400 else 160)
        // The plane is row-major: index it maps to x = it % width and y = it / width, so in a
        // 400-wide QR frame index 401 is module (1, 1). A set module becomes 0 (dark) and a clear
        // one becomes -1, the byte 0xFF (white).
        val bytes = ByteArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) 0 else -1 }
        return YPlaneWithMeta(bytes, matrix.width, matrix.height)
    }

    /**
     * A new detector is initialised for each assertion, so no configuration carries over from one
     * check to the next.
     */
    private fun manatee(config: DetectorConfig) = ManateeDetector().apply { init(context, owner, config) }

    @Test
    fun manateeDecodesTheConfiguredFormatsAndDropsIgnoredCodes() {
        val receipt = "t=20261210T1840&s=242.00&fn=9289000100012345&i=1501&fp=3826001001&n=1"
        assertEquals(listOf(Barcode(1, 32, receipt)),
            manatee(DetectorConfig().copy(115)).detectInFrame(frame(BarcodeFormat.QR_CODE, receipt)).blockingGet())
        assertEquals(listOf(Barcode(1, 1, "4601234000017")),
            manatee(DetectorConfig().copy(115)).detectInFrame(frame(BarcodeFormat.EAN_13, "4601234000017")).blockingGet())
        // EAN-13 only: a QR code is not looked for; an ignored code is not reported
        assertEquals(emptyList<Barcode>(),
            manatee(DetectorConfig(1)).detectInFrame(frame(BarcodeFormat.QR_CODE, receipt)).blockingGet())
        assertEquals(emptyList<Barcode>(),
            manatee(DetectorConfig(115, mutableListOf("4601234000017")))
                .detectInFrame(frame(BarcodeFormat.EAN_13, "4601234000017")).blockingGet())
    }

    private class Fixed(private val id: Int, private val found: List<Barcode>) : IDetector<YPlaneWithMeta, Barcode> {
        var asked = 0
        override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {}
        /**
         * fromCallable defers the call, so asked grows only when the composite actually subscribes
         * to this detector.
         */
        override fun detectInFrame(frame: YPlaneWithMeta) = Single.fromCallable { asked++; found }
        override fun getId() = id
    }

    @Test
    fun compositeAsksInTurnOrJoinsAllAndTheWrapperKeepsOneOfEachCode() {
        val empty = YPlaneWithMeta(ByteArray(1), 1, 1)
        val none = Fixed(1, emptyList())
        val first = Fixed(2, listOf(Barcode(2, 1, "4601234000017")))
        val second = Fixed(3, listOf(Barcode(3, 1, "4601234000017"), Barcode(3, 32, "x")))

        val inTurn = CompositeDetectorBuilder<YPlaneWithMeta, Barcode>().apply {
            add(none); add(first); add(second)
        }.build()
        // In the default mode the composite stops at the first detector with a non-empty answer.
        // Here none yields nothing, first answers, and second is never asked.
        assertEquals(listOf(Barcode(2, 1, "4601234000017")), inTurn.detectInFrame(empty).blockingGet())
        assertEquals(0, second.asked)

        val all = CompositeDetectorBuilder<YPlaneWithMeta, Barcode>().apply {
            add(first); add(second); setComposeMode(1)
        }.build()
        assertEquals(3, all.detectInFrame(empty).blockingGet().size)
        // Keyed by format and text, the wrapper keeps the first Barcode of each pair. Second's (1,
        // same text) repeats first's and is dropped, while (32, "x") stays, so three results
        // become two.
        assertEquals(listOf(Barcode(2, 1, "4601234000017"), Barcode(3, 32, "x")),
            FirstInGroupDetectorWrapper(all) { it.format to it.barcode }.detectInFrame(empty).blockingGet())
    }
}
