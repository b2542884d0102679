/*
 * A join callback that only writes a debug log line when the join succeeds.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.debugLog
import org.matrix.androidsdk.core.callback.SimpleApiCallback

class RoomJoinedCallback : SimpleApiCallback<Void>() {
    override fun onSuccess(info: Void?) {
        debugLog(this, "room joined")
    }
}
