/*
 * Pairs a local image path with a server image string and carries both through a Parcel, writing
 * imageLocal first and then imageServer.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditImageBean implements Parcelable {

    public String getImageServer() {
        return imageServer;
    }

    public void setImageServer(String imageServer) {
        this.imageServer = imageServer;
    }

    public String getImageLocal() {
        return imageLocal;
    }

    public void setImageLocal(String imageLocal) {
        this.imageLocal = imageLocal;
    }

    private String imageLocal;
    private String imageServer;

    /**
     * Both strings start null.
     */
    public CreditImageBean() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageLocal);
        dest.writeString(imageServer);
    }

    /**
     * Reverses writeToParcel, reading imageLocal and then imageServer; reordering either side
     * would swap the two values.
     */
    protected CreditImageBean(Parcel in) {
        imageLocal = in.readString();
        imageServer = in.readString();
    }

    public static final Creator<CreditImageBean> CREATOR = new Creator<CreditImageBean>() {
        @Override
        public CreditImageBean createFromParcel(Parcel source) {
            return new CreditImageBean(source);
        }

        @Override
        public CreditImageBean[] newArray(int size) {
            return new CreditImageBean[size];
        }
    };
}
