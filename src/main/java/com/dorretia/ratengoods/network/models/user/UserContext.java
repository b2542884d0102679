/*
 * Holds the state of one user as Gson maps it from JSON: the session, the user record, a follow
 * flag, location names and a version string. Most getters forward to the wrapped User and expect
 * it to be non-null, while getToken and isFollow guard their own nullable parts. The object moves
 * between Android components as a Parcelable, and the Parcel constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.dorretia.ratengoods.network.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.contexts.ActionContext;

public class UserContext implements Parcelable {
    @SerializedName("session")
    private Session mSession;
    @SerializedName("user")
    private User mUser;
    @SerializedName("following")
    private ActionContext mFollowing;
    @SerializedName("city")
    private String mCityName;
    @SerializedName("country")
    private String mCountryName;
    @SerializedName("version")
    private String mVersion;

    private String mAvatarUrl;

    /**
     * Wraps a fresh User so that the forwarding getters have an object to call.
     */
    public UserContext() {
        this(new User());
    }

    /**
     * The session is left null here, so getToken returns an empty string until a session arrives
     * from JSON or a parcel. The version starts at "0" and the location names start as empty
     * strings.
     */
    public UserContext(User user) {
        mUser = user;
        mFollowing = new ActionContext();
        mCityName = "";
        mCountryName = "";
        mVersion = "0";
        mAvatarUrl = null;
    }

    public User getUser() {
        return mUser;
    }

    public Session getSession() {
        return mSession;
    }

    /**
     * A missing following context reads as not followed instead of failing.
     */
    public boolean isFollow() {
        return mFollowing != null && mFollowing.isDone();
    }

    /**
     * Returns this so calls can be chained. It writes into the ActionContext made by the
     * constructor or read from JSON or a parcel, and expects that object to be non-null.
     */
    public UserContext setFollow(boolean follow) {
        mFollowing.setDone(follow);
        return this;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getVersion() {
        return mVersion;
    }

    public long getUserId() {
        return mUser.getUserId();
    }

    public long getRating() {
        return mUser.getRating();
    }

    public int getFollowsCount() {
        return mUser.getFollowsCount();
    }

    public int getFollowersCount() {
        return mUser.getFollowersCount();
    }

    public int getListsCount() {
        return mUser.getListsCount();
    }

    public int getRewardsCount() {
        return mUser.getRewardsCount();
    }

    public int getReviewsCount() {
        return mUser.getReviewsCount();
    }

    public long getDinectProfits() {
        return mUser.getDinectProfits();
    }

    public int getRole() {
        return mUser.getRole();
    }

    public String getEmail() {
        return mUser.getEmail();
    }

    public String getFirstName() {
        return mUser.getFirstName();
    }

    public String getLastName() {
        return mUser.getLastName();
    }

    public UserProperties getUserProperties() {
        return mUser.getUserProperties();
    }

    /**
     * Any exception along the chain, such as a null properties object, is caught and read as not
     * female. getGender returns "" for a missing value, and that also gives false.
     */
    public boolean isFemale() {
        try {
            return getUserProperties().getGender().equals(UserProperties.GENDER_FEMALE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Joins first and last name with one space, so "Ann" and "Lee" give "Ann Lee".
     */
    public String getName() {
        return mUser.getFirstName() + " " + mUser.getLastName();
    }

    public String getKey() {
        return mUser.getKey();
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
    }

    /**
     * Without a session the token is the empty string, not null.
     */
    public String getToken() {
        return mSession != null ? mSession.getMToken() : "";
    }

    public long[] getManufacturerIds(){
        return mUser.getManufacturerIds();
    }

    /**
     * True when the user has at least one manufacturer id. The array is expected to be non-null.
     */
    public boolean isManufacturer(){
        long[] manufacturerIds = mUser.getManufacturerIds();

        return manufacturerIds.length > 0;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so adding or moving a field means
     * changing both methods together.
     */
    protected UserContext(Parcel in) {
        mSession = in.readParcelable(Session.class.getClassLoader());
        mUser = in.readParcelable(User.class.getClassLoader());
        mFollowing = in.readParcelable(ActionContext.class.getClassLoader());
        mCityName = in.readString();
        mCountryName = in.readString();
        mVersion = in.readString();
        mAvatarUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mSession, flags);
        dest.writeParcelable(this.mUser, flags);
        dest.writeParcelable(this.mFollowing, flags);
        dest.writeString(this.mCityName);
        dest.writeString(this.mCountryName);
        dest.writeString(this.mVersion);
        dest.writeString(this.mAvatarUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserContext> CREATOR = new Parcelable.Creator<UserContext>() {
        @Override
        public UserContext createFromParcel(Parcel source) {
            return new UserContext(source);
        }

        @Override
        public UserContext[] newArray(int size) {
            return new UserContext[size];
        }
    };
}
