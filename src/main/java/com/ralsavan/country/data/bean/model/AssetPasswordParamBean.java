/*
 * Carries a user id, a mobile number and a password, and can be written to and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (long userId, then mobile, then password), because a Parcel is read back in sequence.
 * Reordering only one side yields mixed-up or wrong values.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for asset password param; field names are the JSON names: userId, mobile and
 * password.
 */
public class AssetPasswordParamBean implements Parcelable {
    private long userId;
    private String mobile;
    private String password;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The public no-argument constructor is needed beside the protected Parcel one so callers can
     * create an instance and fill it with setters.
     */
    public AssetPasswordParamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.mobile);
        dest.writeString(this.password);
    }

    protected AssetPasswordParamBean(Parcel in) {
        this.userId = in.readLong();
        this.mobile = in.readString();
        this.password = in.readString();
    }

    /**
     * Android finds CREATOR by name when it rebuilds a parcelled instance, so it must stay public,
     * static and final.
     */
    public static final Creator<AssetPasswordParamBean> CREATOR = new Creator<AssetPasswordParamBean>() {
        @Override
        public AssetPasswordParamBean createFromParcel(Parcel source) {
            return new AssetPasswordParamBean(source);
        }

        @Override
        public AssetPasswordParamBean[] newArray(int size) {
            return new AssetPasswordParamBean[size];
        }
    };
}
