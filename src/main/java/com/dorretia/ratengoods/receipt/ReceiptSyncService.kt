package com.dorretia.ratengoods.receipt

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Sync of the receipts of the user's tax-service (FTS) account into the user's receipts: while the
 * sync setting is on and an FTS token is stored, asks FTS for an extract of the receipts since the
 * last sync and sends each one (its QR code and data) to the receipts service.
 */
object ReceiptSyncService {
    /** Time of a receipt QR code ("t="), full and without seconds; parsed in the device's offset. */
    val QR_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss").withZone(OffsetDateTime.now().offset)
    val QR_TIME_FORMAT_SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm").withZone(OffsetDateTime.now().offset)

    private const val PREFERENCES = "SHARED_PREF_RECEIPT_SYNC"
    private const val KEY_LAST_SYNC = "PREF_KEY_LAST_SYNC"

    @Volatile
    private var enabled = false
    private var syncDisposable: Disposable? = null

    var ftsSyncEnabled: Boolean
        get() = enabled
        @JvmName("updateFtsSyncEnabled") set(value) = setFtsSyncEnabled(value)

    /** The user's sync setting; switching it on starts a sync. */
    fun setFtsSyncEnabled(value: Boolean) {
        enabled = value
        syncDisposable?.dispose()
        if (value) syncDisposable = startSync(RngApplication.application)
    }

    /** Forgets the last sync (another FTS account or user), so the next sync takes the whole extract. */
    fun clearState() {
        syncDisposable?.dispose()
        RngApplication.application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEY_LAST_SYNC).apply()
    }

    fun startSync(context: Context): Disposable {
        if (!enabled || !FtsManager.hasFtsToken) return Disposables.disposed()
        val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val format = DateTimeFormatter.ofPattern(ReceiptClient.FORMAT_FTS_DATETIME)
        val now = LocalDateTime.now().format(format)
        val fts = ReceiptClient.getFtsProtectedService { FtsManager.ftsToken }
        return fts.requestExtract(dateFrom = preferences.getString(KEY_LAST_SYNC, null), dateTo = now)
            .flatMap { fts.getExtract(it.path) }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { receipt ->
                ReceiptClient.receiptService.updateReceipt(
                    ReceiptClient.ReceiptDescriptor(qrCode(receipt), ReceiptClient.ReceiptStatus.VALID.status,
                        JsonObject().apply { add("document", JsonObject().apply { add("receipt", receipt) }) }.toString())
                ).ignoreElement()
            }
            .subscribeBy(
                onError = Utils::networkError,
                onComplete = { preferences.edit().putString(KEY_LAST_SYNC, now).apply() }
            )
    }

    /** The QR code printed on an FTS receipt: its time, total (kopecks, as roubles), fiscal numbers and operation type. */
    private fun qrCode(receipt: JsonElement): String = receipt.asJsonObject.let {
        "t=" + QR_TIME_FORMAT.format(LocalDateTime.parse(it["dateTime"].asString)) +
            "&s=" + BigDecimal(it["totalSum"].asLong).movePointLeft(2).toPlainString() +
            "&fn=" + it["fiscalDriveNumber"].asString +
            "&i=" + it["fiscalDocumentNumber"].asString +
            "&fp=" + it["fiscalSign"].asString +
            "&n=" + it["operationType"].asInt
    }
}
