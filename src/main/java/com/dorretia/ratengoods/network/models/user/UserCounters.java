/*
 * Holds four friend, award, list and follower counts read by Gson from JSON keys. Each starts at
 * 0, so a missing key reads as zero, and the values are exposed read-only through plain getters.
 */
package com.dorretia.ratengoods.network.models.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCounters implements Serializable {

    @SerializedName("friends_count")
    private int mFriendsCount = 0;

    @SerializedName("awards_count")
    private int mAwardsCount = 0;

    @SerializedName("lists_count")
    private int mListsCount = 0;

    @SerializedName("followers_count")
    private int mFollowersCount = 0;

    public int getFriendsCount() {
        return mFriendsCount;
    }

    public int getAwardsCount() {
        return mAwardsCount;
    }

    public int getListsCount() {
        return mListsCount;
    }

    public int getFollowersCount() {
        return mFollowersCount;
    }
}
