package com.dorretia.ratengoods

import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The launcher: an anonymous user registered at the backend, its config loaded, the main screen with its navigation. */
    @Test
    fun startRegistersAnAnonymousUserAndOpensTheMainScreen() {
        val main = AppHost.launch()
        assertTrue(main is XMainActivity)
        assertTrue(SessionManager.isUserExist())
        assertFalse(SessionManager.isUserAuthorized())
        assertNotNull(RngApplication.application.mobileConfig)
        val chrome = main as RngActivity
        assertTrue(chrome.mBottomNavigationView != null || chrome.mDrawerLayout != null || chrome.mBottomSheetNavigationView != null)
    }

    /** The next start restores the stored session instead of registering again. */
    @Test
    fun theNextStartRestoresTheStoredSession() {
        AppHost.launch()
        val id = SessionManager.getCurrentUserId()
        AppHost.forgetProcessState()
        SessionManager.authCurrentUser(RngApplication.application)
        assertEquals(id, SessionManager.getCurrentUserId())
    }
}
