// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: makes timelines.
package org.matrix.androidsdk.data.timeline;

import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.data.Room;
import org.matrix.androidsdk.data.store.MXFileStore;

public final class EventTimelineFactory {
    private EventTimelineFactory() {
    }

    public static EventTimeline liveTimeline(MXDataHandler dataHandler, MXFileStore store, Room room, String roomId) {
        return new EventTimeline(dataHandler, roomId, null);
    }

    /** A timeline that starts at the event and pages from there. */
    public static EventTimeline pastTimeline(MXDataHandler dataHandler, String roomId, String eventId) {
        return new EventTimeline(dataHandler, roomId, eventId);
    }
}
