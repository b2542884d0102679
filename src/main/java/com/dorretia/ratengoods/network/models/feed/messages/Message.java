/*
 * Base Gson model shared by feed messages: the message id, type, timestamp and display date, plus
 * the acting user's id, name and gender. The avatar URL, user role and manufacturer flag sit
 * beside the parsed fields and are changed through setters. Subclasses add the fields for each
 * message type.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class Message {

    /**
     * Known values of the type field.
     */
    public static final String TYPE_ACHIEVEMENT = "achievement";
    public static final String TYPE_PROFITS_ACQUISITION = "profits_accrued_from_rg";
    public static final String TYPE_TRANSACTION = "profits_accrued_from_user";
    public static final String TYPE_CASHBACK = "cashback";
    public static final String TYPE_PHOTO_APPROVED = "photo_approved";
    public static final String TYPE_USER_COMMENT = "user_comment";
    public static final String TYPE_USER_FOLLOW = "user_follow";
    public static final String TYPE_USER_REVIEW = "user_review";
    public static final String TYPE_USER_PRODUCT_RATE = "user_product_rate";
    public static final String TYPE_USER_PRODUCT = "user_product";

    @SerializedName("id")
    protected String mId;

    @SerializedName("display_date")
    protected String mDisplayDate;

    @SerializedName("type")
    protected String mType;

    @SerializedName("user_gender")
    private String mUserGender;

    /**
     * A long that stays 0 when user_id is absent.
     */
    @SerializedName("user_id")
    private long mUserId;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("timestamp")
    protected String mTimestamp;

    private String mAvatarUrl;
    /**
     * Stays -1 until setUserRole is called; the implicit no-argument constructor lets Gson run
     * this initializer.
     */
    private int mUserRole = -1;

    private boolean manufacturer;

    public int getUserRole() {
        return mUserRole;
    }

    public boolean isManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the role and the manufacturer flag together; neither has a setter of its own.
     */
    public void setUserRole(int userRole, boolean manufacturer) {
        this.mUserRole = userRole;
        this.manufacturer = manufacturer;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserGender() {
        return mUserGender;
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    /**
     * Package-private, so only classes in this package can change the type or timestamp after
     * parsing.
     */
    void setType(String type) {
        mType = type;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
    }
}
