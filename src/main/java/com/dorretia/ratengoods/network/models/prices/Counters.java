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

    public Counters() {
    }

    protected Counters(Parcel in) {
        int[] values = in.createIntArray();
        scans = values[0]; reviews = values[1]; comments = values[2]; images = values[3]; prices = values[4];
        receipts = values[5]; cards = values[6]; subscribers = values[7]; subscriptions = values[8]; rating = values[9];
        oldRewards = values[10];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(new int[]{scans, reviews, comments, images, prices, receipts, cards, subscribers, subscriptions, rating,
                oldRewards});
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
