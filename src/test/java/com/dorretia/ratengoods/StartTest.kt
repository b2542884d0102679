package com.dorretia.ratengoods

import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app starts from the launcher as Android starts it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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
}
