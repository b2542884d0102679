/*
 * Holds the banner and popup settings for a contest whose options type is "a", read by Gson and
 * passed between components as a Parcelable. The Uri getters parse the stored URL strings on each
 * call instead of caching the result. The parcel carries the seven strings and then the two flags
 * in declaration order, and the package-private constructor reads them back in that order.
 */
package com.dorretia.ratengoods.network.models.contest;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContestA implements Parcelable {
    @SerializedName("info_url") private String mInfoUrl;
    @SerializedName("popup_text1") private String mText1;
    @SerializedName("popup_text2") private String mText2;
    @SerializedName("popup_title") private String mPopupTitle;
    @SerializedName("popup_image_url") private String mPopupUrl;
    @SerializedName("banner_image_url") private String mBannerUrl;
    @SerializedName("popup_link_label") private String mLabel;
    @SerializedName("banner_enabled") private boolean mBannerEnabled;
    @SerializedName("popup_enabled") private boolean mPopupEnabled;

    public String getInfoUrl() {
        return mInfoUrl;
    }

    public String getText1() {
        return mText1;
    }

    public String getText2() {
        return mText2;
    }

    public String getPopupTitle() {
        return mPopupTitle;
    }

    public String getPopupUrl() {
        return mPopupUrl;
    }

    public Uri getPopupUri() {
        Uri uri = null;
        try {
            // Uri.parse throws NullPointerException on a null string, and the catch turns that
            // into a null return. Any non-null string is parsed without checks, so a malformed URL
            // still yields a Uri.
            uri = Uri.parse(getPopupUrl());
        } catch (Exception e) {
            //ignored
        }
        return uri;
    }

    public String getBannerUrl() {
        return mBannerUrl;
    }

    public Uri getBannerUri() {
        Uri uri = null;
        try {
            // Same as the popup Uri: a missing banner URL gives null instead of an exception.
            uri = Uri.parse(getBannerUrl());
        } catch (Exception e) {
            //ignored
        }
        return uri;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isBannerEnabled() {
        return mBannerEnabled;
    }

    public boolean isPopupEnabled() {
        return mPopupEnabled;
    }

    /**
     * The reads follow writeToParcel exactly, and any nonzero byte reads as true for each of the
     * two flags.
     */
    ContestA(Parcel in) {
        mInfoUrl = in.readString();
        mText1 = in.readString();
        mText2 = in.readString();
        mPopupTitle = in.readString();
        mPopupUrl = in.readString();
        mBannerUrl = in.readString();
        mLabel = in.readString();
        mBannerEnabled = in.readByte() != 0;
        mPopupEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInfoUrl);
        dest.writeString(mText1);
        dest.writeString(mText2);
        dest.writeString(mPopupTitle);
        dest.writeString(mPopupUrl);
        dest.writeString(mBannerUrl);
        dest.writeString(mLabel);
        dest.writeByte((byte) (mBannerEnabled ? 1 : 0));
        dest.writeByte((byte) (mPopupEnabled ? 1 : 0));
    }

    /**
     * Android restores a ContestA from a parcel through this creator, which calls the
     * package-private parcel constructor.
     */
    public static final Creator<ContestA> CREATOR = new Creator<ContestA>() {
        @Override
        public ContestA createFromParcel(Parcel in) {
            return new ContestA(in);
        }

        @Override
        public ContestA[] newArray(int size) {
            return new ContestA[size];
        }
    };
}
