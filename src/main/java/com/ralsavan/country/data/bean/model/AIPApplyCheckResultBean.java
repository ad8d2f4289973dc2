/*
 * Holds a result made of a message, an integer code and an isApplied integer, and copies them
 * through an Android Parcel, with a CREATOR that rebuilds the object.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AIPApplyCheckResultBean implements Parcelable {

    private String message;
    private int isApplied;
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes message, isApplied and code in that order, and the Parcel constructor reads them
        // back in the same order; a null message comes back as null.
        dest.writeString(this.message);
        dest.writeInt(this.isApplied);
        dest.writeInt(this.code);
    }

    public AIPApplyCheckResultBean() {
    }

    protected AIPApplyCheckResultBean(Parcel in) {
        this.message = in.readString();
        this.isApplied = in.readInt();
        this.code = in.readInt();
    }

    /**
     * Android looks this field up by this exact name to recreate instances.
     */
    public static final Parcelable.Creator<AIPApplyCheckResultBean> CREATOR = new Parcelable.Creator<AIPApplyCheckResultBean>() {
        @Override
        public AIPApplyCheckResultBean createFromParcel(Parcel source) {
            return new AIPApplyCheckResultBean(source);
        }

        @Override
        public AIPApplyCheckResultBean[] newArray(int size) {
            return new AIPApplyCheckResultBean[size];
        }
    };
}
