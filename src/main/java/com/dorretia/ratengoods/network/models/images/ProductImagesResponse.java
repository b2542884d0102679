/*
 * Gson model of one page of product pictures: the page number, a count and the photo array, each
 * returned as parsed, so the array is null when the key is absent.
 */
package com.dorretia.ratengoods.network.models.images;

import com.google.gson.annotations.SerializedName;

public class ProductImagesResponse {

    @SerializedName("page")
    private int mCurrentPage;

    @SerializedName("count")
    private int mImagesCount;

    @SerializedName("pictures")
    private ProductPhoto[] mProductPhotos;

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getImagesCount() {
        return mImagesCount;
    }

    public ProductPhoto[] getProductPhotos() {
        return mProductPhotos;
    }
}
