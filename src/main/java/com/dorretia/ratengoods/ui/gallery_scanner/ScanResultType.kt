package com.dorretia.ratengoods.ui.gallery_scanner

/**
 * What a code found in a gallery image is: a product barcode, an excise stamp (PDF417), a QR code
 * or a DataMatrix.
 */
enum class ScanResultType {
    PRODUCT,
    PDF,
    QR,
    DM
}
