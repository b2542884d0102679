/*
 * Feed message carrying a user_action, a product name and a GTIN. The two ACTION constants are
 * known values of user_action.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class UserProduct extends Message {

    public static final String ACTION_ADD_NAME = "user_product_name";
    public static final String ACTION_ADD_TO_LIST = "user_product_list";

    @SerializedName("user_action")
    private String mUserAction;

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("gtin")
    private String mGtin;

    public String getProductName() {
        return mProductName;
    }

    public String getGtin() {
        return mGtin;
    }

    public String getUserAction() {
        return mUserAction;
    }
}
