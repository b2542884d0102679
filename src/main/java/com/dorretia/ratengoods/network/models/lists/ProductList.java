/*
 * Gson model of a user's product list with its owner, visibility, size and version. getListName
 * picks the name shown for the list. An immutable list gets a localized label that depends on
 * whether it belongs to the signed-in user, and any other list shows the name stored on the
 * server. Visibility and size are the only fields with public setters.
 */
package com.dorretia.ratengoods.network.models.lists;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.managers.SessionManager;

public class ProductList {

    /**
     * Values expected in mVisibility; nothing in this class checks that a parsed value is one of
     * them.
     */
    public static final int VISIBILITY_USER = 0;
    public static final int VISIBILITY_FRIENDS = 1;
    public static final int VISIBILITY_ALL = 2;

    @SerializedName("id")
    private long mListId;

    @SerializedName("user_id")
    private long mUserId;

    @SerializedName("name")
    private String mListNativeName;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("products_count")
    private int mSize;

    @SerializedName("visibility")
    private int mVisibility;

    @SerializedName("status")
    private int mStatus;

    @SerializedName("immutable")
    private boolean mImmutable;

    @SerializedName("version")
    private String mVersion;

    /**
     * The session lookup runs on every call, even for lists that are not immutable. For example,
     * an immutable list whose mUserId equals the current user id gets the my-choice label and any
     * other immutable list gets the user-choice label. A list that is not immutable returns
     * mListNativeName, which may be null.
     */
    public String getListName() {
        long currentUserId = SessionManager.getCurrentUserId();
        int nameRes = R.string.label_user_choice;
        if (mUserId == currentUserId) {
            nameRes = R.string.label_my_choice;
        }

        if (mImmutable)
            return RngApplication.getLocalizedContext().getString(nameRes);

        return mListNativeName;
    }

    public long getListId() {
        return mListId;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getListNativeName() {
        return mListNativeName;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public int getSize() {
        return mSize;
    }

    public int getVisibility() {
        return mVisibility;
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean isImmutable() { return mImmutable; }

    public String getVersion() {
        return mVersion;
    }

    public void setVisibility(int visibility) {
        this.mVisibility = visibility;
    }

    /**
     * Overwrites the value parsed from products_count; nothing here keeps it in step with the
     * server.
     */
    public void setSize(int size) {
        this.mSize = size;
    }
}
