/*
 * Feed message about a comment on a review, carrying the review and comment ids, a share URL, and
 * the texts of the comment, its parent and the review. The ACTION constants are known values of
 * user_action.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class UserComment extends Message {

    public static final String ACTION_REVIEW_COMMENT = "user_review_comment";
    public static final String ACTION_REVIEW_THANK = "user_review_thank";
    public static final String ACTION_COMMENT_REPLY = "user_comment_reply";
    public static final String ACTION_COMMENT_THANK = "user_comment_thank";

    @SerializedName("user_action")
    private String mUserAction;

    /**
     * A long that stays 0 when review_id is absent, unlike comment_id, which is kept as a string
     * and stays null.
     */
    @SerializedName("review_id")
    private long mReviewId;

    @SerializedName("comment_id")
    private String mCommentId;

    @SerializedName("share_url")
    private String mShareUrl;

    @SerializedName("comment_message")
    private String mCommentMessage;

    @SerializedName("parent_comment")
    private String mParentComment;

    @SerializedName("review_message")
    private String mReviewMessage;

    public String getUserAction() {
        return mUserAction;
    }

    public long getReviewId() {
        return mReviewId;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public String  getShareUrl() {
        return mShareUrl;
    }

    public String getCommentMessage() {
        return mCommentMessage;
    }

    public String getParentComment() {
        return mParentComment;
    }

    public String getReviewMessage() {
        return mReviewMessage;
    }
}
