/*
 * Wraps one ADPQueryStatusResultBean so it can travel as an event object or inside an Android
 * Parcel. writeToParcel writes the bean as its only value, and the Parcel constructor reads it
 * back with the bean's class loader, so the two must stay in step. CREATOR is what Android uses to
 * rebuild instances from a Parcel. The static helpers let a receiver test an untyped message and
 * then cast it.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;

public class MessageADPQueryStatusResult implements Parcelable{

    private ADPQueryStatusResultBean adpQueryStatusResultBean;

    public ADPQueryStatusResultBean getAdpQueryStatusResultBean() {
        return adpQueryStatusResultBean;
    }

    public void setAdpQueryStatusResultBean() {
    }

    public void setAdpQueryStatusResultBean(ADPQueryStatusResultBean adpQueryStatusResultBean) {
        this.adpQueryStatusResultBean = adpQueryStatusResultBean;
    }

    @Override
    public String toString() {
        return "MessageADPQueryStatusResult{" +
                "adpQueryStatusResultBean=" + adpQueryStatusResultBean +
                '}';
    }

    /**
     * Returns false for null, since instanceof is false for null.
     */
    public static boolean isCurrentType(Object messageAPI) {
        return messageAPI instanceof MessageADPQueryStatusResult;
    }

    /**
     * Callers check with isCurrentType first: a non-matching object throws ClassCastException,
     * while null passes through as null.
     */
    public static MessageADPQueryStatusResult transformToCurrentType(Object messageADPQueryStatusResult) {
        return (MessageADPQueryStatusResult) messageADPQueryStatusResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added later must be written here and read back in the Parcel constructor, at
        // the same position.
        dest.writeParcelable(this.adpQueryStatusResultBean, flags);
    }

    public MessageADPQueryStatusResult() {
    }

    protected MessageADPQueryStatusResult(Parcel in) {
        // Reads the single bean written by writeToParcel, using the bean class's loader so Android
        // can instantiate it.
        this.adpQueryStatusResultBean = in.readParcelable(ADPQueryStatusResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageADPQueryStatusResult> CREATOR = new Parcelable.Creator<MessageADPQueryStatusResult>() {
        @Override
        public MessageADPQueryStatusResult createFromParcel(Parcel source) {
            return new MessageADPQueryStatusResult(source);
        }

        @Override
        public MessageADPQueryStatusResult[] newArray(int size) {
            return new MessageADPQueryStatusResult[size];
        }
    };
}
