/*
 * Feed message about following, carrying the followed user's id and name, a network title and a
 * follow flag. The ACTION constants are known values of user_action.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class UserFollow extends Message {

    public static final String ACTION_USER_FOLLOW = "user_follow";
    public static final String ACTION_SOCIAL_REGISTERED = "user_social_registered";
    public static final String ACTION_USER_FOLLOW_FRIEND = "user_follow_friend";
    public static final String ACTION_USER_FOLLOW_YOU = "user_follow_you";

    @SerializedName("user_action")
    private String mUserAction;

    @SerializedName("user_followed_name")
    private String mUserFolloweName;

    /**
     * Stays 0 when the key is absent; getFollowedUserId returns this field.
     */
    @SerializedName("user_followed_id")
    private long mUserFollowedId;

    @SerializedName("follow")
    private boolean mFollow;

    @SerializedName("network_title")
    private String mNetworkTitle;

    private String mFollowedUserAvatarUrl;

    public long getFollowedUserId() {
        return mUserFollowedId;
    }

    public String getFollowedUserName() {
        return mUserFolloweName;
    }

    public String getNetworkTitle() {
        return mNetworkTitle;
    }

    public String getUserAction() {
        return mUserAction;
    }

    public boolean isFollow() {
        return mFollow;
    }

    /**
     * Unlike the other parsed fields, follow has a public setter, so the flag can change after
     * parsing. The followed user's avatar URL also has a setter.
     */
    public void setFollow(boolean follow) {
        mFollow = follow;
    }

    public String getFollowedUserAvatarUrl() {
        return mFollowedUserAvatarUrl;
    }

    public void setFollowedUserAvatarUrl(String followedUserAvatarUrl) {
        mFollowedUserAvatarUrl = followedUserAvatarUrl;
    }
}
