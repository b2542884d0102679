/*
 * Describes the signed-in user, as Gson fills it from JSON and as Android passes it between
 * components in a Parcel. Counters, properties and manufacturer ids start non-null so a reply
 * without those keys still yields usable values. The counter getters and getManufacturerIds also
 * cover a null that an explicit JSON null or a Parcel can bring in. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.dorretia.ratengoods.network.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the session endpoints return it next to the session ("user").
 */
public class User implements Parcelable {
    @SerializedName("id")
    private long mUserId;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("rating")
    private long mRating;
    @SerializedName("role")
    private int mRole;
    @SerializedName("key")
    private String mKey;
    @SerializedName("reviews_count")
    private int mReviewsCount;
    @SerializedName("dinect_profits")
    private long mDinectProfits;
    /**
     * Gson keeps this default when "counters" is absent, but replaces it with null on an explicit
     * JSON null, so the counter getters below check for null.
     */
    @SerializedName("counters")
    private UserCounters mCounters = new UserCounters();
    @SerializedName("properties")
    private UserProperties mUserProperties = new UserProperties();
    @SerializedName("manufacturers")
    private long[] mManufacturerIds = new long[0];

    public User() {
    }

    public long getUserId() {
        return mUserId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    /**
     * Joins the two parts with one space and no trimming, so an empty last name leaves a trailing
     * space.
     */
    public String getName() {
        return mFirstName + " " + mLastName;
    }

    public long getRating() {
        return mRating;
    }

    public int getRole() {
        return mRole;
    }

    public String getKey() {
        return mKey;
    }

    public int getFollowsCount() {
        // Reads zero when no counters arrived, so callers can always show a number.
        return mCounters == null ? 0 : mCounters.getFriendsCount();
    }

    public int getFollowersCount() {
        return mCounters == null ? 0 : mCounters.getFollowersCount();
    }

    public int getListsCount() {
        return mCounters == null ? 0 : mCounters.getListsCount();
    }

    public int getRewardsCount() {
        return mCounters == null ? 0 : mCounters.getAwardsCount();
    }

    public int getReviewsCount() {
        return mReviewsCount;
    }

    public long getDinectProfits() {
        return mDinectProfits;
    }

    public UserProperties getUserProperties() {
        return mUserProperties;
    }

    public long[] getManufacturerIds() {
        // A missing id list comes back as a new empty array, so callers can iterate without a null
        // check.
        return mManufacturerIds == null ? new long[0] : mManufacturerIds;
    }

    /**
     * Reads each field in the order writeToParcel writes it; a field added to only one of the two
     * shifts every later read.
     */
    protected User(Parcel in) {
        mUserId = in.readLong();
        mEmail = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
        mRating = in.readLong();
        mRole = in.readInt();
        mKey = in.readString();
        mReviewsCount = in.readInt();
        mDinectProfits = in.readLong();
        // The counters travel through Java serialization, so UserCounters must stay Serializable
        // for this cast to work.
        mCounters = (UserCounters) in.readSerializable();
        // The class loader lets the Parcel rebuild UserProperties when the reading side uses
        // another default loader.
        mUserProperties = in.readParcelable(UserProperties.class.getClassLoader());
        // A null array written by writeLongArray comes back as null here, which getManufacturerIds
        // turns into an empty array.
        mManufacturerIds = in.createLongArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUserId);
        dest.writeString(mEmail);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeLong(mRating);
        dest.writeInt(mRole);
        dest.writeString(mKey);
        dest.writeInt(mReviewsCount);
        dest.writeLong(mDinectProfits);
        dest.writeSerializable(mCounters);
        dest.writeParcelable(mUserProperties, flags);
        dest.writeLongArray(mManufacturerIds);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a User from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
