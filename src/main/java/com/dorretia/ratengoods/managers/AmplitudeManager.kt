/*
 * Pushes user properties and events to Amplitude's shared client instance. Each update method
 * builds one Identify of set and unset operations and sends it in a single identify call, so
 * properties it does not name keep their values. logEvent builds a bracketed event name and writes
 * the same line to the debug log and to Crashlytics before sending it.
 */
package com.dorretia.ratengoods.managers

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.debugLog
import org.json.JSONObject
import java.math.BigDecimal

object AmplitudeManager {
    private const val ORGANIC = "organic"
    const val TAG = "RG-Anal"

    fun updateUserProperties(info: UserInfo) {
        val amplitude = Amplitude.getInstance()
        // Missing counters or profits count as zero. Registered is true only when a profile
        // exists, and Expert is true when any tag's title equals "@expert". Balance goes through
        // toLong, which drops any fraction, so 12.99 becomes 12.
        val identify = Identify()
            .set("Registered", info.profile != null)
            .set("Expert", info.tags.any { it.title == "@expert" })
            .set("Gender", info.profile?.gender)
            .set("Scans", info.counters?.scans ?: 0)
            .set("Receipts", info.counters?.receipts ?: 0)
            .set("Reviews", info.counters?.reviews ?: 0)
            .set("Cards", info.counters?.cards ?: 0)
            .set("Subscribers", info.counters?.subscribers ?: 0)
            .set("Comments", info.counters?.comments ?: 0)
            .set("Advertise ID", PrefManager.gaid)
            .set("New Main", PrefManager.newFeed)
            .unset("FNS")
            .set("Balance", (info.profits?.balance ?: BigDecimal.ZERO).toLong())
        amplitude.identify(identify)
    }

    fun updateFtsUserProperty() {
    }

    fun updateAppsFlyerUserProperties(source: String?, campaign: String?) {
        val amplitude = Amplitude.getInstance()
        val identify = Identify()
        // A null source is reported as organic, while a null campaign unsets the property so an
        // earlier campaign does not stay on the user.
        identify.set("AF_source", source ?: ORGANIC)
        if (campaign != null) identify.set("AF_campaign", campaign)
        else identify.unset("AF_campaign")
        debugLog(identify, identify.userPropertiesOperations.toString())
        amplitude.identify(identify)
    }

    fun updateStoreProperty() {
        val amplitude = Amplitude.getInstance()
        val identify = Identify()
            .unset("Store")
        amplitude.identify(identify)
    }

    fun logEvent(event: String, prefix: String? = null, properties: JSONObject? = null, postfix: String? = null) {
        // Prefix and postfix are bracketed only when given: prefix "Feed", event "Open" and
        // postfix "Tab" give "[Feed] Open [Tab]", and with neither the name is just "Open".
        val eventFullName = (prefix?.let { "[$it] " } ?: "") + event + (postfix?.let { " [$it]" } ?: "")
        debugLog(this, "RG-Anal - Amplitude event sent: %s, %s".format(eventFullName, properties?.toString() ?: "-"))
        FirebaseCrashlytics.getInstance().log("RG-Anal - Amplitude event sent: %s, %s".format(eventFullName, properties?.toString() ?: "-"))
        Amplitude.getInstance().logEvent(eventFullName, properties)
    }
}
