/*
 * Gson model of a comment as the server sends it: the comment itself plus its like state, its
 * author's user data, a version string and a display date. Callers read the comment's own fields
 * through getters that forward to the nested Comment, so they never touch it directly. Each nested
 * object starts as a new empty instance, so the getters return defaults rather than failing when a
 * key is absent.
 */
package com.dorretia.ratengoods.network.models.review;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.LocaleString;
import com.dorretia.ratengoods.network.models.contexts.ActionContext;
import com.dorretia.ratengoods.network.models.user.UserContext;

/**
 * Сущность комментария
 */
public class CommentContext
{
    @SerializedName("comment")
    private Comment mComment = new Comment();

    @SerializedName("like")
    private ActionContext mLike = new ActionContext();

    @SerializedName("user")
    private UserContext mUserContext = new UserContext();

    @SerializedName("version")
    private String mVersion = "";

    /**
     * Has no default, so getDisplayDate returns null when "display_date" is missing.
     */
    @SerializedName("display_date")
    private String mDisplayDate;

    public ActionContext getLike()
    {
        return mLike;
    }

    public UserContext getUserContext()
    {
        return mUserContext;
    }

    public String getVersion()
    {
        return mVersion;
    }

    public String getDisplayDate()
    {
        return mDisplayDate;
    }

    public long getCommentId()
    {
        return mComment.getCommentId();
    }

    public int getReviewId()
    {
        return mComment.getReviewId();
    }

    public int getForUserId()
    {
        return mComment.getForUserId();
    }

    /**
     * Returns the GTIN exactly as received, with no formatting.
     */
    public String getGtin()
    {
        return mComment.getProductGtin();
    }

    public long getUserId()
    {
        return mComment.getUserId();
    }

    public LocaleString getMessage()
    {
        return mComment.getMessage();
    }

    public int getLikesCount()
    {
        return mComment.getLikesCount();
    }

    public String getUpdateDate()
    {
        return mComment.getUpdateDate();
    }

    public String getCreateDate()
    {
        return mComment.getCreateDate();
    }

    public String getShareUrl()
    {
        return mComment.getShareUrl();
    }
}
