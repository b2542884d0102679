// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: registers the
// device's push key and gateway URL with the in-process home server, which keeps them (it sends no pushes).
package org.matrix.androidsdk.rest.client;

import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.core.callback.ApiCallback;

public class PushersRestClient {
    private final String userId;

    public PushersRestClient(String userId) {
        this.userId = userId;
    }

    public void addHttpPusher(String pushKey, String appId, String profileTag, String lang, String appDisplayName,
                              String deviceDisplayName, String url, boolean append, boolean withEventIdOnly,
                              ApiCallback<Void> callback) {
        LocalHomeServer.INSTANCE.addPusher(userId, pushKey, url, append);
        LocalHomeServer.succeed(callback, null);
    }
}
