/*
 * Wraps one order-list response: a message and an int code, paging info, per-state counts and the
 * orders of the page. Fields are set through setters. It is parceled field by field with nested
 * Parcelables and a typed list, then read back in the same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListResultModel implements Parcelable {

    private String message;
    private PageInfoModel page;
    private OrderListAllStateCountModel countMap;
    private int code;
    /**
     * Each element is an OrderListOrderModel; a null list stays null across a parcel.
     */
    private List<OrderListOrderModel> orderList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageInfoModel getPage() {
        return page;
    }

    public void setPage(PageInfoModel page) {
        this.page = page;
    }

    public OrderListAllStateCountModel getCountMap() {
        return countMap;
    }

    public void setCountMap(OrderListAllStateCountModel countMap) {
        this.countMap = countMap;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OrderListOrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListOrderModel> orderList) {
        this.orderList = orderList;
    }

    /**
     * Builds a one-line dump by string concatenation. Nested objects and the list appear through
     * their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "OrderListResultModel{" +
                "message='" + message + '\'' +
                ", page=" + page +
                ", countMap=" + countMap +
                ", code=" + code +
                ", orderList=" + orderList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // page and countMap are written with their class names, so the constructor passes each
        // type's class loader to readParcelable.
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.countMap, flags);
        dest.writeInt(this.code);
        dest.writeTypedList(this.orderList);
    }

    public OrderListResultModel() {
    }

    protected OrderListResultModel(Parcel in) {
        this.message = in.readString();
        this.page = in.readParcelable(PageInfoModel.class.getClassLoader());
        this.countMap = in.readParcelable(OrderListAllStateCountModel.class.getClassLoader());
        this.code = in.readInt();
        // The order list is read with OrderListOrderModel.CREATOR to match the writeTypedList call
        // in writeToParcel.
        this.orderList = in.createTypedArrayList(OrderListOrderModel.CREATOR);
    }

    public static final Creator<OrderListResultModel> CREATOR = new Creator<OrderListResultModel>() {
        @Override
        public OrderListResultModel createFromParcel(Parcel source) {
            return new OrderListResultModel(source);
        }

        @Override
        public OrderListResultModel[] newArray(int size) {
            return new OrderListResultModel[size];
        }
    };
}
