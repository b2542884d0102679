/*
 * Models a user account record parsed by Gson from JSON, with a nested profile, counters, tags,
 * manufacturer ids and a bonus balance, and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree field by field on order and
 * encoding. Nullable values are written with sentinels or boxed values so they can be told apart
 * on read. Dates travel as epoch milliseconds, and the nested Profits and Tag classes carry their
 * own parcel code.
 */
package com.dorretia.ratengoods.network.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.prices.Counters;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public class UserInfo implements Parcelable{
    /**
     * Boxed so that a missing JSON id stays null. Both getId and the parcel turn null into -1.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("is_active")
    public boolean isActive;

    @SerializedName("groups")
    public int[] groups;

    @SerializedName("date_joined")
    public OffsetDateTime dateJoined;

    @SerializedName("last_login")
    public OffsetDateTime lastLogin;

    @SerializedName("counters")
    public Counters counters;

    @SerializedName("email")
    public String email;

    @SerializedName("profile")
    public Profile profile;

    @SerializedName("tags")
    public Tag[] tags;

    @SerializedName("manufacturers")
    public long[] manufacturers;

    @SerializedName("dinect")
    public Profits profits;

    public static final class Profits implements Parcelable{
        @SerializedName("bonus")
        public BigDecimal balance;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.balance);
        }

        public static final Creator<Profits> CREATOR = new Creator<Profits>() {
            @Override
            public Profits createFromParcel(Parcel source) {
                Profits profits = new Profits();

                // Anything other than a BigDecimal, including the null written for a missing
                // balance, comes back as BigDecimal.ZERO, so balance is never null after a round
                // trip.
                Object balance = source.readSerializable();
                if (balance instanceof BigDecimal) {
                    profits.balance = ((BigDecimal) balance);
                } else {
                    profits.balance = BigDecimal.ZERO;
                }

                return profits;
            }

            @Override
            public Profits[] newArray(int size) {
                return new Profits[size];
            }
        };
    }

    public static class Tag implements Parcelable{
        @SerializedName("id")
        public long id;

        @SerializedName("title")
        public String title;

        @SerializedName("visible")
        public boolean visible;

        @SerializedName("protected")
        public boolean _protected;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go out as single bytes, 1 or 0, and the Parcel constructor reads any byte
            // above zero as true.
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeByte((byte) (visible ? 1 : 0));
            dest.writeByte((byte) (_protected ? 1 : 0));
        }

        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel source) {
                return new Tag(source);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };

        protected Tag(Parcel in) {
            this.id = in.readLong();
            this.title = in.readString();
            this.visible = in.readByte() > 0;
            this._protected = in.readByte() > 0;
        }
    }

    public Long getId() {
        String userLogin = profile != null ? profile.user : null;
        if (userLogin != null) {
            try {
                Long.parseLong(userLogin);
            } catch (Exception e){ //String not convertible to long
            }
        }

        // A missing id is reported as -1, the same value writeToParcel stores.
        return id != null ? id : -1L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After a round trip a null id comes back as -1, never as null.
        dest.writeLong(id != null ? id : -1L);
        dest.writeByte((byte) (isActive ? 1 : 0));
        // The count lets the reader size its array before readIntArray, which checks the length it
        // reads against that array. A null groups array is sent as an empty one and so comes back
        // empty, not null.
        dest.writeInt(groups != null ? groups.length : 0);
        dest.writeIntArray(groups != null ? groups : new int[0]);
        // writeValue keeps null distinct from a number, so a missing date round-trips as null.
        // Only the instant survives, stored as milliseconds.
        dest.writeValue(dateJoined != null ? dateJoined.toInstant().toEpochMilli() : null);
        dest.writeValue(lastLogin != null ? lastLogin.toInstant().toEpochMilli() : null);
        dest.writeParcelable(counters, flags);
        dest.writeString(email);
        dest.writeParcelable(profile, flags);
        // Typed and long arrays record null with a negative length, so createTypedArray and
        // createLongArray return null for them on read.
        dest.writeTypedArray(tags, flags);
        dest.writeLongArray(manufacturers);
        dest.writeParcelable(profits, flags);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    protected UserInfo(Parcel in) {
        this.id = in.readLong();
        this.isActive = in.readByte() > 0;
        this.groups = new int[in.readInt()];
        in.readIntArray(this.groups);
        Long joinedMillis = (Long) in.readValue(Long.class.getClassLoader());
        // The offset is rebuilt from the device's default zone. A time stored at +03:00 comes back
        // at the local offset but keeps the same instant.
        this.dateJoined = joinedMillis != null ? OffsetDateTime.ofInstant(Instant.ofEpochMilli(joinedMillis), ZoneId.systemDefault()) : null;
        Long loginMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.lastLogin = loginMillis != null ? OffsetDateTime.ofInstant(Instant.ofEpochMilli(loginMillis), ZoneId.systemDefault()) : null;
        this.counters = in.readParcelable(Counters.class.getClassLoader());
        this.email = in.readString();
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        this.tags = in.createTypedArray(Tag.CREATOR);
        this.manufacturers = in.createLongArray();
        this.profits = in.readParcelable(Profits.class.getClassLoader());
    }
}
