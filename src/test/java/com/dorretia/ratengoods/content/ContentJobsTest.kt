/*
 * Robolectric tests that open the content screens from deep links under one link root, act on
 * their views as a user would, and then check either the texts shown or what the server stores,
 * read back through UserContentClient's service. Screens that write need a signed-in user first,
 * so those tests call AppHost.signIn before launching. Photos are made as small PNG files in the
 * cache directory and returned as the gallery picker's result. Screens that open other activities
 * or services are followed through the application's queue of started intents.
 */
package com.dorretia.ratengoods.content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.service.UserContentEventCollector
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.product.service.PhotoUploadService
import com.dorretia.ratengoods.tools.components.AutoPostService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * User content against the backend replacement (seed: review 701 by Anna on product 401 with comments
 * 731 and the reply 732 and a manufacturer's answer; posts 711 by Anna and 712 by user 103 with comment 734).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ContentJobsTest {

    /**
     * Root joined with a path such as "/review/701/"; AppHost.urlIntent turns the result into the
     * intent that AppHost.launch starts.
     */
    private val link = "ratengoods://shop.example"

    /**
     * The service field is nullable, so a call made before it is built fails here with a
     * NullPointerException instead of further on.
     */
    private fun service() = UserContentClient.userContentService!!

    /**
     * All texts AppHost collects from the activity, joined into one string so tests can use "in"
     * checks and print it as the failure message.
     */
    private fun texts(activity: Activity) = AppHost.texts(activity).joinToString("\n")

    /** The content and its comments (or the list's items), as a user sees them scrolling down the list. */
    private fun shownWithComments(activity: Activity, listId: Int = R.id.comments): String {
        // A RecyclerView lays out only the rows near its viewport, so each position is scrolled to
        // and settled before its texts are captured.
        val list = activity.findViewById<RecyclerView>(listId)
        // One snapshot per adapter position is joined, so a text may appear more than once and
        // checks only test that it is present; an empty adapter gives an empty string.
        return (0 until list.adapter!!.itemCount).joinToString("\n") {
            list.scrollToPosition(it)
            AppHost.settle(1000)
            texts(activity)
        }
    }

    /**
     * First page of up to 50 items, filtered to user 101 and to the type's ordinal; orEmpty turns
     * a null results list into an empty one.
     */
    private fun annasContent(type: UserContentClient.Types) = service().getUserContent(
        1, 50, UserContentClient.Filter(userId = 101, type = type.ordinal)
    ).blockingGet().results.orEmpty()

    /** Each comment is a row, not a screen; the loaded review's ⋮ (no loading bar's above it) opens its actions. */
    @Test
    fun aReviewLinkShowsTheReviewWithItsComments() {
        val review = AppHost.launch(AppHost.urlIntent("$link/review/701/"))
        val list = review.findViewById<RecyclerView>(R.id.comments)
        // Only the comment rows, whose root has the id constraint, are measured; other children of
        // the list are skipped.
        val rows = list.children.filter { it.id == R.id.constraint }.toList()
        // Each row must be shorter than two thirds of the list, e.g. under 1280 px in a 1920 px
        // list, and at least one row must exist; the heights are the failure message.
        assertTrue(rows.map { it.height }.toString(), rows.isNotEmpty() && rows.all { it.height < list.height * 2 / 3 })
        val shown = shownWithComments(review)
        assertTrue(shown, "Беру каждую неделю" in shown && "Согласен, молоко отличное." in shown)

        // Back to the top, where the review itself and its actions button are.
        list.scrollToPosition(0)
        AppHost.settle()
        AppHost.tap(review, R.id.actions)
        // The actions open in a separate window, so every window is searched; a missing view
        // counts as not shown.
        assertTrue(AppHost.windows(review).any { it.findViewById<View>(R.id.social_actions)?.isShown == true })
    }

    /** A hash tag in a review, tapped where it is written, opens the tag's page with its publications. */
    @Test
    fun aHashTagInAReviewOpensItsTagWithThePublications() {
        val review = AppHost.launch(AppHost.urlIntent("$link/review/704/"))
        val text = AppHost.find(review, text = "Настоящий бородинский. #выпечка") as TextView
        // Three characters past the '#' puts the touch inside the tag's text rather than on its
        // edge.
        val at = text.text.indexOf("#выпечка") + 3
        val line = text.layout.getLineForOffset(at)
        val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(at)
        // Vertical middle of the line holding that character, e.g. a line from 0 to 60 px gives 30
        // px plus the top padding.
        val y = text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a click for whatever handles touches on
        // the text.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) text.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        AppHost.settle()
        // The tap starts a new activity; its intent is taken from the start queue and launched to
        // inspect the tag screen.
        val tag = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        assertEquals("выпечка", tag.title)
        assertTrue(texts(tag), "Настоящий бородинский. #выпечка" in texts(tag))
    }

    /** The review layout shows the manufacturer's answer in previews only (isPreview), as in the manufacturer's reviews. */
    @Test
    fun theManufacturersAnswerIsShownUnderTheReviewInItsPreview() {
        // The manufacturer's review list has the id reviews, not comments.
        val shown = shownWithComments(AppHost.launch(AppHost.urlIntent("$link/manufacturer/reviews/?manufacturer_id=201")), R.id.reviews)
        assertTrue(shown, "Беру каждую неделю" in shown && "Спасибо за отзыв! Храните молоко при +2…+4 °C." in shown)
    }

    @Test
    fun aCommentSentOnAPostIsShownWithThePostWhenItOpensAgain() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val post = AppHost.launch(AppHost.urlIntent("$link/post/712/"))
        post.findViewById<EditText>(R.id.comment_editor).setText("Мне тоже жасминовый")
        post.findViewById<View>(R.id.send).tap()
        AppHost.settle()

        // The post is opened a second time, so its comments come from a fresh load and not from
        // the first screen's state.
        val shown = shownWithComments(AppHost.launch(AppHost.urlIntent("$link/post/712/")))
        assertTrue(shown, "Сравниваю два чая" in shown && "А какой понравился больше?" in shown && "Мне тоже жасминовый" in shown)
    }

    @Test
    fun aNewPostIsSavedWithItsText() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val editor = AppHost.launch(AppHost.activityIntent("content.post.PostEditorActivity"))
        editor.findViewById<EditText>(R.id.editor).setText("Кефир к завтраку #завтрак")
        AppHost.settle()
        // Every item of the bottom actions must have an icon.
        assertTrue(editor.findViewById<BottomNavigationView>(R.id.actions).menu.children.all { it.icon != null })
        // two photos from the gallery, through the bottom actions
        for (name in listOf("kefir.png", "bread.png")) {
            AppHost.tap(editor, R.id.add_photo)
            AppHost.tap(editor, R.id.gallery_source)
            // Choosing the gallery starts an activity for a result; its intent is kept so the
            // result can be delivered to that same request.
            val picker = shadowOf(editor).nextStartedActivityForResult.intent
            val photo = File(AppHost.app().cacheDir, name)
            // An 8x8 bitmap written as PNG gives a readable image file that Uri.fromFile can point
            // to.
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            AppHost.settle()
        }
        // both photos show side by side; the second one's × removes it
        val photos = editor.findViewById<RecyclerView>(R.id.photos)
        (photos.getChildAt(1) as ViewGroup).getChildAt(1).tap()
        assertEquals(1, photos.childCount)
        // two products from the history, through the add-product sheet: a long press starts the choice, a touch adds to it
        AppHost.tap(editor, R.id.scan_product)
        AppHost.tap(editor, text = editor.getString(R.string.search_history))
        val picking = shadowOf(editor).nextStartedActivityForResult.intent
        val history = AppHost.launch(picking)
        // A one-second hold starts the selection; the next plain touch adds a second product to
        // it.
        AppHost.touch(AppHost.find(history, text = "Молоко Молочная долина 3,2% 930 мл"), holdMs = 1000)
        AppHost.touch(AppHost.find(history, text = "Чай Восток чёрный цейлонский 100 пакетиков"))
        // Two picked products must not bring up the 30-item limit message.
        assertFalse(texts(history), history.getString(R.string.only_30_items_can_be_added) in texts(history))
        // The add button is found by its text or content description across all windows; single()
        // fails on none or on several.
        val add = ArrayList<View>().also { out -> AppHost.windows(history).forEach { it.findViewsWithText(out, history.getString(R.string.history_selection_add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) } }
        add.single().tap()
        // The result the history screen set is handed back to the editor's pending request.
        shadowOf(editor).receiveResult(picking, shadowOf(history).resultCode, shadowOf(history).resultIntent)
        AppHost.settle()
        // each product is laid out on the screen, the list scrolled to it
        val list = editor.findViewById<RecyclerView>(R.id.products)
        // Positions 0 and 1 must each have a laid-out row with a height and some part visible on
        // screen.
        for (at in 0..1) {
            list.scrollToPosition(at)
            AppHost.settle(1000)
            val row = list.findViewHolderForAdapterPosition(at)?.itemView
            assertTrue("$at: $row", row != null && row.height > 0 && row.getGlobalVisibleRect(Rect()))
        }
        shadowOf(editor).clickMenuItem(R.id.save)
        AppHost.settle()

        val posts = annasContent(UserContentClient.Types.POST).filterIsInstance<UserContent.Post>()
        // The product ids are compared as a set, so their order does not matter; null post data
        // fails the match.
        assertTrue(posts.map { it.post.data?.text }.toString(), posts.any { it.post.data?.text == "Кефир к завтраку #завтрак" && it.post.data?.productIds?.toSet() == setOf(401L, 406L) })
    }

    @Test
    fun aReviewWrittenFromTheProductLinkIsSavedWithItsScore() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val editor = AppHost.launch(AppHost.urlIntent("$link/product/402/reviews/add/"))
        editor.findViewById<View>(R.id.score4).tap()
        editor.findViewById<EditText>(R.id.body_editor).setText("Хороший кефир, беру снова.")
        // a photo from the gallery, through the photo list's add tile
        val photos = editor.findViewById<RecyclerView>(R.id.photos)
        // Before any photo is added, the first child of the list is its add tile.
        photos.getChildAt(0).tap()
        AppHost.tap(editor, R.id.gallery_source)
        val picker = shadowOf(editor).nextStartedActivityForResult.intent
        val photo = File(AppHost.app().cacheDir, "kefir.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle()
        // Two items expected after adding one photo to a list that began with only its add tile.
        assertEquals(2, photos.adapter!!.itemCount)
        AppHost.settle()
        editor.findViewById<View>(R.id.action).tap()
        AppHost.settle()

        val review = annasContent(UserContentClient.Types.REVIEW).filterIsInstance<UserContent.Review>()
            .single { it.review.data?.body == "Хороший кефир, беру снова." }
        // A missing rate becomes 0.0 and fails; a delta of 0.0 asks for exactly the 4 that score4
        // chose.
        assertEquals(4.0, review.review.data?.rate ?: 0.0, 0.0)
    }

    @Test
    fun aLikeAndABookmarkFromThePostScreenReachTheBackend() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val post = AppHost.launch(AppHost.urlIntent("$link/post/712/"))
        AppHost.tap(post, R.id.likes)
        AppHost.settle()
        AppHost.tap(post, R.id.actions)
        AppHost.settle()
        // firstNotNullOf fails if no window holds the actions sheet.
        val sheet = AppHost.windows(post).firstNotNullOf { it.findViewById<NavigationView>(R.id.social_actions) }
        // Runs the bookmark item as if it were chosen from the sheet.
        sheet.menu.performIdentifierAction(R.id.bookmark, 0)
        AppHost.settle()

        val state = service().getUserContentById(712).blockingGet().state
        // Both the like and the bookmark must be present in the state the server returns for post
        // 712.
        assertTrue(state.toString(), state?.like != null && state.bookmark != null)
    }

    @Test
    fun photosAddedToAPostAreUploadedAndSetAsItsImages() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val photo = File(AppHost.app().cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Upload intent for post 711 with one new file and empty lists for the other arguments.
        val intent = PhotoUploadService.getUploadPhotosIntent(
            AppHost.app(), UserContentClient.Types.POST, 711, emptyList(), listOf(Uri.fromFile(photo)), emptyList()
        )
        // The service is created and given its start command directly, with start id 1.
        Robolectric.buildService(PhotoUploadService::class.java, intent).create().startCommand(0, 1)
        AppHost.settle()

        val images = (service().getUserContentById(711).blockingGet() as UserContent.Post).post.data?.images.orEmpty()
        // Exactly one image must be attached after the upload.
        assertEquals(images.toString(), 1, images.size)
    }

    @Test
    fun viewsOfAPostAreSentInOneBatch() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        // Missing counters count as 0 views.
        val before = service().getUserContentById(713).blockingGet().counters?.views ?: 0
        val collector = Robolectric.buildService(UserContentEventCollector::class.java).create()
        // the service subscribes to its requests on a computation thread, which a device runs before the first start
        // arrives (its processor hands a late subscriber only the last request)
        AppHost.settle()
        UserContentEventCollector.reportView("showing_feed", 713L)
        // The same post is reported twice; the expected count below is two more, so repeats are
        // not merged.
        UserContentEventCollector.reportView("showing_feed", 713L)
        val started = shadowOf(AppHost.app())
        // Each queued start intent goes to the one collector already created, with start ids 1, 2
        // and so on, instead of a new service instance each time.
        generateSequence { started.nextStartedService }.forEachIndexed { i, it -> collector.withIntent(it).startCommand(0, i + 1) }
        // Waits one pack timeout plus a second, so the batch is sent; an amount of 5 in seconds
        // would give 6000 ms.
        Thread.sleep(UserContentEventCollector.PACK_TIMEOUT.second.toMillis(UserContentEventCollector.PACK_TIMEOUT.first) + 1000)
        AppHost.settle()

        // Both views must arrive, raising the count by exactly two.
        assertEquals(before + 2, service().getUserContentById(713).blockingGet().counters?.views)
    }

    /** The VK stand-in signs no one in, so the post itself stops at the service's sign-in check. */
    @Test
    fun aReviewSavedWithShareToVkIsHandedToTheAutoPostForVk() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val editor = AppHost.launch(AppHost.urlIntent("$link/product/402/reviews/add/"))
        editor.findViewById<View>(R.id.score5).tap()
        editor.findViewById<EditText>(R.id.body_editor).setText("Кефир свежий, советую.")
        (editor.findViewById<View>(R.id.photos).parent as ViewGroup).children.filterIsInstance<SwitchCompat>().single().tap()
        AppHost.settle()
        // Turning the switch tries a VK sign-in, and its failure appears as a toast.
        assertTrue(texts(editor), "toast: Не удалось войти через ВКонтакте" in texts(editor))
        editor.findViewById<View>(R.id.action).tap()
        AppHost.settle()

        val started = shadowOf(AppHost.app())
        // Exactly one started service must target AutoPostService.
        val post = generateSequence { started.nextStartedService }.single { it.component?.className == AutoPostService::class.java.name }
        // A missing extra reads as 0 and fails the check.
        assertEquals(3, post.getIntExtra("social_id", 0))
        assertTrue(post.extras.toString(), post.getStringExtra("title") == "Кефир Молочная долина 2,5% 900 г" &&
            post.getStringExtra("review") == "Комментарий: Кефир свежий, советую.")
    }
}
