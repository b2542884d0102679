/*
 * Wraps a map of string property values keyed by numeric type codes, as Gson reads it from a
 * "values" object, and offers typed views of it. Birthday parts are joined into a dd.MM.yyyy
 * string, a LocalDate or an age. The location, gender and currency getters fall back to "" or
 * "RUB" when a key is missing or holds null. Private mode and email notification settings are
 * integer bit masks stored as decimal strings, read with defaults and rewritten bit by bit. Only
 * ten known keys survive parcelling, each written and read in a fixed order.
 */
package com.dorretia.ratengoods.network.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;

public class UserProperties implements Parcelable {
    /**
     * These are the keys into mValues. The Parcelable code writes these ten keys in this order, so
     * a new key must be added to both writeToParcel and CREATOR to survive a parcel.
     */
    public static final String TYPE_BDAY = "3";
    public static final String TYPE_BMONTH = "4";
    public static final String TYPE_BYEAR = "5";

    public static final String TYPE_CITY_ID = "7";
    public static final String TYPE_COUNTRY_ID = "9";
    public static final String TYPE_GENDER = "10";
    public static final String TYPE_COUNTRY_NAME = "15";
    public static final String TYPE_PRIVATE_MODE = "16";
    public static final String TYPE_EMAIL_NOTIFY = "17";
    public static final String TYPE_CURRENCY = "20";

    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    // private mode
    private final static int MASK_PRIVATE_MODE_OFF = 1;
    /**
     * Bit 0 set means private mode is off, and bit 1 marks private mode for all. A missing value
     * is treated as mask 1.
     */
    private final static int MASK_PRIVATE_MODE_ALL_ON = 1 << 1;

    //email notify
    private final static int MASK_EMAIL_NOTIFY_ON = 1;
    /**
     * Bit 0 is the switch tested by isNotifiesEnabled. Bits 2, 3 and 4 are separate flags that
     * setEmailNotifiesEnabled leaves untouched.
     */
    private final static int MASK_EMAIL_NOTIFY_FOLLOW_OFF = 1 << 2;
    private final static int MASK_EMAIL_NOTIFY_REVIEWS_OFF = 1 << 3;
    private final static int MASK_EMAIL_NOTIFY_ACTIONS_OFF = 1 << 4;

    /**
     * Can be replaced wholesale by setValues and is rebuilt by CREATOR. The getters assume it is
     * non-null.
     */
    @SerializedName("values")
    private HashMap<String, String> mValues;

    public UserProperties() {
        mValues = new HashMap<>();
    }

    public HashMap<String, String> getValues() {
        return mValues;
    }

    public void setValues(HashMap<String, String> values) {
        mValues = values;
    }

    /**
     * Returns "" both when the key is absent and when it maps to null, as after a parcel round
     * trip of a missing gender.
     */
    public String getGender() {
        String result = "";
        if (mValues.containsKey(TYPE_GENDER)) {
            result = mValues.get(TYPE_GENDER);
        }

        return result != null ? result : "";
    }

    /**
     * getBirthday returns "" when any part is missing or invalid. That makes the parse throw, and
     * the age comes out as 0.
     */
    public int getUserAge() {
        Calendar dateOfBirth = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        try {
            dateOfBirth.setTime(format.parse(getBirthday()));
        } catch (ParseException parseException) {
            return 0;
        }

        int age;

        Calendar today = Calendar.getInstance();

        age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        // Month times 100 plus day keeps calendar order within a year because a day never reaches
        // 100. Calendar months are zero-based, but both sides use the same scale.
        int dateOfBirthDayOfYear = dateOfBirth.get(Calendar.MONTH) * 100 + dateOfBirth.get(Calendar.DAY_OF_MONTH);
        int todayDayOfYear = today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH);

        // Example: born on 20 July (620) and today is 1 June (501), so one is taken off the year
        // difference.
        if (todayDayOfYear < dateOfBirthDayOfYear) {
            // пользователь еще не отметил свой день рождения в этом году, вычитаем один год
            age--;
        }

        return age;
    }

    public String getBirthday() {
        String day = mValues.containsKey(TYPE_BDAY) ? mValues.get(TYPE_BDAY) : "";
        String month = mValues.containsKey(TYPE_BMONTH) ? mValues.get(TYPE_BMONTH) : "";
        String year = mValues.containsKey(TYPE_BYEAR) ? mValues.get(TYPE_BYEAR) : "";

        // Missing keys, null values from a parcel and empty strings all give "".
        if (day == null || month == null || year == null || day.isEmpty() || month.isEmpty() || year.isEmpty()) {
            return "";
        }
        int iDay = 0;
        int iMonth = 0;
        int iYear = 0;
        // A part that fails to parse leaves its int at 0, so the check below rejects it. For
        // example, day "5" with month "x" gives 5 and 0, hence "".
        try {
            iDay = Integer.parseInt(day);
            iMonth = Integer.parseInt(month);
            iYear = Integer.parseInt(year);
        } catch (NumberFormatException nfe){
        }

        if (iDay <= 0 || iMonth <= 0 || iYear <= 0){
            return "";
        }

        // Pads to a fixed width: day 3 and month 7 become "03" and "07", and year 95 becomes
        // "0095".
        return String.format("%02d.%02d.%04d", iDay, iMonth, iYear);
    }

    /**
     * Runs the same checks as getBirthday but returns null instead of "". LocalDate.of still
     * throws DateTimeException for out-of-range parts such as month 13 or day 31 in a 30-day
     * month.
     */
    public LocalDate getBirthDate() {
        String day = mValues.containsKey(TYPE_BDAY) ? mValues.get(TYPE_BDAY) : "";
        String month = mValues.containsKey(TYPE_BMONTH) ? mValues.get(TYPE_BMONTH) : "";
        String year = mValues.containsKey(TYPE_BYEAR) ? mValues.get(TYPE_BYEAR) : "";

        if (day == null || month == null || year == null || day.isEmpty() || month.isEmpty() || year.isEmpty()) {
            return null;
        }
        int iDay = 0;
        int iMonth = 0;
        int iYear = 0;
        try {
            iDay = Integer.parseInt(day);
            iMonth = Integer.parseInt(month);
            iYear = Integer.parseInt(year);
        } catch (NumberFormatException nfe){
        }

        if (iDay <= 0 || iMonth <= 0 || iYear <= 0){
            return null;
        }

        return LocalDate.of(iYear, iMonth, iDay);
    }

    /**
     * This getter and the two id getters below return the stored string, or "" when the key is
     * missing or maps to null.
     */
    public String getCountryName() {
        if (mValues.containsKey(TYPE_COUNTRY_NAME)){
            String name = mValues.get(TYPE_COUNTRY_NAME);
            if (name != null){
                return name;
            }
        }

        return "";
    }

    public String getCountryId() {
        if (mValues.containsKey(TYPE_COUNTRY_ID)){
            String name = mValues.get(TYPE_COUNTRY_ID);
            if (name != null){
                return name;
            }
        }

        return "";
    }

    public String getCityId() {
        if (mValues.containsKey(TYPE_CITY_ID)){
            String name = mValues.get(TYPE_CITY_ID);
            if (name != null){
                return name;
            }
        }

        return "";
    }

    /**
     * Enabled means bit 0 is clear. The default mask 1 therefore reads as disabled, and mask 2
     * reads as enabled.
     */
    public boolean isPrivateModeEnabled() {
        return (getPrivateModeMask() & MASK_PRIVATE_MODE_OFF) == 0;
    }

    /**
     * A missing, null or non-numeric value falls back to 1, which means private mode is off.
     */
    public int getPrivateModeMask() {
        String val = mValues.containsKey(TYPE_PRIVATE_MODE) ? mValues.get(TYPE_PRIVATE_MODE) : null;
        int mask = MASK_PRIVATE_MODE_OFF;
        try {
            if (val != null){
             mask = Integer.parseInt(val);
            }
        } catch (NumberFormatException ignored) { }
        return mask;
    }

    public void setPrivateModeForAll(boolean flag) {
        int mask = getPrivateModeMask();
        int newMask;
        if (flag) {
            // 0xfe clears bit 0 and any bits above 7, then bit 1 is set; for example, mask 1
            // becomes 2.
            newMask = (mask & 0xfe) | MASK_PRIVATE_MODE_ALL_ON;
        } else {
            // 0xfd clears bit 1 and any bits above 7. A result of 0 would leave no bit set, so it
            // becomes 1: mask 2 gives 0 and then 1, and mask 3 gives 1 directly.
            newMask = (mask & 0xfd);
            if (newMask == 0) {
                newMask = MASK_PRIVATE_MODE_OFF;
            }
        }

        // Stored back as a decimal string, the form the getter parses.
        mValues.put(TYPE_PRIVATE_MODE, String.valueOf(newMask));
    }

    /**
     * Uses the same fallbacks as getPrivateModeMask but defaults to 1, notifications on.
     */
    public int getEmailNotifyMask() {
        String val = mValues.containsKey(TYPE_EMAIL_NOTIFY) ? mValues.get(TYPE_EMAIL_NOTIFY) : null;
        int mask = MASK_EMAIL_NOTIFY_ON;
        try {
            if (val != null){
                mask = Integer.parseInt(val);
            }

        } catch (NumberFormatException ignored) { }
        return mask;
    }

    public boolean isNotifiesEnabled() {
        return (getEmailNotifyMask() & MASK_EMAIL_NOTIFY_ON) == MASK_EMAIL_NOTIFY_ON;
    }

    public void setEmailNotifiesEnabled(boolean flag) {
        int mask = getEmailNotifyMask();
        int newMask;
        if (flag) {
            newMask = mask | MASK_EMAIL_NOTIFY_ON;
        } else {
            // Clearing with 0xfe also drops bits above 7, so 17 (bits 0 and 4) becomes 16.
            // Enabling ORs in bit 0 and keeps the other bits.
            newMask = mask & 0xfe;
        }

        mValues.put(TYPE_EMAIL_NOTIFY, String.valueOf(newMask));
    }

    public String getUserDefaultCurrency() {
        String currency = mValues.containsKey(TYPE_CURRENCY) ? mValues.get(TYPE_CURRENCY) : null;
        // A missing or null currency reads as "RUB", so setDefaultCurrency(null) also reads back
        // as "RUB".
        return currency != null ? currency : "RUB";
    }

    public void setDefaultCurrency(String currency) {
        mValues.put(TYPE_CURRENCY, currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the ten known keys, in a fixed order that CREATOR reads back. Other keys in
        // the map are not parcelled.
        dest.writeString(this.mValues.get(TYPE_BDAY));
        dest.writeString(this.mValues.get(TYPE_BMONTH));
        dest.writeString(this.mValues.get(TYPE_BYEAR));
        dest.writeString(this.mValues.get(TYPE_CITY_ID));
        dest.writeString(this.mValues.get(TYPE_COUNTRY_ID));
        dest.writeString(this.mValues.get(TYPE_GENDER));
        dest.writeString(this.mValues.get(TYPE_COUNTRY_NAME));
        dest.writeString(this.mValues.get(TYPE_PRIVATE_MODE));
        dest.writeString(this.mValues.get(TYPE_EMAIL_NOTIFY));
        dest.writeString(this.mValues.get(TYPE_CURRENCY));
    }

    public static final Parcelable.Creator<UserProperties> CREATOR = new Parcelable.Creator<UserProperties>() {
        @Override
        public UserProperties createFromParcel(Parcel source) {
            UserProperties userProperties = new UserProperties();
            userProperties.mValues = new HashMap<>();
            // Every key is put even when its string is null, so after a round trip containsKey is
            // true with a null value. The getters treat that like a missing key.
            userProperties.mValues.put(TYPE_BDAY, source.readString());
            userProperties.mValues.put(TYPE_BMONTH, source.readString());
            userProperties.mValues.put(TYPE_BYEAR, source.readString());
            userProperties.mValues.put(TYPE_CITY_ID, source.readString());
            userProperties.mValues.put(TYPE_COUNTRY_ID, source.readString());
            userProperties.mValues.put(TYPE_GENDER, source.readString());
            userProperties.mValues.put(TYPE_COUNTRY_NAME, source.readString());
            userProperties.mValues.put(TYPE_PRIVATE_MODE, source.readString());
            userProperties.mValues.put(TYPE_EMAIL_NOTIFY, source.readString());
            userProperties.mValues.put(TYPE_CURRENCY, source.readString());

            return userProperties;
        }

        @Override
        public UserProperties[] newArray(int size) {
            return new UserProperties[size];
        }
    };
}
