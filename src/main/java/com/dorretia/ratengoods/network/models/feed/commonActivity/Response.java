/*
 * Holds the data array of a response, with each item kept as a raw JsonObject.
 */
package com.dorretia.ratengoods.network.models.feed.commonActivity;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("data")
    public List<JsonObject> data;
}
