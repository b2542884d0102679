// Stand-in for the VK SDK (com.vk.api.sdk), not served by the registry at the version the code calls: a VK
// API method with its parameters, and how its JSON answer is read.
package com.vk.api.sdk.requests;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VKRequest<T> {
    public final String method;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public VKRequest(String method) {
        this.method = method;
    }

    protected void addParam(String name, String value) {
        params.put(name, value);
    }

    protected void addParam(String name, int value) {
        params.put(name, String.valueOf(value));
    }

    public abstract T parse(JSONObject responseJson) throws Exception;
}
