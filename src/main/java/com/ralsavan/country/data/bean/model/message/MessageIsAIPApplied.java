/*
 * Holds one int flag saying whether the user has applied, meant to be STATE_IS_NOT_APPLIED (0) or
 * STATE_IS_APPLIED (1), although the setter accepts any int. The parcel carries just that int, and
 * the static helpers test and cast an incoming Object.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageIsAIPApplied implements Parcelable{

    /**
     * 查询用户是否已经申请了AIP
     */
    public static final int STATE_IS_NOT_APPLIED = 0; //未申请过
    public static final int STATE_IS_APPLIED = 1; //已申请过

    /**
     * The int default of 0 equals STATE_IS_NOT_APPLIED, so an instance that is never set reads as
     * not applied.
     */
    public int isApplied;

    public MessageIsAIPApplied() {

    }

    public int getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    @Override
    public String toString() {
        return "MessageIsADPApplied{" +
                "isApplied=" + isApplied +
                '}';
    }

    public static boolean isCurrentType(Object item) {
        return item instanceof MessageIsAIPApplied;
    }

    public static MessageIsAIPApplied transformToCurrentType(Object item) {
        // Throws ClassCastException for any other type, so call isCurrentType first.
        return  (MessageIsAIPApplied)item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isApplied);
    }

    protected MessageIsAIPApplied(Parcel in) {
        this.isApplied = in.readInt();
    }

    public static final Parcelable.Creator<MessageIsAIPApplied> CREATOR = new Parcelable.Creator<MessageIsAIPApplied>() {
        @Override
        public MessageIsAIPApplied createFromParcel(Parcel source) {
            return new MessageIsAIPApplied(source);
        }

        @Override
        public MessageIsAIPApplied[] newArray(int size) {
            return new MessageIsAIPApplied[size];
        }
    };
}
