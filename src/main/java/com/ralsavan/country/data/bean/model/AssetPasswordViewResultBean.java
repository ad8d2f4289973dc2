/*
 * Carries a code, a nested record that holds only an int id, and a user string; both the outer and
 * the nested class can be sent through an Android Parcel. The outer writeToParcel writes code,
 * then the nested record through writeParcelable, then user. The Parcel constructor reads them
 * back in that same order and rebuilds the nested record through its own CREATOR. Changing the
 * order on only one side corrupts every field read after the change.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for asset password view as Gson reads it: code, assetPassword and user.
 */
public class AssetPasswordViewResultBean implements Parcelable {
    private int code;
    /**
     * May be null: writeParcelable records a null marker for it, and readParcelable then returns
     * null.
     */
    private AssetPasswordBean assetPassword;
    private String user;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AssetPasswordBean getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(AssetPasswordBean assetPassword) {
        this.assetPassword = assetPassword;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public AssetPasswordViewResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.assetPassword, flags);
        dest.writeString(this.user);
    }

    protected AssetPasswordViewResultBean(Parcel in) {
        this.code = in.readInt();
        // The class loader of AssetPasswordBean is passed so readParcelable can find the nested
        // class; the default loader may not know the app's own classes.
        this.assetPassword = in.readParcelable(AssetPasswordBean.class.getClassLoader());
        this.user = in.readString();
    }

    public static final Creator<AssetPasswordViewResultBean> CREATOR = new Creator<AssetPasswordViewResultBean>() {
        @Override
        public AssetPasswordViewResultBean createFromParcel(Parcel source) {
            return new AssetPasswordViewResultBean(source);
        }

        @Override
        public AssetPasswordViewResultBean[] newArray(int size) {
            return new AssetPasswordViewResultBean[size];
        }
    };


    /**
     * One asset password entry of the asset password view result: id.
     */
    public static class AssetPasswordBean implements Parcelable {
        /**
         * The only field; its writeToParcel and Parcel constructor each handle this single int, so
         * a new field must be added to both.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public AssetPasswordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
        }

        protected AssetPasswordBean(Parcel in) {
            this.id = in.readInt();
        }

        public static final Creator<AssetPasswordBean> CREATOR = new Creator<AssetPasswordBean>() {
            @Override
            public AssetPasswordBean createFromParcel(Parcel source) {
                return new AssetPasswordBean(source);
            }

            @Override
            public AssetPasswordBean[] newArray(int size) {
                return new AssetPasswordBean[size];
            }
        };
    }
}
