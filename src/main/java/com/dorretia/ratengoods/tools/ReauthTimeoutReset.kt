/*
 * Clears the SessionManager timeout-progress flag on every call, ignoring the value it receives.
 */
package com.dorretia.ratengoods.tools

import com.dorretia.ratengoods.managers.SessionManager

object ReauthTimeoutReset : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        SessionManager.setTimeoutProgress(false)
    }
}
