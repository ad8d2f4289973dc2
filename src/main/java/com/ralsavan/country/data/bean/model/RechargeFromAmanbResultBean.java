/*
 * Carries a status code and a collecting place, and can be passed between Android components as a
 * Parcel. writeToParcel writes the code and then the place, the Parcel constructor reads them back
 * in that same order, and CREATOR is how the platform rebuilds single instances and arrays.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for recharge from amanb as Gson reads it: code and the collecting place to pay at.
 */
public class RechargeFromAmanbResultBean implements Parcelable {
    private int code;
    /**
     * Written with writeParcelable, which records the class along with the data; a null place is
     * written as null and reads back as null.
     */
    private WalletRecordDetailResultBean.CollectingPlaceBean collectingPlace;

    public WalletRecordDetailResultBean.CollectingPlaceBean getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(WalletRecordDetailResultBean.CollectingPlaceBean collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RechargeFromAmanbResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.collectingPlace, flags);
    }

    protected RechargeFromAmanbResultBean(Parcel in) {
        this.code = in.readInt();
        // The class loader of CollectingPlaceBean lets readParcelable find that class by name when
        // it unmarshals the place.
        this.collectingPlace = in.readParcelable(WalletRecordDetailResultBean.CollectingPlaceBean.class.getClassLoader());
    }

    public static final Creator<RechargeFromAmanbResultBean> CREATOR = new Creator<RechargeFromAmanbResultBean>() {
        @Override
        public RechargeFromAmanbResultBean createFromParcel(Parcel source) {
            return new RechargeFromAmanbResultBean(source);
        }

        @Override
        public RechargeFromAmanbResultBean[] newArray(int size) {
            return new RechargeFromAmanbResultBean[size];
        }
    };
}
