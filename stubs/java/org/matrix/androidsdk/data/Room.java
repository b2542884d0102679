// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room as one
// session sees it on the in-process home server: membership, aliases, timeline, sending, redaction, read state.
package org.matrix.androidsdk.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.core.model.MatrixError;
import org.matrix.androidsdk.data.store.MXFileStore;
import org.matrix.androidsdk.data.timeline.EventTimeline;
import org.matrix.androidsdk.listeners.IMXEventListener;
import org.matrix.androidsdk.rest.model.Event;

public class Room {
    private static final LocalHomeServer SERVER = LocalHomeServer.INSTANCE;
    private final MXDataHandler dataHandler;
    private final String roomId;
    private final RoomState state;
    private final List<IMXEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Event> unsent = new CopyOnWriteArrayList<>();
    private EventTimeline timeline;

    public Room(MXDataHandler dataHandler, String roomId) {
        this.dataHandler = dataHandler;
        this.roomId = roomId;
        state = new RoomState(dataHandler, roomId);
        timeline = new EventTimeline(dataHandler, roomId, null);
        timeline.setState(state);
    }

    private String me() {
        return dataHandler.getUserId();
    }

    public String getRoomId() {
        return roomId;
    }

    public RoomState getState() {
        return state;
    }

    public MXFileStore getStore() {
        return dataHandler.getStore();
    }

    public EventTimeline getTimeline() {
        return timeline;
    }

    public void setTimeline(EventTimeline timeline) {
        this.timeline = timeline;
    }

    public boolean isJoined() {
        return "join".equals(SERVER.membership(roomId, me()));
    }

    public List<String> getAliases() {
        return SERVER.aliases(roomId);
    }

    public void addEventListener(IMXEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventListener(IMXEventListener listener) {
        listeners.remove(listener);
    }

    /** The room's own listeners, for the session that tells them of changes. */
    public List<IMXEventListener> getEventListeners() {
        return new ArrayList<>(listeners);
    }

    public void join(ApiCallback<Void> callback) {
        LocalHomeServer.reply(callback, SERVER.setMembership(roomId, me(), "join"));
    }

    public void leave(ApiCallback<Void> callback) {
        LocalHomeServer.reply(callback, SERVER.setMembership(roomId, me(), "leave"));
    }

    /** Fails with M_UNKNOWN when the alias already names a room. */
    public void addAlias(String alias, ApiCallback<Void> callback) {
        LocalHomeServer.reply(callback, SERVER.addAlias(roomId, alias) ? null : new MatrixError("M_UNKNOWN", "Room alias " + alias + " already exists"));
    }

    /** Answers the event with its content pruned. */
    public void redact(String eventId, ApiCallback<Event> callback) {
        Event redacted = SERVER.redact(roomId, eventId, me());
        if (redacted != null) LocalHomeServer.succeed(callback, redacted);
        else LocalHomeServer.deliver(() -> callback.onMatrixError(new MatrixError("M_NOT_FOUND", "Event " + eventId + " can't be redacted")));
    }

    /** Marks the room read up to the receipt's event, or the read marker's when no receipt is given. */
    public void sendReadMarkers(String readMarkerEventId, String readReceiptEventId, ApiCallback<Void> callback) {
        // One receipt is set, from the receipt's event or else the marker's. The SDK sends the
        // read marker and the read receipt as separate values.
        String eventId = readReceiptEventId != null ? readReceiptEventId : readMarkerEventId;
        if (eventId != null) SERVER.setReceipt(roomId, me(), eventId);
        LocalHomeServer.succeed(callback, null);
    }

    public boolean isEventRead(String eventId) {
        return SERVER.isRead(roomId, me(), eventId);
    }

    /** Shows the event to the listener, then sends it; a refused event stays among the unsent ones. */
    public void sendTextMessage(String body, String formattedBody, String format, RoomMediaMessage.EventCreationListener listener) {
        Event event = SERVER.newEvent(Event.EVENT_TYPE_MESSAGE, me(), roomId);
        event.mSentState = Event.SentState.SENDING;
        event.content.addProperty("msgtype", "m.text");
        event.content.addProperty("body", body);
        if (formattedBody != null) {
            event.content.addProperty("format", format);
            event.content.addProperty("formatted_body", formattedBody);
        }
        RoomMediaMessage message = new RoomMediaMessage(event);
        LocalHomeServer.deliver(() -> {
            if (listener != null) listener.onEventCreated(message);
            MatrixError error = SERVER.send(roomId, event);
            ApiCallback<Void> callback = message.getEventSendingCallback();
            if (error == null) {
                unsent.remove(event);
                if (callback != null) callback.onSuccess(null);
                return;
            }
            event.mSentState = Event.SentState.UNDELIVERED;
            if (!unsent.contains(event)) unsent.add(event);
            dataHandler.dispatch(roomId, l -> l.onEventSentStateUpdated(event));
            if (callback != null) callback.onMatrixError(error);
        });
    }

    public List<Event> getUnsentEvents() {
        return new ArrayList<>(unsent);
    }

    public void refreshUnreadCounter() {
        LocalHomeServer.deliver(() -> dataHandler.dispatch(roomId, l -> l.onNotificationCountUpdate(roomId)));
    }
}
