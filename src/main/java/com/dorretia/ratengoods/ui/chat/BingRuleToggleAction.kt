/*
 * Toggles a room's notifications between muted and all messages, as a function that takes the
 * listener for the update's result.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.BingRulesManager

class BingRuleToggleAction(
        private val manager: BingRulesManager,
        private val id: String
) : (BingRulesManager.onBingRuleUpdateListener) -> Unit {

    override fun invoke(listener: BingRulesManager.onBingRuleUpdateListener) {
        // The current state picks the opposite: disabled becomes ALL_MESSAGES, anything else
        // becomes MUTE.
        manager.updateRoomNotificationState(
                id, //id
                if (manager.isRoomNotificationsDisabled(id)) BingRulesManager.RoomNotificationState.ALL_MESSAGES
                else BingRulesManager.RoomNotificationState.MUTE, //state
                listener //listener
        )
    }
}
