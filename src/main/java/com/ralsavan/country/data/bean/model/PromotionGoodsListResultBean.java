package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for promotion goods list as Gson reads it: data, page and code.
 */
public class PromotionGoodsListResultBean implements Parcelable {
    private List<ProductItemBean> data;
    private PageBean page;
    private int code;

    public List<ProductItemBean> getData() {
        return data;
    }

    public void setData(List<ProductItemBean> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PromotionGoodsListResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeParcelable(this.page, flags);
        dest.writeInt(this.code);
    }

    protected PromotionGoodsListResultBean(Parcel in) {
        this.data = in.createTypedArrayList(ProductItemBean.CREATOR);
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        this.code = in.readInt();
    }

    public static final Creator<PromotionGoodsListResultBean> CREATOR = new Creator<PromotionGoodsListResultBean>() {
        @Override
        public PromotionGoodsListResultBean createFromParcel(Parcel source) {
            return new PromotionGoodsListResultBean(source);
        }

        @Override
        public PromotionGoodsListResultBean[] newArray(int size) {
            return new PromotionGoodsListResultBean[size];
        }
    };


    /**
     * One page entry of the promotion goods list result: nextPage, isHasNextPage and pageNo.
     */
    public static class PageBean implements Parcelable {
        private int nextPage;
        private boolean isHasNextPage;
        private String pageNo;

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public boolean isHasNextPage() {
            return isHasNextPage;
        }

        public void setHasNextPage(boolean isHasNextPage) {
            this.isHasNextPage = isHasNextPage;
        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public PageBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.nextPage);
            dest.writeByte(this.isHasNextPage ? (byte) 1 : (byte) 0);
            dest.writeString(this.pageNo);
        }

        protected PageBean(Parcel in) {
            this.nextPage = in.readInt();
            this.isHasNextPage = in.readByte() != 0;
            this.pageNo = in.readString();
        }

        public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
            @Override
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            @Override
            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }
}
