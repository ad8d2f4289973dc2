/*
 * Holds order and goods totals, an int code with a message, an ids string, a credit balance,
 * priceBits, a string p, a list of QuickEntity and a per-supplier list of
 * OrderMakeInfoBySupplierEntity. It makes all of this Parcelable. writeToParcel writes the scalars
 * first and the two typed lists last, and the protected Parcel constructor reads them back in the
 * same order through each element type's CREATOR. toString prints every field for debugging.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderMakeInfoResultEntity implements Parcelable {

    private String p;
    private double orderTotalMoney;
    private int code;
    private double goodsTotalMoney;
    private int priceBits;
    private String ids;//订单ids
    private String message;
    private double creditBalance;
    private List<QuickEntity> quick;
    /**
     * May be null; it is parcelled as a typed list, so null comes back as null.
     */
    private List<OrderMakeInfoBySupplierEntity> supplierOrderVOList;

    @Override
    public String toString() {
        return "OrderMakeInfoResultEntity{" +
                "p='" + p + '\'' +
                ", orderTotalMoney=" + orderTotalMoney +
                ", code=" + code +
                ", goodsTotalMoney=" + goodsTotalMoney +
                ", priceBits=" + priceBits +
                ", ids='" + ids + '\'' +
                ", message='" + message + '\'' +
                ", creditBalance=" + creditBalance +
                ", quick=" + quick +
                ", supplierOrderVOList=" + supplierOrderVOList +
                '}';
    }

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public List<QuickEntity> getQuick() {
        return quick;
    }

    public void setQuick(List<QuickEntity> quick) {
        this.quick = quick;
    }

    public List<OrderMakeInfoBySupplierEntity> getSupplierOrderVOList() {
        return supplierOrderVOList;
    }

    public void setSupplierOrderVOList(List<OrderMakeInfoBySupplierEntity> supplierOrderVOList) {
        this.supplierOrderVOList = supplierOrderVOList;
    }

    /**
     * Static accessor that returns the same CREATOR instance and adds no behavior.
     */
    public static Creator<OrderMakeInfoResultEntity> getCREATOR() {
        return CREATOR;
    }

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }

    /**
     * Leaves numbers at 0 and strings and lists at null until setters fill them in.
     */
    public OrderMakeInfoResultEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.p);
        dest.writeDouble(this.orderTotalMoney);
        dest.writeInt(this.code);
        dest.writeDouble(this.goodsTotalMoney);
        dest.writeInt(this.priceBits);
        dest.writeString(this.ids);
        dest.writeString(this.message);
        dest.writeDouble(this.creditBalance);
        // Each list is written as its size followed by its elements, with -1 standing for null, so
        // the reader can return null or a list of the exact size.
        dest.writeTypedList(this.quick);
        dest.writeTypedList(this.supplierOrderVOList);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; for example, code sits between
     * the two money doubles, so it is read with readInt at that point.
     */
    protected OrderMakeInfoResultEntity(Parcel in) {
        this.p = in.readString();
        this.orderTotalMoney = in.readDouble();
        this.code = in.readInt();
        this.goodsTotalMoney = in.readDouble();
        this.priceBits = in.readInt();
        this.ids = in.readString();
        this.message = in.readString();
        this.creditBalance = in.readDouble();
        // The element creators must match the types written, QuickEntity first and
        // OrderMakeInfoBySupplierEntity second, or elements are built from the wrong bytes.
        this.quick = in.createTypedArrayList(QuickEntity.CREATOR);
        this.supplierOrderVOList = in.createTypedArrayList(OrderMakeInfoBySupplierEntity.CREATOR);
    }

    /**
     * Creator resolves without an import because nested types of an implemented interface, here
     * Parcelable.Creator, are inherited member types.
     */
    public static final Creator<OrderMakeInfoResultEntity> CREATOR = new Creator<OrderMakeInfoResultEntity>() {
        @Override
        public OrderMakeInfoResultEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoResultEntity(source);
        }

        @Override
        public OrderMakeInfoResultEntity[] newArray(int size) {
            return new OrderMakeInfoResultEntity[size];
        }
    };
}
