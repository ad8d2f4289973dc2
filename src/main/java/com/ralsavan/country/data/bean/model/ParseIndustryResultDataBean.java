/*
 * Wraps an int result code and a list of industry categories so the pair can cross component
 * boundaries as a Parcel. writeToParcel writes the code, then the typed list. The Parcel
 * constructor reads them in that order and rebuilds each entry through
 * IndustryCategoryBean.CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The parse industry result data as Gson reads and writes it: code and dataList.
 */
public class ParseIndustryResultDataBean implements Parcelable {
    private int code;
    /**
     * Stays null until set; nothing here creates a default list.
     */
    private List<IndustryCategoryBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<IndustryCategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<IndustryCategoryBean> dataList) {
        this.dataList = dataList;
    }

    public ParseIndustryResultDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // A null dataList is written as a null marker, and createTypedArrayList then returns null,
        // so null survives the round trip; an empty list comes back empty.
        dest.writeTypedList(this.dataList);
    }

    protected ParseIndustryResultDataBean(Parcel in) {
        this.code = in.readInt();
        this.dataList = in.createTypedArrayList(IndustryCategoryBean.CREATOR);
    }

    public static final Creator<ParseIndustryResultDataBean> CREATOR = new Creator<ParseIndustryResultDataBean>() {
        @Override
        public ParseIndustryResultDataBean createFromParcel(Parcel source) {
            return new ParseIndustryResultDataBean(source);
        }

        @Override
        public ParseIndustryResultDataBean[] newArray(int size) {
            return new ParseIndustryResultDataBean[size];
        }
    };
}
