package com.dorretia.ratengoods.ui.settings

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The language setting, in a JVM of its own: PrefManager (an object) keeps the preference store of the first test's
 * application, where the choice is written, while the restarted screens read their own application's store.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {

    @Test
    fun englishChosenRestartsTheAppInEnglish() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")).findViewById<View>(R.id.settings_locale).tap()
        val locale = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        locale.findViewById<View>(R.id.settings_locale_en).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val main = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        assertEquals(XMainActivity::class.java, main.javaClass)
        assertEquals("en", main.resources.configuration.locales[0].language)
        val shown = AppHost.texts(main)
        assertTrue(shown.toString(), "Feed" in shown)
    }
}
