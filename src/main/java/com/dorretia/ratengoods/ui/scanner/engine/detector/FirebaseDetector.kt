/*
 * Turns each luminance frame into an NV21 image with flat chroma and runs the ML Kit scanner on
 * it. It maps the results back to DetectorConfig format bits, and FilteringDetector then drops the
 * ignored codes. init converts the config mask into ML Kit formats and closes the scanner when the
 * owner reaches ON_DESTROY. The scanner itself is built on the first frame from those formats, so
 * init has to come before any detection.
 */
package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode as MlBarcode
import com.google.mlkit.vision.common.InputImage
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import io.reactivex.Single

/**
 * Decodes the luminance plane with the ML Kit barcode scanner. Where ML Kit can't run, a frame
 * yields no codes, so the other detectors still answer.
 */
class FirebaseDetector : FilteringDetector<YPlaneWithMeta, Barcode>() {
    private val id = 2

    private var detector: BarcodeScanner? = null
    private var formats = 0

    override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {
        super.init(context, owner, config)
        // Example: barcodeFormats 33 (bits 1 and 32) gives FORMAT_EAN_13 or FORMAT_QR_CODE, and
        // the default 0x7FF sets all eleven formats.
        formats = FORMATS.entries.fold(0) { mask, (bit, format) ->
            if ((config.barcodeFormats and bit) > 0) mask or format else mask
        }
        // Each call to init adds one more observer to the owner.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                detector?.close()
                // Clearing the field lets a later frame build a fresh scanner instead of using the
                // closed one.
                detector = null
            }
        })
    }

    override fun getId(): Int = id

    override fun detectInFrameWrapped(frame: YPlaneWithMeta): Single<List<Barcode>> =
        Single.fromCallable {
            // Built lazily with the formats worked out in init, then kept for later frames.
            val scanner = detector ?: BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build()
            ).also { detector = it }
            // NV21: the luminance plane followed by neutral chroma
            val nv21 = frame.data.copyOf(frame.width * frame.height * 3 / 2)
            // For a 640x480 frame the buffer is 460800 bytes. The first 307200 hold luminance and
            // the remaining 153600 are set to 128.
            nv21.fill(128.toByte(), frame.width * frame.height)
            val image = InputImage.fromByteArray(
                nv21, frame.width, frame.height, 0, InputImage.IMAGE_FORMAT_NV21
            )
            // Tasks.await blocks this callable until ML Kit finishes. Codes without a rawValue are
            // skipped, and a format missing from FORMATS becomes -1. Any failure, including in
            // building the image, ends as an empty list through onErrorReturnItem.
            Tasks.await(scanner.process(image)).mapNotNull { code ->
                code.rawValue?.let {
                    Barcode(id, FORMATS.entries.firstOrNull { it.value == code.format }?.key ?: -1, it)
                }
            }
        }.onErrorReturnItem(emptyList())

    override fun filterPredicate(item: Barcode, ignoredBarcodes: MutableList<String>): Boolean =
        !ignoredBarcodes.contains(item.barcode)

    companion object {
        // ML Kit formats by DetectorConfig format bit
        private val FORMATS = mapOf(
            1 to MlBarcode.FORMAT_EAN_13, 2 to MlBarcode.FORMAT_EAN_8, 4 to MlBarcode.FORMAT_UPC_A,
            8 to MlBarcode.FORMAT_UPC_E, 16 to MlBarcode.FORMAT_PDF417, 32 to MlBarcode.FORMAT_QR_CODE,
            64 to MlBarcode.FORMAT_DATA_MATRIX, 128 to MlBarcode.FORMAT_CODE_39,
            256 to MlBarcode.FORMAT_CODE_93, 512 to MlBarcode.FORMAT_CODE_128,
            1024 to MlBarcode.FORMAT_CODABAR
        )
    }
}
