// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a signed-in user's
// session with the in-process home server: event stream, direct chats, search, ignore list, pushers, logout.
package org.matrix.androidsdk;

import android.content.Context;

import java.util.List;

import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.rest.api.RoomsApi;
import org.matrix.androidsdk.rest.client.PushersRestClient;
import org.matrix.androidsdk.rest.model.Event;
import org.matrix.androidsdk.rest.model.search.SearchResponse;
import org.matrix.androidsdk.rest.model.search.SearchResult;

public class MXSession {
    private static final LocalHomeServer SERVER = LocalHomeServer.INSTANCE;
    private final MXDataHandler dataHandler;
    private final PushersRestClient pushersRestClient;
    private final RestClient<RoomsApi> roomsApiClient;
    private boolean streaming;

    private MXSession(MXDataHandler dataHandler) {
        this.dataHandler = dataHandler;
        pushersRestClient = new PushersRestClient(dataHandler.getUserId());
        roomsApiClient = new RestClient<>(new RoomsApi(dataHandler.getUserId()));
    }

    public static class Builder {
        private final MXDataHandler dataHandler;

        /**
         * The connection config and the context are ignored here; only the data handler is kept.
         */
        public Builder(HomeServerConnectionConfig config, MXDataHandler dataHandler, Context context) {
            this.dataHandler = dataHandler;
        }

        public MXSession build() {
            return new MXSession(dataHandler);
        }
    }

    public MXDataHandler getDataHandler() {
        return dataHandler;
    }

    public String getMyUserId() {
        return dataHandler.getUserId();
    }

    public PushersRestClient getPushersRestClient() {
        return pushersRestClient;
    }

    public RestClient<RoomsApi> getRoomsApiClient() {
        return roomsApiClient;
    }

    /** Starts hearing of the rooms' events; the first start completes the initial sync. */
    public void startEventStream(String initialToken) {
        // The initial token is ignored and nothing is synced from it, unlike the SDK, which
        // resumes its sync from that token.
        if (streaming) return;
        streaming = true;
        SERVER.attach(dataHandler);
        LocalHomeServer.deliver(dataHandler::onInitialSync);
    }

    /**
     * Only detaches from the in-process server; the SDK's logout also asks the home server to end
     * the session.
     */
    public void logout(Context context, ApiCallback<Void> callback) {
        streaming = false;
        SERVER.detach(dataHandler);
        LocalHomeServer.succeed(callback, null);
    }

    /** Creates a room with the user invited and answers its id. */
    public void createDirectMessageRoom(String userId, ApiCallback<String> callback) {
        LocalHomeServer.succeed(callback, SERVER.createDirectRoom(getMyUserId(), userId));
    }

    /**
     * The nextBatch token is ignored and every match comes in one response, while the SDK pages
     * search results by batch token.
     */
    public void searchMessagesByText(String text, List<String> roomIds, String nextBatch, ApiCallback<SearchResponse> callback) {
        SearchResponse response = new SearchResponse();
        for (Event event : SERVER.search(getMyUserId(), text, roomIds)) {
            SearchResult result = new SearchResult();
            result.result = event;
            response.searchCategories.roomEvents.results.add(result);
        }
        response.searchCategories.roomEvents.count = response.searchCategories.roomEvents.results.size();
        LocalHomeServer.succeed(callback, response);
    }

    public void searchMessageText(String text, List<String> roomIds, String nextBatch, ApiCallback<SearchResponse> callback) {
        searchMessagesByText(text, roomIds, nextBatch, callback);
    }

    public void ignoreUsers(List<String> userIds, ApiCallback<Void> callback) {
        SERVER.setIgnored(getMyUserId(), userIds, true);
        LocalHomeServer.succeed(callback, null);
    }

    public void unIgnoreUsers(List<String> userIds, ApiCallback<Void> callback) {
        SERVER.setIgnored(getMyUserId(), userIds, false);
        LocalHomeServer.succeed(callback, null);
    }
}
