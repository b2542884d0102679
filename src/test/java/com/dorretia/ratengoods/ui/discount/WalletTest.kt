/*
 * Covers the wallet screens against the backend replacement: discount cards, profits, promocodes,
 * campaign coupons and the loyalty SDK's offers. Each test signs in as a seed user, launches a
 * screen and acts on it with taps, menus, bottom sheets and confirmation dialogs. It then checks
 * both the screen's texts and the backend's state, read back through API clients such as
 * DiscountClient, JoysClient and PromoClient. Screens started by a tap are picked up with next(),
 * and screens started for a result get their result back through receiveResult, because
 * Robolectric does not return it by itself. The camera's picture comes from the camera.image
 * system property, set only around the scanner's launch. Backend changes made by one test stay for
 * the later ones, and several tests are written so that test order does not matter.
 */
package com.dorretia.ratengoods.ui.discount

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dm.sdk.core.WebInterface
import com.dm.sdk.logic.gcm.DinectGcmListenerService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.ui.base.activities.DinectActivity
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.TransactionActivity
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.promo.AdmitadCouponListActivity
import com.dorretia.ratengoods.ui.promo.detail_activity.PromoDetailActivity
import com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.ui.discount.activity.DiscountCardActivity
import com.dorretia.ratengoods.ui.discount.model.DiscountCardFactory
import com.dorretia.ratengoods.ui.scanner.ScannerTest
import com.google.zxing.BarcodeFormat
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet screens against the backend replacement, signed in as Anna (seed: cards 1601 "Листок" and
 * 1602 "Полка"; profits transactions 1701 +300, 1703 -50 to Vera; promocode groups 1901 "Еда и доставка" and 1902 "Город").
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    @Test
    fun theCardsWalletShowsTheUsersCards() {
        // activityIntent builds the launch intent from the activity's class name relative to the
        // app package.
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.discount.activity.DiscountListActivity")))
        assertTrue(texts.toString(), "Листок" in texts && "Полка" in texts)
    }

    /** Vera has no cards: the wallet says what it is for instead of a blank screen. */
    @Test
    fun anEmptyWalletShowsItsPlaceholder() {
        AppHost.signIn("vera@example.com", "vera-pass-3")
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.discount.activity.DiscountListActivity")))
        assertTrue(texts.toString(), AppHost.app().getString(R.string.item_discount_cards_text) in texts)
    }

    @Test
    fun theProfitsWalletShowsBalanceAndTransactions() {
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.joys.JoysActivity")))
        // The expected balance is the seed transactions added up: 300 from 1701 minus 50 from 1703
        // gives 250, which must appear in some text on the screen.
        assertTrue(texts.toString(), texts.any { it.contains("250") })
    }

    /** Only the groups of the user's own promocodes are listed: Boris holds one of 1901 (seed 1931). */
    @Test
    fun promocodesShowTheGroupsOfTheUsersPromocodes() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.promo.PromoListActivity")))
        // Group 1902 must be missing because this user holds no promocode from it.
        assertTrue(texts.toString(), "Еда и доставка" in texts && "Город" !in texts)
    }

    /**
     * Takes the last activity started from the application and launches it, so each call uses up
     * one started intent: the screen that the previous tap opened.
     */
    private fun next() = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)

    @Test
    fun aCardTappedInTheWalletShowsItsNumber() {
        val list = AppHost.launch(AppHost.activityIntent("ui.discount.activity.DiscountListActivity")).findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Листок" in AppHost.texts(it) }.tap()
        val texts = AppHost.texts(next())
        assertTrue(texts.toString(), "Листок" in texts && "2200 1234 5678" in texts)
    }

    @Test
    fun aScannedCardIsSavedWithItsTitleAndNumber() {
        // The scanner intent carries the barcode format and the code, which the card saves as
        // codeType and code; title and number are typed in separately.
        val card = AppHost.launch(DiscountCardActivity.getIntentFromScanner(AppHost.app(), "CODE_EAN13", "4600000000017"))
        card.findViewById<EditText>(R.id.discount_card_title).setText("Аптека")
        card.findViewById<EditText>(R.id.discount_card_number).setText("AP-123")
        AppHost.tap(card, R.id.discount_card_save)
        AppHost.settle()
        // The card is read back from the backend, not from the screen, so the check covers what
        // the save actually sent; first() throws if no card has that title.
        val saved = DiscountClient.discountService.getCards(1).blockingGet().results.first { it.title == "Аптека" }
        // Typed number, scanned code and scanned format are checked side by side, so a mix-up
        // between any two of them fails the test.
        assertEquals(listOf("AP-123", "4600000000017", "CODE_EAN13"), listOf(saved.number, saved.code, saved.codeType))
        assertTrue(card.isFinishing)
    }

    /** Boris adds a card whose code he scans from its editor: the camera shows a picture of the card's barcode. */
    @Test
    fun aNewCardsCodeIsScannedFromItsEditor() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        val card = AppHost.launch(DiscountCardActivity.getIntentNewCard(AppHost.app()))
        card.findViewById<View>(R.id.scan_barcode).tap()
        val request = shadowOf(card).nextStartedActivityForResult
        // ScannerTest.picture renders the barcode to an image file; the property stays set only
        // while the scanner is launched and is cleared in finally.
        System.setProperty("camera.image", ScannerTest.picture(BarcodeFormat.CODE_128, "KN-20261217").path)
        val scanner = try { AppHost.launch(request.intent) } finally { System.clearProperty("camera.image") }
        // Launching the scanner is enough for it to finish, with no tap needed.
        assertTrue(scanner.isFinishing)
        shadowOf(card).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        card.findViewById<EditText>(R.id.discount_card_title).setText("Книжный")
        card.findViewById<EditText>(R.id.discount_card_number).setText("KN-1")
        AppHost.tap(card, R.id.discount_card_save)
        AppHost.settle()
        val saved = DiscountClient.discountService.getCards(1).blockingGet().results.first { it.title == "Книжный" }
        assertEquals(listOf("KN-20261217", "CODE_128"), listOf(saved.code, saved.codeType))
    }

    /** Boris photographs the front of a new card from its editor: the photo is taken, kept, and uploaded with the card. */
    @Test
    fun aNewCardsFrontIsPhotographedFromItsEditor() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        val card = AppHost.launch(DiscountCardActivity.getIntentNewCard(AppHost.app()))
        card.findViewById<View>(R.id.discount_card_pick_front).tap()
        val request = shadowOf(card).nextStartedActivityForResult
        // A solid red 320x480 image, so the uploaded photo's centre pixel can be checked for its
        // colour.
        val red = BufferedImage(320, 480, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = java.awt.Color.RED; fillRect(0, 0, 320, 480) } }
        System.setProperty("camera.image", File("target", "camera-card.png").apply { ImageIO.write(red, "png", this) }.path)
        val scanner = try {
            // capture takes the photo from the camera image, settle lets it be processed, and
            // accept returns it and finishes the scanner.
            AppHost.launch(request.intent).apply { findViewById<View>(R.id.capture).tap(); AppHost.settle(); findViewById<View>(R.id.accept).tap() }
        } finally { System.clearProperty("camera.image") }
        assertTrue(scanner.isFinishing)
        shadowOf(card).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        card.findViewById<EditText>(R.id.discount_card_title).setText("Обувной")
        card.findViewById<EditText>(R.id.discount_card_number).setText("OB-1")
        AppHost.tap(card, R.id.discount_card_save)
        AppHost.settle()
        val saved = DiscountClient.discountService.getCards(1).blockingGet().results.first { it.title == "Обувной" }
        // getImageUrl turns the stored picFront value into a URL; reading the image from there
        // checks what was actually uploaded.
        val photo = ImageIO.read(URL(com.dorretia.ratengoods.tools.utils.Utils.getImageUrl(saved.picFront)))
        val middle = java.awt.Color(photo.getRGB(photo.width / 2, photo.height / 2))
        // The thresholds allow for lossy encoding: red above 200 with green and blue below 60
        // still means the red test image came through.
        assertTrue(middle.toString(), middle.red > 200 && middle.green < 60 && middle.blue < 60)
    }

    /**
     * Reads seed card 1603 back from the backend for the signed-in user; first() throws if it is
     * not in the list.
     */
    private fun glebsCard(): DiscountClient.DiscountCard = DiscountClient.discountService.getCards(1).blockingGet().results.first { it.id == 1603L }

    /**
     * Opens the wallet, taps the more button on the row whose text contains title, and returns the
     * bottom sheet the wallet added under the tag actions.
     */
    private fun cardMenu(title: String): BottomSheetDialogFragment {
        val wallet = AppHost.launch(AppHost.activityIntent("ui.discount.activity.DiscountListActivity")) as RngActivity
        rowWith(wallet.findViewById(R.id.list), title).findViewById<View>(R.id.more).tap()
        AppHost.settle()
        return wallet.supportFragmentManager.findFragmentByTag("actions") as BottomSheetDialogFragment
    }

    @Test
    fun theCardMenuMarksACardAsFavourite() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        // The flag is read before the tap and the test only expects it to flip, so it passes
        // whatever earlier tests left.
        val favourite = glebsCard().favorite
        cardMenu("Ромашка").requireView().findViewById<View>(R.id.favorite).tap()
        AppHost.settle()
        assertEquals(!favourite, glebsCard().favorite)
    }

    /** Gleb edits his card from the wallet's card menu: new name and number, a photo of its back taken and uploaded. */
    @Test
    fun aCardIsEditedFromItsMenuWithAPhoto() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        cardMenu("Ромашка").requireView().findViewById<View>(R.id.edit).tap()
        val card = next()
        card.findViewById<EditText>(R.id.discount_card_title).setText("Ромашка Плюс")
        card.findViewById<EditText>(R.id.discount_card_number).setText("RM-2")
        card.findViewById<View>(R.id.discount_card_pick_back).tap()
        val request = shadowOf(card).nextStartedActivityForResult
        // A real 40x20 PNG is written to the card's cache directory, and getIntentWithPicture
        // builds the result that hands it to the editor.
        val photo = File(card.cacheDir, "back.png").apply { outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(card).receiveResult(request.intent, Activity.RESULT_OK, DiscountCardActivity.getIntentWithPicture(card, Uri.fromFile(photo)))
        AppHost.tap(card, R.id.discount_card_save)
        AppHost.settle()
        val saved = glebsCard()
        assertEquals(listOf("Ромашка Плюс", "RM-2"), listOf(saved.title, saved.number))
        // Only the presence of a back picture is checked, not its content.
        assertTrue(saved.toString(), saved.picBack != null)
    }

    /** The card's front photo opens in the viewer, whose delete takes the photo off the card once saved. */
    @Test
    fun aCardPhotoIsViewedAndDeleted() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        // The editor opens on the backend's current card, turned into the screen's model by
        // DiscountCardFactory.
        val card = AppHost.launch(DiscountCardActivity.getIntentEdit(AppHost.app(), DiscountCardFactory.create(glebsCard()).build()))
        card.findViewById<View>(R.id.discount_card_front_image).tap()
        // The viewer is started for a result; that result carries the deletion back to the editor.
        val request = shadowOf(card).nextStartedActivityForResult
        val viewer = next()
        assertTrue(AppHost.texts(viewer).toString(), viewer.getString(R.string.discount_card_front_label) in AppHost.texts(viewer))
        viewer.findViewById<View>(R.id.photo_delete).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        // The deletion reaches the backend only through the editor's save below, which is why
        // picFront is checked after it.
        shadowOf(card).receiveResult(request.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        AppHost.tap(card, R.id.discount_card_save)
        AppHost.settle()
        assertEquals(null, glebsCard().picFront)
    }

    /** Without the camera granted, retake in the photo viewer asks for it before it opens the scanner. */
    @Test
    fun retakingACardPhotoAsksForTheCameraFirst() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        // the seed's front photo, which aCardPhotoIsViewedAndDeleted may already have taken off the card
        val card = AppHost.launch(DiscountCardActivity.getIntentEdit(AppHost.app(), DiscountCardFactory.create(glebsCard().copy(picFront = "card-1603-front")).build()))
        card.findViewById<View>(R.id.discount_card_front_image).tap()
        val viewer = next()
        viewer.findViewById<View>(R.id.photo_recapture).tap()
        // This test never grants the camera, so retake must request exactly the CAMERA permission.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(viewer).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** Gleb deletes his card from its menu: the backend drops it and the wallet no longer lists it. */
    @Test
    fun aCardIsDeletedFromItsMenu() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        val menu = cardMenu("Ромашка")
        // The sheet's activity is the wallet itself, kept so its list can be checked after the
        // delete.
        val wallet = menu.requireActivity()
        menu.requireView().findViewById<View>(R.id.delete).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        assertTrue(DiscountClient.discountService.getCards(1).blockingGet().results.none { it.id == 1603L })
        // The wallet drops the row once the delete is confirmed, without being reopened.
        assertTrue(AppHost.texts(wallet).toString(), "Ромашка" !in AppHost.texts(wallet))
    }

    /**
     * Collects every view of the given type in pre-order, including the root view itself.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), type) } else emptyList())

    /**
     * Returns the first attached row that has any text containing the given text, and throws if no
     * row does.
     */
    private fun rowWith(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.texts(it).any { t -> t.contains(text) } }

    @Test
    fun aTransactionOpensWithItsAmountAndRecipient() {
        // Seed transaction 1703 is the 50 sent to the recipient named in the class comment, so its
        // amount and recipient name must both show.
        val texts = AppHost.texts(AppHost.launch(TransactionActivity.getStartIntent(AppHost.app(), 1703L)))
        assertTrue(texts.toString(), texts.any { it.contains("50") } && texts.any { it.contains("Вера") })
    }

    /** Boris (150) sends 100 to Vera, found by name through the recipient search. */
    @Test
    fun profitsGoToAUserFoundByName() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        val wizard = AppHost.launch(TransferActivity.getStartIntent(AppHost.app(), false))
        // Tapping the recipient field starts the user search for a result.
        wizard.findViewById<View>(R.id.userName).tap()
        val request = shadowOf(wizard).nextStartedActivityForResult
        val search = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Вера", false)
        AppHost.settle()
        // The search screen's list is found by type, not by id.
        rowWith(find(search.window.decorView, RecyclerView::class.java).first(), "Вера").tap()
        // The chosen user reaches the wizard only through this hand-delivered result.
        shadowOf(wizard).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppHost.settle()
        // The three forth taps below move the wizard on past the recipient, past the entered
        // amount, and through the last step, after which it finishes.
        wizard.findViewById<View>(R.id.forth).tap()
        AppHost.settle()
        wizard.findViewById<EditText>(R.id.amount).setText("100")
        wizard.findViewById<View>(R.id.forth).tap()
        AppHost.settle()
        wizard.findViewById<View>(R.id.forth).tap()
        AppHost.settle()
        assertTrue(wizard.isFinishing)
        // Boris's seed balance of 150 minus the 100 sent leaves 50 for user 102.
        assertEquals(50L, JoysClient.getJoysService()!!.getBalance(102).blockingGet().profits.toLong())
        // After the transfer the wizard starts TransactionActivity, checked by the class name of
        // the next started activity.
        assertEquals(TransactionActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity.component?.className)
    }

    /** Gleb (160 profits) repeats his withdrawal of 40 from the profits wallet: the request reaches the backend. */
    @Test
    fun aWithdrawalIsRepeatedFromTheProfitsWallet() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        val joys = AppHost.launch(AppHost.activityIntent("ui.joys.JoysActivity"))
        // The first row of the profits list is the seed withdrawal being repeated.
        joys.findViewById<RecyclerView>(R.id.transactions).getChildAt(0).findViewById<View>(R.id.transaction).tap()
        val detail = next()
        // AppHost.find looks the button up by its repeat text.
        AppHost.find(detail, text = detail.getString(R.string.transaction_action_repeat_withdraw)).tap()
        val wizard = next()
        // The repeated withdrawal comes with its details filled in, so three forth taps finish the
        // wizard without typing.
        repeat(3) { wizard.findViewById<View>(R.id.forth).tap(); AppHost.settle() }
        assertTrue(wizard.isFinishing)
        // 160 minus the repeated 40 leaves 120 for user 104.
        assertEquals(120L, JoysClient.getJoysService()!!.getBalance(104).blockingGet().profits.toLong())
    }

    /** Vera buys "Кофе в подарок" (50 profits) from its partner group's card. */
    @Test
    fun aPromocodeIsBoughtWithProfitsFromItsCard() {
        AppHost.signIn("vera@example.com", "vera-pass-3")
        val group = AppHost.launch(PromoPartnersListActivity.getStartIntent(AppHost.app(), "food", "Еда и доставка"))
        // The tap goes to the row's content view, which opens the promocode's card.
        rowWith(group.findViewById(R.id.recycler), "Кофе в подарок").findViewById<View>(R.id.content).tap()
        val card = next()
        assertTrue(AppHost.texts(card).toString(), "Кофе в подарок к заказу." in AppHost.texts(card))
        card.findViewById<View>(R.id.get_promocode).tap()
        AppHost.settle()
        // The purchase sheet is found by the tag promo_detail_bottom_sheet on the card's fragment
        // manager.
        val sheet = (card as RngActivity).supportFragmentManager.findFragmentByTag("promo_detail_bottom_sheet") as BottomSheetDialogFragment
        sheet.requireView().findViewById<View>(R.id.pay).tap()
        AppHost.settle()
        // The bought promocode is read back from the backend by its id, and its value must start
        // with KFE.
        assertTrue(PromoClient.service.getUserPromo(1914).blockingGet().promo.value!!.startsWith("KFE"))
        // After the purchase the card shows the purchased label.
        assertTrue(AppHost.texts(card).toString(), card.getString(R.string.purchased) in AppHost.texts(card))
    }

    /** Gleb (160 profits at most) can't buy "Скидка в «Листке»" (200): the sheet says so and closes on cancel. */
    @Test
    fun aPromocodeBeyondTheBalanceShowsTheNotEnoughFundsSheet() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        // The card opens straight from promocode id 1912, which costs 200 against a balance of 160
        // at most.
        val card = AppHost.launch(PromoDetailActivity.getIntent(AppHost.app(), promocodeId = 1912L))
        card.findViewById<View>(R.id.get_promocode).tap()
        // No settle runs before this check, so the not-enough-profits text must be on screen right
        // after the tap.
        assertTrue(AppHost.texts(card).toString(), card.getString(R.string.not_enough_profits) in AppHost.texts(card))
        val sheet = (card as RngActivity).supportFragmentManager.findFragmentByTag("promo_detail_bottom_sheet") as BottomSheetDialogFragment
        sheet.requireView().findViewById<View>(R.id.cancel).tap()
        // Cancel closes the sheet, so its text is gone from the card.
        assertTrue(AppHost.texts(card).toString(), card.getString(R.string.not_enough_profits) !in AppHost.texts(card))
    }

    @Test
    fun promoSearchFindsAnAdmitadCouponAndOpensIt() {
        val search = AppHost.launch(AppHost.activityIntent("ui.promo.PromoSearchActivity"))
        // Typing updates the results after a settle; a campaign that does not match the query must
        // not appear.
        search.findViewById<EditText>(R.id.search).setText("первый заказ")
        AppHost.settle()
        assertTrue(AppHost.texts(search).toString(), AppHost.texts(search).none { it.contains("ТехноМир") })
        rowWith(search.findViewById(R.id.list), "Листок Онлайн").tap()
        val texts = AppHost.texts(next())
        assertTrue(texts.toString(), "LISTOK15" in texts)
    }

    @Test
    fun theCouponsOfAnAdmitadCampaignAreListed() {
        // The extras string gives campaign_id marked as an int and campaign_name as plain text for
        // activityIntent to put into the intent.
        val list = AppHost.launch(AppHost.activityIntent("ui.promo.AdmitadCouponListActivity", "campaign_id:int=2011,campaign_name=Листок Онлайн"))
        val texts = AppHost.texts(list)
        assertTrue(texts.toString(), texts.any { it.contains("−15% на первый заказ") } && texts.none { it.contains("ТехноМир") })
    }

    @Test
    fun theCouponsOfAnAdmitadCampaignAreListedOnceAfterTheScreenIsRebuilt() {
        val intent = AppHost.activityIntent("ui.promo.AdmitadCouponListActivity", "campaign_id:int=2011,campaign_name=Листок Онлайн")
        // setup() runs the activity through create, start and resume.
        val screen = Robolectric.buildActivity(AdmitadCouponListActivity::class.java, intent).setup()
        AppHost.settle()
        // as on turning the phone
        screen.recreate()
        AppHost.settle()
        val texts = AppHost.texts(screen.get())
        assertEquals(texts.toString(), 1, texts.count { it.contains("−15% на первый заказ") })
    }

    /** The partner offers open in the loyalty SDK's web view, which hands the widget the user's partner token. */
    @Test
    fun partnerOffersOpenInTheSdkWebViewWithThePartnerToken() {
        val host = AppHost.launch(AppHost.activityIntent("ui.joys.JoysActivity")) as RngActivity
        DinectActivity.showDinect(host, false)
        AppHost.settle()
        // showDinect starts the offers screen, picked up here as the next started activity.
        val offers = next()
        assertEquals(DinectActivity::class.java, offers.javaClass)
        val web = find(offers.window.decorView, WebView::class.java).first()
        // The loaded URL must carry an appToken query parameter.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("?appToken="))
        val widget = shadowOf(web).getJavascriptInterface("DinectSDK") as WebInterface
        val token = SwaggerClient.getService().requestDinectToken(101).blockingGet().token
        // The token the backend issues for user 101 must be the UserToken in the JSON that
        // initWidget returns to the page.
        assertEquals(token, JSONObject(widget.initWidget()).getString("UserToken"))
    }

    /** The offers opened on their own (as from a push) and closed by their widget leave for the home screen. */
    @Test
    fun offersOpenedAloneAndClosedByTheirWidgetLeaveForHome() {
        val offers = AppHost.launch(AppHost.activityIntent("ui.base.activities.DinectActivity"))
        // Drains every activity started during the launch, so the next one read is the one that
        // the widget's destroy starts.
        while (shadowOf(AppHost.app()).nextStartedActivity != null) Unit
        val widget = shadowOf(find(offers.window.decorView, WebView::class.java).first()).getJavascriptInterface("DinectSDK") as WebInterface
        // destroy is the close call the widget makes through the DinectSDK interface.
        widget.destroy()
        AppHost.settle()
        // Closing leaves for the main screen by class name and finishes the offers screen.
        assertEquals("com.dorretia.ratengoods.main.XMainActivity", shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
        assertTrue(offers.isFinishing)
    }

    /** Once the partner offers have set the SDK up, its listener (the one registered for FCM's event) posts a loyalty push, whose tap opens the offers with it. */
    @Test
    fun aLoyaltyPushIsPostedAndItsTapOpensTheOffers() {
        AppHost.launch(AppHost.activityIntent("ui.base.activities.DinectActivity"))
        val app = AppHost.app()
        // Queries this package's services that handle FCM's MESSAGING_EVENT action, which shows
        // that the SDK listener is declared in the manifest.
        val listeners = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).map { it.serviceInfo.name }
        assertTrue(listeners.toString(), DinectGcmListenerService::class.java.name in listeners)
        val data = Bundle().apply { putString("title", "Баллы начислены"); putString("text", "+20 баллов"); putString("pageURL", "/offers/7/"); putString("type", "dinnect_push") }
        // onMessageReceived is called directly on a service built by Robolectric, with a
        // RemoteMessage made from the data Bundle.
        Robolectric.buildService(DinectGcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        AppHost.settle()
        // single() requires exactly one posted notification, whose text must be the push's text
        // field.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("+20 баллов", shown.extras.getString("android.text"))
        // savedIntent is the intent that the notification's PendingIntent would start; its push
        // extra carries the data as JSON, including pageURL.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DinectActivity::class.java.name, tap.component?.className)
        assertEquals("/offers/7/", JSONObject(tap.getStringExtra("push")!!).getString("pageURL"))
    }
}
