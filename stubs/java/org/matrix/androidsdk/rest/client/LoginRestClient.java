// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves. There is no chat
// server to check a password against: the in-process home server signs in any user name given with a
// non-empty password (the app's session token), as @user:host, and opens an account on first sign-in.
package org.matrix.androidsdk.rest.client;

import java.util.UUID;

import org.matrix.androidsdk.HomeServerConnectionConfig;
import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.core.callback.ApiCallback;
import org.matrix.androidsdk.core.model.MatrixError;
import org.matrix.androidsdk.rest.model.login.Credentials;

public class LoginRestClient {
    private final HomeServerConnectionConfig config;

    public LoginRestClient(HomeServerConnectionConfig config) {
        this.config = config;
    }

    public void loginWithUser(String user, String password, ApiCallback<Credentials> callback) {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            LocalHomeServer.deliver(() -> callback.onMatrixError(new MatrixError("M_FORBIDDEN", "Invalid username or password")));
            return;
        }
        String host = config.getHomeserverUri() == null ? null : config.getHomeserverUri().getHost();
        Credentials credentials = new Credentials();
        credentials.homeServer = host == null ? "localhost" : host;
        credentials.userId = "@" + user + ":" + credentials.homeServer;
        credentials.accessToken = UUID.randomUUID().toString();
        credentials.deviceId = UUID.randomUUID().toString().substring(0, 8);
        LocalHomeServer.INSTANCE.account(credentials.userId);
        LocalHomeServer.succeed(callback, credentials);
    }
}
