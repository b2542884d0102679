/*
 * Keeps an FTS token and a usage flag in a private SharedPreferences file. The remote mobile
 * config supplies both the feature switch and a fallback token. A stored token always takes
 * precedence, and the config token is used only while canUseRngFtsToken is true. Writes use
 * commit, so they finish before the method returns.
 */
package com.dorretia.ratengoods.managers

import android.content.Context
import android.util.Base64
import com.dorretia.ratengoods.RngApplication

object FtsManager {

    /**
     * True when no config is loaded or the config does not disable the feature; only an explicit
     * false turns it off.
     */
    fun getFtsEnabled() = RngApplication.application.mobileConfig?.isFtsEnabled() != false

    val hasFtsToken: Boolean get() {
        return RngApplication.application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
            .getString("PREF_KEY_FTS_TOKEN", null) != null
    }

    var canUseRngFtsToken: Boolean
        get() = RngApplication.application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
            .getBoolean("PREF_KEY_CAN_USE_RNG_TOKEN", true)
        set(value) {
            RngApplication.application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("PREF_KEY_CAN_USE_RNG_TOKEN", value)
                .commit()
        }

    val ftsToken: String? get() {
        val application = RngApplication.application
        val sharedPreferences = application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
        // This value is passed as getString's default, so it is returned only when no token has
        // been stored. Clearing the stored token makes it visible again.
        val defaultToken = application.mobileConfig?.ftsToken.takeIf { canUseRngFtsToken }
        return sharedPreferences.getString("PREF_KEY_FTS_TOKEN", defaultToken)
    }

    fun setFtsToken(value: String?) {
        RngApplication.application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
            .edit()
            .putString("PREF_KEY_FTS_TOKEN", value)
            .commit()
        AmplitudeManager.updateFtsUserProperty()
    }

    fun clearFtsToken() {
        RngApplication.application.getSharedPreferences("SHARED_PREF_FTS_CREDENTIALS", Context.MODE_PRIVATE)
            .edit()
            ?.remove("PREF_KEY_FTS_TOKEN")
            ?.commit()
    }

    // Takes the last space-separated part of the token, decodes it from Base64
    // and returns the part before ':'; empty intermediate values are passed through as is.
    fun tryRecoverFtsPhone(): String? {
        // hasFtsToken checks only the stored value, so a fallback config token is never decoded
        // here. A token that is not valid Base64 yields null.
        return (if (hasFtsToken) ftsToken else null)
            ?.let { if (it.isNotEmpty()) it.split(" ").lastOrNull() else it }
            ?.let { token ->
                if (token.isEmpty()) token
                else try {
                    String(Base64.decode(token, Base64.NO_WRAP))
                } catch (e: Exception) {
                    null
                }
            }
            ?.let { if (it.isNotEmpty()) it.split(":").firstOrNull() else it }
    }
}
