/*
 * Gson model of one feed event: id, dates, title and subtitle, an icon URL, an action with its
 * data, and the type. The avatar URL and user role sit beside the parsed fields and are changed
 * through setters.
 */
package com.dorretia.ratengoods.network.models.feed.events;

import com.google.gson.annotations.SerializedName;

public class Feed {

    /**
     * One known value of the type field.
     */
    public static final String TYPE_BROADCAST = "broadcast_event_a";

    @SerializedName("id")
    protected String mId;

    @SerializedName("display_date")
    protected String mDisplayDate;

    @SerializedName("subtitle")
    protected String mSubtitle;

    @SerializedName("title")
    protected String mTitle;

    @SerializedName("icon_url")
    protected String mIconUrl;

    /**
     * timestamp and display_date both arrive as strings and are returned unparsed.
     */
    @SerializedName("timestamp")
    protected String mTimestamp;

    @SerializedName("action")
    private String mAction;

    @SerializedName("action_data")
    private String mActionData;

    @SerializedName("type")
    protected String mType;

    protected String mAvatarUrl;
    /**
     * Stays -1 until setUserRole is called; Gson builds the object through the implicit
     * no-argument constructor, so this initializer runs.
     */
    protected int mUserRole = -1;

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
    }

    public int getUserRole() {
        return mUserRole;
    }

    public String getId() {
        return mId;
    }

    public void setUserRole(int userRole) {
        this.mUserRole = userRole;
    }

    public String getType() {
        return mType;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getAction() {
        return mAction;
    }

    public String getActionData() {
        return mActionData;
    }
}
