/*
 * Holds a pair of string identifiers, an entrance and a source, that can be passed between Android
 * components as a Parcelable. Every constructor and setter replaces a null or empty value with
 * DEFAULT_VALUE, so a normally built instance never holds an empty identifier. The Parcel
 * constructor and writeToParcel must read and write the two strings in the same order.
 */
package com.velratix.oubin.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AdPath implements Parcelable {
    public static final String DEFAULT_VALUE = "00000";
    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<AdPath> CREATOR = new Creator<AdPath>() {
        @Override
        public AdPath createFromParcel(Parcel in) {
            return new AdPath(in);
        }

        @Override
        public AdPath[] newArray(int size) {
            return new AdPath[size];
        }
    };
    private String mActivityEntrance = DEFAULT_VALUE;
    private String mActivitySource = DEFAULT_VALUE;

    /**
     * Reads the strings in the order writeToParcel writes them, entrance first; swapping either
     * side would swap the two fields.
     */
    protected AdPath(Parcel in) {
        mActivityEntrance = in.readString();
        mActivitySource = in.readString();
    }

    public AdPath() {

    }

    /**
     * Copies both values and then normalizes them; passing a null other throws a
     * NullPointerException.
     */
    public AdPath(AdPath other) {
        this.mActivityEntrance = other.getActivityEntrance();
        this.mActivitySource = other.getActivitySource();
        checkAndSetDefaultValue();
    }

    public AdPath(String moduleId) {
        this.mActivityEntrance = moduleId;
        mActivitySource = DEFAULT_VALUE;
        checkAndSetDefaultValue();
    }

    public AdPath(String moduleId, String activityId) {
        this.mActivityEntrance = moduleId;
        this.mActivitySource = activityId;
        checkAndSetDefaultValue();
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both become DEFAULT_VALUE, while a
     * whitespace string such as " " is kept.
     */
    private void checkAndSetDefaultValue() {
        if (TextUtils.isEmpty(mActivityEntrance))
            mActivityEntrance = DEFAULT_VALUE;
        if (TextUtils.isEmpty(mActivitySource))
            mActivitySource = DEFAULT_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityEntrance() {
        return mActivityEntrance;
    }

    public String getActivitySource() {
        return mActivitySource;
    }

    /**
     * Normalizes the same way as the constructors, so the getters keep returning non-empty values.
     */
    public void setActivityEntrance(String mActivityEntrance) {
        this.mActivityEntrance = mActivityEntrance;
        if (TextUtils.isEmpty(mActivityEntrance))
            this.mActivityEntrance = DEFAULT_VALUE;
    }

    public void setActivitySource(String mActivitySource) {
        this.mActivitySource = mActivitySource;
        if (TextUtils.isEmpty(mActivitySource))
            this.mActivitySource = DEFAULT_VALUE;
    }

    @Override
    public String toString() {
        return "moduleId : " + mActivityEntrance +
                ", activityId : " + mActivitySource;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mActivityEntrance);
        dest.writeString(mActivitySource);
    }
}
