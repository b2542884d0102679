// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves. The rooms are held
// by the in-process home server, so this store answers from it and keeps nothing on file.
package org.matrix.androidsdk.data.store;

import android.content.Context;

import java.util.List;

import org.matrix.androidsdk.HomeServerConnectionConfig;
import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.rest.model.Event;

public class MXFileStore {
    private MXDataHandler dataHandler;
    private boolean open;

    public MXFileStore(HomeServerConnectionConfig config, boolean enableFileEncryption, Context context) {
    }

    public void setDataHandler(MXDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void open() {
        open = true;
    }

    public void clear() {
    }

    public void close() {
        open = false;
    }

    public boolean isEventRead(String roomId, String userId, String eventId) {
        return LocalHomeServer.INSTANCE.isRead(roomId, userId, eventId);
    }

    /** Null for a room with no events. */
    public Event getLatestEvent(String roomId) {
        List<Event> events = LocalHomeServer.INSTANCE.events(roomId);
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }
}
