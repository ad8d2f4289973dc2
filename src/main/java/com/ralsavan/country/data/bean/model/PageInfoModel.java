package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class PageInfoModel implements Parcelable {
    private int pageNo;
    private int nextPage;
    private int pageSize;
    private boolean isHasNextPage;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    public void setHasNextPage(boolean isHasNextPage) {
        this.isHasNextPage = isHasNextPage;
    }

    public PageInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        dest.writeInt(this.nextPage);
        dest.writeInt(this.pageSize);
        dest.writeByte(this.isHasNextPage ? (byte) 1 : (byte) 0);
    }

    protected PageInfoModel(Parcel in) {
        this.pageNo = in.readInt();
        this.nextPage = in.readInt();
        this.pageSize = in.readInt();
        this.isHasNextPage = in.readByte() != 0;
    }

    public static final Creator<PageInfoModel> CREATOR = new Creator<PageInfoModel>() {
        @Override
        public PageInfoModel createFromParcel(Parcel source) {
            return new PageInfoModel(source);
        }

        @Override
        public PageInfoModel[] newArray(int size) {
            return new PageInfoModel[size];
        }
    };
}
