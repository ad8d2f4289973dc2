/*
 * Carries an ADP apply-info or re-apply-info result, plus a flag saying which case applies, so
 * subscribers and Parcel-based transfers can use it. writeToParcel writes the two beans and then
 * the flag. The protected Parcel constructor reads them back in that same order, so the two
 * methods must always change together. CREATOR rebuilds instances through that constructor.
 * isCurrentType and transformToCurrentType let a receiver test and cast an untyped Object.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;

/**
 * Event message (to ADP apply info) carrying what its poster sets for its subscribers:
 * adpReApplyInfoResultBean, adpToApplyInfoResultBean and isReApply.
 */
public class MessageToADPApplyInfo implements Parcelable {
    public ADPReApplyInfoResultBean adpReApplyInfoResultBean;
    public ADPToApplyInfoResultBean adpToApplyInfoResultBean;
    public boolean isReApply;

    public MessageToADPApplyInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either bean may be null; writeParcelable records a null marker, and readParcelable then
        // gives null back.
        dest.writeParcelable(this.adpReApplyInfoResultBean, flags);
        dest.writeParcelable(this.adpToApplyInfoResultBean, flags);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader counts any
        // non-zero byte as true.
        dest.writeByte(this.isReApply ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the write order; reading the flag first would misread every later value.
     * Each bean's own class loader is passed so its class can be found when unparcelling.
     */
    protected MessageToADPApplyInfo(Parcel in) {
        this.adpReApplyInfoResultBean = in.readParcelable(ADPReApplyInfoResultBean.class.getClassLoader());
        this.adpToApplyInfoResultBean = in.readParcelable(ADPToApplyInfoResultBean.class.getClassLoader());
        this.isReApply = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<MessageToADPApplyInfo> CREATOR = new Creator<MessageToADPApplyInfo>() {
        @Override
        public MessageToADPApplyInfo createFromParcel(Parcel source) {
            return new MessageToADPApplyInfo(source);
        }

        @Override
        public MessageToADPApplyInfo[] newArray(int size) {
            return new MessageToADPApplyInfo[size];
        }
    };


    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageToADPApplyInfo;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageToADPApplyInfo transformToCurrentType(Object o) {
        return (MessageToADPApplyInfo) o;
    }
}
