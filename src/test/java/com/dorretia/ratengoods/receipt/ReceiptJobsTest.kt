/*
 * Exercises the receipt screens under Robolectric on a fixed 360×640 dp xxhdpi screen: the budget,
 * a receipt, manual entry, item categories and matching, search and its filter, export, the tax
 * account and sharing as a PDF. Cases reach a screen through app links built by link, activity
 * names or start intents, act on its views and dialogs, then check the screen's texts or the
 * backend as read back through ReceiptClient and UserClient. addReceipt seeds a new receipt on
 * each call, and connectTaxAccount stores a tax token. PdfPages stands in for the PDF natives and
 * collects each finished page's canvas description for the share case.
 */
package com.dorretia.ratengoods.receipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.ProfileProperties
import com.dorretia.ratengoods.network.models.user.Settings
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchActivity
import com.dorretia.ratengoods.ui.scanner.ScannerTest
import com.google.zxing.BarcodeFormat
import com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptActivity
import java.math.BigDecimal
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import com.dorretia.ratengoods.ui.receipt.activity.ManualReceiptActivity
import java.time.LocalDateTime
import kotlin.random.Random

/**
 * The receipts jobs, each started as the app or the OS starts it, against the backend replacement:
 * the monthly budget, a receipt, an item's category, search, export.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ReceiptJobsTest {

    /**
     * Runs before every case, so each screen and service call acts as Anna.
     */
    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    /**
     * Builds an app link from the scheme and host in the app's own resources, so the link matches
     * whatever host the build declares.
     */
    private fun link(path: String) = AppHost.app().run { getString(R.string.server_scheme) + "://" + getString(R.string.server_hostname) + path }

    /** A receipt bought now, with the data the tax service gives for it. */
    private fun addReceipt(shop: String, item: String = "ЧАЙ ЗЕЛЁНЫЙ"): ReceiptClient.ReceiptHeader {
        // A random fiscal sign makes each call's QR string and data differ, so repeated calls add
        // separate receipts.
        val fp = Random.nextLong(1_000_000_000L, 9_999_999_999L).toString()
        // The QR string holds the time in the app's own QR format, the sum 120.00, the drive
        // number, document 7 and the fiscal sign. The data below repeats them, with sums a hundred
        // times larger: 12000 against 120.00.
        val qr = "t=" + ReceiptSyncService.QR_TIME_FORMAT.format(LocalDateTime.now()) + "&s=120.00&fn=9289000100019999&i=7&fp=$fp&n=1"
        // shop and item are pasted into the JSON as they are, so they must not contain quotes or
        // backslashes; the shop is stored inside escaped quotes after ООО.
        val data = """{"document":{"receipt":{"operationType":1,"user":"ООО \"$shop\"","userInn":"${Random.nextLong(7_700_000_000L, 7_799_999_999L)}","totalSum":12000,
            |"fiscalDriveNumber":"9289000100019999","fiscalDocumentNumber":"7","fiscalSign":"$fp","dateTime":"${LocalDateTime.now().withNano(0)}",
            |"items":[{"name":"$item","price":12000,"quantity":1,"sum":12000}]}}}""".trimMargin()
        // The receipt is sent with the state valid and its data in one blocking call, and the
        // stored header is returned so callers get its id.
        return ReceiptClient.receiptService.updateReceipt(ReceiptClient.ReceiptDescriptor(qr, "valid", data)).blockingGet()
    }

    @Test
    fun monthlyBudgetShowsTheMonthsReceipts() {
        addReceipt("Ромашка")
        // The budget is expected to open on the current month, which is why addReceipt dates its
        // receipt now.
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipts/")))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains("Ромашка"))
    }

    @Test
    fun receiptShowsItsItems() {
        // Receipt 1401 is seeded; its screen must show one of its items and the found status.
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/1401")))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("МОЛОКО МОЛОЧНАЯ ДОЛИНА 3,2% 930МЛ", "Чек найден")))
    }

    @Test
    fun connectingATaxAccountAsksForTheSmsCodeOfAKnownPhone() {
        val activity = AppHost.launch(AppHost.activityIntent("receipt.FtsRegistrationActivity"))
        // The phone is set on the field directly, and the settle lets the screen take the change
        // before the button is tapped.
        activity.findViewById<android.widget.TextView>(R.id.fts_sign_in_phone_editor).text = "+79031234502"
        AppHost.settle()
        // Requesting the code for a phone the tax service already knows must show the code field.
        AppHost.tap(activity, text = activity.getString(R.string.fts_sign_in_request_code))
        // the account exists: a code is sent and the name/e-mail step is skipped
        assertTrue(activity.findViewById<android.view.View>(R.id.fts_registration_code_container)?.isShown == true)
    }

    @Test
    fun signingInWithTheTaxAccountsCodeKeepsTheAccount() {
        val activity = AppHost.launch(AppHost.activityIntent("receipt.FtsRegistrationActivity"))
        activity.findViewById<TextView>(R.id.fts_sign_in_phone_editor).text = "+79161234567"
        activity.findViewById<TextView>(R.id.fts_sign_in_code_editor).text = "305117"
        AppHost.settle()
        // Signing in with the seeded phone and code must end the screen with RESULT_OK.
        AppHost.tap(activity, text = activity.getString(R.string.fts_sign_in_action))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // tryRecoverFtsPhone must give back the phone that was signed in, showing that the account
        // was stored.
        assertEquals("+79161234567", FtsManager.tryRecoverFtsPhone())
    }

    @Test
    fun aReceiptEnteredByHandReachesTheBackend() {
        // The cast only types the launched screen; nothing below needs ManualReceiptActivity's own
        // members.
        val activity = AppHost.launch(ManualReceiptActivity.getIntent(AppHost.app(), false)) as ManualReceiptActivity
        // The date tap opens a date dialog whose OK opens a time dialog; both are confirmed with
        // their defaults before the fields are filled.
        activity.findViewById<View>(R.id.date).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        activity.findViewById<android.widget.TextView>(R.id.total).text = "168.00"
        activity.findViewById<android.widget.TextView>(R.id.fn).text = "9289000100012346"
        activity.findViewById<android.widget.TextView>(R.id.fd).text = "2305"
        activity.findViewById<android.widget.TextView>(R.id.fp).text = "2277003003"
        activity.findViewById<android.view.View>(R.id.add).tap()
        AppHost.settle()
        val receipts = ReceiptClient.receiptService.getReceipts(ReceiptClient.ReceiptFilter(), ReceiptClient.ReceiptInclude(ReceiptClient.ReceiptIncludes.DATA), ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC), 1, 50).blockingGet().results
        // The document number typed into fd must come back as i=2305 in the stored QR string.
        assertTrue(receipts.map { it.qrCode }.toString(), receipts.any { it.qrCode!!.contains("i=2305") })
        // After a successful send the app must start the receipt screen.
        assertEquals(ReceiptActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aManualReceiptTheBackendRejectsLeavesTheFormUsable() {
        val activity = AppHost.launch(ManualReceiptActivity.getIntent(AppHost.app(), false))
        activity.findViewById<View>(R.id.date).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // a total of only its separator: the backend answers 400
        activity.findViewById<TextView>(R.id.total).text = "."
        activity.findViewById<TextView>(R.id.fn).text = "9289000100012346"
        activity.findViewById<TextView>(R.id.fd).text = "2306"
        activity.findViewById<TextView>(R.id.fp).text = "2277003004"
        activity.findViewById<View>(R.id.add).tap()
        AppHost.settle()
        // The error reaches the user as a toast, which AppHost.texts reports with a "toast: "
        // prefix.
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("toast: " + activity.getString(R.string.fts_confirmation_something_goes_wrong)))
        // the progress shown while it was sent is gone
        assertTrue(ShadowDialog.getLatestDialog().let { it is ProgressDialog && !it.isShowing })
    }

    /**
     * The first 50 receipts, newest first, with their data included.
     */
    private fun receipts() = ReceiptClient.receiptService.getReceipts(ReceiptClient.ReceiptFilter(), ReceiptClient.ReceiptInclude(ReceiptClient.ReceiptIncludes.DATA),
        ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC), 1, 50).blockingGet().results

    @Test
    fun theBudgetSplitsTheMonthByCategoryAndByCompany() {
        addReceipt("Ромашка", "МОЛОКО МОЛОЧНАЯ ДОЛИНА 3,2% 930МЛ")
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipts/")))
        // Before the toggle no category shows, so the dairy category below can only come from the
        // split the toggle opens.
        assertTrue(AppHost.texts(activity).toString(), !AppHost.texts(activity).contains("Молочные продукты"))
        activity.findViewById<View>(R.id.toggle).tap()
        AppHost.settle()
        val texts = AppHost.texts(activity)
        // After the toggle the milk item's category and the shop's name must both be listed.
        assertTrue(texts.toString(), texts.contains("Молочные продукты") && texts.contains("Ромашка"))
    }

    @Test
    fun anItemsCategoryChosenByHandReachesTheBackend() {
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/1401")))
        // Tapping the item's current category, Прочее, opens the list of categories.
        AppHost.tap(activity, text = "Прочее")
        // The row holding Бакалея is tapped rather than its text, since row climbs to the list's
        // direct child.
        row(AppHost.find(activity, text = "Бакалея")).tap()
        // Going back leaves the choice; the check reads matching entry 2, the item that was under
        // Прочее.
        activity.onBackPressed()
        AppHost.settle()
        assertEquals("Бакалея", ReceiptClient.receiptService.getReceipt(1401).blockingGet().matching!![2]!!.match.category)
    }

    @Test
    @Config(shadows = [ScannerTest.ShownSurfaceView::class])
    fun anItemMatchedToAScannedProductReachesTheBackend() {
        val receipt = addReceipt("Лавка")
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/${receipt.id}")))
        AppHost.tap(activity, text = activity.getString(R.string.receipt_match_start))
        // The match fragment's view is kept, because its buttons are tapped both before and after
        // the scanner's result.
        val matching = (activity as ReceiptActivity).supportFragmentManager.fragments.first { it is ReceiptGroupMatchFragment }.requireView()
        matching.findViewById<View>(R.id.match_action).tap()
        // the scanner in its MATCHING mode, its camera on the barcode of product 401
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The camera permission is granted before launch so that the scanner opens its camera, and
        // camera.image points it at the picture.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("camera.image", ScannerTest.picture(BarcodeFormat.EAN_13, "4601234000017").path)
        // The property is cleared however the launch ends, so no later case sees the picture.
        val scanner = try { AppHost.launch(request) } finally { System.clearProperty("camera.image") }
        // Robolectric does not return a finished activity's result to its caller, so the scanner's
        // result code and data are handed to the receipt screen by hand.
        shadowOf(activity).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppHost.settle()
        matching.findViewById<View>(R.id.match).tap()
        AppHost.settle()
        // The receipt's first item must now be matched to product 401, whose barcode was scanned.
        assertEquals(401L, ReceiptClient.receiptService.getReceipt(receipt.id).blockingGet().matching!![0]!!.product?.id)
    }

    @Test
    fun searchFindsReceiptsByItem() {
        val activity = AppHost.launch(ReceiptSearchActivity.getIntent(AppHost.app()))
        // setQuery with submit set to true runs the search as the keyboard's search key would.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("хлеб", true)
        AppHost.settle()
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Продукты у дома") })
    }

    @Test
    fun theSearchFilterBySumKeepsOnlyTheReceiptsInItsRange() {
        val activity = AppHost.launch(ReceiptSearchActivity.getIntent(AppHost.app()))
        // The filter panel must be open before its price field exists to fill.
        activity.findViewById<View>(R.id.filter).tap()
        AppHost.settle()
        // seed: 1401 (Продукты у дома) 242 ₽, 1402 468 ₽
        activity.findViewById<TextView>(R.id.price_to).text = "300"
        AppHost.settle()
        activity.findViewById<View>(R.id.filter_apply).tap()
        AppHost.settle()
        val texts = AppHost.texts(activity)
        // With an upper bound of 300 only 1402, at 468, drops out: 1401 must stay, and no 468 may
        // show.
        assertTrue(texts.toString(), texts.any { it.contains("Продукты у дома") } && texts.none { it.contains("468") })
    }

    @Test
    fun chosenReceiptsAreSentByEmail() {
        // Export of receipt 1401 alone; the screen must close with RESULT_OK once the address is
        // sent.
        val activity = AppHost.launch(ReceiptExportActivity.getStartIntent(AppHost.app(), arrayListOf(1401)))
        activity.findViewById<TextView>(R.id.email_edit).text = "anna@example.com"
        activity.findViewById<View>(R.id.add).tap()
        AppHost.settle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aPurchaseWithoutAReceiptReachesTheBackend() {
        val activity = AppHost.launch(PurchaseWithoutReceiptActivity.getStartIntent(AppHost.app()))
        // the date as its picker offers it (today), then the time picker it opens
        activity.findViewById<View>(R.id.date).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        activity.findViewById<TextView>(R.id.total).text = "350"
        activity.findViewById<TextView>(R.id.shop).text = "Рынок на Садовой"
        activity.findViewById<TextView>(R.id.description).text = "Овощи"
        activity.findViewById<View>(R.id.add).tap()
        AppHost.settle()
        // compareTo rather than equals, because BigDecimal's equals also compares scale, so 350
        // and 350.00 would not be equal.
        assertTrue(receipts().map { it.shopName }.toString(), receipts().any { it.shopName == "Рынок на Садовой" && it.amount.compareTo(BigDecimal("350")) == 0 })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The FTS account of the seed (phone +79161234567, last code 305117) as the sign-in stores it. */
    private fun connectTaxAccount() =
        FtsManager.setFtsToken("Basic " + android.util.Base64.encodeToString("+79161234567:305117".toByteArray(), android.util.Base64.NO_WRAP))

    @Test
    fun theTaxAccountScreenShowsTheAccountAndItsSyncSwitchReachesTheBackend() {
        // The token is stored before the screen opens, so the screen finds an account already
        // connected.
        connectTaxAccount()
        val activity = AppHost.launch(AppHost.activityIntent("receipt.FtsManagementActivity"))
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.fts_account_active)) && texts.contains("+79161234567"))
        // findSwitch returns the first SwitchCompat in depth-first order, so another switch placed
        // before it would be the one tapped.
        val switch = activity.findViewById<ViewGroup>(R.id.fts_management_container).let { findSwitch(it) }!!
        switch.tap()
        AppHost.settle()
        // The user's ftsSyncEnabled setting must be on after the tap.
        assertTrue(UserClient.userService!!.getUser("me").blockingGet().profile?.properties?.settings?.ftsSyncEnabled == true)
    }

    @Test
    fun theSyncBringsTheTaxAccountsReceipts() {
        connectTaxAccount()
        val users = UserClient.userService!!
        // Sync is switched on for user 101 through the service, and seeded receipt 1402 is deleted
        // before the account screen starts the sync.
        users.updateUser(101, body = UserClient.PatchUserInfo.EditInfo(ProfileProperties(settings = Settings(true)))).blockingGet()
        ReceiptClient.receiptService.deleteReceipt(1402).blockingAwait()
        // the account screen finds the sync on and starts it
        AppHost.launch(AppHost.activityIntent("receipt.FtsManagementActivity"))
        // The synced receipt is recognised by its document number i=2210 and the shop name in
        // quotes.
        assertTrue(receipts().map { it.qrCode }.toString(), receipts().any { it.qrCode!!.contains("i=2210") && it.shopName == "ООО \"Листок\"" })
    }

    @Test
    fun aComplaintAboutAReceiptIsSentToSupport() {
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/1401")))
        // The complaint form opens from the receipt screen, and the case launches the intent it
        // started.
        AppHost.tap(activity, text = activity.getString(R.string.receipt_report_error))
        val form = AppHost.launch(shadowOf(activity).nextStartedActivity)
        form.findViewById<EditText>(R.id.complaint_message).setText("Сумма не та")
        AppHost.settle()
        form.findViewById<View>(R.id.complaint_send).tap()
        AppHost.settle()
        // The form must close itself once the complaint is sent.
        assertTrue(form.isFinishing)
    }

    @Test
    @Config(shadows = [PdfPages::class])
    fun aReceiptIsSharedAsAPdfOfItsContent() {
        val activity = AppHost.launch(AppHost.urlIntent(link("/receipt/1401")))
        // R.id.add on this screen opens a popup menu, and its share item is clicked through the
        // listener the popup shadow keeps.
        AppHost.tap(activity, R.id.add)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.receipt_share))
        AppHost.settle()
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        // The PDF must be offered through the app's file provider, which its authority identifies.
        assertEquals("com.dorretia.ratengoods.ShareFileProvider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.authority)
        // the receipt's paper, from its top edge through the rows of its items to its bottom edge (the canvas keeps no text)
        val page = PdfPages.pages.single()
        // Drawn resources appear by name in the canvas description, so the top, divider and bottom
        // names show the whole receipt was drawn.
        assertTrue(page, listOf("ic_triangle_top", "divider_secondary", "ic_triangle_bottom").all { page.contains(it) })
    }

    /** Robolectric has no PDF writer (PdfDocument's natives): this one keeps what is drawn on each page the app finishes (bitmaps, not text). */
    @Implements(PdfDocument::class)
    class PdfPages {
        /**
         * The real document, so that the real finishPage can still run after the page is recorded.
         */
        @RealObject lateinit var document: PdfDocument
        /**
         * Returns 1 in place of the native call, and nativeStartPage does the same for each page,
         * so the real class carries on.
         */
        @Implementation fun nativeCreateDocument() = 1L
        /**
         * Records the page's canvas description before the real finishPage, which ends the page.
         */
        @Implementation fun finishPage(page: PdfDocument.Page) {
            pages += shadowOf(page.canvas).description
            // @Direct calls the real method rather than this shadow again, which would call itself
            // without end.
            reflector(Real::class.java, document).finishPage(page)
        }
        @ForType(PdfDocument::class) interface Real { @Direct fun finishPage(page: PdfDocument.Page) }
        companion object {
            /**
             * Shared by all cases and never cleared, so the share case's single() holds only while
             * it is the one case that finishes pages in the run.
             */
            val pages = ArrayList<String>()
            @JvmStatic @Implementation fun nativeStartPage(doc: Long, width: Int, height: Int, l: Int, t: Int, r: Int, b: Int) = 1L
        }
    }

    /** The list row that holds the view. */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    /**
     * Searches depth-first in child order: the first SwitchCompat wins, and null comes back when
     * the tree holds none.
     */
    private fun findSwitch(v: View): View? = when (v) {
        is androidx.appcompat.widget.SwitchCompat -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findSwitch(v.getChildAt(it)) }
        else -> null
    }
}
