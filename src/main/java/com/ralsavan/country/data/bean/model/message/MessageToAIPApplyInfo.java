/*
 * Carries an AIP apply-info or re-apply-info result, plus a re-apply flag, between screens and
 * through a Parcel. The layout is fixed by two methods: writeToParcel writes the re-apply bean,
 * then the apply bean, then one flag byte, and the protected Parcel constructor reads those three
 * in the same sequence. CREATOR calls that constructor. The static isCurrentType and
 * transformToCurrentType helpers let an untyped receiver check and cast.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;

/**
 * Event message (to AIP apply info) carrying what its poster sets for its subscribers:
 * aipReApplyInfoResultBean, aipToApplyInfoResultBean and isReApply.
 */
public class MessageToAIPApplyInfo implements Parcelable {
    public AIPReApplyInfoResultBean aipReApplyInfoResultBean;
    public AIPToApplyInfoResultBean aipToApplyInfoResultBean;
    public boolean isReApply;

    public MessageToAIPApplyInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null beans are allowed; writeParcelable marks them and readParcelable returns null for
        // them.
        dest.writeParcelable(this.aipReApplyInfoResultBean, flags);
        dest.writeParcelable(this.aipToApplyInfoResultBean, flags);
        // The flag is one byte, 1 or 0; on read, any non-zero byte becomes true.
        dest.writeByte(this.isReApply ? (byte) 1 : (byte) 0);
    }

    /**
     * The field order must match writeToParcel exactly, or values land in the wrong fields. The
     * class loader of each bean type is used to resolve it.
     */
    protected MessageToAIPApplyInfo(Parcel in) {
        this.aipReApplyInfoResultBean = in.readParcelable(AIPReApplyInfoResultBean.class.getClassLoader());
        this.aipToApplyInfoResultBean = in.readParcelable(AIPToApplyInfoResultBean.class.getClassLoader());
        this.isReApply = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to turn a Parcel back into an instance; newArray serves typed
     * arrays.
     */
    public static final Creator<MessageToAIPApplyInfo> CREATOR = new Creator<MessageToAIPApplyInfo>() {
        @Override
        public MessageToAIPApplyInfo createFromParcel(Parcel source) {
            return new MessageToAIPApplyInfo(source);
        }

        @Override
        public MessageToAIPApplyInfo[] newArray(int size) {
            return new MessageToAIPApplyInfo[size];
        }
    };


    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageToAIPApplyInfo;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageToAIPApplyInfo transformToCurrentType(Object o) {
        return (MessageToAIPApplyInfo) o;
    }
}
