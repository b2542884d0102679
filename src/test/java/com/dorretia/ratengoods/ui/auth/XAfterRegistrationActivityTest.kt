/*
 * Signs in a user, opens the after-registration screen at a fixed small screen size, follows the
 * first suggested tag, and steps on to the people to follow until the screen finishes.
 */
package com.dorretia.ratengoods.ui.auth

import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welcome after registration: popular tags to follow, then people to follow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class XAfterRegistrationActivityTest {
    /**
     * Depth-first search of the view tree that returns the first Chip in child order, or null if
     * there is none.
     */
    private fun firstChip(v: View): Chip? =
        v as? Chip ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstChip(g.getChildAt(it)) } }

    @Test
    fun followsASuggestedTagThenShowsPeopleToFollow() {
        // The welcome screen is opened as a signed-in user.
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val screen = AppHost.launch(AppHost.activityIntent("ui.auth.activities.XAfterRegistrationActivity"))
        assertTrue(AppHost.texts(screen).any { it.contains("завтрак") })
        // The first chip in the window is taken as the suggested tag; after the tap it must be
        // checked and read "Вы подписаны".
        val follow = firstChip(screen.window.decorView)!!
        follow.tap()
        AppHost.settle()
        assertTrue(follow.isChecked)
        assertEquals("Вы подписаны", follow.text.toString())
        // The first tap on next shows people to follow; the second finishes the screen.
        screen.findViewById<View>(R.id.next).tap()
        AppHost.settle()
        assertTrue(AppHost.texts(screen).any { it.contains("Глеб") })
        screen.findViewById<View>(R.id.next).tap()
        assertTrue(screen.isFinishing)
    }
}
