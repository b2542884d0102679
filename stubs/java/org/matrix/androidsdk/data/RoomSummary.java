// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room's unread count.
package org.matrix.androidsdk.data;

public class RoomSummary {
    private final String roomId;
    private final int unreadEventsCount;

    public RoomSummary(String roomId, int unreadEventsCount) {
        this.roomId = roomId;
        this.unreadEventsCount = unreadEventsCount;
    }

    public int getUnreadEventsCount() {
        return unreadEventsCount;
    }
}
