/*
 * Models a catalog category that Gson reads with an id, parent id, title, description, leaf flag
 * and a set of icon URLs, one per screen density. getIconUrl picks the URL that fits the device
 * density and falls back to the default icon. The parcel carries every field except the icons, in
 * the order id, parent, title, description, leaf.
 */
package com.dorretia.ratengoods.network.models.categories;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.tools.utils.Utils;

public class Category implements Parcelable {
    @SerializedName("id") private String mId;
    @SerializedName("parent") private long mParent;
    @SerializedName("title") private String mTitle;
    @SerializedName("description") private String mDescription;
    @SerializedName("is_leaf") private boolean isLeaf;

    @SerializedName("icons") private Icons mIcons;

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Only the id and title are set here, so the parent stays 0, the leaf flag false, and the
     * description and icons null.
     */
    public Category(String id, String title) {
        mId = id;
        mTitle = title;
    }

    protected Category(Parcel in) {
        mId = in.readString();
        mParent = in.readLong();
        mTitle = in.readString();
        mDescription = in.readString();
        // writeToParcel writes the leaf flag as 1 or 0, so comparing with 1 gets back the original
        // value.
        isLeaf = in.readByte() == 1;
    }

    public String getId() {
        return mId;
    }

    public long getParent() {
        return mParent;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The tests run from the highest density down, and the first threshold met picks the bucket.
     * For example, density 2.625 fails the 3.0 test and passes the 2.0 test, so it selects xxhdpi,
     * while density 0.75 fails every test and selects mdpi. If the chosen bucket is null, the
     * default URL is used before the string goes to Utils.getImageUri.
     */
    public Uri getIconUrl(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        String url = null;
        if (metrics.density >= 3.0f) {
            url = mIcons.xxxhdpi;
        } else if (metrics.density >= 2.0f) {
            url = mIcons.xxhdpi;
        } else if (metrics.density >= 1.5) {
            url = mIcons.xhdpi;
        } else if (metrics.density >= 1.0f) {
            url = mIcons.hdpi;
        } else {
            url = mIcons.mdpi;
        }
        if (url == null) { url = mIcons.mDefault; }

        return Utils.getImageUri(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeLong(mParent);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeByte((byte) (isLeaf ? 1 : 0));
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    private static class Icons {
        @SerializedName("mdpi") String mdpi;
        @SerializedName("hdpi") String hdpi;
        @SerializedName("xhdpi") String xhdpi;
        @SerializedName("xxhdpi") String xxhdpi;
        @SerializedName("xxxhdpi") String xxxhdpi;
        @SerializedName("default") String mDefault;
    }
}
