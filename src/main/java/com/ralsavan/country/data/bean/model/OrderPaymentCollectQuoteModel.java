/*
 * Holds the payee and fee details of a collection quote and lets Android pass them between
 * components as a Parcel. writeToParcel and the Parcel constructor handle the eight fields in one
 * fixed order: seven strings, with the int feeType fifth. CREATOR is what the platform calls to
 * rebuild an instance from that stream.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order payment collect quote as Gson reads and writes it: providerCompanyName,
 * receiveOrganization, receiveAccount, bankAddress, feeType and 3 more.
 */
public class OrderPaymentCollectQuoteModel implements Parcelable {
    private String providerCompanyName;
    private String receiveOrganization;
    private String receiveAccount;
    private String bankAddress;
    /**
     * This is the only non-string field, so it goes through writeInt and readInt and is 0 when
     * unset.
     */
    private int feeType;
    private String feeRate;
    private String feeAmount;
    private String receiveRealName;

    public String getProviderCompanyName() {
        return providerCompanyName;
    }

    public void setProviderCompanyName(String providerCompanyName) {
        this.providerCompanyName = providerCompanyName;
    }

    public String getReceiveOrganization() {
        return receiveOrganization;
    }

    public void setReceiveOrganization(String receiveOrganization) {
        this.receiveOrganization = receiveOrganization;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getReceiveRealName() {
        return receiveRealName;
    }

    public void setReceiveRealName(String receiveRealName) {
        this.receiveRealName = receiveRealName;
    }

    /**
     * Leaves every string null and feeType 0 until the setters run.
     */
    public OrderPaymentCollectQuoteModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field. Swapping
        // two strings would silently swap their values, and moving feeType would misalign every
        // read after it. A null string is written as null and read back as null.
        dest.writeString(this.providerCompanyName);
        dest.writeString(this.receiveOrganization);
        dest.writeString(this.receiveAccount);
        dest.writeString(this.bankAddress);
        dest.writeInt(this.feeType);
        dest.writeString(this.feeRate);
        dest.writeString(this.feeAmount);
        dest.writeString(this.receiveRealName);
    }

    /**
     * Protected so that instances come back through CREATOR; it reads in exactly the order
     * writeToParcel wrote.
     */
    protected OrderPaymentCollectQuoteModel(Parcel in) {
        this.providerCompanyName = in.readString();
        this.receiveOrganization = in.readString();
        this.receiveAccount = in.readString();
        this.bankAddress = in.readString();
        this.feeType = in.readInt();
        this.feeRate = in.readString();
        this.feeAmount = in.readString();
        this.receiveRealName = in.readString();
    }

    /**
     * Must be public, static and named CREATOR for the platform to find it when unparcelling;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<OrderPaymentCollectQuoteModel> CREATOR = new Creator<OrderPaymentCollectQuoteModel>() {
        @Override
        public OrderPaymentCollectQuoteModel createFromParcel(Parcel source) {
            return new OrderPaymentCollectQuoteModel(source);
        }

        @Override
        public OrderPaymentCollectQuoteModel[] newArray(int size) {
            return new OrderPaymentCollectQuoteModel[size];
        }
    };
}
