package com.dorretia.ratengoods.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Barcode generators, one for each code type of a discount card (the type strings that the card
 * scanner writes), plus the QR code of the app's own codes.
 */
enum class Generator(val code: String, private val format: BarcodeFormat) {
    CODE_128("CODE_128", BarcodeFormat.CODE_128),
    CODE_39("CODE_39", BarcodeFormat.CODE_39),
    CODE_93("CODE_93", BarcodeFormat.CODE_93),
    CODE_CODABAR("CODE_CODABAR", BarcodeFormat.CODABAR),
    CODE_EAN13("CODE_EAN13", BarcodeFormat.EAN_13),
    CODE_EAN8("CODE_EAN8", BarcodeFormat.EAN_8),
    CODE_ITF("CODE_ITF", BarcodeFormat.ITF),
    CODE_UPCA("CODE_UPCA", BarcodeFormat.UPC_A),
    CODE_UPCE("CODE_UPCE", BarcodeFormat.UPC_E),
    CODE_PDF417("CODE_PDF417", BarcodeFormat.PDF_417),
    CODE_AZTEC("CODE_AZTEC", BarcodeFormat.AZTEC),
    CODE_QR_GEN("CODE_QR_CODE", BarcodeFormat.QR_CODE),
    CODE_DATAMATRIX("CODE_DATAMATRIX", BarcodeFormat.DATA_MATRIX);

    private val isSquare get() = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.AZTEC || format == BarcodeFormat.DATA_MATRIX

    /**
     * Draws text as this code, black on white: 240dp square for 2D codes, 320x120dp for linear
     * ones. Throws when text can't be encoded in this format.
     */
    fun generate(context: Context, text: String, errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.M): Bitmap {
        val density = context.resources.displayMetrics.density
        val width = ((if (isSquare) 240 else 320) * density).toInt()
        val height = ((if (isSquare) 240 else 120) * density).toInt()
        val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        if (format == BarcodeFormat.QR_CODE) hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
        val matrix = MultiFormatWriter().encode(text, format, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height) { matrix.get(it % matrix.width, it / matrix.width).let { black -> if (black) Color.BLACK else Color.WHITE } }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /** The generator for a card's code type, or null for an unknown one. */
        @JvmStatic
        fun getGeneratorByCode(code: String?) = values().firstOrNull { it.code == code }
    }
}
