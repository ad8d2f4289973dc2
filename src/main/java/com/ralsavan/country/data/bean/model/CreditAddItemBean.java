package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An "add" row of the credit application list: type names the kind of item it adds (shop, house,
 * car, income, other assets) and title is the row's text.
 */
public class CreditAddItemBean extends CreditBaseItemBean implements Parcelable {
    private int type;
    private String title;

    public CreditAddItemBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CreditAddItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
    }

    protected CreditAddItemBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<CreditAddItemBean> CREATOR = new Creator<CreditAddItemBean>() {
        @Override
        public CreditAddItemBean createFromParcel(Parcel source) {
            return new CreditAddItemBean(source);
        }

        @Override
        public CreditAddItemBean[] newArray(int size) {
            return new CreditAddItemBean[size];
        }
    };
}
