// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a signed-in user.
package org.matrix.androidsdk.rest.model.login;

import com.google.gson.JsonObject;

public class Credentials {
    public String userId;
    public String homeServer;
    public String accessToken;
    public String deviceId;

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", userId);
        json.addProperty("home_server", homeServer);
        json.addProperty("access_token", accessToken);
        json.addProperty("device_id", deviceId);
        return json;
    }
}
