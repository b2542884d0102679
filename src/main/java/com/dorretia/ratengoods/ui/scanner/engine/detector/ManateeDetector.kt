/*
 * Sends each luminance frame to the Manatee scanner and turns its answer into Barcode values,
 * which FilteringDetector then checks against the ignored codes. TYPES links each DetectorConfig
 * format bit to a Manatee code type. init uses it to enable types, and detection uses it in
 * reverse to report format bits. Failures inside the callable are not caught here, so they reach
 * the subscriber as errors.
 */
package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import com.lormebex.BarcodeScanner
import io.reactivex.Single
import java.nio.charset.Charset

/**
 * Decodes the luminance plane with the Manatee scanner (com.lormebex.BarcodeScanner).
 */
class ManateeDetector : FilteringDetector<YPlaneWithMeta, Barcode>() {
    private val id = 1

    override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {
        super.init(context, owner, config)
        BarcodeScanner.MWBsetActiveCodes(getActiveCodes(config))
    }

    override fun getId(): Int = id

    override fun detectInFrameWrapped(frame: YPlaneWithMeta): Single<List<Barcode>> =
        Single.fromCallable {
            val result = BarcodeScanner.MWBscanGrayscaleImage(frame.data, frame.width, frame.height)
            // A null result means nothing was decoded. Result type 2 can hold several codes, while
            // type 1 yields one code whose bytes are read with the platform default charset.
            when {
                result == null -> emptyList()
                // result type 2: structured MW results
                BarcodeScanner.MWBgetResultType() == 2 ->
                    BarcodeScanner.MWResults(result).results.map {
                        Barcode(id, mapResultCodeToFormat(it.type), it.text)
                    }
                // result type 1: raw bytes of the last code found
                BarcodeScanner.MWBgetResultType() == 1 -> listOf(
                    Barcode(id, mapResultCodeToFormat(BarcodeScanner.MWBgetLastType()),
                        String(result, Charset.defaultCharset()))
                )
                else -> emptyList()
            }
        }

    override fun filterPredicate(item: Barcode, ignoredBarcodes: MutableList<String>): Boolean =
        !ignoredBarcodes.contains(item.barcode)

    companion object {
        // Manatee code types by DetectorConfig format bit
        private val TYPES = mapOf(
            1 to 3, 2 to 4, 4 to 5, 8 to 6, 16 to 12, 32 to 13, 64 to 1,
            128 to 2, 256 to 8, 512 to 7, 1024 to 9
        )

        // Example: barcodeFormats 33 (EAN-13 and QR) selects types 3 and 13, giving 8 + 8192 =
        // 8200.
        private fun getActiveCodes(config: DetectorConfig): Int =
            TYPES.entries.fold(0) { mask, (bit, type) ->
                if ((config.barcodeFormats and bit) > 0) mask or (1 shl type) else mask
            }

        // Reverse lookup: type 13 gives 32 (QR), and a type missing from TYPES gives -1. The
        // values are all distinct, so each type matches at most one bit.
        @DetectorConfig.FormatsDef
        private fun mapResultCodeToFormat(type: Int): Int =
            TYPES.entries.firstOrNull { it.value == type }?.key ?: -1
    }
}
