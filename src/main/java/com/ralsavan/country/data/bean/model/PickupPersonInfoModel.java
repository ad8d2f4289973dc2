/*
 * Holds a name, mobile number and phone prefix, plus an appointment time string and a pickup time
 * id, and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor exchange the five strings in one fixed order, and CREATOR links the framework to
 * that constructor. The prefix starts from a shared country default, which every constructor
 * except the no-argument one replaces.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.common.CommonConstants;

public class PickupPersonInfoModel implements Parcelable {

    private String name;
    private String mobile;
    /**
     * Only the no-argument constructor keeps this default; the others assign whatever prefix they
     * are given, null included.
     */
    private String prefix = CommonConstants.countryPhonePrefix;

    public PickupPersonInfoModel(String name, String mobile, String prefix) {
        this.name = name;
        this.mobile = mobile;
        this.prefix = prefix;
    }

    public PickupPersonInfoModel(String name, String mobile, String prefix, String appointmentPickupTime, String pickupTimeId) {
        this.name = name;
        this.mobile = mobile;
        this.prefix = prefix;
        this.appointmentPickupTime = appointmentPickupTime;
        this.pickupTimeId = pickupTimeId;
    }
    /**预约提货时间 或 预约送货时间 */
    private String appointmentPickupTime;

    public PickupPersonInfoModel(String name, String mobile, String prefix, String appointmentPickupTime) {
        this.name = name;
        this.mobile = mobile;
        this.prefix = prefix;
        this.appointmentPickupTime = appointmentPickupTime;
        this.pickupTimeId = pickupTimeId;
    }

    public PickupPersonInfoModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: name, mobile, prefix, appointment time,
     * pickup time id. All five are strings, so a reordering on either side swaps values silently. The field
     * initializer runs first, so the parcelled prefix, even null, replaces the default.
     */
    protected PickupPersonInfoModel(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        prefix = in.readString();
        appointmentPickupTime = in.readString();
        pickupTimeId = in.readString();
    }

    /**提货时间的ID*/
    private String pickupTimeId;

    public String getPickupTimeId() {
        return pickupTimeId;
    }

    public void setPickupTimeId(String pickupTimeId) {
        this.pickupTimeId = pickupTimeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAppointmentPickupTime() {
        return appointmentPickupTime;
    }

    public void setAppointmentPickupTime(String appointmentPickupTime) {
        this.appointmentPickupTime = appointmentPickupTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Leaves out the appointment time and pickup time id, so log output shows only the three
     * contact fields.
     */
    @Override
    public String toString() {
        return "PickupPersonInfoModel{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", prefix='" + prefix + '\'' +
                '}';
    }

    /**
     * Zero because only strings are written, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor one for one. Parcel.writeString
        // accepts null and readString returns it as null, so unset fields survive the round trip.
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(prefix);
        dest.writeString(appointmentPickupTime);
        dest.writeString(pickupTimeId);
    }

    /**
     * Android looks up this public static field by its exact name when unparcelling;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PickupPersonInfoModel> CREATOR =
            new Parcelable.Creator<PickupPersonInfoModel>() {

        @Override
        public PickupPersonInfoModel createFromParcel(Parcel source) {
            return new PickupPersonInfoModel(source);
        }

        @Override
        public PickupPersonInfoModel[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new PickupPersonInfoModel[size];
        }
    };
}
