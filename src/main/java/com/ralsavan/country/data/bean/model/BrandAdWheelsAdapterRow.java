/*
 * Turns a list of BrandsAdBean into one Parcelable adapter row, written and read after the base
 * row's own data.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;

import java.util.List;

/**
 * The ad wheel at the top of the brand list; dataList holds the ads it turns through.
 */
public class BrandAdWheelsAdapterRow extends AdapterBaseRow {

    public List<BrandListResultBean.BrandsAdBean> dataList;

    public BrandAdWheelsAdapterRow(List<BrandListResultBean.BrandsAdBean> dataList, int sectionFirstPosition) {
        super(sectionFirstPosition);
        this.dataList = dataList;
    }

    protected BrandAdWheelsAdapterRow(Parcel in) {
        // The base part is read first because writeToParcel writes it first. The two orders must
        // stay in step, or every later value is read misaligned.
        super(in);
        this.dataList = in.createTypedArrayList(BrandListResultBean.BrandsAdBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a null list as a -1 count, and createTypedArrayList then returns
        // null, so a null dataList survives the round trip.
        dest.writeTypedList(this.dataList);
    }

    public static final Creator<BrandAdWheelsAdapterRow> CREATOR = new Creator<BrandAdWheelsAdapterRow>() {
        @Override
        public BrandAdWheelsAdapterRow createFromParcel(Parcel source) {
            return new BrandAdWheelsAdapterRow(source);
        }

        @Override
        public BrandAdWheelsAdapterRow[] newArray(int size) {
            return new BrandAdWheelsAdapterRow[size];
        }
    };
}
