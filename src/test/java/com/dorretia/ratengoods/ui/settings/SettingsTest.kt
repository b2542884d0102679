package com.dorretia.ratengoods.ui.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import com.dorretia.ratengoods.AppHost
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
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The settings hub and its screens, signed in against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun click(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
        return AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
    }

    @Test
    fun theHubShowsTheUserAndNotificationsOffTurnsSoundAndVibrationOff() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val settings = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity"))
        assertTrue(AppHost.texts(settings).toString(), "101" in AppHost.texts(settings))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.settings_chat).visibility)

        settings.findViewById<CompoundButton>(R.id.settings_push_enabled_switch).performClick()
        val sound = settings.findViewById<CompoundButton>(R.id.settings_push_sound_switch)
        assertFalse(sound.isChecked || sound.isEnabled)
        assertFalse(NotificationsSettings.isShowNotification() || NotificationsSettings.isPlaySound() || NotificationsSettings.isPlayVibrate())
    }

    @Test
    fun thePasswordIsChangedFromTheAccountScreenAndAShortOneIsRefused() {
        AppHost.signIn("gleb@example.com", "gleb-pass-4")
        val settings = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity"))
        val password = click(click(settings, R.id.settings_profile), R.id.change_password)
        val field = password.findViewById<EditText>(R.id.settings_password_new)
        field.setText("short")
        password.findViewById<View>(R.id.settings_password_update).performClick()
        AppHost.settle()
        assertTrue(AppHost.texts(password).toString(), password.getString(R.string.password_restriction) in AppHost.texts(password))
        ShadowDialog.getLatestDialog()?.dismiss()

        field.setText("gleb-pass-new")
        password.findViewById<View>(R.id.settings_password_update).performClick()
        AppHost.settle()
        assertTrue(password.isFinishing)
        AppHost.signIn("gleb@example.com", "gleb-pass-new")
    }

    @Test
    fun aChosenThemeIsStored() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val theme = AppHost.launch(AppHost.activityIntent("ui.settings.SettingsThemeActivity"))
        theme.findViewById<View>(R.id.settings_theme_dark).performClick()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefManager.themeId)
    }
}
