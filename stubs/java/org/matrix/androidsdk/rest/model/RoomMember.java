// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room member.
package org.matrix.androidsdk.rest.model;

public class RoomMember {
    private final String userId;
    private final String membership;

    public RoomMember(String userId, String membership) {
        this.userId = userId;
        this.membership = membership;
    }

    public String getUserId() {
        return userId;
    }
}
