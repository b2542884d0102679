// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a user's presence.
package org.matrix.androidsdk.rest.model;

public class User {
    public String user_id;
    public Long lastActiveAgo;
    public long latestPresenceTs;
    private final boolean active;

    public User(String userId, Long lastActiveAgo, long latestPresenceTs, boolean active) {
        user_id = userId;
        this.lastActiveAgo = lastActiveAgo;
        this.latestPresenceTs = latestPresenceTs;
        this.active = active;
    }

    public String getUserId() {
        return user_id;
    }

    public boolean isActive() {
        return active;
    }
}
