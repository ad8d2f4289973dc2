/*
 * Holds six text values of one mpesa payment (transTime, transAmount, transType, kycInfo, msisdn
 * and thirdPartyTransId) and carries them across Android components as a Parcelable. All six stay
 * strings, so any amount or time in them is kept exactly as received and must be parsed by whoever
 * uses it.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mpesa payment info as Gson reads and writes it: transTime, transAmount, transType, kycInfo,
 * msisdn and thirdPartyTransId.
 */
public class MpesaPaymentInfoModel implements Parcelable {
    private String transTime;
    private String transAmount;
    private String transType;
    private String kycInfo;
    private String msisdn;
    private String thirdPartyTransId;

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getKycInfo() {
        return kycInfo;
    }

    public void setKycInfo(String kycInfo) {
        this.kycInfo = kycInfo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getThirdPartyTransId() {
        return thirdPartyTransId;
    }

    public void setThirdPartyTransId(String thirdPartyTransId) {
        this.thirdPartyTransId = thirdPartyTransId;
    }

    /**
     * The public no-arg constructor leaves every field null until a caller fills them through the
     * setters.
     */
    public MpesaPaymentInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with writeString in a fixed order. writeString accepts null, so an
        // unset field comes back from the round trip as null.
        dest.writeString(this.transTime);
        dest.writeString(this.transAmount);
        dest.writeString(this.transType);
        dest.writeString(this.kycInfo);
        dest.writeString(this.msisdn);
        dest.writeString(this.thirdPartyTransId);
    }

    /**
     * Reads the six strings back in exactly the write order. Swapping two reads, here or in
     * writeToParcel, would put transAmount into transTime, for example, since the strings carry no
     * field names.
     */
    protected MpesaPaymentInfoModel(Parcel in) {
        this.transTime = in.readString();
        this.transAmount = in.readString();
        this.transType = in.readString();
        this.kycInfo = in.readString();
        this.msisdn = in.readString();
        this.thirdPartyTransId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild the object from a Parcel;
     * newArray supplies typed arrays for lists of these.
     */
    public static final Creator<MpesaPaymentInfoModel> CREATOR = new Creator<MpesaPaymentInfoModel>() {
        @Override
        public MpesaPaymentInfoModel createFromParcel(Parcel source) {
            return new MpesaPaymentInfoModel(source);
        }

        @Override
        public MpesaPaymentInfoModel[] newArray(int size) {
            return new MpesaPaymentInfoModel[size];
        }
    };
}
