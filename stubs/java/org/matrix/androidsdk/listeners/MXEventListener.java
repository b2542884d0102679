// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a listener that
// ignores everything it does not override.
package org.matrix.androidsdk.listeners;

import java.util.List;

import org.matrix.androidsdk.rest.model.Event;
import org.matrix.androidsdk.rest.model.User;

public class MXEventListener implements IMXEventListener {
    @Override
    public void onInitialSyncComplete(String toToken) {
    }

    @Override
    public void onPresenceUpdate(Event event, User user) {
    }

    @Override
    public void onEventSentStateUpdated(Event event) {
    }

    @Override
    public void onReceiptEvent(String roomId, List<String> senderIds) {
    }

    @Override
    public void onReadMarkerEvent(String roomId) {
    }

    @Override
    public void onNotificationCountUpdate(String roomId) {
    }

    @Override
    public void onIgnoredUsersListUpdate() {
    }

    @Override
    public void onDirectMessageChatRoomsListUpdate() {
    }
}
