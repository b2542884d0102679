/*
 * Gson model of one comment on a review, mapping JSON keys to fields that are read back through
 * plain getters with no setters. Every field but the share URL starts with a default: zero, an
 * empty string or a new LocaleString. Gson keeps those defaults when a key is missing, because the
 * class has an implicit no-argument constructor.
 */
package com.dorretia.ratengoods.network.models.review;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.LocaleString;

public class Comment
{
    @SerializedName("id")
    private long mCommentId = 0;

    @SerializedName("review_id")
    private int mReviewId = 0;

    @SerializedName("for_user")
    private int mForUserId = 0;

    @SerializedName("gtin")
    private String mProductGtin = "";

    @SerializedName("user_id")
    private long mUserId = 0;

    @SerializedName("message")
    private LocaleString mMessage = new LocaleString();

    @SerializedName("likes_count")
    private int mLikesCount = 0;

    @SerializedName("updated_at")
    private String mUpdateDate = "";

    @SerializedName("created_at")
    private String mCreateDate = "";

    /**
     * Unlike the other fields it has no default, so getShareUrl returns null when the JSON has no
     * "url" key.
     */
    @SerializedName("url")
    private String mShareUrl;

    public long getCommentId()
    {
        return mCommentId;
    }

    public int getReviewId()
    {
        return mReviewId;
    }

    public int getForUserId()
    {
        return mForUserId;
    }

    public String getProductGtin()
    {
        return mProductGtin;
    }

    public long getUserId()
    {
        return mUserId;
    }

    public LocaleString getMessage()
    {
        return mMessage;
    }

    public int getLikesCount()
    {
        return mLikesCount;
    }

    public String getUpdateDate()
    {
        return mUpdateDate;
    }

    public String getCreateDate()
    {
        return mCreateDate;
    }

    public String getShareUrl()
    {
        return mShareUrl;
    }
}
