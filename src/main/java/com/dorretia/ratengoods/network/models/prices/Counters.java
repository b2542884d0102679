/*
 * Holds a user's activity counts as public int fields that Gson fills by key, so a missing key
 * leaves 0. Parcelling packs all eighteen counts into one int array, and the Parcel constructor
 * unpacks that array by index. The order in writeToParcel and in the constructor must therefore
 * match. A field added to only one of them shifts every later count or reads past the end of the
 * array.
 */
package com.dorretia.ratengoods.network.models.prices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's activity counts as the user endpoint reports them.
 */
public class Counters implements Parcelable {
    @SerializedName("scans") public int scans;
    @SerializedName("reviews") public int reviews;
    @SerializedName("comments") public int comments;
    @SerializedName("images") public int images;
    @SerializedName("prices") public int prices;
    @SerializedName("receipts") public int receipts;
    @SerializedName("cards") public int cards;
    @SerializedName("subscribers") public int subscribers;
    @SerializedName("subscriptions") public int subscriptions;
    @SerializedName("rating") public int rating;
    @SerializedName("old_rewards") public int oldRewards;
    @SerializedName("lists") public int lists;
    @SerializedName("lists_public") public int listsPublic;
    @SerializedName("lists_friends") public int listsFriends;
    @SerializedName("content_views_7_days") public int contentViews7Days;
    @SerializedName("content_views_previous_7_days") public int contentViewsPrevious7Days;
    @SerializedName("content_views_30_days") public int contentViews30Days;
    @SerializedName("content_views_previous_30_days") public int contentViewsPrevious30Days;

    /**
     * Lets Gson create an instance before it sets the fields, so every count starts at 0.
     */
    public Counters() {
    }

    protected Counters(Parcel in) {
        // The array comes back with the length writeToParcel wrote, so each index below must exist
        // there.
        int[] values = in.createIntArray();
        // Index 0 is scans, index 1 is reviews and so on, exactly as listed in writeToParcel's
        // array.
        scans = values[0]; reviews = values[1]; comments = values[2]; images = values[3]; prices = values[4];
        receipts = values[5]; cards = values[6]; subscribers = values[7]; subscriptions = values[8]; rating = values[9];
        oldRewards = values[10]; lists = values[11]; listsPublic = values[12]; listsFriends = values[13];
        contentViews7Days = values[14]; contentViewsPrevious7Days = values[15]; contentViews30Days = values[16];
        contentViewsPrevious30Days = values[17];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the indices the Parcel constructor reads, with scans at 0 and
        // contentViewsPrevious30Days at 17.
        dest.writeIntArray(new int[]{scans, reviews, comments, images, prices, receipts, cards, subscribers, subscriptions, rating,
                oldRewards, lists, listsPublic, listsFriends, contentViews7Days, contentViewsPrevious7Days, contentViews30Days,
                contentViewsPrevious30Days});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild Counters from a Parcel.
     */
    public static final Creator<Counters> CREATOR = new Creator<Counters>() {
        @Override
        public Counters createFromParcel(Parcel in) {
            return new Counters(in);
        }

        @Override
        public Counters[] newArray(int size) {
            return new Counters[size];
        }
    };
}
