// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room's events for
// one session, paged backwards (newest first) and forwards from the end (live) or from an event (past), with
// live events handed on as they arrive; events of ignored users are left out.
package org.matrix.androidsdk.data.timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.data.RoomState;
import org.matrix.androidsdk.rest.model.Event;

public class EventTimeline {
    private static final int PAGE = 30;

    public enum Direction { FORWARDS, BACKWARDS }

    public interface Listener {
        void onEvent(Event event, Direction direction, RoomState roomState);
    }

    private final MXDataHandler dataHandler;
    private final String roomId;
    private final String initialEventId;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private RoomState state;
    private int backIndex;
    private int forwardIndex;

    public EventTimeline(MXDataHandler dataHandler, String roomId, String initialEventId) {
        this.dataHandler = dataHandler;
        this.roomId = roomId;
        this.initialEventId = initialEventId;
        initHistory();
    }

    public boolean isLiveTimeline() {
        return initialEventId == null;
    }

    public void setState(RoomState state) {
        this.state = state;
    }

    /** A new listener of a live timeline pages back from the room's end, as the SDK's store keeps what came meanwhile. */
    public void addEventTimelineListener(Listener listener) {
        if (listener != null && isLiveTimeline()) initHistory();
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventTimelineListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Back to the start: the end of the room (live), or just after the initial event (past). */
    public void initHistory() {
        LocalHomeServer server = LocalHomeServer.INSTANCE;
        backIndex = forwardIndex = isLiveTimeline() ? server.events(roomId).size() : server.indexOf(roomId, initialEventId) + 1;
    }

    /** Hands on up to a page of older events, newest first, and answers how many. */
    public void backPaginate(ApiCallback<Integer> callback) {
        LocalHomeServer.deliver(() -> callback.onSuccess(page(Direction.BACKWARDS, PAGE)));
    }

    /** Hands on up to a page of newer events; a live timeline has none, as they come by themselves. */
    public void forwardPaginate(ApiCallback<Integer> callback) {
        LocalHomeServer.deliver(() -> callback.onSuccess(isLiveTimeline() ? 0 : page(Direction.FORWARDS, PAGE)));
    }

    public void resetPaginationAroundInitialEvent(int limit, ApiCallback<Void> callback) {
        LocalHomeServer.deliver(() -> {
            initHistory();
            page(Direction.BACKWARDS, isLiveTimeline() ? limit : limit / 2);
            if (!isLiveTimeline()) page(Direction.FORWARDS, limit / 2);
            callback.onSuccess(null);
        });
    }

    private int page(Direction direction, int count) {
        List<Event> events = LocalHomeServer.INSTANCE.events(roomId);
        List<Event> page;
        if (direction == Direction.BACKWARDS) {
            int from = Math.max(0, Math.min(backIndex, events.size()) - count);
            page = new ArrayList<>(events.subList(from, Math.min(backIndex, events.size())));
            backIndex = from;
            java.util.Collections.reverse(page);
        } else {
            int to = Math.min(events.size(), forwardIndex + count);
            page = new ArrayList<>(events.subList(Math.min(forwardIndex, to), to));
            forwardIndex = to;
        }
        List<String> ignored = dataHandler.getIgnoredUserIds();
        for (Event event : page) {
            if (!ignored.contains(event.sender)) emit(event, direction);
        }
        return page.size();
    }

    private void emit(Event event, Direction direction) {
        for (Listener listener : listeners) listener.onEvent(event, direction, state);
    }

    /** A new event of the room, from the session; only a live timeline shows it. */
    public void onLiveEvent(Event event) {
        if (isLiveTimeline()) emit(event, Direction.FORWARDS);
    }
}
