/*
 * Holds a reply made of a message, an applied flag and a result code, and implements Parcelable so
 * the reply can be passed between Android components.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询申请状态返回数据
 */

public class ADPApplyCheckResultBean implements Parcelable {

    private String message;//消息
    private int isApplied;//是否已申请成为adp
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as message, isApplied, code, the same order the Parcel constructor reads them.
        // Changing one side alone would load each value into the wrong field.
        dest.writeString(this.message);
        dest.writeInt(this.isApplied);
        dest.writeInt(this.code);
    }

    public ADPApplyCheckResultBean() {
    }

    protected ADPApplyCheckResultBean(Parcel in) {
        this.message = in.readString();
        this.isApplied = in.readInt();
        this.code = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<ADPApplyCheckResultBean> CREATOR = new Parcelable.Creator<ADPApplyCheckResultBean>() {
        @Override
        public ADPApplyCheckResultBean createFromParcel(Parcel source) {
            return new ADPApplyCheckResultBean(source);
        }

        @Override
        public ADPApplyCheckResultBean[] newArray(int size) {
            return new ADPApplyCheckResultBean[size];
        }
    };
}
