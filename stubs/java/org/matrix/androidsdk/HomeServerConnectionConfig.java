// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the home server's
// address and the credentials of the user signed in to it.
package org.matrix.androidsdk;

import android.net.Uri;

import org.matrix.androidsdk.rest.model.login.Credentials;

public class HomeServerConnectionConfig {
    private final Uri homeServerUri;
    private Credentials credentials;

    private HomeServerConnectionConfig(Uri homeServerUri) {
        this.homeServerUri = homeServerUri;
    }

    public static class Builder {
        private Uri homeServerUri;

        public Builder withHomeServerUri(Uri homeServerUri) {
            this.homeServerUri = homeServerUri;
            return this;
        }

        public HomeServerConnectionConfig build() {
            return new HomeServerConnectionConfig(homeServerUri);
        }
    }

    public Uri getHomeserverUri() {
        return homeServerUri;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }
}
