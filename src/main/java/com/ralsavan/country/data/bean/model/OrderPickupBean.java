/*
 * Carries one appointment pickup time as a string and can travel through a Parcel, where
 * writeToParcel and the Parcel constructor move that single value.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order pickup as Gson reads and writes it: appointmentPickupTime.
 */
public class OrderPickupBean implements Parcelable {
    private String appointmentPickupTime;

    public String getAppointmentPickupTime() {
        return appointmentPickupTime;
    }

    public void setAppointmentPickupTime(String appointmentPickupTime) {
        this.appointmentPickupTime = appointmentPickupTime;
    }

    public OrderPickupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null time is written as null and read back as null.
        dest.writeString(this.appointmentPickupTime);
    }

    protected OrderPickupBean(Parcel in) {
        this.appointmentPickupTime = in.readString();
    }

    /**
     * The platform uses CREATOR to rebuild the bean; newArray only allocates an array of nulls.
     */
    public static final Creator<OrderPickupBean> CREATOR = new Creator<OrderPickupBean>() {
        @Override
        public OrderPickupBean createFromParcel(Parcel source) {
            return new OrderPickupBean(source);
        }

        @Override
        public OrderPickupBean[] newArray(int size) {
            return new OrderPickupBean[size];
        }
    };
}
