/*
 * Contest record from JSON whose options hold a type string and a params object. getContestA
 * returns those params only when the type is "a", and null for any other type.
 */
package com.dorretia.ratengoods.network.models.contest;

import com.google.gson.annotations.SerializedName;

public class Contest {
    @SerializedName("id") private long mId;
    @SerializedName("name") private String mName;
    @SerializedName("user_id") private long mUserId;
    @SerializedName("status") private int mStatus;
    @SerializedName("options") private ContestOptions mOptions;

    public ContestA getContestA() {
        return mOptions.getContestA();
    }

    public String getName() {
        return mName;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getUserId() {
        return mUserId;
    }

    public long getId() {
        return mId;
    }

    private static class ContestOptions {
        @SerializedName("type") String type;
        @SerializedName("params") ContestA params;

        ContestA getContestA() {
            // equals is called on type, so the options JSON must contain a type for this lookup to
            // work.
            return type.equals("a") ? params : null;
        }
    }
}
