/*
 * Models one catalog attribute that Gson reads from the type, title, label and primary keys and
 * that Android passes between components as a Parcelable. The value, link, value-title pairs and
 * string values carry no @SerializedName, so Gson would match them only by their raw field names;
 * the setters fill them otherwise. Each Parcelable type here writes its fields in one fixed order,
 * and its parcel constructor reads them back in that same order. The nested ValueTitlePair and
 * Link follow the same pattern, and getStatus turns a status value into a string or drawable
 * resource id.
 */
package com.dorretia.ratengoods.network.models.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorretia.ratengoods.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attribute implements Parcelable {
    public static final String STRING = "string";
    public static final String BIG_DRAWABLE = "bigDrawable";
    public static final String SMALL_DRAWABLE = "smallDrawable";
    public static final String URL = "url";
    public static final String DEEPLINK = "deeplink";
    public static final String LINK = "link";

    public static final String KOSHER_ATTR= "rng.kosher.link";

    /** Roscontrol labels: rating, ratings, pros, cons, remark, link, level, danger. */
    public static final String[] ROSCONTROL_ATTRS = {"rng.roscontrol.rating", "rng.roscontrol.ratings",
            "rng.roscontrol.pros", "rng.roscontrol.cons", "rng.roscontrol.remark", "rng.roscontrol.link",
            "rng.roscontrol.level", "rng.roscontrol.danger"};
    /** Roskachestvo labels: status, pros, cons, link. */
    public static final String[] ROSKACHESTVO_ATTRS = {"rng.roskachestvo.status", "rng.roskachestvo.pros",
            "rng.roskachestvo.cons", "rng.roskachestvo.link"};

    /**
     * Android rebuilds an Attribute from a parcel through this creator, which hands the parcel to
     * the private constructor below.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    @SerializedName("type") private String mType;
    @SerializedName("title") private String mTitle;
    @SerializedName("label") private String mLabel;
    @SerializedName("primary") private boolean mPrimary;
    private String mValue;
    private Link mLink;
    private List<ValueTitlePair> mValuesPairs;
    private List<String> mValuesStrings;

    /**
     * The reads must follow writeToParcel field by field, because moving one read shifts every
     * later field. The primary flag arrives as a byte, and any nonzero byte reads as true. A null
     * link or a null list written by writeToParcel comes back as null, not as an empty object.
     */
    private Attribute(Parcel in) {
        mType = in.readString();
        mTitle = in.readString();
        mLabel = in.readString();
        mPrimary = in.readByte() != 0;
        mValue = in.readString();
        mLink = in.readParcelable(Link.class.getClassLoader());
        mValuesPairs = in.createTypedArrayList(ValueTitlePair.CREATOR);
        mValuesStrings = in.createStringArrayList();
    }

    /**
     * These setters are the way to fill the four fields that have no serialized key of their own.
     */
    public void setValuesStrings(List<String> valuesStrings) {
        mValuesStrings = valuesStrings;
    }

    public void setValuesPairs(List<ValueTitlePair> valuesPairs) {
        mValuesPairs = valuesPairs;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public void setLink(Link link) {
        mLink = link;
    }

    public List<String> getValuesStrings() {
        return mValuesStrings;
    }

    public List<ValueTitlePair> getValuesPairs() {
        return mValuesPairs;
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isPrimary() {
        return mPrimary;
    }

    public String getValue() {
        return mValue;
    }

    public Link getLink() {
        return mLink;
    }

    /**
     * The resource that shows a Roskachestvo status value ("withsign", "withviolation", else the
     * default): its text for STRING, its badge for SMALL_DRAWABLE and BIG_DRAWABLE.
     */
    public int getStatus(String kind) {
        // Only STRING selects a text resource, so any other kind, including SMALL_DRAWABLE,
        // BIG_DRAWABLE or null, selects a drawable. For example, kind SMALL_DRAWABLE with value
        // "withviolation" returns R.drawable.small_warning_quality. A null or unrecognised value
        // falls through to the default pair.
        boolean text = STRING.equals(kind);
        if ("withsign".equals(mValue)) {
            return text ? R.string.onboarding_roskachestvo_with_sign : R.drawable.small_quality_sign;
        } else if ("withviolation".equals(mValue)) {
            return text ? R.string.onboarding_roskachestvo_with_violations : R.drawable.small_warning_quality;
        }
        return text ? R.string.onboarding_roskachestvo_default : R.drawable.ic_filter_roskachestvo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mTitle);
        dest.writeString(mLabel);
        // The boolean goes out as 1 or 0, and the constructor reads any nonzero byte back as true.
        dest.writeByte((byte) (mPrimary ? 1 : 0));
        dest.writeString(mValue);
        dest.writeParcelable(mLink, flags);
        // writeTypedList writes each ValueTitlePair through its own writeToParcel, and
        // createTypedArrayList in the constructor undoes that with ValueTitlePair.CREATOR.
        dest.writeTypedList(mValuesPairs);
        dest.writeStringList(mValuesStrings);
    }

    /**
     * An int value with its display title, read from the "value" and "title" keys. In the parcel
     * the title comes before the value, the opposite of the declaration order, and the constructor
     * reads them in that parcel order.
     */
    public static class ValueTitlePair implements Parcelable {
        @SerializedName("value") private int mValue;
        @SerializedName("title") private String mTitle;

        public static final Creator<ValueTitlePair> CREATOR = new Creator<ValueTitlePair>() {
            @Override
            public ValueTitlePair createFromParcel(Parcel in) {
                return new ValueTitlePair(in);
            }

            @Override
            public ValueTitlePair[] newArray(int size) {
                return new ValueTitlePair[size];
            }
        };

        public String getTitle() {
            return mTitle;
        }

        public int getValue() {
            return mValue;
        }

        private ValueTitlePair(Parcel in) {
            mTitle = in.readString();
            mValue = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeInt(mValue);
        }
    }

    /**
     * Link target read from the "title", "class" and "ref" keys. The "class" key maps to mClass
     * and is read through getLinkClass, since class is a reserved word in Java. The parcel carries
     * the title, class and ref in that order, both when written and when read.
     */
    public static class Link implements Parcelable {
        private Link(Parcel in) {
            mTitle = in.readString();
            mClass = in.readString();
            mRef = in.readString();
        }

        @SerializedName ("title") private String mTitle;
        @SerializedName ("class") private String mClass;
        @SerializedName ("ref") private String mRef;

        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };

        public String getLinkClass() {
            return mClass;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getRef() {
            return mRef;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeString(mClass);
            dest.writeString(mRef);
        }
    }
}
