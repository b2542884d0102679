package com.dorretia.ratengoods.managers

import android.content.Context
import com.dorretia.ratengoods.tools.utils.PrefManager
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * The number on the app's launcher icon: news arrived since the app was last opened.
 */
object BadgesManager {
    /** The count with one more piece of news. */
    @JvmStatic
    fun getBadgesCount(context: Context) = PrefManager.badgeCount + 1

    /** Opening the app clears the badge. */
    @JvmStatic
    fun clearBadges(context: Context) {
        PrefManager.badgeCount = 0
        ShortcutBadger.removeCount(context)
    }
}
