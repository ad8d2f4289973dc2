/*
 * Holds one coupon and makes it Parcelable so it can be passed between Android components. The
 * amount is a double, while the minimum amount and both dates are text, which leaves parsing to
 * callers. The goods list is parcelled through the nested GoodsListBean, whose own CREATOR
 * rebuilds each item, so both classes must keep their write and read orders in step.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The coupon as Gson reads and writes it: couponAmount, minAmount, startDate, endDate, eshopName
 * and 5 more.
 */
public class CouponEntity implements Parcelable {
    /**
     * couponAmount is numeric but minAmount is a String, so comparing them requires parsing
     * minAmount first.
     */
    private double couponAmount;
    private String minAmount;
    private String startDate;
    private String endDate;
    private String eshopName;
    /**
     * May be null. writeTypedList then writes a length of -1 and createTypedArrayList returns
     * null, so null survives a round trip.
     */
    private List<GoodsListBean> goodsList;
    private String statusForUser;
    /**
     * An int id here, while GoodsListBean ids are Strings.
     */
    private int id;
    private String couponDescribe;
    private String couponCode;

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getStatusForUser() {
        return statusForUser;
    }

    public void setStatusForUser(String statusForUser) {
        this.statusForUser = statusForUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public CouponEntity() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten fields in declaration order. For example, a coupon with two goods writes the
     * amount and four strings, then a count of 2 followed by each goods entry's coverUrl and id,
     * then the status, id, description and code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.couponAmount);
        dest.writeString(this.minAmount);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.eshopName);
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.statusForUser);
        dest.writeInt(this.id);
        dest.writeString(this.couponDescribe);
        dest.writeString(this.couponCode);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Adding a field to only one of the two would
     * misread every field after it.
     */
    protected CouponEntity(Parcel in) {
        this.couponAmount = in.readDouble();
        this.minAmount = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.eshopName = in.readString();
        // Uses GoodsListBean.CREATOR to rebuild each goods entry.
        this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
        this.statusForUser = in.readString();
        this.id = in.readInt();
        this.couponDescribe = in.readString();
        this.couponCode = in.readString();
    }

    /**
     * Required by Parcelable; Parcel uses it to rebuild coupons and to create coupon arrays.
     */
    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel source) {
            return new CouponEntity(source);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };


    /**
     * One goods list entry of the coupon: coverUrl and id.
     */
    public static class GoodsListBean implements Parcelable {
        private String coverUrl;
        private String id;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public GoodsListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes coverUrl then id, and the Parcel constructor reads them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.coverUrl);
            dest.writeString(this.id);
        }

        protected GoodsListBean(Parcel in) {
            this.coverUrl = in.readString();
            this.id = in.readString();
        }

        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel source) {
                return new GoodsListBean(source);
            }

            @Override
            public GoodsListBean[] newArray(int size) {
                return new GoodsListBean[size];
            }
        };
    }
}
