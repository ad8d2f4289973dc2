/*
 * Wraps a reapply reply from the server as an int code plus a CreditApplyPostBean payload, and
 * makes the pair Parcelable so it can travel in an Intent or Bundle; the payload is written and
 * read as a nested Parcelable.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for credit to reapply as Gson reads it: code and data.
 */
public class CreditToReapplyResultBean implements Parcelable {
    private int code;
    private CreditApplyPostBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CreditApplyPostBean getData() {
        return data;
    }

    public void setData(CreditApplyPostBean data) {
        this.data = data;
    }

    public CreditToReapplyResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // The order must mirror the reading constructor: code first, then the nested payload,
        // which may be null.
        dest.writeParcelable(this.data, flags);
    }

    protected CreditToReapplyResultBean(Parcel in) {
        this.code = in.readInt();
        // CreditApplyPostBean's loader resolves the class whose name writeParcelable stored;
        // writeParcelable only compiles because that class implements Parcelable.
        this.data = in.readParcelable(CreditApplyPostBean.class.getClassLoader());
    }

    public static final Creator<CreditToReapplyResultBean> CREATOR = new Creator<CreditToReapplyResultBean>() {
        @Override
        public CreditToReapplyResultBean createFromParcel(Parcel source) {
            return new CreditToReapplyResultBean(source);
        }

        @Override
        public CreditToReapplyResultBean[] newArray(int size) {
            return new CreditToReapplyResultBean[size];
        }
    };
}
