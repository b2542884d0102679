package com.dorretia.ratengoods

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.tools.components.ConnectivityReceiver
import com.dorretia.ratengoods.ui.base.RateUsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts from the launcher as Android starts it, against the backend replacement, with the chrome of its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class StartTest {
    /** A first start registers an anonymous user, loads the backend's settings and opens the main screen. */
    @Test
    fun launcherOpensMainScreenAsNewAnonymousUser() {
        val top = AppHost.launch()
        val app = RngApplication.application
        assertTrue(top is XMainActivity)
        assertTrue(app.init.blockingFirst())
        assertTrue(SessionManager.getCurrentUserId() > 0)
        assertFalse(SessionManager.isUserAuthorized())
        assertEquals(true, app.mobileConfig?.isOnboardingEnabled)
        assertTrue(app.promosUrl.startsWith(AppHost.backend))
    }

    /** A restart that carries the timeout extra alone says that the session has expired. */
    @Test
    fun restartWithTheTimeoutExtraSaysTheSessionExpired() {
        val main = AppHost.launch(XMainActivity.getIntent(AppHost.app()).putExtra("EXTRA_SHOW_TIMEOUT_DIALOG", true))
        // the news come 2 s after the start, and the dialog is still there then
        Thread.sleep(2500)
        AppHost.settle()
        assertTrue(AppHost.texts(main).toString(), main.getString(R.string.error_title_session) in AppHost.texts(main))
    }

    /** The session a sign-in saves is the one the next start restores. */
    @Test
    fun nextStartRestoresTheSignedInUser() {
        val app = AppHost.app()
        AppHost.settle()
        AppHost.signIn("anna@example.com", "anna-pass-1")
        for (name in listOf("sSession", "user")) {
            SessionManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        SessionManager.authCurrentUser(app)
        assertEquals(101L, SessionManager.getCurrentUserId())
        assertTrue(SessionManager.isUserAuthorized())
    }

    /** A screen hears of a lost connection through the receiver it registers, and says so. */
    @Test
    fun lostConnectionShowsTheNoConnectionNotice() {
        val screen = AppHost.launch()
        shadowOf(screen.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Android hands a receiver the context that registered it: the screen, which registered the last one.
        shadowOf(AppHost.app()).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConnectivityReceiver>()
            .last().onReceive(screen, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle()
        assertTrue(AppHost.texts(screen).contains(screen.getString(R.string.dialog_title_no_internet_connection)))
    }

    /** The camera writes the avatar photo into a file of the app's ShareFileProvider, which the app then uploads. */
    @Test
    fun cameraPhotoThroughTheShareProviderBecomesTheAvatar() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val screen = AppHost.launch(AppHost.activityIntent("ui.profile.activities.edit.XProfileEditActivity")) as FragmentActivity
        screen.findViewById<View>(R.id.avatar).tap()
        AppHost.settle()
        AppHost.windows(screen).last().findViewById<View>(R.id.camera_source).tap()
        AppHost.settle()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.dorretia.ratengoods.ShareFileProvider", photo.authority)
        screen.contentResolver.openOutputStream(photo)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        AppHost.settle()
        assertNotEquals("avatar-anna", UserClient.userService!!.getUser("me").blockingGet().profile.picture)
    }

    /** From the fifth launch of the main screen on, its chrome asks whether the user likes the app; a yes leads to the store page. */
    @Test
    fun fifthLaunchAsksToRateTheApp() {
        AppHost.app().getSharedPreferences("SHARED_PREFS_RATE_US", 0).edit().putInt("PREF_KEY_LAUNCH_COUNTER", RateUsController.LAUNCHES - 1).commit()
        val screen = AppHost.launch()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rate_us).visibility)
        screen.findViewById<View>(R.id.rate_us_like).tap()
        screen.findViewById<View>(R.id.rate_us_rate).tap()
        AppHost.settle()
        assertEquals("market://details?id=com.dorretia.ratengoods", shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rate_us).visibility)
    }

    /** A "later" hides the card; three days on, the next start shows the reminder instead of the opening question. */
    @Test
    fun laterBringsTheReminderThreeDaysOn() {
        val prefs = AppHost.app().getSharedPreferences("SHARED_PREFS_RATE_US", 0)
        prefs.edit().putInt("PREF_KEY_LAUNCH_COUNTER", RateUsController.LAUNCHES - 1).commit()
        // no onboarding (the card waits while one runs, and the main screen may start one once its news are in)
        AppHost.app().getSharedPreferences("ONBOARDING_PREFERENCES", 0).edit().putBoolean("onboarding_enabled", false).commit()
        val screen = AppHost.launch()
        screen.findViewById<View>(R.id.rate_us_like).tap()
        AppHost.tap(screen, text = "Позже")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rate_us).visibility)
        // three days pass: the time the app stored for the reminder comes due
        prefs.edit().putLong("PREF_KEY_RATE_US_POSTPONE_TILL", prefs.getLong("PREF_KEY_RATE_US_POSTPONE_TILL", 0) - RateUsController.POSTPONE_MS).commit()
        val next = AppHost.launch()
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.rate_us).visibility)
        assertTrue(AppHost.texts(next).toString(), next.getString(R.string.rate_us_postponed_message) in AppHost.texts(next))
    }
}
