/*
 * Carries a user's profile as fields that Gson fills by key. The two subscription flags are
 * private, and only subscribedByMe can change after parsing, through toggleSubscription.
 * Parcelling writes every field in a fixed order, and the Parcel constructor reads them back in
 * the same order. Strings go as strings, the dates as Serializable, the nullable ids through
 * writeValue so that null survives, properties as a nested Parcelable, and the booleans as 1 or 0.
 */
package com.dorretia.ratengoods.network.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.OffsetDateTime;

/**
 * A user's public profile (UserInfo.profile): names, picture, about text, birth date, place and
 * whether the current user subscribes to this one.
 */
public class Profile implements Parcelable {
    /** The user's login. */
    @SerializedName("user") public String user;
    @SerializedName("first_name") public String firstName;
    @SerializedName("last_name") public String lastName;
    @SerializedName("gender") public String gender;
    @SerializedName("picture") public String picture;
    @SerializedName("about_me") public String aboutMe;
    @SerializedName("birthdate") public LocalDate birthdate;
    @SerializedName("city") public String city;
    @SerializedName("city_id") public Integer cityId;
    @SerializedName("country") public String country;
    @SerializedName("country_id") public Integer countryId;
    @SerializedName("date_registered") public OffsetDateTime dateRegistered;
    @SerializedName("properties") public ProfileProperties properties;
    @SerializedName("is_subscribed_by_me") private boolean subscribedByMe;
    /** The profile's user follows the signed-in user. */
    @SerializedName("is_subscriber") private boolean subscriber;

    /**
     * Gives Gson an instance to fill, with both flags false until the JSON sets them.
     */
    public Profile() {
    }

    public boolean isSubscribedByMe() {
        return subscribedByMe;
    }

    public boolean isSubscriber() {
        return subscriber;
    }

    /** Flips the subscription locally once the server has accepted the change. */
    public void toggleSubscription() {
        // Toggling twice restores the original value, and isSubscriber is not affected.
        subscribedByMe = !subscribedByMe;
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later field is misread.
     */
    protected Profile(Parcel in) {
        user = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        picture = in.readString();
        aboutMe = in.readString();
        // A null date written by writeSerializable comes back as null.
        birthdate = (LocalDate) in.readSerializable();
        city = in.readString();
        // Written with writeValue, so a null city id round-trips as null rather than 0.
        cityId = (Integer) in.readValue(null);
        country = in.readString();
        countryId = (Integer) in.readValue(null);
        dateRegistered = (OffsetDateTime) in.readSerializable();
        // The class loader lets the Parcel find ProfileProperties, and a null written by
        // writeParcelable reads back as null.
        properties = in.readParcelable(ProfileProperties.class.getClassLoader());
        // Any nonzero int reads as true, matching the 1 written for true.
        subscribedByMe = in.readInt() != 0;
        subscriber = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(picture);
        dest.writeString(aboutMe);
        dest.writeSerializable(birthdate);
        dest.writeString(city);
        dest.writeValue(cityId);
        dest.writeString(country);
        dest.writeValue(countryId);
        dest.writeSerializable(dateRegistered);
        // Writes the class name along with the object, which readParcelable needs in order to
        // rebuild it.
        dest.writeParcelable(properties, flags);
        dest.writeInt(subscribedByMe ? 1 : 0);
        dest.writeInt(subscriber ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
