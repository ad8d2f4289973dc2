/*
 * Carries a result made of money totals, a code and message, a credit balance, a list of
 * QuickModel entries and a list of per-supplier models, and lets it travel between Android
 * components as a Parcel. All state lives in plain fields behind getters and setters, with no
 * checks or computed values. The Parcel constructor and writeToParcel must stay in the same field
 * order, and CREATOR connects them for the framework.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderMakeInfoResultModel implements Parcelable {

    private String p;
    /**
     * Stored as given, alongside goodsTotalMoney and creditBalance. No code here derives it from
     * the other totals or from the supplier lists.
     */
    private double orderTotalMoney;
    private int code;
    private double goodsTotalMoney;
    private String ids;
    private int priceBits;
    private String message;
    private double creditBalance;
    private List<QuickModel> quick;
    /**
     * Nested lists are parceled element by element through each type's own writeToParcel, so
     * QuickModel and OrderMakeInfoBySupplierModel must each keep their own read/write order in
     * step. A null list makes the round trip as null.
     */
    private List<OrderMakeInfoBySupplierModel> supplierOrderVOList;

    /**
     * Reads strings, numbers and both lists in the same order that writeToParcel writes them.
     * Reordering one side without the other shifts every later value.
     */
    protected OrderMakeInfoResultModel(Parcel in) {
        this.p = in.readString();
        this.orderTotalMoney = in.readDouble();
        this.code = in.readInt();
        this.goodsTotalMoney = in.readDouble();
        this.ids = in.readString();
        this.priceBits = in.readInt();
        this.message = in.readString();
        this.creditBalance = in.readDouble();
        // Uses QuickModel.CREATOR, so each entry is built by that class's own Parcel reading.
        this.quick = in.createTypedArrayList(QuickModel.CREATOR);
        this.supplierOrderVOList = in.createTypedArrayList(OrderMakeInfoBySupplierModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same field order as the protected constructor above, from the string p through to
     * the supplier list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.p);
        dest.writeDouble(this.orderTotalMoney);
        dest.writeInt(this.code);
        dest.writeDouble(this.goodsTotalMoney);
        dest.writeString(this.ids);
        dest.writeInt(this.priceBits);
        dest.writeString(this.message);
        dest.writeDouble(this.creditBalance);
        dest.writeTypedList(this.quick);
        dest.writeTypedList(this.supplierOrderVOList);
    }

    /**
     * String fields are wrapped in single quotes, so a null string prints as 'null' and an empty
     * string prints as ''.
     */
    @Override
    public String toString() {
        return "OrderMakeInfoResultModel{" +
                "p='" + p + '\'' +
                ", orderTotalMoney=" + orderTotalMoney +
                ", code=" + code +
                ", goodsTotalMoney=" + goodsTotalMoney +
                ", ids='" + ids + '\'' +
                ", priceBits=" + priceBits +
                ", message='" + message + '\'' +
                ", creditBalance=" + creditBalance +
                ", quick=" + quick +
                ", supplierOrderVOList=" + supplierOrderVOList +
                '}';
    }

    /**
     * The framework rebuilds this class through here: createFromParcel calls the protected
     * constructor, and newArray gives a null-filled array.
     */
    public static final Creator<OrderMakeInfoResultModel> CREATOR = new Creator<OrderMakeInfoResultModel>() {
        @Override
        public OrderMakeInfoResultModel createFromParcel(Parcel in) {
            return new OrderMakeInfoResultModel(in);
        }

        @Override
        public OrderMakeInfoResultModel[] newArray(int size) {
            return new OrderMakeInfoResultModel[size];
        }
    };

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public double getGoodsTotalMoney() {
        return goodsTotalMoney;
    }

    public void setGoodsTotalMoney(double goodsTotalMoney) {
        this.goodsTotalMoney = goodsTotalMoney;
    }

    public int getPriceBits() {
        return priceBits;
    }

    public void setPriceBits(int priceBits) {
        this.priceBits = priceBits;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public List<QuickModel> getQuick() {
        return quick;
    }

    public void setQuick(List<QuickModel> quick) {
        this.quick = quick;
    }

    public List<OrderMakeInfoBySupplierModel> getSupplierOrderVOList() {
        return supplierOrderVOList;
    }

    public void setSupplierOrderVOList(List<OrderMakeInfoBySupplierModel> supplierOrderVOList) {
        this.supplierOrderVOList = supplierOrderVOList;
    }

    /**
     * Leaves every number at 0 and every string and list at null. Callers that iterate getQuick or
     * getSupplierOrderVOList on a fresh instance must therefore handle null.
     */
    public OrderMakeInfoResultModel() {
    }
}
