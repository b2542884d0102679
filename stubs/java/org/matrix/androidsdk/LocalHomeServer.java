// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves, and for the chat
// server it talks to, which can't be had: this in-process home server keeps the accounts, rooms, memberships,
// timelines, aliases, read receipts, ignore lists, push rules and pushers of every session of the process in
// memory, and tells each live session what happens in its rooms. Callbacks arrive on the main thread.
package org.matrix.androidsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.matrix.androidsdk.core.BingRulesManager;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.core.model.MatrixError;
import org.matrix.androidsdk.rest.model.Event;
import org.matrix.androidsdk.rest.model.RoomMember;
import org.matrix.androidsdk.rest.model.User;
import org.matrix.androidsdk.rest.model.bingrules.BingRule;

public final class LocalHomeServer {
    public static final LocalHomeServer INSTANCE = new LocalHomeServer();
    private static final String JOIN = "join", INVITE = "invite", LEAVE = "leave";

    /** What the server keeps for one user; lock on the account to change it. */
    public static final class Account {
        public final Set<String> ignored = new LinkedHashSet<>();
        public final List<BingRule> overrides = new ArrayList<>();
        public final Map<String, BingRulesManager.RoomNotificationState> roomStates = new HashMap<>();
        final Set<String> direct = new LinkedHashSet<>();
        public final Map<String, String> pushers = new HashMap<>();
        long lastActive;
    }

    private static final class ServerRoom {
        final String id;
        final List<Event> events = new ArrayList<>();
        final Map<String, String> members = new LinkedHashMap<>();
        final List<String> aliases = new ArrayList<>();
        final Map<String, String> receipts = new HashMap<>();

        ServerRoom(String id) {
            this.id = id;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, ServerRoom> rooms = new LinkedHashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final List<MXDataHandler> sessions = new CopyOnWriteArrayList<>();
    private long lastTs;
    private int lastId;

    private LocalHomeServer() {
    }

    /** Runs on the main thread: at once when called there, else posted to it. */
    public static void deliver(Runnable runnable) {
        // When the caller is already on the main thread, the callback runs before the calling
        // method returns. The SDK's requests answer only after the network round trip, so code
        // written for that sees its callback early here.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <T> void succeed(ApiCallback<T> callback, T value) {
        if (callback != null) deliver(() -> callback.onSuccess(value));
    }

    /** Success when error is null, else the Matrix error. */
    public static void reply(ApiCallback<Void> callback, MatrixError error) {
        if (error == null) succeed(callback, null);
        else if (callback != null) deliver(() -> callback.onMatrixError(error));
    }

    public synchronized Account account(String userId) {
        Account account = accounts.get(userId);
        if (account == null) accounts.put(userId, account = new Account());
        return account;
    }

    public synchronized String newId(char sigil, String userId) {
        return sigil + "r" + (++lastId) + ":" + (userId.contains(":") ? userId.substring(userId.indexOf(':') + 1) : "localhost");
    }

    private synchronized long now() {
        lastTs = Math.max(System.currentTimeMillis(), lastTs + 1);
        return lastTs;
    }

    // ---- sessions and presence

    public void attach(MXDataHandler session) {
        if (!sessions.contains(session)) sessions.add(session);
        presence(session.getUserId());
    }

    public void detach(MXDataHandler session) {
        sessions.remove(session);
        presence(session.getUserId());
    }

    public synchronized User user(String userId) {
        boolean online = false;
        for (MXDataHandler session : sessions) online |= session.getUserId().equals(userId);
        Account account = accounts.get(userId);
        long lastActive = account == null ? 0 : account.lastActive;
        Long ago = online ? Long.valueOf(0) : lastActive == 0 ? null : Long.valueOf(System.currentTimeMillis() - lastActive);
        return new User(userId, ago, lastActive, online);
    }

    private void presence(String userId) {
        synchronized (this) {
            account(userId).lastActive = System.currentTimeMillis();
        }
        User user = user(userId);
        Event event = new Event();
        event.type = "m.presence";
        event.sender = userId;
        for (MXDataHandler session : sessions) {
            if (!session.getUserId().equals(userId)) deliver(() -> session.onPresence(event, user));
        }
    }

    // ---- rooms, membership and aliases

    public String createDirectRoom(String creator, String invitee) {
        List<Event> created = new ArrayList<>();
        String roomId = newId('!', creator);
        synchronized (this) {
            ServerRoom room = new ServerRoom(roomId);
            rooms.put(roomId, room);
            created.add(memberEvent(room, creator, creator, JOIN));
            created.add(memberEvent(room, creator, invitee, INVITE));
            account(creator).direct.add(roomId);
            account(invitee).direct.add(roomId);
        }
        for (Event event : created) dispatch(roomId, event);
        return roomId;
    }

    public synchronized boolean hasRoom(String roomId) {
        return rooms.containsKey(roomId);
    }

    public synchronized String roomIdByAlias(String alias) {
        return aliases.get(alias);
    }

    /** False when the alias already names a room or the room is unknown. */
    public synchronized boolean addAlias(String roomId, String alias) {
        ServerRoom room = rooms.get(roomId);
        if (room == null || aliases.containsKey(alias)) return false;
        aliases.put(alias, roomId);
        room.aliases.add(alias);
        return true;
    }

    public synchronized List<String> aliases(String roomId) {
        ServerRoom room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.aliases);
    }

    public synchronized String membership(String roomId, String userId) {
        ServerRoom room = rooms.get(roomId);
        return room == null ? null : room.members.get(userId);
    }

    /** The members who have joined or are invited. */
    public synchronized List<RoomMember> members(String roomId) {
        List<RoomMember> members = new ArrayList<>();
        ServerRoom room = rooms.get(roomId);
        if (room != null) {
            for (Map.Entry<String, String> member : room.members.entrySet()) {
                if (!LEAVE.equals(member.getValue())) members.add(new RoomMember(member.getKey(), member.getValue()));
            }
        }
        return members;
    }

    /** Joining needs an earlier invite or membership; the direct-chat list follows the membership. */
    public MatrixError setMembership(String roomId, String userId, String membership) {
        Event event;
        synchronized (this) {
            ServerRoom room = rooms.get(roomId);
            if (room == null) return new MatrixError("M_NOT_FOUND", "No room " + roomId);
            String current = room.members.get(userId);
            if (membership.equals(current)) return null;
            if (JOIN.equals(membership) && current == null) return new MatrixError("M_FORBIDDEN", "You are not invited to this room.");
            event = memberEvent(room, userId, userId, membership);
            if (LEAVE.equals(membership)) account(userId).direct.remove(roomId);
            else account(userId).direct.add(roomId);
        }
        dispatch(roomId, event);
        return null;
    }

    private Event memberEvent(ServerRoom room, String sender, String target, String membership) {
        Event event = newEvent(Event.EVENT_TYPE_STATE_ROOM_MEMBER, sender, room.id);
        event.stateKey = target;
        event.content.addProperty("membership", membership);
        room.members.put(target, membership);
        append(room, event);
        return event;
    }

    public Event newEvent(String type, String sender, String roomId) {
        Event event = new Event();
        event.eventId = newId('$', sender);
        event.type = type;
        event.sender = sender;
        event.roomId = roomId;
        event.originServerTs = now();
        return event;
    }

    private void append(ServerRoom room, Event event) {
        event.mSentState = Event.SentState.SENT;
        room.events.add(event);
    }

    // ---- events

    /** Only a joined member can send. */
    public MatrixError send(String roomId, Event event) {
        synchronized (this) {
            ServerRoom room = rooms.get(roomId);
            if (room == null) return new MatrixError("M_NOT_FOUND", "No room " + roomId);
            if (!JOIN.equals(room.members.get(event.sender))) return new MatrixError("M_FORBIDDEN", "You are not in this room.");
            append(room, event);
            account(event.sender).lastActive = System.currentTimeMillis();
        }
        dispatch(roomId, event);
        return null;
    }

    /** Prunes the event's content (a membership stays) and records a redaction; null when it can't. */
    public Event redact(String roomId, String eventId, String userId) {
        Event target = null, redaction;
        synchronized (this) {
            ServerRoom room = rooms.get(roomId);
            // Any joined member may redact any event, including other users' events. A Matrix
            // server also checks the redacting user against the room's redaction power level.
            if (room == null || !JOIN.equals(room.members.get(userId))) return null;
            for (Event event : room.events) if (event.eventId.equals(eventId)) target = event;
            if (target == null) return null;
            JsonObject kept = new JsonObject();
            if (target.content.has("membership")) kept.add("membership", target.content.get("membership"));
            target.content = kept;
            redaction = newEvent("m.room.redaction", userId, roomId);
            redaction.redacts = eventId;
            append(room, redaction);
        }
        dispatch(roomId, redaction);
        return target;
    }

    public synchronized List<Event> events(String roomId) {
        ServerRoom room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.events);
    }

    public synchronized int indexOf(String roomId, String eventId) {
        ServerRoom room = rooms.get(roomId);
        if (room == null || eventId == null) return -1;
        for (int i = 0; i < room.events.size(); i++) if (eventId.equals(room.events.get(i).eventId)) return i;
        return -1;
    }

    /** Newest first: the text messages of the given joined rooms (all when null) whose body holds the text. */
    public synchronized List<Event> search(String userId, String text, List<String> roomIds) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<Event> found = new ArrayList<>();
        for (ServerRoom room : rooms.values()) {
            if ((roomIds != null && !roomIds.contains(room.id)) || !JOIN.equals(room.members.get(userId))) continue;
            for (Event event : room.events) {
                if (Event.EVENT_TYPE_MESSAGE.equals(event.type) && event.content.has("body")
                        && event.content.get("body").getAsString().toLowerCase(Locale.ROOT).contains(needle)) found.add(event);
            }
        }
        found.sort((a, b) -> Long.compare(b.originServerTs, a.originServerTs));
        return found;
    }

    // ---- receipts and unread counts

    /** A receipt only moves forward. */
    public void setReceipt(String roomId, String userId, String eventId) {
        synchronized (this) {
            ServerRoom room = rooms.get(roomId);
            int at = indexOf(roomId, eventId);
            if (room == null || at < 0 || at <= indexOf(roomId, room.receipts.get(userId))) return;
            room.receipts.put(userId, eventId);
        }
        for (MXDataHandler session : sessions) {
            if (membership(roomId, session.getUserId()) != null) deliver(() -> session.onReceipt(roomId, userId));
        }
    }

    /** Read when the user sent it or has a receipt at or after it. */
    public synchronized boolean isRead(String roomId, String userId, String eventId) {
        int at = indexOf(roomId, eventId);
        if (at < 0) return false;
        if (userId != null && userId.equals(rooms.get(roomId).events.get(at).sender)) return true;
        return at <= indexOf(roomId, rooms.get(roomId).receipts.get(userId));
    }

    public synchronized int unread(String roomId, String userId) {
        ServerRoom room = rooms.get(roomId);
        if (room == null) return 0;
        int count = 0;
        for (int i = indexOf(roomId, room.receipts.get(userId)) + 1; i < room.events.size(); i++) {
            Event event = room.events.get(i);
            if (Event.EVENT_TYPE_MESSAGE.equals(event.type) && !event.sender.equals(userId)) count++;
        }
        return count;
    }

    /** The user's direct chats that the user has not left. */
    public synchronized List<String> directRooms(String userId) {
        List<String> ids = new ArrayList<>();
        for (String roomId : account(userId).direct) {
            String membership = membership(roomId, userId);
            if (JOIN.equals(membership) || INVITE.equals(membership)) ids.add(roomId);
        }
        return ids;
    }

    // ---- account data

    public void setIgnored(String userId, List<String> userIds, boolean ignore) {
        Account account = account(userId);
        synchronized (account) {
            if (ignore) account.ignored.addAll(userIds);
            else account.ignored.removeAll(userIds);
        }
        for (MXDataHandler session : sessions) {
            if (session.getUserId().equals(userId)) deliver(session::onIgnoredUsers);
        }
    }

    public void addPusher(String userId, String pushKey, String url, boolean append) {
        Account account = account(userId);
        synchronized (account) {
            if (!append) account.pushers.clear();
            account.pushers.put(pushKey, url);
        }
    }

    private void dispatch(String roomId, Event event) {
        for (MXDataHandler session : sessions) {
            if (membership(roomId, session.getUserId()) != null) deliver(() -> session.onRoomEvent(roomId, event));
        }
    }
}
