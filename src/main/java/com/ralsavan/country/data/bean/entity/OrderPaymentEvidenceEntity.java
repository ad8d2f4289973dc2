/*
 * Carries a string URL and an integer type code as a Parcelable. The two fields are written as
 * String then int, and the protected constructor reads them back in that order, so both methods
 * must change together. The class has no toString, so logging an instance shows only the default
 * identity form.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPaymentEvidenceEntity implements Parcelable {
    private String evidenceUrl;
    private int bizType;

    public String getEvidenceUrl() {
        return evidenceUrl;
    }

    public void setEvidenceUrl(String evidenceUrl) {
        this.evidenceUrl = evidenceUrl;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The URL goes first and the int second; the Parcel constructor depends on this order.
        dest.writeString(this.evidenceUrl);
        dest.writeInt(this.bizType);
    }

    /**
     * Leaves evidenceUrl null and bizType 0.
     */
    public OrderPaymentEvidenceEntity() {
    }

    protected OrderPaymentEvidenceEntity(Parcel in) {
        this.evidenceUrl = in.readString();
        this.bizType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<OrderPaymentEvidenceEntity> CREATOR = new Parcelable.Creator<OrderPaymentEvidenceEntity>() {
        @Override
        public OrderPaymentEvidenceEntity createFromParcel(Parcel source) {
            return new OrderPaymentEvidenceEntity(source);
        }

        @Override
        public OrderPaymentEvidenceEntity[] newArray(int size) {
            return new OrderPaymentEvidenceEntity[size];
        }
    };
}
