package com.dorretia.ratengoods.ui.onboarding

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's onboarding: once the latest news has been seen, the next start points at the scanner, in bottom-bar
 * and in drawer mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ScannerOnboardingFragmentTest {
    // The main screen asks for news 2 s after it opens.
    private fun start(intent: Intent = AppHost.launcherIntent()) = (AppHost.launch(intent) as FragmentActivity).also { Thread.sleep(2100); AppHost.settle() }
    private fun View.screenY() = IntArray(2).also { getLocationOnScreen(it) }[1]

    @Test
    fun secondStartShowsScannerOnboardingThatOpensTheScanner() {
        assertNull(start().supportFragmentManager.findFragmentByTag("onboarding"))
        assertTrue((start().supportFragmentManager.findFragmentByTag("onboarding") as ScannerOnboardingFragment).dialog!!.isShowing)
        // With the bottom bar off in Settings the main screen starts anew in drawer mode: the hint's text stands above its button
        AppHost.launch(AppHost.activityIntent("ui.settings.SettingsActivity")).findViewById<View>(R.id.settings_alternative_navigation).tap()
        val onboarding = start(shadowOf(AppHost.app()).nextStartedActivity).supportFragmentManager.findFragmentByTag("onboarding") as ScannerOnboardingFragment
        val text = onboarding.requireView().findViewById<View>(R.id.text)
        val button = onboarding.requireView().findViewById<View>(R.id.scanner_overlay)
        assertTrue("text at ${text.screenY()}+${text.height}, button at ${button.screenY()}",
            text.screenY() >= 0 && text.screenY() + text.height <= button.screenY())
        button.tap()
        AppHost.settle()
        assertEquals(XScannerActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity.component?.className)
    }
}
