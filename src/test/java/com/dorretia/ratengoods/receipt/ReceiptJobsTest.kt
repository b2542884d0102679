package com.dorretia.ratengoods.receipt

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dorretia.ratengoods.ui.receipt.activity.ManualReceiptActivity
import java.time.LocalDate
import java.time.LocalTime
import java.time.LocalDateTime
import kotlin.random.Random

/**
 * The receipts jobs, each started as the app or the OS starts it, against the backend replacement:
 * the monthly budget, a receipt, an item's category, search, export.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ReceiptJobsTest {

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun link(path: String) = AppHost.app().run { getString(R.string.server_scheme) + "://" + getString(R.string.server_hostname) + path }

    /** A receipt bought now, with the data the tax service gives for it. */
    private fun addReceipt(shop: String): ReceiptClient.ReceiptHeader {
        val fp = Random.nextLong(1_000_000_000L, 9_999_999_999L).toString()
        val qr = "t=" + ReceiptSyncService.QR_TIME_FORMAT.format(LocalDateTime.now()) + "&s=120.00&fn=9289000100019999&i=7&fp=$fp&n=1"
        val data = """{"document":{"receipt":{"operationType":1,"user":"ООО \"$shop\"","userInn":"7703000003","totalSum":12000,
            |"fiscalDriveNumber":"9289000100019999","fiscalDocumentNumber":"7","fiscalSign":"$fp","dateTime":"${LocalDateTime.now().withNano(0)}",
            |"items":[{"name":"ЧАЙ ЗЕЛЁНЫЙ","price":12000,"quantity":1,"sum":12000}]}}}""".trimMargin()
        return ReceiptClient.receiptService.updateReceipt(ReceiptClient.ReceiptDescriptor(qr, "valid", data)).blockingGet()
    }

    @Test
    fun monthlyBudgetShowsTheMonthsReceipts() {
        addReceipt("Ромашка")
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipts/")))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains("Ромашка"))
    }

    @Test
    fun receiptShowsItsItems() {
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/1401")))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains("МОЛОКО МОЛОЧНАЯ ДОЛИНА 3,2% 930МЛ"))
    }

    @Test
    fun connectingATaxAccountAsksForTheSmsCodeOfAKnownPhone() {
        val activity = AppHost.launch(AppHost.activityIntent("receipt.FtsRegistrationActivity"))
        activity.findViewById<android.widget.TextView>(R.id.fts_sign_in_phone_editor).text = "+79161234567"
        AppHost.settle()
        viewWithText(activity.window.decorView, activity.getString(R.string.fts_sign_in_request_code))!!.performClick()
        AppHost.settle()
        // the account exists: a code is sent and the name/e-mail step is skipped
        assertTrue(activity.findViewById<android.view.View>(R.id.fts_registration_code_container)?.isShown == true)
    }

    @Test
    fun aReceiptEnteredByHandReachesTheBackend() {
        val activity = AppHost.launch(ManualReceiptActivity.getIntent(AppHost.app(), false)) as ManualReceiptActivity
        activity.receiptDate = LocalDate.of(2026, 12, 14)
        activity.receiptTime = LocalTime.of(20, 15)
        activity.findViewById<android.widget.TextView>(R.id.total).text = "168.00"
        activity.findViewById<android.widget.TextView>(R.id.fn).text = "9289000100012346"
        activity.findViewById<android.widget.TextView>(R.id.fd).text = "2305"
        activity.findViewById<android.widget.TextView>(R.id.fp).text = "2277003003"
        activity.findViewById<android.view.View>(R.id.add).performClick()
        AppHost.settle()
        val receipts = ReceiptClient.receiptService.getReceipts(ReceiptClient.ReceiptFilter(), ReceiptClient.ReceiptInclude(ReceiptClient.ReceiptIncludes.DATA), ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC), 1, 50).blockingGet().results
        assertTrue(receipts.map { it.qrCode }.toString(), receipts.any { it.qrCode!!.contains("i=2305") })
        assertEquals(ReceiptActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    private fun viewWithText(v: android.view.View, text: String): android.view.View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }
}
