package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * The bill composite as Gson reads and writes it: mobile, id and userName. The contact screen hands
 * it to the bill form as a parcel extra, which the form reads with getParcelableExtra.
 */
public class BillCompositeBean implements Parcelable {
    private String mobile;
    private String id;
    private String userName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BillCompositeBean() {
    }

    protected BillCompositeBean(Parcel in) {
        mobile = in.readString();
        id = in.readString();
        userName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(id);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillCompositeBean> CREATOR = new Creator<BillCompositeBean>() {
        @Override
        public BillCompositeBean createFromParcel(Parcel in) {
            return new BillCompositeBean(in);
        }

        @Override
        public BillCompositeBean[] newArray(int size) {
            return new BillCompositeBean[size];
        }
    };
}
