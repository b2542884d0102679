package com.dorretia.ratengoods.ui.base

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes

/**
 * Decides when the "rate us" card (in the container containerId) shows on a trigger (a screen's
 * start): once the main screen has been launched LAUNCHES times or the user has written a review
 * (the counters the app keeps in SHARED_PREFS_RATE_US), never while an onboarding runs, not before a
 * "later" has run out, and no more once the user has rated the app or asked not to be asked again.
 */
class RateUsController(@IdRes private val containerId: Int) {
    var fragment: RateUsDialogFragment? = null

    fun show(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val session = activity.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_DONE, false) || session.getBoolean(KEY_ONBOARDING_RUNNING, false)) return
        if (System.currentTimeMillis() < prefs.getLong(KEY_POSTPONE_TILL, 0)) return
        if (prefs.getInt(KEY_LAUNCH_COUNTER, 0) < LAUNCHES && !prefs.getBoolean(KEY_REVIEW_TRIGGER, false)) return
        activity.findViewById<View>(containerId)?.visibility = View.VISIBLE
        fragment?.showQuestion(prefs.contains(KEY_POSTPONE_TILL))
    }

    /** Hides the card; done means never ask again (rated, or declined), otherwise ask again after POSTPONE_MS. */
    fun hide(activity: Activity, done: Boolean) {
        activity.findViewById<View>(containerId)?.visibility = View.GONE
        val prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
        if (done) prefs.putBoolean(KEY_DONE, true) else prefs.putLong(KEY_POSTPONE_TILL, System.currentTimeMillis() + POSTPONE_MS)
        prefs.apply()
    }

    companion object {
        const val LAUNCHES = 5
        const val POSTPONE_MS = 3 * 24 * 60 * 60 * 1000L
        private const val PREFERENCES = "SHARED_PREFS_RATE_US"
        private const val SESSION_PREFERENCES = "SHARED_PREFS_SESSION_RATE_US"
        private const val KEY_LAUNCH_COUNTER = "PREF_KEY_LAUNCH_COUNTER"
        private const val KEY_REVIEW_TRIGGER = "PREF_KEY_REVIEW_TRIGGER"
        private const val KEY_POSTPONE_TILL = "PREF_KEY_RATE_US_POSTPONE_TILL"
        private const val KEY_ONBOARDING_RUNNING = "PREF_KEY_IS_ONBOARDING_RUNNING"
        private const val KEY_DONE = "done"
    }
}
