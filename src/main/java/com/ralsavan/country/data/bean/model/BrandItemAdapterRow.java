/*
 * Wraps one BranListBean as a Parcelable adapter row, writing the base row's data first and then
 * the bean.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;

/**
 * One brand of the brand list, under the index row at sectionFirstPosition.
 */
public class BrandItemAdapterRow extends AdapterBaseRow {

    private BrandListResultBean.BranListBean itemData;

    public BrandItemAdapterRow(BrandListResultBean.BranListBean itemData, int sectionFirstPosition) {
        super(sectionFirstPosition);
        this.itemData = itemData;
    }

    protected BrandItemAdapterRow(Parcel in) {
        super(in);
        // Reading with BranListBean's class loader lets Parcel resolve the class name that
        // writeParcelable stored. A null itemData is written as a null marker and comes back as
        // null.
        this.itemData = in.readParcelable(BrandListResultBean.BranListBean.class.getClassLoader());
    }

    public BrandListResultBean.BranListBean getItemData() {
        return itemData;
    }

    public void setItemData(BrandListResultBean.BranListBean itemData) {
        this.itemData = itemData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first to match the constructor, which reads the base part
        // before itemData.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.itemData, flags);
    }

    public static final Creator<BrandItemAdapterRow> CREATOR = new Creator<BrandItemAdapterRow>() {
        @Override
        public BrandItemAdapterRow createFromParcel(Parcel source) {
            return new BrandItemAdapterRow(source);
        }

        @Override
        public BrandItemAdapterRow[] newArray(int size) {
            return new BrandItemAdapterRow[size];
        }
    };
}
