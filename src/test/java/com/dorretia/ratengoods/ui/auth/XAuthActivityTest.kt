package com.dorretia.ratengoods.ui.auth

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E-mail sign-in as the sign-in sheet opens it: address, then password, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class XAuthActivityTest {
    private fun signIn(password: String): Activity {
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAuthActivity"))
        screen.findViewById<EditText>(R.id.email).setText("anna@example.com")
        screen.findViewById<android.view.View>(R.id.next).tap()
        AppHost.settle()
        screen.findViewById<EditText>(R.id.password).setText(password)
        AppHost.settle()
        screen.findViewById<android.view.View>(R.id.login).tap()
        AppHost.settle()
        return screen
    }

    /** Lets the app run until the screen shows what the test waits for, or 30 s have passed. */
    private fun until(shown: () -> Boolean) {
        repeat(30) { if (!shown()) AppHost.settle(1000) }
        assertTrue(shown())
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
        assertTrue(AppHost.texts(screen).toString(), "toast: Wrong email or password." in AppHost.texts(screen))
    }

    /** The password reset of an address without an account says so on its field. */
    @Test
    fun resetOfAnUnknownAddressTellsWhy() {
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAuthActivity"))
        screen.findViewById<EditText>(R.id.email).setText("anna@example.com")
        screen.findViewById<android.view.View>(R.id.next).tap()
        screen.findViewById<android.view.View>(R.id.forgot_password).tap()
        screen.findViewById<EditText>(R.id.email).setText("nobody@example.com")
        screen.findViewById<android.view.View>(R.id.change_password).tap()
        assertEquals("No account with this email.", screen.findViewById<EditText>(R.id.email).error?.toString())
    }

    /** A new address leads to the registration form; the account is created with the chosen gender. */
    @Test
    fun newAddressRegistersAnAccount() {
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAuthActivity"))
        screen.findViewById<EditText>(R.id.email).setText("dina@example.com")
        screen.findViewById<android.view.View>(R.id.next).tap()
        until { screen.findViewById<android.view.View>(R.id.register)?.isShown == true }
        // The form's fields in order: e-mail, first name, last name, password.
        val form = screen.findViewById<android.view.View>(R.id.email_view).parent.parent.parent as ViewGroup
        listOf("Дина", "Орлова", "dina-pass-1").forEachIndexed { i, text -> (form.getChildAt(i + 1) as TextInputLayout).editText!!.setText(text) }
        screen.findViewById<android.view.View>(R.id.gender_female).tap()
        screen.findViewById<android.view.View>(R.id.register).tap()
        // The screen answers from the thread of the profile update that follows the sign-up.
        until { screen.isFinishing }
        assertTrue(SessionManager.isUserAuthorized())
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("registration", false))
        val me = UserClient.userService!!.getUser(SessionManager.getCurrentUserId().toString()).blockingGet()
        assertEquals("dina@example.com", me.email)
        assertEquals("female", me.profile.gender)
    }

    /** An offer link opened without an account asks to sign in; the legacy sign-in screen signs in by e-mail and the offer stays open. */
    @Test
    fun offerLinkSignsInThroughTheLegacyScreen() {
        val app = AppHost.app()
        val offer = AppHost.launch(AppHost.urlIntent(app.getString(R.string.server_scheme) + "://" + app.getString(R.string.server_hostname) + "/offer/1/")) as FragmentActivity
        AppHost.windows(offer).last().findViewById<android.view.View>(R.id.auth).tap()
        val request = shadowOf(offer).nextStartedActivityForResult.intent
        val auth = AppHost.launch(request)
        auth.findViewById<android.view.View>(R.id.authButtonEmail).tap()
        AppHost.settle()
        auth.findViewById<TextInputLayout>(R.id.email).editText!!.setText("anna@example.com")
        auth.findViewById<TextInputLayout>(R.id.password).editText!!.setText("anna-pass-1")
        auth.findViewById<android.view.View>(R.id.sign_in).tap()
        AppHost.settle()
        assertTrue(auth.isFinishing)
        shadowOf(offer).receiveResult(request, shadowOf(auth).resultCode, null)
        AppHost.settle()
        assertEquals(101L, SessionManager.getCurrentUserId())
        assertTrue(offer.supportFragmentManager.findFragmentByTag("dialog") == null)
        assertFalse(offer.isFinishing)
    }

    /** The legacy sign-in screen, turned while its e-mail form is open, keeps the form and the typed address. */
    @Test
    fun theLegacyEmailFormStaysWithItsAddressWhenTheScreenTurns() {
        AppHost.app()
        val screen = Robolectric.buildActivity(AuthActivity::class.java, AppHost.activityIntent("ui.auth.activities.AuthActivity")).setup()
        AppHost.settle()
        screen.get().findViewById<android.view.View>(R.id.authButtonEmail).tap()
        AppHost.settle()
        screen.get().findViewById<TextInputLayout>(R.id.email).editText!!.setText("anna@example.com")
        screen.recreate()
        AppHost.settle()
        assertTrue(screen.get().findViewById<android.view.View>(R.id.sign_in)?.isShown == true)
        assertEquals("anna@example.com", screen.get().findViewById<TextInputLayout>(R.id.email).editText!!.text.toString())
    }

    /** The sign-in sheet's Google button hands over to Google's sign-in screen. */
    @Test
    fun googleButtonOpensGoogleSignIn() {
        val main = AppHost.launch() as FragmentActivity
        XAuthBottomSheetFragment.authorize(main, false)
        AppHost.settle()
        AppHost.tap(main, text = main.getString(R.string.settings_social_google))
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }

    /** After an e-mail user signs out, the sign-in sheet suggests the account; its row opens the e-mail sign-in at its password. */
    @Test
    fun signedOutEmailAccountIsSuggestedAndItsRowSignsIn() {
        signIn("anna-pass-1")
        AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")).findViewById<android.view.View>(R.id.settings_logout).tap()
        val main = AppHost.launch() as FragmentActivity
        XAuthBottomSheetFragment.authorize(main, false)
        AppHost.settle()
        assertTrue((AppHost.find(main, R.id.network) as android.widget.ImageView).drawable != null)
        AppHost.tap(main, text = "Анна Смирнова")
        val auth = AppHost.launch(shadowOf(main).nextStartedActivityForResult.intent)
        assertTrue(AppHost.texts(auth).toString(), "anna@example.com" in AppHost.texts(auth))
        assertTrue(auth.findViewById<android.view.View>(R.id.password).isShown)
    }
}
