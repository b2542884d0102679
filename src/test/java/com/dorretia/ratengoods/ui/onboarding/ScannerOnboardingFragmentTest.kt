package com.dorretia.ratengoods.ui.onboarding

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

/** The main screen's onboarding: once the latest news has been seen, the next start points at the scanner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class ScannerOnboardingFragmentTest {
    // The main screen asks for news 2 s after it opens.
    private fun start() = (AppHost.launch() as FragmentActivity).also { Thread.sleep(2100); AppHost.settle() }

    @Test
    fun secondStartShowsScannerOnboardingThatOpensTheScanner() {
        assertNull(start().supportFragmentManager.findFragmentByTag("onboarding"))
        val onboarding = start().supportFragmentManager.findFragmentByTag("onboarding") as ScannerOnboardingFragment
        assertTrue(onboarding.dialog!!.isShowing)
        onboarding.requireView().findViewById<View>(R.id.scanner_overlay).tap()
        AppHost.settle()
        assertEquals(XScannerActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity.component?.className)
    }
}
