package com.dorretia.ratengoods.profile

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.mobile.UserClient as MobUserClient
import com.dorretia.ratengoods.ui.chat.ChatActivity
import com.dorretia.ratengoods.ui.profile.activities.RewardsActivity
import com.facebook.FacebookActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile part's screens as the app or the OS starts them, against the backend replacement,
 * signed in as Anna (101; seed: she follows Boris 102 and Vera 103, Boris follows her).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ProfileJobsTest {
    /**
     * Prefix of the deep links the tests open; the shared profile link is checked against it too.
     */
    private val site = "ratengoods://shop.example"

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun shows(intent: android.content.Intent, vararg wanted: String) {
        // All texts are collected once from the launched screen, so each wanted string is looked
        // up in the same snapshot.
        val texts = AppHost.texts(AppHost.launch(intent))
        // A match is a substring of any text, not an exact text; a failure message lists every
        // text found.
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }
    }

    /** The screen the app started last, launched as the OS would. */
    private fun next(): Activity = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity ?: error("nothing started"))

    @Test
    fun anotherUsersProfileByLink() = shows(AppHost.urlIntent("$site/user/102/"), "Борис")

    @Test
    fun followsByLink() = shows(AppHost.urlIntent("$site/user/101/follows/"), "Борис", "Вера")

    @Test
    fun followersOfAnna() = shows(AppHost.activityIntent("profile.subscribers.XSubscribersActivity", "user_id:long=101"), "Борис")

    @Test
    fun editProfile() = shows(AppHost.activityIntent("ui.profile.activities.edit.XProfileEditActivity"), "Смирнова", "Пишу честные отзывы о продуктах.")

    @Test
    fun userInfo() = shows(AppHost.activityIntent("profile.info.XUserInfoActivity", "user_id:long=101"), "anna@example.com")

    @Test
    fun tagPage() = shows(AppHost.activityIntent("profile.subscriptions.TagActivity", "key_tag=чай"), "Сравниваю два чая от «Востока». #чай")

    @Test
    fun bookmarks() = shows(AppHost.activityIntent("profile.bookmarks.XBookmarksActivity"), "Хороший чай на каждый день. #чай")

    @Test
    fun liked() = shows(AppHost.activityIntent("profile.liked.XLikedActivity"), "Как выбрать молоко")

    /**
     * Two extras go in one comma-separated string, each with its own type.
     */
    @Test
    fun whoLikedAReview() = shows(AppHost.activityIntent("ui.profile.UsersListActivity", "TYPE:int=3,USER_ID:long=701"), "Борис Петров", "Вера Кузнецова")

    @Test
    fun findFriendsRecommendsPeople() = shows(AppHost.activityIntent("profile.social.XFindFriendsActivity", "arg_analytics_category=Друзья"), "Глеб Соколов")

    @Test
    fun ownProfileShowsItsReviewsAndPostsBelowTheHeader() = shows(XProfileActivity.getMyProfileIntent(AppHost.app()),
        "Анна Смирнова", "Настоящий бородинский. #выпечка", "Мой идеальный #завтрак: молоко и бородинский хлеб.")

    @Test
    fun ownRewards() = shows(RewardsActivity.getIntentForSelf(AppHost.app(), null), "Рецензент", "Популярность")

    @Test
    fun contentViewsFromOwnProfile() {
        // Reporting previews of two contents before opening the profile makes the 7-day view
        // counter at least 2; blockingGet waits until the backend has taken the event.
        UserContentClient.userContentService!!.reportEvent(UserContentClient.Event(UserContentClient.Event.SHOWING_PREVIEW, listOf(704L, 711L))).blockingGet()
        val profile = AppHost.launch(XProfileActivity.getMyProfileIntent(AppHost.app()))
        // The counter is read back from the backend, so the expected strings follow whatever it
        // counts rather than a fixed number.
        val views = UserClient.userService!!.getUser("101", "counters", null).blockingGet().counters.contentViews7Days
        assertTrue("views: $views", views >= 2)
        AppHost.tap(profile, R.id.views)
        val texts = AppHost.texts(next())
        assertTrue(texts.toString(), "Просмотры" in texts)
        // dropWhile skips to the first period label and take(8) keeps its four label/value pairs.
        // Each change is expected as "+" plus the whole count, e.g. 2 views give "2" and "+2" for
        // both periods.
        assertEquals(listOf("За последние 7 дней", "$views", "Изменение к предыдущим 7 дням", "+$views",
            "За последние 30 дней", "$views", "Изменение к предыдущим 30 дням", "+$views"), texts.dropWhile { it != "За последние 7 дней" }.take(8))
    }

    @Test
    fun ownProfileSharedWithALinkAndAQrCode() {
        val qr = AppHost.shareToQrCode(AppHost.launch(XProfileActivity.getMyProfileIntent(AppHost.app())))
        assertEquals("$site/user/101/", qr.intent.getStringExtra("url"))
        assertTrue(AppHost.texts(qr).toString(), "Анна Смирнова" in AppHost.texts(qr))
        // A non-null drawable shows that a code image was set.
        assertTrue(qr.findViewById<ImageView>(R.id.qr).drawable != null)
    }

    @Test
    fun followOnAnotherUsersProfileReachesTheBackend() {
        val profile = AppHost.launch(AppHost.urlIntent("$site/user/104/"))
        // The finally block unfollows user 104 even when the assertion fails, so the follow does
        // not stay on the backend for later tests.
        try {
            AppHost.tap(profile, R.id.subscribe)
            assertTrue(UserClient.userService!!.getUser("104", null, "profile").blockingGet().profile!!.isSubscribedByMe)
        } finally {
            // blockingAwait waits for the Completable, so the unfollow is done before the next
            // test runs.
            MobUserClient.getService().followUser("unfollow", 104).blockingAwait()
        }
    }

    @Test
    fun chatFromAnotherUsersProfileOpensAgainAfterTheFirst() {
        val profile = AppHost.launch(AppHost.urlIntent("$site/user/102/"))
        // "write" opens the chat with Boris, and a second tap opens it again
        repeat(2) {
            AppHost.tap(profile, R.id.chat)
            assertEquals(ChatActivity::class.java, next().javaClass)
        }
    }

    @Test
    fun countryChoiceOnProfileEdit() {
        val edit = AppHost.launch(AppHost.activityIntent("ui.profile.activities.edit.XProfileEditActivity"))
        // the field's end icon (focusing the field opens the choice too)
        generateSequence(edit.findViewById<View>(R.id.country)) { it.parent as? View }.filterIsInstance<TextInputLayout>().first()
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).tap()
        AppHost.settle()
        // The choice is launched on its own, so its result has to be handed back to the edit
        // screen by hand with receiveResult.
        val pick = shadowOf(AppHost.app()).nextStartedActivity ?: error("no country choice")
        val choice = AppHost.launch(pick)
        AppHost.tap(choice, text = "Беларусь")
        // Choosing a country must close the choice screen.
        assertTrue(choice.isFinishing)
        shadowOf(edit).receiveResult(pick, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        AppHost.settle()
        assertTrue(AppHost.texts(edit).toString(), AppHost.texts(edit).contains("Беларусь"))
    }

    @Test
    fun rewardLevelOpensItsDialog() {
        val rewards = AppHost.launch(RewardsActivity.getIntentForSelf(AppHost.app(), null))
        // the reviewer's first level (Anna has reviews), in the row under its title
        val row = AppHost.find(rewards, text = "Рецензент").parent as View
        row.findViewById<RecyclerView>(R.id.rewards).getChildAt(0).tap()
        AppHost.settle()
        val texts = AppHost.texts(rewards)
        // More than one window means a dialog opened over the rewards screen.
        assertTrue(texts.toString(), AppHost.windows(rewards).size > 1 && texts.contains("Уровень 1"))
    }

    @Test
    fun hallOfFameFromOwnProfileShowsOldRewards() {
        val profile = AppHost.launch(XProfileActivity.getMyProfileIntent(AppHost.app()))
        AppHost.tap(profile, R.id.rewards_overview_arrow)
        val rewards = next()
        val list = rewards.findViewById<RecyclerView>(R.id.rewards)
        // Scrolling to the last row makes its view holder exist, or
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        // The last row of the rewards list is the one that opens the old rewards.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.tap()
        AppHost.settle()
        val old = next()
        assertEquals(com.dorretia.ratengoods.ui.profile.OldRewardsActivity::class.java, old.javaClass)
        assertTrue(AppHost.texts(old).toString(), AppHost.texts(old).containsAll(listOf("Рецензент", "Сканер", "Бухгалтер")))
    }

    @Test
    fun friendsFromContacts() {
        // Permission is granted first, so reading contacts needs no runtime prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers Contacts under ContactsContract.AUTHORITY, so the app's contact queries reach
        // its rows.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val find = AppHost.launch(AppHost.activityIntent("profile.social.XFindFriendsActivity", "arg_analytics_category=Друзья"))
        AppHost.tap(find, R.id.contacts)
        // Boris as the app user his email matches, then the phone book's contacts to invite; no "no friends yet"
        val texts = AppHost.texts(next())
        // The matched app user shows under the app name, the contact name shows too, and no text
        // may start the empty-state message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Борис Петров", "Боря")) && texts.none { it.startsWith("Никого из ваших друзей") })
    }

    @Test
    fun friendsFromVkAndFacebookStopAtTheirSignIn() {
        val find = AppHost.launch(AppHost.activityIntent("profile.social.XFindFriendsActivity", "arg_analytics_category=Друзья"))
        // VK's sign-in (a stand-in) answers failed at once: the friends screen closes
        AppHost.tap(find, R.id.vk)
        // The screen the VK tap started must already be finishing.
        assertTrue(next().isFinishing)
        // Facebook's asks for its login screen
        AppHost.tap(find, R.id.fb)
        // The Facebook tap must start FacebookActivity.
        assertEquals(FacebookActivity::class.java, next().javaClass)
    }

    /** The phone book: Boris (an app user, found by his email), Mum (not one) and the voicemail's speed-dial number. */
    class Contacts : ContentProvider() {
        /**
         * Returning true reports the provider as started.
         */
        override fun onCreate() = true
        /**
         * The uri, projection, selection and order are all ignored; every query gets the same rows
         * in these five columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(Data.LOOKUP_KEY, Data.DISPLAY_NAME, Data.PHOTO_URI, Data.MIMETYPE, Data.DATA1)).apply {
                addRow(arrayOf("k1", "Боря", null, Email.CONTENT_ITEM_TYPE, "boris@example.com"))
                addRow(arrayOf("k2", "Мама", null, Email.CONTENT_ITEM_TYPE, "mama@example.com"))
                // A phone-type row with a one-digit number, next to two email rows.
                addRow(arrayOf("k3", "Голосовая почта", null, Phone.CONTENT_ITEM_TYPE, "1"))
            }
        /**
         * Type lookups and every write do nothing: null for getType and insert, 0 rows for delete
         * and update.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
