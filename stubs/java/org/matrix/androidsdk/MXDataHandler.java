// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: one user's view of
// the in-process home server (rooms, direct chats, ignore list, users, push rules) and the listeners that
// hear of changes to it.
package org.matrix.androidsdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.matrix.androidsdk.core.BingRulesManager;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.core.model.MatrixError;
import org.matrix.androidsdk.data.Room;
import org.matrix.androidsdk.data.RoomSummary;
import org.matrix.androidsdk.data.store.MXFileStore;
import org.matrix.androidsdk.listeners.IMXEventListener;
import org.matrix.androidsdk.rest.model.Event;
import org.matrix.androidsdk.rest.model.User;
import org.matrix.androidsdk.rest.model.login.Credentials;

public class MXDataHandler {
    private static final LocalHomeServer SERVER = LocalHomeServer.INSTANCE;
    private final MXFileStore store;
    private final Credentials credentials;
    private final BingRulesManager bingRulesManager = new BingRulesManager(this);
    private final List<IMXEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private boolean initialSyncComplete;

    public MXDataHandler(MXFileStore store, Credentials credentials) {
        this.store = store;
        this.credentials = credentials;
    }

    public String getUserId() {
        return credentials.userId;
    }

    public MXFileStore getStore() {
        return store;
    }

    public BingRulesManager getBingRulesManager() {
        return bingRulesManager;
    }

    public boolean isInitialSyncComplete() {
        return initialSyncComplete;
    }

    public void addListener(IMXEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(IMXEventListener listener) {
        listeners.remove(listener);
    }

    /** The rooms that the user has joined or is invited to, with their unread message counts and latest events. */
    public Collection<RoomSummary> getSummaries(boolean withLeftOnes) {
        // The withLeftOnes flag is ignored and only the user's direct chats are listed, whereas
        // the SDK returns the summaries of all stored rooms, including left ones when the flag
        // asks for them.
        List<RoomSummary> summaries = new ArrayList<>();
        for (String roomId : SERVER.directRooms(getUserId())) {
            List<Event> events = SERVER.events(roomId);
            summaries.add(new RoomSummary(roomId, SERVER.unread(roomId, getUserId()), events.isEmpty() ? null : events.get(events.size() - 1)));
        }
        return summaries;
    }

    public void roomIdByAlias(String alias, ApiCallback<String> callback) {
        String roomId = SERVER.roomIdByAlias(alias);
        if (roomId != null) LocalHomeServer.succeed(callback, roomId);
        else LocalHomeServer.deliver(() -> callback.onMatrixError(new MatrixError("M_NOT_FOUND", "Room alias " + alias + " not found")));
    }

    /** Null for a room that the server does not know. */
    public Room getRoom(String roomId) {
        return getRoom(roomId, false);
    }

    /**
     * The create flag is ignored: a room the in-process server does not know gives null, while the
     * SDK makes a new room when create is true.
     */
    public synchronized Room getRoom(String roomId, boolean create) {
        if (roomId == null) return null;
        Room room = rooms.get(roomId);
        if (room == null && SERVER.hasRoom(roomId)) rooms.put(roomId, room = new Room(this, roomId));
        return room;
    }

    public User getUser(String userId) {
        return SERVER.user(userId);
    }

    public List<String> getDirectChatRoomIdsList() {
        return SERVER.directRooms(getUserId());
    }

    public List<String> getIgnoredUserIds() {
        LocalHomeServer.Account account = SERVER.account(getUserId());
        synchronized (account) {
            return new ArrayList<>(account.ignored);
        }
    }

    // ---- called on the main thread by the session and the in-process server

    /** Tells the session's listeners, and those of the room when roomId is given. */
    public void dispatch(String roomId, Consumer<IMXEventListener> call) {
        List<IMXEventListener> all = new ArrayList<>(listeners);
        Room room = roomId == null ? null : rooms.get(roomId);
        if (room != null) all.addAll(room.getEventListeners());
        for (IMXEventListener listener : all) call.accept(listener);
    }

    void onInitialSync() {
        initialSyncComplete = true;
        dispatch(null, listener -> listener.onInitialSyncComplete(null));
    }

    void onRoomEvent(String roomId, Event event) {
        Room room = getRoom(roomId);
        if (room == null) return;
        String me = getUserId();
        if (!getIgnoredUserIds().contains(event.sender)) room.getTimeline().onLiveEvent(event);
        dispatch(roomId, listener -> {
            if (me.equals(event.sender)) listener.onEventSentStateUpdated(event);
            else if (Event.EVENT_TYPE_MESSAGE.equals(event.type)) listener.onNotificationCountUpdate(roomId);
            if (Event.EVENT_TYPE_STATE_ROOM_MEMBER.equals(event.type) && me.equals(event.stateKey)) {
                listener.onDirectMessageChatRoomsListUpdate();
            }
        });
    }

    void onReceipt(String roomId, String userId) {
        boolean mine = getUserId().equals(userId);
        dispatch(roomId, listener -> {
            listener.onReceiptEvent(roomId, Collections.singletonList(userId));
            if (mine) {
                listener.onReadMarkerEvent(roomId);
                listener.onNotificationCountUpdate(roomId);
            }
        });
    }

    void onIgnoredUsers() {
        dispatch(null, IMXEventListener::onIgnoredUsersListUpdate);
    }

    void onPresence(Event event, User user) {
        List<String> roomIds;
        synchronized (this) {
            roomIds = new ArrayList<>(rooms.keySet());
        }
        dispatch(null, listener -> listener.onPresenceUpdate(event, user));
        for (String roomId : roomIds) {
            if (SERVER.membership(roomId, user.getUserId()) != null) {
                for (IMXEventListener listener : rooms.get(roomId).getEventListeners()) listener.onPresenceUpdate(event, user);
            }
        }
    }
}
