/*
 * Wraps the two icon URLs of a reward level. Instances come only from fromGson or from a Parcel,
 * and fromGson turns a null icon into one whose URLs are both null, so it never returns null. The
 * getters return the raw strings, and the Uri getters turn null into Uri.EMPTY. Equality and
 * hashing compare both strings, and parcelling writes small and then large.
 */
package com.dorretia.ratengoods.network.models.reward;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A reward's icon in a small and a large size; a missing URL gives Uri.EMPTY.
 */
public class RewardIcon implements Parcelable {
    private final String small;
    private final String large;

    /**
     * Private, so fromGson and CREATOR are the only ways to build one.
     */
    private RewardIcon(String small, String large) {
        this.small = small;
        this.large = large;
    }

    public static RewardIcon fromGson(@Nullable GsonRewardIcon icon) {
        return icon == null ? new RewardIcon(null, null) : new RewardIcon(icon.getSmall(), icon.getLarge());
    }

    /** The icon as the server names it (its URL); null when it sent none. */
    public String getSmallIconId() {
        return small;
    }

    public String getLargeIconId() {
        return large;
    }

    public boolean hasSmallIcon() {
        // An empty string counts as no icon here, although getSmallIconUri treats only null as
        // missing.
        return small != null && !small.isEmpty();
    }

    public Uri getSmallIconUri() {
        // Null gives Uri.EMPTY; any other string is parsed as it stands.
        return small == null ? Uri.EMPTY : Uri.parse(small);
    }

    public Uri getLargeIconUri() {
        return large == null ? Uri.EMPTY : Uri.parse(large);
    }

    @Override
    public boolean equals(Object o) {
        // Two icons are equal when both URLs match, with null matching null, which keeps
        // RewardLevel's data-class equality meaningful.
        return o instanceof RewardIcon && java.util.Objects.equals(small, ((RewardIcon) o).small)
                && java.util.Objects.equals(large, ((RewardIcon) o).large);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(small, large);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(large);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardIcon> CREATOR = new Creator<RewardIcon>() {
        @Override
        public RewardIcon createFromParcel(Parcel in) {
            // Reads small first and then large, in the order writeToParcel wrote them.
            return new RewardIcon(in.readString(), in.readString());
        }

        @Override
        public RewardIcon[] newArray(int size) {
            return new RewardIcon[size];
        }
    };
}
