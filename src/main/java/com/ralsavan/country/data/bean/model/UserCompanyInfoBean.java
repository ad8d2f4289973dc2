/*
 * Holds a company name and a picture string and passes them between Android components as a
 * Parcelable. writeToParcel writes the two strings, and the protected Parcel constructor, which
 * CREATOR calls, reads them back in that same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The company record of the signed-in user, as the server sends it with the user.
 */
public class UserCompanyInfoBean implements Parcelable {
    private String realOrgPicture;
    private String companyName;

    public String getRealOrgPicture() {
        return realOrgPicture;
    }

    public void setRealOrgPicture(String realOrgPicture) {
        this.realOrgPicture = realOrgPicture;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public UserCompanyInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor, or the two fields swap.
        // A null string is written as null and read back as null.
        dest.writeString(this.realOrgPicture);
        dest.writeString(this.companyName);
    }

    protected UserCompanyInfoBean(Parcel in) {
        this.realOrgPicture = in.readString();
        this.companyName = in.readString();
    }

    /**
     * Android finds this field by its exact name when it rebuilds the object from a Parcel, so it
     * must stay public, static and final and keep this name.
     */
    public static final Creator<UserCompanyInfoBean> CREATOR = new Creator<UserCompanyInfoBean>() {
        @Override
        public UserCompanyInfoBean createFromParcel(Parcel source) {
            return new UserCompanyInfoBean(source);
        }

        @Override
        public UserCompanyInfoBean[] newArray(int size) {
            return new UserCompanyInfoBean[size];
        }
    };
}
