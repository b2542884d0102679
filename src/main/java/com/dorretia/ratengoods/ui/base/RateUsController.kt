package com.dorretia.ratengoods.ui.base

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes

/**
 * Decides when the "rate us" card (in the container containerId) shows: on every PROMPT_EVERY-th
 * trigger (a screen's start), until the user has rated the app or asked not to be asked again.
 */
class RateUsController(@IdRes private val containerId: Int) {
    var fragment: RateUsDialogFragment? = null

    fun show(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_DONE, false)) return
        val triggers = prefs.getInt(KEY_TRIGGERS, 0) + 1
        prefs.edit().putInt(KEY_TRIGGERS, triggers).apply()
        if (triggers % PROMPT_EVERY != 0) return
        activity.findViewById<View>(containerId)?.visibility = View.VISIBLE
        fragment?.showQuestion()
    }

    /** Hides the card; done means never ask again (rated, or declined). */
    fun hide(activity: Activity, done: Boolean) {
        activity.findViewById<View>(containerId)?.visibility = View.GONE
        if (done) activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_DONE, true).apply()
    }

    companion object {
        const val PROMPT_EVERY = 20
        private const val PREFERENCES = "rate_us"
        private const val KEY_TRIGGERS = "triggers"
        private const val KEY_DONE = "done"
    }
}
