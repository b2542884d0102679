package com.dorretia.ratengoods.ui.scanner.engine.config

import androidx.annotation.IntDef

/**
 * Detector settings, read from the remote config value "scanner" (JSON). barcodeFormats is a mask
 * of the format bits below; codes listed in ignoredBarcodes are never reported.
 */
data class DetectorConfig(
    @FormatsDef val barcodeFormats: Int = 0x7FF,
    val ignoredBarcodes: MutableList<String> = mutableListOf()
) {
    /**
     * 1 EAN-13, 2 EAN-8, 4 UPC-A, 8 UPC-E, 16 PDF417, 32 QR, 64 DataMatrix, 128 Code 39, 256 Code 93,
     * 512 Code 128, 1024 Codabar.
     */
    @IntDef(flag = true, value = [1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024])
    @Retention(AnnotationRetention.SOURCE)
    annotation class FormatsDef
}
