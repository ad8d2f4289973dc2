/*
 * Carries a single int opt to subscribers, and can cross Android components as a Parcelable that
 * writes and reads only that int. A receiver that gets a plain Object checks it with isCurrentType
 * and casts it with transformToCurrentType.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Event message (credit status option result) carrying what its poster sets for its subscribers:
 * opt.
 */
public class MessageCreditStatusOptionResult implements Parcelable {
    /**
     * Stays 0 when the no-argument constructor is used and opt is never set.
     */
    public int opt;

    public MessageCreditStatusOptionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written and read as a single int, so any field added later must be written here and read
        // in the Parcel constructor in the same order.
        dest.writeInt(this.opt);
    }

    protected MessageCreditStatusOptionResult(Parcel in) {
        this.opt = in.readInt();
    }

    public static final Creator<MessageCreditStatusOptionResult> CREATOR = new Creator<MessageCreditStatusOptionResult>() {
        @Override
        public MessageCreditStatusOptionResult createFromParcel(Parcel source) {
            return new MessageCreditStatusOptionResult(source);
        }

        @Override
        public MessageCreditStatusOptionResult[] newArray(int size) {
            return new MessageCreditStatusOptionResult[size];
        }
    };


    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageCreditStatusOptionResult;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageCreditStatusOptionResult transformToCurrentType(Object o) {
        return (MessageCreditStatusOptionResult) o;
    }
}
