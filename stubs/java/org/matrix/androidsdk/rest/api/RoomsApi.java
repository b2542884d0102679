// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the rooms API, whose
// calls are answered by the in-process home server instead of over HTTP.
package org.matrix.androidsdk.rest.api;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Timeout;
import org.matrix.androidsdk.LocalHomeServer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomsApi {
    private static final MediaType JSON = MediaType.get("application/json");
    private final String userId;

    public RoomsApi(String userId) {
        this.userId = userId;
    }

    /** Marks the room read up to the event; 404 for an event that the room does not hold. */
    public Call<Void> sendReadReceipt(String roomId, String eventId, JsonObject content) {
        return new ReceiptCall(roomId, eventId, content);
    }

    private final class ReceiptCall implements Call<Void> {
        private final String roomId, eventId;
        private final JsonObject content;
        private volatile boolean executed, canceled;

        ReceiptCall(String roomId, String eventId, JsonObject content) {
            this.roomId = roomId;
            this.eventId = eventId;
            this.content = content;
        }

        private Response<Void> run() {
            if (LocalHomeServer.INSTANCE.indexOf(roomId, eventId) < 0) {
                return Response.error(404, ResponseBody.create("{\"errcode\":\"M_NOT_FOUND\"}", JSON));
            }
            LocalHomeServer.INSTANCE.setReceipt(roomId, userId, eventId);
            return Response.success(null);
        }

        /**
         * Unlike Retrofit's own calls, a second execute or enqueue is not refused with
         * IllegalStateException here. The answer comes from the in-process home server on the
         * calling thread, with no network.
         */
        @Override
        public Response<Void> execute() throws IOException {
            executed = true;
            if (canceled) throw new IOException("Canceled");
            return run();
        }

        @Override
        public void enqueue(Callback<Void> callback) {
            executed = true;
            LocalHomeServer.deliver(() -> {
                if (canceled) callback.onFailure(this, new IOException("Canceled"));
                else callback.onResponse(this, run());
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<Void> clone() {
            return new ReceiptCall(roomId, eventId, content);
        }

        @Override
        public Request request() {
            HttpUrl url = new HttpUrl.Builder().scheme("http").host("localhost")
                    .addPathSegments("_matrix/client/r0/rooms").addPathSegment(roomId)
                    .addPathSegments("receipt/m.read").addPathSegment(eventId).build();
            return new Request.Builder().url(url).post(RequestBody.create(String.valueOf(content), JSON)).build();
        }

        /**
         * Retrofit's calls give the timeout of their OkHttp call. This stub gives Timeout.NONE,
         * which never runs out.
         */
        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
