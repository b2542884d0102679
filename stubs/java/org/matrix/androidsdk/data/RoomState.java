// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a room's members.
package org.matrix.androidsdk.data;

import java.util.Collection;

import org.matrix.androidsdk.LocalHomeServer;
import org.matrix.androidsdk.MXDataHandler;
import org.matrix.androidsdk.rest.model.RoomMember;

public class RoomState {
    private final MXDataHandler dataHandler;
    private final String roomId;

    public RoomState(MXDataHandler dataHandler, String roomId) {
        this.dataHandler = dataHandler;
        this.roomId = roomId;
    }

    public MXDataHandler getDataHandler() {
        return dataHandler;
    }

    /** The members who have joined or are invited. */
    public Collection<RoomMember> getLoadedMembers() {
        return LocalHomeServer.INSTANCE.members(roomId);
    }
}
