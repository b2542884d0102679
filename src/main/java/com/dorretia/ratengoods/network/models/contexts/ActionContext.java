/*
 * Records whether an action is done, when it was done and an associated value; Gson reads it from
 * the "done", "done_at" and "value" keys, and it is Parcelable. The parcel carries the flag as a
 * byte, then the two strings.
 */
package com.dorretia.ratengoods.network.models.contexts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActionContext implements Parcelable {
    @SerializedName("done") private boolean mDone;
    @SerializedName("done_at") private String mDoneAt;
    @SerializedName("value") private String mValue;

    /**
     * Starts not done with empty strings, not nulls. Gson uses a no-argument constructor when one
     * exists, so keys missing from the JSON keep these defaults.
     */
    public ActionContext() {
        mDone = false;
        mDoneAt = "";
        mValue = "";
    }

    ActionContext(Parcel in) {
        mDone = in.readByte() != 0;
        mDoneAt = in.readString();
        mValue = in.readString();
    }

    public static final Creator<ActionContext> CREATOR = new Creator<ActionContext>() {
        @Override
        public ActionContext createFromParcel(Parcel in) {
            return new ActionContext(in);
        }

        @Override
        public ActionContext[] newArray(int size) {
            return new ActionContext[size];
        }
    };

    public boolean isDone() {
        return mDone;
    }

    /**
     * Changing the flag leaves mDoneAt as it was, and no setter exists for it.
     */
    public void setDone(boolean done) {
        mDone = done;
    }

    public String getDoneAt() {
        return mDoneAt;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mDone ? 1 : 0));
        dest.writeString(mDoneAt);
        dest.writeString(mValue);
    }
}
