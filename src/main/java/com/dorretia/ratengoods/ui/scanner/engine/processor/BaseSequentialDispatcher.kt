/*
 * Routes each result to a handler chosen by its integer format code and passes along its text,
 * emitting whether that handler accepted it. Each Rx wrapper runs its plain handler on the Android
 * main thread. The base handlers all return false, so a subclass overrides the plain process
 * methods, or the Rx wrappers, to act on a format.
 */
package com.dorretia.ratengoods.ui.scanner.engine.processor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException

abstract class BaseSequentialDispatcher<R>(
    private val typeAccessor: ((R) -> Int),
    private val textAccessor: ((R) -> String?)
) : ISequentialProcessor<R> {
    /**
     * Null text, or a format not listed here such as 1024 or -1, yields Single.just(false) and
     * calls no handler. For example, format 4 with text "123" goes to processBarcodeRx.
     */
    override fun processItem(result: R): Single<Boolean> =
        textAccessor(result)?.let { text ->
            when (typeAccessor(result)) {
                // QR code
                32 -> processQrCodeRx(result, text)
                // DataMatrix
                64 -> processDataMatrixRx(result, text)
                // PDF417
                16 -> processPdfRx(result, text)
                // 1D barcodes
                1,
                2,
                4,
                8,
                128,
                256,
                512 -> processBarcodeRx(result, text)
                else -> null
            }
        } ?: Single.just(false)

    /**
     * Because of subscribeOn, the handler runs on the main thread whatever thread subscribes. An
     * exception it throws, such as JSONException, becomes an error signal of the Single.
     */
    protected open fun processQrCodeRx(barcode: R, text: String): Single<Boolean> =
        Single.fromCallable { processQrCode(barcode, text) }
            .subscribeOn(AndroidSchedulers.mainThread())

    protected open fun processDataMatrixRx(barcode: R, text: String): Single<Boolean> =
        Single.fromCallable { processDataMatrix(barcode, text) }
            .subscribeOn(AndroidSchedulers.mainThread())

    protected open fun processPdfRx(barcode: R, text: String): Single<Boolean> =
        Single.fromCallable { processPdf(barcode, text) }
            .subscribeOn(AndroidSchedulers.mainThread())

    protected open fun processBarcodeRx(barcode: R, text: String): Single<Boolean> =
        Single.fromCallable { processBarcode(barcode, text) }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Обработка Barcode (1D). В абстрактном классе - ничего не делаем
     */
    @Throws(JSONException::class)
    protected open fun processBarcode(barcode: R, text: String): Boolean = false

    /**
     * Обработка DataMatrix. В абстрактном классе - ничего не делаем
     */
    @Throws(JSONException::class)
    protected open fun processDataMatrix(barcode: R, text: String): Boolean = false

    /**
     * Обработка Pdf417. В абстрактном классе - ничего не делаем
     */
    protected open fun processPdf(barcode: R, text: String): Boolean = false

    /**
     * Обработка QR кода. В абстрактном классе - ничего не делаем
     */
    protected open fun processQrCode(barcode: R, text: String): Boolean = false
}
