/*
 * Feed message for a product rating, with the product name, the GTIN and a rate that Gson parses
 * as a double and leaves at 0.0 when the key is absent.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;

public class UserProductRate extends Message {

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("gtin")
    private String mGtin;

    @SerializedName("rate")
    private double mRate;

    public String getProductName() {
        return mProductName;
    }

    public double getRate() {
        return mRate;
    }

    public String getGtin() {
        return mGtin;
    }
}
