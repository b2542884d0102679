// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room event.
package org.matrix.androidsdk.rest.model;

import com.google.gson.JsonObject;

public class Event {
    public static final String EVENT_TYPE_MESSAGE = "m.room.message";
    public static final String EVENT_TYPE_STATE_ROOM_MEMBER = "m.room.member";

    public enum SentState { SENDING, SENT, UNDELIVERED }

    public String eventId;
    public String type;
    public String sender;
    public String stateKey;
    public String roomId;
    public String redacts;
    public long originServerTs;
    public JsonObject content = new JsonObject();
    public SentState mSentState = SentState.SENT;

    public static class EventContent {
        public String membership;
    }

    public JsonObject getContentAsJsonObject() {
        return content;
    }

    /**
     * Only membership is read here, while the SDK fills in the whole content, display name
     * included.
     */
    public EventContent getEventContent() {
        EventContent eventContent = new EventContent();
        if (content.has("membership")) eventContent.membership = content.get("membership").getAsString();
        return eventContent;
    }

    public boolean isSent() {
        return mSentState == SentState.SENT;
    }

    @Override
    public String toString() {
        return "Event{" + eventId + " " + type + " from " + sender + " at " + originServerTs + " " + mSentState + " " + content + "}";
    }
}
