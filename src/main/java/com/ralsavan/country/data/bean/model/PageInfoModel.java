package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging state of a list: the page shown (pageNo), the page to ask next (nextPage), the page size
 * and whether the server has more.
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


    /**
     * A new model with the same four values.
     */
    public PageInfoModel copy() {
        PageInfoModel page = new PageInfoModel();
        page.pageNo = this.pageNo;
        page.nextPage = this.nextPage;
        page.pageSize = this.pageSize;
        page.isHasNextPage = this.isHasNextPage;
        return page;
    }

    /**
     * Back to the start: nothing shown yet (pageNo 0), page 1 next, more expected. The page size
     * is kept.
     */
    public void pageReset() {
        this.pageNo = 0;
        this.nextPage = 1;
        this.isHasNextPage = true;
    }
}
