package com.dorretia.ratengoods.ui.gallery_scanner

import android.os.Parcelable
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.lormebex.BarcodeScanner
import kotlinx.parcelize.Parcelize

/**
 * A code found in a gallery image: its type and its text.
 */
@Parcelize
data class ScanResult(
    val type: ScanResultType,
    val data: String
) : Parcelable

fun BarcodeScanner.MWResult.toScanResult(): ScanResult {
    // Manatee Works result types: 12 is PDF417, 13 is QR
    val typeText = when (type) {
        12 -> ScanResultType.PDF
        13 -> ScanResultType.QR
        else -> ScanResultType.PRODUCT
    }
    return ScanResult(typeText, text)
}


fun FirebaseVisionBarcode.toScanResult(): ScanResult {
    val typeText = when(this.format){
        FirebaseVisionBarcode.FORMAT_QR_CODE -> ScanResultType.QR
        FirebaseVisionBarcode.FORMAT_PDF417 -> ScanResultType.PDF
        else -> ScanResultType.PRODUCT
    }
    // rawValue!! throws NullPointerException when the barcode carries no raw value, so such
    // barcodes never become a ScanResult.
    return ScanResult(typeText, this.rawValue!!)
}
