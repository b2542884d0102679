package com.dorretia.ratengoods.ui.auth

import android.app.Activity
import android.widget.EditText
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E-mail sign-in as the sign-in sheet opens it: address, then password, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class XAuthActivityTest {
    private fun signIn(password: String): Activity {
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAuthActivity"))
        screen.findViewById<EditText>(R.id.email).setText("anna@example.com")
        screen.findViewById<android.view.View>(R.id.next).performClick()
        AppHost.settle()
        screen.findViewById<EditText>(R.id.password).setText(password)
        AppHost.settle()
        screen.findViewById<android.view.View>(R.id.login).performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun knownAddressAndPasswordSignIn() {
        val screen = signIn("anna-pass-1")
        assertEquals(101L, SessionManager.getCurrentUserId())
        assertTrue(SessionManager.isUserAuthorized())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongPasswordKeepsTheScreenAndTellsWhy() {
        val screen = signIn("not-her-password")
        assertTrue(SessionManager.getCurrentUserId() != 101L)
        assertTrue(!screen.isFinishing)
        assertTrue(AppHost.texts(screen).any { it.startsWith("toast:") })
    }
}
