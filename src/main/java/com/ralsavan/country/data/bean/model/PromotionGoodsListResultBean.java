/*
 * Holds a promotion goods page reply as Gson reads it: the products inside data, the paging state
 * in page, and a status code. The whole result and both nested beans are Parcelable. writeToParcel
 * nests data and page as parcelables and writes products as a typed list, and each Parcel
 * constructor reads back in the same order. Reading depends on ProductItemBean supplying its own
 * CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for promotion goods list as Gson reads it: data, page and code.
 */
public class PromotionGoodsListResultBean implements Parcelable {
    private DataBean data;
    private PageBean page;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
        // writeParcelable stores the class name before the contents, so a null data or page is
        // written as null and read back as null by readParcelable.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeInt(this.code);
    }

    protected PromotionGoodsListResultBean(Parcel in) {
        // The class loader passed here is used to find the class named in the parcel. Reading must
        // keep data before page before code, matching the write order.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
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
        /**
         * Gson matches the field name, so the JSON key must be isHasNextPage; the is-style
         * accessors below play no part in the mapping.
         */
        private boolean isHasNextPage;
        /**
         * pageNo is a String while nextPage is an int, so comparing the two needs a conversion.
         */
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
            // isHasNextPage goes out as a byte, 1 or 0, and is read back as true for any non-zero
            // byte.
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

    /**
     * One data entry of the promotion goods list result: products.
     */
    public static class DataBean implements Parcelable {
        private List<ProductItemBean> products;

        public List<ProductItemBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductItemBean> products) {
            this.products = products;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the list size and then each product through its own
            // writeToParcel, without class names; a null list is written as a null marker.
            dest.writeTypedList(this.products);
        }

        protected DataBean(Parcel in) {
            // createTypedArrayList reads that size and rebuilds each product with
            // ProductItemBean.CREATOR. It returns an ArrayList, or null when it meets the null
            // marker.
            this.products = in.createTypedArrayList(ProductItemBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
