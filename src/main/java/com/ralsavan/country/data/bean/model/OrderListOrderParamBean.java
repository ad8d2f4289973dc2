/*
 * Holds the filters for an order-list query: origin, status, order code and a begin/end
 * creation-date range. Fields are set through setters and parceled so the filter can be passed
 * between components, with writeToParcel and the Parcel constructor keeping the same five-field
 * order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListOrderParamBean implements Parcelable {
    //订单的来源 0 线上 1.扫码支付 2.手机支付
    private int orderOrigin;
    //订单的状态 0待付款、1待自取、2待接单、3待发货、4待收货、5已完成、6已取消、
    private String orderStatus;
    //订单号
    private String orderCode;
    //创建日期起止日期
    private String beginTime;
    /**
     * endTime closes the range that beginTime opens. Both are plain strings, so their format is
     * whatever the caller puts in.
     */
    private String endTime;

    /**
     * Being a primitive int, orderOrigin is 0 when never set, which the origin comment lists as
     * online.
     */
    public int getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(int orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string fields may be null; writeString and readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderOrigin);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderCode);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
    }

    public OrderListOrderParamBean() {
    }

    /**
     * Reads the five fields in the same order writeToParcel wrote them; a change to either method
     * needs the same change in the other.
     */
    protected OrderListOrderParamBean(Parcel in) {
        this.orderOrigin = in.readInt();
        this.orderStatus = in.readString();
        this.orderCode = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Parcelable.Creator<OrderListOrderParamBean> CREATOR = new Parcelable.Creator<OrderListOrderParamBean>() {
        @Override
        public OrderListOrderParamBean createFromParcel(Parcel source) {
            return new OrderListOrderParamBean(source);
        }

        @Override
        public OrderListOrderParamBean[] newArray(int size) {
            return new OrderListOrderParamBean[size];
        }
    };
}
