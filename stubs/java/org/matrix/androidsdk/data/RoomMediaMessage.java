// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a message being sent.
package org.matrix.androidsdk.data;

import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.rest.model.Event;

public class RoomMediaMessage {
    private final Event event;
    private ApiCallback<Void> sendingCallback;

    public interface EventCreationListener {
        void onEventCreated(RoomMediaMessage roomMediaMessage);

        void onEventCreationFailed(RoomMediaMessage roomMediaMessage, String errorMessage);

        void onEncryptionFailed(RoomMediaMessage roomMediaMessage);
    }

    RoomMediaMessage(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public void setEventSendingCallback(ApiCallback<Void> callback) {
        sendingCallback = callback;
    }

    ApiCallback<Void> getEventSendingCallback() {
        return sendingCallback;
    }
}
