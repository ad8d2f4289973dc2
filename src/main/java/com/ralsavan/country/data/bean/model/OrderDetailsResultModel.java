/*
 * Carries an order details result and moves it between components as a Parcelable. It holds a
 * status code and message, a seller flag and interest amounts, plus the supplier, order, payment
 * records, delivery records and notices, goods items, warehouse flag, tracking, pickup place,
 * pickup and mpesaPaymentInfo. writeToParcel writes the scalars first, then the nested Parcelables
 * and typed lists. The Parcel constructor reads them back in the same sequence, handing each
 * nested object to its own class loader or CREATOR. Every nested type therefore has to be
 * Parcelable, and any field change must be mirrored at the same position in both methods.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsResultModel implements Parcelable {

    private int code;
    private String message;
    private int isSeller;
    /**
     * interestFree and interestFee start at -1 instead of 0. A result that is built with the
     * no-argument constructor and never set keeps -1, and a parcel round trip leaves the value
     * unchanged.
     */
    private double interestFree = -1;
    private double interestFee = -1;

    private SupplierInfoModel supplier;

    private OrderDetailsInfoModel order;
    /**
     * The lists start empty, so getters on a freshly built object return an empty list rather than
     * null. A setter can still store null.
     */
    private List<OrderPaymentRecordModel> collectingOrderList = new ArrayList<>();
    private List<OrderDeliveryRecordModel> deliveryLists = new ArrayList<>();
    private List<DeliveryNoticeModel> deliveryNotices = new ArrayList<>();
    private List<OrderDetailsGoodsModel> items = new ArrayList<>();
    private boolean isWarehouseEnabled;
    private OrderDeliveryTrackingBean deliveryTracking;
    private PickupPlaceBean pickupPlace;
    private OrderPickupBean orderPickup;

    @Override
    public String toString() {
        // Prints only the fields up to items. deliveryNotices, the warehouse flag, tracking,
        // pickup place, pickup and mpesaPaymentInfo are left out.
        return "OrderDetailsResultModel{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", isSeller=" + isSeller +
                ", interestFree=" + interestFree +
                ", interestFee=" + interestFee +
                ", supplier=" + supplier +
                ", order=" + order +
                ", collectingOrderList=" + collectingOrderList +
                ", deliveryLists=" + deliveryLists +
                ", items=" + items +
                '}';
    }

    public List<OrderDeliveryRecordModel> getDeliveryLists() {
        return deliveryLists;
    }

    public OrderPickupBean getOrderPickup() {
        return orderPickup;
    }

    public void setOrderPickup(OrderPickupBean orderPickup) {
        this.orderPickup = orderPickup;
    }

    public void setDeliveryLists(List<OrderDeliveryRecordModel> deliveryLists) {
        this.deliveryLists = deliveryLists;
    }

    public OrderDeliveryTrackingBean getDeliveryTracking() {
        return deliveryTracking;
    }

    public void setDeliveryTracking(OrderDeliveryTrackingBean deliveryTracking) {
        this.deliveryTracking = deliveryTracking;
    }

    public PickupPlaceBean getPickupPlace() {
        return pickupPlace;
    }

    public void setPickupPlace(PickupPlaceBean pickupPlace) {
        this.pickupPlace = pickupPlace;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public List<DeliveryNoticeModel> getDeliveryNotices() {
        return deliveryNotices;
    }

    public void setDeliveryNotices(List<DeliveryNoticeModel> deliveryNotices) {
        this.deliveryNotices = deliveryNotices;
    }

    /**
     * Declared among the accessors but written and read last in the parcel, after orderPickup.
     * Where a field sits in the class has no effect on the parcel layout.
     */
    private MpesaPaymentInfoModel mpesaPaymentInfo;


    public MpesaPaymentInfoModel getMpesaPaymentInfo() {
        return mpesaPaymentInfo;
    }

    public void setMpesaPaymentInfo(MpesaPaymentInfoModel mpesaPaymentInfo) {
        this.mpesaPaymentInfo = mpesaPaymentInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    public double getInterestFree() {
        return interestFree;
    }

    public void setInterestFree(double interestFree) {
        this.interestFree = interestFree;
    }

    public double getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(double interestFee) {
        this.interestFee = interestFee;
    }

    public SupplierInfoModel getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierInfoModel supplier) {
        this.supplier = supplier;
    }

    public OrderDetailsInfoModel getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsInfoModel order) {
        this.order = order;
    }

    public List<OrderPaymentRecordModel> getCollectingOrderList() {
        return collectingOrderList;
    }

    public void setCollectingOrderList(List<OrderPaymentRecordModel> collectingOrderList) {
        this.collectingOrderList = collectingOrderList;
    }

    /**
     * These accessors read and replace the same deliveryLists field as getDeliveryLists and
     * setDeliveryLists, so each pair sees the other's changes.
     */
    public List<OrderDeliveryRecordModel> getOrderDeliveryList() {
        return deliveryLists;
    }

    public void setOrderDeliveryList(List<OrderDeliveryRecordModel> deliveryLists) {
        this.deliveryLists = deliveryLists;
    }

    public List<OrderDetailsGoodsModel> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailsGoodsModel> items) {
        this.items = items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeInt(this.isSeller);
        dest.writeDouble(this.interestFree);
        dest.writeDouble(this.interestFee);
        // writeParcelable records the concrete class name before the object, or a null marker, so
        // a null supplier or order is written and read back as null.
        dest.writeParcelable(this.supplier, flags);
        dest.writeParcelable(this.order, flags);
        // writeTypedList writes the element count and then each element. A null list is written as
        // -1 and comes back as null from createTypedArrayList, while an empty list comes back as a
        // new empty ArrayList.
        dest.writeTypedList(this.collectingOrderList);
        dest.writeTypedList(this.deliveryLists);
        dest.writeTypedList(this.deliveryNotices);
        dest.writeTypedList(this.items);
        // The boolean goes out as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isWarehouseEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.deliveryTracking, flags);
        dest.writeParcelable(this.pickupPlace, flags);
        dest.writeParcelable(this.orderPickup, flags);
        dest.writeParcelable(this.mpesaPaymentInfo, flags);
    }

    /**
     * Replaces the empty default lists with whatever createTypedArrayList returns, so a list field
     * may be null after unparceling if null was written.
     */
    protected OrderDetailsResultModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.isSeller = in.readInt();
        this.interestFree = in.readDouble();
        this.interestFee = in.readDouble();
        // Passing the class's own loader lets readParcelable find and instantiate the concrete
        // class named in the parcel.
        this.supplier = in.readParcelable(SupplierInfoModel.class.getClassLoader());
        this.order = in.readParcelable(OrderDetailsInfoModel.class.getClassLoader());
        // Each list is rebuilt through its element type's CREATOR; for items that is
        // OrderDetailsGoodsModel.CREATOR, which reads each goods line in its own field order.
        this.collectingOrderList = in.createTypedArrayList(OrderPaymentRecordModel.CREATOR);
        this.deliveryLists = in.createTypedArrayList(OrderDeliveryRecordModel.CREATOR);
        this.deliveryNotices = in.createTypedArrayList(DeliveryNoticeModel.CREATOR);
        this.items = in.createTypedArrayList(OrderDetailsGoodsModel.CREATOR);
        this.isWarehouseEnabled = in.readByte() != 0;
        this.deliveryTracking = in.readParcelable(OrderDeliveryTrackingBean.class.getClassLoader());
        this.pickupPlace = in.readParcelable(PickupPlaceBean.class.getClassLoader());
        this.orderPickup = in.readParcelable(OrderPickupBean.class.getClassLoader());
        this.mpesaPaymentInfo = in.readParcelable(MpesaPaymentInfoModel.class.getClassLoader());
    }

    public OrderDetailsResultModel() {
    }

    public static final Creator<OrderDetailsResultModel> CREATOR = new Creator<OrderDetailsResultModel>() {
        @Override
        public OrderDetailsResultModel createFromParcel(Parcel in) {
            return new OrderDetailsResultModel(in);
        }

        @Override
        public OrderDetailsResultModel[] newArray(int size) {
            return new OrderDetailsResultModel[size];
        }
    };
}
