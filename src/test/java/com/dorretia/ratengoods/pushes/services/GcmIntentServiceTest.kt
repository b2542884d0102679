package com.dorretia.ratengoods.pushes.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dorretia.ratengoods.AppHost
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push as FCM hands it to the app: it becomes a notification whose tap opens what the push is about. */
@RunWith(RobolectricTestRunner::class)
class GcmIntentServiceTest {
    private fun push(vararg data: Pair<String, String>): List<android.app.Notification> {
        val app = AppHost.app()
        val service = Robolectric.buildService(GcmIntentService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        AppHost.settle()
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun newFollowerPushOpensTheFollowersProfile() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val shown = push("type" to "new_subscriber_following", "title" to "Новый подписчик", "message" to "Борис подписался", "user_id" to "102")
        assertEquals(1, shown.size)
        assertEquals("Борис подписался", shown[0].extras.getString("android.text"))
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        assertTrue(tap.component!!.className.endsWith("XProfileActivity"))
    }
}
