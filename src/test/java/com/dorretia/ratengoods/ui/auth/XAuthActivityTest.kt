package com.dorretia.ratengoods.ui.auth

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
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

    /** A new address leads to the registration form; the account is created with the chosen gender. */
    @Test
    fun newAddressRegistersAnAccount() {
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAuthActivity"))
        screen.findViewById<EditText>(R.id.email).setText("dina@example.com")
        screen.findViewById<android.view.View>(R.id.next).performClick()
        AppHost.settle()
        // The form's fields in order: e-mail, first name, last name, password.
        val form = screen.findViewById<android.view.View>(R.id.email_view).parent.parent.parent as ViewGroup
        listOf("Дина", "Орлова", "dina-pass-1").forEachIndexed { i, text -> (form.getChildAt(i + 1) as TextInputLayout).editText!!.setText(text) }
        screen.findViewById<android.view.View>(R.id.gender_female).performClick()
        screen.findViewById<android.view.View>(R.id.register).performClick()
        // The screen answers from the thread of the profile update that follows the sign-up.
        repeat(10) { if (shadowOf(screen).resultIntent == null) AppHost.settle() }
        assertTrue(SessionManager.isUserAuthorized())
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("registration", false))
        val me = UserClient.userService!!.getUser(SessionManager.getCurrentUserId().toString()).blockingGet()
        assertEquals("dina@example.com", me.email)
        assertEquals("female", me.profile.gender)
    }
}
