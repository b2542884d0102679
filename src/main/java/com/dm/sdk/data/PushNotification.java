/*
 * Holds a push notification's title, text, page URL and type as a Serializable value. All four are
 * set once in the constructor and read through getters, and any of them may be null.
 */
package com.dm.sdk.data;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class PushNotification implements Serializable {

    /**
     * A fixed ID, so instances serialized earlier still load while the fields stay compatible;
     * changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -3175689822177863303L;

    private String mTitle;
    private String mText;
    private String mPageUrl;
    private String mType;

    public PushNotification(@Nullable String title, @Nullable String text, @Nullable String pageUrl,
                            @Nullable String type) {
        mTitle = title;
        mText = text;
        mPageUrl = pageUrl;
        mType = type;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getPageUrl() {
        return mPageUrl;
    }

    public String getType() {
        return mType;
    }
}
