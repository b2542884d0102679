package com.dorretia.ratengoods.profile

import com.dorretia.ratengoods.AppHost
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile part's screens as the app or the OS starts them, against the backend replacement,
 * signed in as Anna (101; seed: she follows Boris 102 and Vera 103, Boris follows her).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val site = "ratengoods://shop.example"

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun shows(intent: android.content.Intent, vararg wanted: String) {
        val texts = AppHost.texts(AppHost.launch(intent))
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }
    }

    @Test
    fun anotherUsersProfileByLink() = shows(AppHost.urlIntent("$site/user/102/"), "Борис")

    @Test
    fun followsByLink() = shows(AppHost.urlIntent("$site/user/101/follows/"), "Борис", "Вера")

    @Test
    fun followersOfAnna() = shows(AppHost.activityIntent("profile.subscribers.XSubscribersActivity", "user_id:long=101"), "Борис")
}
