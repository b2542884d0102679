/*
 * Follows the background news chain step by step. A boot broadcast schedules two alarms; the first
 * alarm's intent targets AlarmReceiver, which starts SyncService. The test runs the service by
 * hand and then checks the stored feed id, the badge count and the unwatched flag.
 */
package com.dorretia.ratengoods.tools.components

import android.app.AlarmManager
import android.content.Intent
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tools.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Background news: a reboot arms the alarms again, an alarm runs the sync, the sync fetches the news and badges the icon. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    @Test
    fun bootArmsTheNewsAlarmWhoseSyncBadgesTheIcon() {
        val app = AppHost.app()
        // Settles the app's startup work before the boot broadcast arrives.
        AppHost.settle()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        AppHost.settle()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(2, alarms.size)
        // The intent that the first alarm's PendingIntent would deliver when it fires.
        val fired = shadowOf(alarms[0].operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)
        // Clears earlier starts so that nextStartedService is the one the receiver started.
        shadowOf(app).clearStartedServices()
        AlarmReceiver().onReceive(app, fired)
        val job = shadowOf(app).nextStartedService
        assertEquals(SyncService::class.java.name, job.component!!.className)
        // Robolectric only records started services, so the test creates the service itself and
        // sends it one start command.
        Robolectric.buildService(SyncService::class.java, job).create().startCommand(0, 1)
        AppHost.settle()
        assertEquals("2202", PrefManager.topFeedId)
        assertEquals(1, PrefManager.badgeCount)
        assertEquals(false, PrefManager.newsWatched)
    }
}
