/*
 * Keeps one user-facing notification channel whose ID encodes the current sound and vibration
 * settings, plus a low-importance silent channel. Android fixes a channel's sound and vibration
 * when the channel is created. Because of that, recreateChannel applies a settings change in two
 * steps. It deletes the channel whose ID was saved in PrefManager at the last creation, then
 * creates one under the ID that channelIdToBeCreated picks. The saved ID is what lets
 * deleteChannel find the previous channel.
 */
package com.dorretia.ratengoods.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.ui.settings.NotificationsSettings

object NotificationsManager {
    const val CHANNEL_ID = "com.dorretia.ratengoods.RATENGOODS"
    private const val NO_SOUND_CHANNEL_ID = "com.dorretia.ratengoods.RATENGOODS_no_sounds"
    private const val NO_VIBRATION_CHANNEL_ID = "com.dorretia.ratengoods.RATENGOODS_no_vibration"
    private const val MUTED_CHANNEL_ID = "com.dorretia.ratengoods.RATENGOODS_muted"
    const val SILENT_CHANNEL_ID = "com.dorretia.ratengoods.RATENGOODS.SILENT"
    private const val CHANNEL_NAME = "RATENGOODS CHANNEL"
    private const val SILENT_CHANNEL_NAME = "BACKGROUND RATENGOODS CHANNEL"
    private const val NO_CHANNEL_TO_BE_CREATED = "no_channel"

    @JvmStatic
    fun createNotificationChannels(ctx: Context, channelIdToBeCreated: String) {
        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(channelIdToBeCreated, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        mChannel.enableLights(true)
        mChannel.enableVibration(NotificationsSettings.isPlayVibrate())
        // Sound is removed only when disabled; otherwise the channel keeps the system default
        // sound.
        if (!NotificationsSettings.isPlaySound()) mChannel.setSound(null, null)
        mChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(mChannel)
        PrefManager.notificationChannel = channelIdToBeCreated
        val silentChannel = NotificationChannel(SILENT_CHANNEL_ID, SILENT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        silentChannel.enableLights(false)
        silentChannel.enableVibration(false)
        silentChannel.setShowBadge(false)
        notificationManager.createNotificationChannel(silentChannel)
    }

    @JvmStatic
    fun deleteChannel(ctx: Context) {
        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.deleteNotificationChannel(PrefManager.notificationChannel)
    }

    @JvmStatic
    fun recreateChannel(ctx: Context) {
        val currentChannel = channelIdToBeCreated
        deleteChannel(ctx)
        // When notifications are turned off, the old channel is still deleted but nothing replaces
        // it, and the silent channel is not recreated either.
        if (currentChannel != NO_CHANNEL_TO_BE_CREATED) createNotificationChannels(ctx, channelIdToBeCreated)
    }

    private val channelIdToBeCreated: String
        get() = when {
            !NotificationsSettings.isShowNotification() -> NO_CHANNEL_TO_BE_CREATED
            NotificationsSettings.isPlaySound() && !NotificationsSettings.isPlayVibrate() -> NO_VIBRATION_CHANNEL_ID
            !NotificationsSettings.isPlaySound() && NotificationsSettings.isPlayVibrate() -> NO_SOUND_CHANNEL_ID
            !NotificationsSettings.isPlaySound() && !NotificationsSettings.isPlayVibrate() -> MUTED_CHANNEL_ID
            else -> CHANNEL_ID
        }
}
