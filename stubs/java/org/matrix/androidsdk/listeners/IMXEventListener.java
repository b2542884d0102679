// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: what a session and
// a room tell their listeners.
package org.matrix.androidsdk.listeners;

import java.util.List;

import org.matrix.androidsdk.rest.model.Event;
import org.matrix.androidsdk.rest.model.User;

public interface IMXEventListener {
    void onInitialSyncComplete(String toToken);

    void onPresenceUpdate(Event event, User user);

    void onEventSentStateUpdated(Event event);

    void onReceiptEvent(String roomId, List<String> senderIds);

    void onReadMarkerEvent(String roomId);

    void onNotificationCountUpdate(String roomId);

    void onIgnoredUsersListUpdate();

    void onDirectMessageChatRoomsListUpdate();
}
