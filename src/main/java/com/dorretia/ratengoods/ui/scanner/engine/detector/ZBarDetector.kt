/*
 * Wraps the ZBar ImageScanner as a frame detector that reads luminance planes and emits barcodes.
 * init registers this object as a lifecycle observer, builds the scanner and enables only the
 * symbologies whose bits are set in the config, and onDestroy releases the scanner on ON_DESTROY.
 * Each frame is wrapped in a Y800 image and scanned, and every symbol found becomes a Barcode
 * tagged with this detector's id and a format bit. filterPredicate drops barcodes whose text is in
 * the ignored list. Before init runs, the scanner is null and each frame yields an empty list.
 */
package com.dorretia.ratengoods.ui.scanner.engine.detector

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dorretia.ratengoods.ui.scanner.engine.config.DetectorConfig
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import io.reactivex.Maybe
import io.reactivex.Single
import net.sourceforge.zbar.Config
import net.sourceforge.zbar.Image
import net.sourceforge.zbar.ImageScanner
import net.sourceforge.zbar.Symbol
import net.sourceforge.zbar.SymbolSet

class ZBarDetector
    : FilteringDetector<YPlaneWithMeta, Barcode>(), LifecycleObserver {
    // Returned by getId and stamped on every Barcode this detector produces.
    private val id = 3

    // Stays null until init runs, and detectInFrameWrapped checks it on every frame.
    private var detector: ImageScanner? = null

    override fun init(context: Context, owner: LifecycleOwner, config: DetectorConfig) {
        super.init(context, owner, config)
        owner.lifecycle.addObserver(this)
        detector = ImageScanner().apply {
            // A density of 3 makes ZBar scan every third pixel line in each direction, trading
            // accuracy for speed.
            setConfig(0, Config.X_DENSITY, 3)
            setConfig(0, Config.Y_DENSITY, 3)
            // disable all symbologies, then enable only the configured ones
            setConfig(0, Config.ENABLE, 0)

            // For example, barcodeFormats = 0x21 turns on only EAN13 and QRCODE.
            getActiveCodes(config).forEach { setConfig(it, Config.ENABLE, 1) }
        }
    }

    override fun getId(): Int = id

    // A null scanner makes the callable return null, so the Maybe completes empty and toSingle
    // supplies an empty list.
    override fun detectInFrameWrapped(frame: YPlaneWithMeta): Single<List<Barcode>> =
        Maybe.fromCallable<SymbolSet> {
            detector?.let {
                // Y800 is a single 8-bit luminance plane, so frame.data is expected to hold width
                // * height bytes.
                Image(frame.width, frame.height, "Y800").apply {
                    data = frame.data
                    it.scanImage(this)
                }.let { _ ->
                    it.results
                }
            }
        }.map {
            it.map {
                // Symbol types without a mapping get the format -1.
                Barcode(id, mapResultCodeToFormat(it.type), it.data)
            }
        } .toSingle(emptyList())

    // Uses exact string equality against the ignored list.
    override fun filterPredicate(item: Barcode, ignoredBarcodes: MutableList<String>): Boolean =
        !ignoredBarcodes.contains(item.barcode)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the native scanner when the owner is destroyed.
        detector?.destroy()
    }

    companion object {
        // maps DetectorConfig format bits to ZBar symbol types
        private fun getActiveCodes(config: DetectorConfig): Iterable<Int> =
            arrayListOf<Int>().apply {
                // Each set bit adds one ZBar type. Bit 0x40 has no mapping here, so it enables
                // nothing.
                if ((config.barcodeFormats and 1) > 0) this += Symbol.EAN13
                if ((config.barcodeFormats and 2) > 0) this += Symbol.EAN8
                if ((config.barcodeFormats and 4) > 0) this += Symbol.UPCA
                if ((config.barcodeFormats and 8) > 0) this += Symbol.UPCE
                if ((config.barcodeFormats and 0x10) > 0) this += Symbol.PDF417
                if ((config.barcodeFormats and 0x20) > 0) this += Symbol.QRCODE
                if ((config.barcodeFormats and 0x80) > 0) this += Symbol.CODE39
                if ((config.barcodeFormats and 0x100) > 0) this += Symbol.CODE93
                if ((config.barcodeFormats and 0x200) > 0) this += Symbol.CODE128
                if ((config.barcodeFormats and 0x400) > 0) this += Symbol.CODABAR
            }

        // maps a ZBar symbol type back to a DetectorConfig format bit, -1 if unknown
        @DetectorConfig.FormatsDef
        private fun mapResultCodeToFormat(code: Int): Int =
            when (code) {
                // Inverse of getActiveCodes, so a reported format matches the config bit that
                // enabled it.
                Symbol.EAN13 -> 1
                Symbol.EAN8 -> 2
                Symbol.UPCA -> 4
                Symbol.UPCE -> 8
                Symbol.PDF417 -> 16
                Symbol.QRCODE -> 32
                Symbol.CODE39 -> 128
                Symbol.CODE93 -> 256
                Symbol.CODE128 -> 512
                Symbol.CODABAR -> 1024
                else -> -1
            }
    }
}
