/*
 * Feed message for an approved photo, with the parsed photo id, GTIN and product name, plus a
 * photo URL held beside them and changed through setPhotoUrl.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class PhotoApproved extends Message {

    @SerializedName("photo_id")
    private String mPhotoId;

    @SerializedName("gtin")
    private String mGtin;

    @SerializedName("product_name")
    private String mProductName;

    private String mPhotoUrl;

    public String getPhotoId() {
        return mPhotoId;
    }

    public String getGtin() {
        return mGtin;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
    }
}
