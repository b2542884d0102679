// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room's unread count and latest event.
package org.matrix.androidsdk.data;

import org.matrix.androidsdk.rest.model.Event;

public class RoomSummary {
    private final String roomId;
    private final int unreadEventsCount;
    private final Event latestReceivedEvent;

    public RoomSummary(String roomId, int unreadEventsCount, Event latestReceivedEvent) {
        this.roomId = roomId;
        this.unreadEventsCount = unreadEventsCount;
        this.latestReceivedEvent = latestReceivedEvent;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getUnreadEventsCount() {
        return unreadEventsCount;
    }

    public Event getLatestReceivedEvent() {
        return latestReceivedEvent;
    }
}
