/*
 * Sends events and screen views to the Google Analytics tracker held by RngApplication and records
 * every event in the debug log and the Crashlytics log. Both public event entry points end in the
 * SparseArray overload, which builds a single EventBuilder hit. The tracker is fetched again on
 * each call; when it is null, nothing is sent but the logs are still written.
 */
package com.dorretia.ratengoods.analytics

import android.util.SparseArray
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.tools.utils.debugLog

/** The event as screens log it: logEvent(category, action, label). */
fun logEvent(category: String?, action: String?, label: Any?) = AnalyticsUtils.logEvent(category, action, label)

object AnalyticsUtils {

    private const val TAG = "RG-Anal"

    @JvmStatic
    @JvmOverloads
    fun logEvent(category: String?, action: String?, label: Any?, vals: Array<String>? = arrayOf()) {
        // A null vals yields an empty SparseArray and an event with no custom dimensions;
        // arrayOf("a", "b") maps to index 0 → "a" and index 1 → "b".
        val dims = vals?.size ?: 0
        val array = SparseArray<String>(dims)
        vals?.forEachIndexed { index, s -> array.put(index, s) }
        logEvent(category, action, label, array)
    }

    @JvmStatic
    fun screenView(screenName: String?) {
        val tracker = RngApplication.getApplication().getTracker()
        tracker?.screenName = screenName
        tracker?.send(HitBuilders.ScreenViewBuilder().build())

        debugLog(String.format("ScreenView sent: %s ", screenName))
    }

    fun logEvent(category: String?, action: String?, label: Any?, dimensions: SparseArray<String>) {
        // A null label, or one whose toString is empty, leaves the label off the hit; the check is
        // made just before sending.
        val labelStr: String = label?.toString() ?: ""

        val builder = HitBuilders.EventBuilder()
        if (category != null) builder.setCategory(category)
        if (action != null) builder.setAction(action)

        val len = dimensions.size()
        // Keys are passed through unchanged as custom-dimension indices, and null values are
        // skipped.
        for (i in 0 until len) dimensions.valueAt(i)?.let { value ->
            builder.setCustomDimension(dimensions.keyAt(i), value)
        }

        if (labelStr.isNotEmpty()) builder.setLabel(labelStr)

        val tracker = RngApplication.getApplication().getTracker()
        tracker?.send(builder.build())

        debugLog(String.format("%s - Event sent: %s, %s, %s, %s",
                TAG,
                category,
                action,
                label ?: "-",
                if (dimensions.size() == 0) "-" else dimensions))
        FirebaseCrashlytics.getInstance().log(String.format("%s - Event sent: %s, %s, %s, %s",
                TAG,
                category,
                action,
                label ?: "-",
                if (dimensions.size() == 0) "-" else dimensions))
    }

}
