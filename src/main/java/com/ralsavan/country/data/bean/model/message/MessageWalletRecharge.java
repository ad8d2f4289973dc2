/*
 * Parcelable message carrying a single int payment result, expected to be PAY_SUCCESS (0) or
 * PAY_FAILED (1). The parcel holds just that int, and static helpers test and cast an incoming
 * Object.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageWalletRecharge implements Parcelable{

    /**
     * 支付结果
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = 1;

    /**
     * The int default of 0 equals PAY_SUCCESS, so an instance whose result was never set reads as
     * success.
     */
    private int payResult;

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public static boolean isCurrentType(Object item) {
        return item instanceof MessageWalletRecharge;
    }

    public static MessageWalletRecharge transformToCurrentType(Object item) {
        return  (MessageWalletRecharge)item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, and the Parcel constructor reads it back with readInt.
        dest.writeInt(this.payResult);
    }

    public MessageWalletRecharge() {
    }

    protected MessageWalletRecharge(Parcel in) {
        this.payResult = in.readInt();
    }

    public static final Parcelable.Creator<MessageWalletRecharge> CREATOR = new Parcelable.Creator<MessageWalletRecharge>() {
        @Override
        public MessageWalletRecharge createFromParcel(Parcel source) {
            return new MessageWalletRecharge(source);
        }

        @Override
        public MessageWalletRecharge[] newArray(int size) {
            return new MessageWalletRecharge[size];
        }
    };
}
