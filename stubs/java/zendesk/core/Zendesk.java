// Stand-in for the Zendesk SDK (zendesk.core), which the registry does not serve. The help desk can't be had
// here: this holds the settings and the identity that the app gives it.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String url;
    private AnonymousIdentity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        url = zendeskUrl;
    }

    public void setIdentity(AnonymousIdentity identity) {
        this.identity = identity;
    }
}
