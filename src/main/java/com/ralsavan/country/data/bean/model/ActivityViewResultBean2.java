/*
 * Holds a view URL string and a result code, and round-trips them through a Parcel as one string
 * followed by one int.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for activity view as Gson reads it: viewUrl and code.
 */
public class ActivityViewResultBean2 implements Parcelable {
    private String viewUrl;
    private int code;

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ActivityViewResultBean2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // viewUrl is written before code, and the constructor reads the string first and the int
        // second, so both sides must change together.
        dest.writeString(this.viewUrl);
        dest.writeInt(this.code);
    }

    protected ActivityViewResultBean2(Parcel in) {
        // readString returns null when a null viewUrl was written, so a bean without a URL comes
        // back without one.
        this.viewUrl = in.readString();
        this.code = in.readInt();
    }

    public static final Creator<ActivityViewResultBean2> CREATOR = new Creator<ActivityViewResultBean2>() {
        @Override
        public ActivityViewResultBean2 createFromParcel(Parcel source) {
            return new ActivityViewResultBean2(source);
        }

        @Override
        public ActivityViewResultBean2[] newArray(int size) {
            return new ActivityViewResultBean2[size];
        }
    };
}
