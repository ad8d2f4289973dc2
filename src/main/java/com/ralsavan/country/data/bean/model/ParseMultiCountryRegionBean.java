/*
 * Wraps a result code, a message and a list of country regions, and can be parcelled. The three
 * are written as an int, a string and a typed list and read back in that order, with the entries
 * rebuilt through CountryRegionBean.CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for multi country region as Gson reads it: code, message and dataList.
 */
public class ParseMultiCountryRegionBean implements Parcelable {
    private int code;
    /**
     * May be null; writeString and readString carry a null through unchanged.
     */
    private String message;
    private List<CountryRegionBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CountryRegionBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CountryRegionBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Code is 0 and message and list are null until set.
     */
    public ParseMultiCountryRegionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // The count is written before the entries so that createTypedArrayList knows how many to
        // build. A null list is written as a marker and reads back as null.
        dest.writeTypedList(this.dataList);
    }

    protected ParseMultiCountryRegionBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // The read must stay third to match writeToParcel; moving it would misread the code and
        // message.
        this.dataList = in.createTypedArrayList(CountryRegionBean.CREATOR);
    }

    public static final Creator<ParseMultiCountryRegionBean> CREATOR = new Creator<ParseMultiCountryRegionBean>() {
        @Override
        public ParseMultiCountryRegionBean createFromParcel(Parcel source) {
            return new ParseMultiCountryRegionBean(source);
        }

        @Override
        public ParseMultiCountryRegionBean[] newArray(int size) {
            return new ParseMultiCountryRegionBean[size];
        }
    };
}
