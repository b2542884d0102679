/*
 * Drives the settings screens as a signed-in user against the test backend: each test signs in,
 * launches a screen by intent, taps views, lets pending work settle and follows the activity the
 * tap started. Results are read from the visible texts, from stored preferences and session state,
 * or straight from the backend through the app's own clients. The last test points every client at
 * a second server and must put the shared backend root back in its finally block, or later tests
 * in the same JVM would talk to a stopped server.
 */
package com.dorretia.ratengoods.ui.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import org.junit.Assert.assertNotEquals

/** The settings hub and its screens, signed in against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Taps the view and settles, then opens whatever activity that tap started. Robolectric's
     * nextStartedActivity takes the intent off the queue, so each call follows exactly one new
     * screen.
     */
    private fun click(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).tap()
        AppHost.settle()
        return AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
    }

    @Test
    fun theHubShowsTheUserAndNotificationsOffTurnsSoundAndVibrationOff() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val settings = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity"))
        // The texts themselves serve as the failure message; 101 is the signed-in account's id, as
        // the sign-out test also checks.
        assertTrue(AppHost.texts(settings).toString(), "101" in AppHost.texts(settings))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.settings_chat).visibility)

        settings.findViewById<CompoundButton>(R.id.settings_push_enabled_switch).tap()
        val sound = settings.findViewById<CompoundButton>(R.id.settings_push_sound_switch)
        // Both flags must be false: switching notifications off unchecks the sound switch and also
        // disables it.
        assertFalse(sound.isChecked || sound.isEnabled)
        assertFalse(NotificationsSettings.isShowNotification() || NotificationsSettings.isPlaySound() || NotificationsSettings.isPlayVibrate())
    }

    /**
     * The short password "short" must be refused with the restriction text, and then a valid one
     * must be accepted.
     */
    @Test
    fun thePasswordIsChangedFromTheAccountScreenAndAShortOneIsRefused() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        val settings = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity"))
        // Goes two screens deep: hub to account screen, then account screen to password screen.
        val password = click(click(settings, R.id.settings_profile), R.id.change_password)
        val field = password.findViewById<EditText>(R.id.settings_password_new)
        field.setText("short")
        password.findViewById<View>(R.id.settings_password_update).tap()
        AppHost.settle()
        assertTrue(AppHost.texts(password).toString(), password.getString(R.string.password_restriction) in AppHost.texts(password))
        // Closes the dialog the refusal may have left open before the second attempt; the safe
        // call tolerates there being none.
        ShadowDialog.getLatestDialog()?.dismiss()

        field.setText("gleb-pass-new")
        password.findViewById<View>(R.id.settings_password_update).tap()
        AppHost.settle()
        // On success the password screen finishes itself. Signing in again with the new password
        // proves the backend stored it.
        assertTrue(password.isFinishing)
        AppHost.signIn("gleb@example.com", "gleb-pass-new")
    }

    @Test
    fun aChosenThemeIsStored() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val theme = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsThemeActivity"))
        theme.findViewById<View>(R.id.settings_theme_dark).tap()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppHost.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefManager.themeId)
    }


    @Test
    fun aChosenCurrencyReachesTheBackend() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        val currencies = click(AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")), R.id.settings_currencies)
        val list = currencies.findViewById<RadioGroup>(R.id.settings_currencies_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Доллар США" }.tap()
        AppHost.settle()
        val user = UserClient.getService().whoIAm().blockingGet().getAsJsonObject("user")
        // Asks the backend itself, then the session's cached user. Both must hold the code, so the
        // change was sent and also kept locally.
        assertEquals("USD", user.getAsJsonObject("properties").getAsJsonObject("values").get("20").asString)
        assertEquals("USD", SessionManager.getUser()?.userProperties?.userDefaultCurrency)
    }

    @Test
    fun aboutOpensTheUserAgreement() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val about = click(AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")), R.id.settings_about)
        about.findViewById<View>(R.id.settings_about_user_agreement).tap()
        val page = shadowOf(AppHost.app()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The agreement page opens in the app's web view with this fixed address as its URL extra.
        assertEquals("https://shop.example/page/agreement/", page.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL))
    }

    @Test
    fun theAccountShowsTheUserIdAndSignsOut() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val account = click(AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")), R.id.settings_profile)
        assertTrue(AppHost.texts(account).toString(), "101" in AppHost.texts(account))
        account.findViewById<View>(R.id.delete_profile).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        AppHost.settle()
        assertEquals(XMainActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity.component?.className)
        // After this the session no longer belongs to account 101.
        assertNotEquals(101L, SessionManager.getCurrentUserId())
    }

    /** 15 taps on the user id open the backend URLs; a typed root resets the clients and a new session starts there. */
    @Test
    fun aTypedBackendRootIsUsedByEveryClient() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val account = click(AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")), R.id.settings_profile)
        // Fourteen taps here plus the one inside click make the 15 taps; only the last one starts
        // the URL screen.
        repeat(14) { account.findViewById<View>(R.id.user_id_layout).tap() }
        val urls = click(account, R.id.user_id_layout)
        // A second server on its own free port, so its root differs from AppHost.backend.
        val other = BackendServer()
        try {
            val root = other.start()
            urls.findViewById<EditText>(R.id.address).setText(root)
            AppHost.settle()
            urls.findViewById<View>(R.id.apply).tap()
            AppHost.settle()
            assertEquals(root, AppHost.app().getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).getString("base", null))
            // The server's private token map (token to user id) shows whether the session now
            // running was opened on this second server.
            val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(other)
            val tokens = store.javaClass.getDeclaredField("tokens").apply { isAccessible = true }.get(store) as Map<*, *>
            assertEquals(SessionManager.getCurrentUserId(), tokens[SessionManager.getToken()])
            // A real request through another client; blockingGet throws if that client still
            // targets the old root or is refused.
            DiscountClient.discountService.getCards(1).blockingGet()
        } finally {
            // Restores the original root in memory and in NET_PREFERENCES, rebuilds the clients
            // the same way the apply button led to, and only then stops the second server.
            RngApplication.backendUrlBase = AppHost.backend
            AppHost.app().getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).edit().putString("base", AppHost.backend).apply()
            SettingsUrlsActivity.restartServices()
            other.stop()
        }
    }
}
