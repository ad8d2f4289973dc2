/*
 * Holds one delivery record of an order as fields with getters and setters, and lets Android pass
 * it between components by flattening it into a Parcel. writeToParcel writes the nine fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always change together.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order delivery record as Gson reads and writes it: one sending of an order's goods (its
 * number, date and expected days, quantity sent) and whether and when the buyer received it.
 */
public class OrderDeliveryRecordModel implements Parcelable {
    /**
     * Written with writeLong and read with readLong as the first value in the parcel.
     */
    private long id;
    private String deliveryListCode;
    private String sendNo;
    private String sendDate;
    /**
     * Kept as a String both here and in the parcel, so whatever text the data carries passes
     * through unchanged and is never parsed.
     */
    private String sendDays;
    private int deliveryQuantity;
    /**
     * An int rather than a boolean; it is parceled with writeInt and readInt, so any int value
     * survives the round trip.
     */
    private int isReceive;
    private int receiveQuantity;
    private String receiveTime;

    public OrderDeliveryRecordModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeliveryListCode() {
        return deliveryListCode;
    }

    public void setDeliveryListCode(String deliveryListCode) {
        this.deliveryListCode = deliveryListCode;
    }

    public String getSendNo() {
        return sendNo;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendDays() {
        return sendDays;
    }

    public void setSendDays(String sendDays) {
        this.sendDays = sendDays;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(int receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the whole parcel layout: a long, four strings, three ints, then a
        // string. Adding, removing or reordering a call here without the same change in the Parcel
        // constructor shifts every later value.
        dest.writeLong(id);
        dest.writeString(deliveryListCode);
        dest.writeString(sendNo);
        dest.writeString(sendDate);
        dest.writeString(sendDays);
        dest.writeInt(deliveryQuantity);
        dest.writeInt(isReceive);
        dest.writeInt(receiveQuantity);
        dest.writeString(receiveTime);
    }

    /**
     * Reached through CREATOR.createFromParcel; each read mirrors one write in writeToParcel, in
     * the same order and with the same type.
     */
    protected OrderDeliveryRecordModel(Parcel in) {
        id = in.readLong();
        deliveryListCode = in.readString();
        sendNo = in.readString();
        sendDate = in.readString();
        sendDays = in.readString();
        deliveryQuantity = in.readInt();
        isReceive = in.readInt();
        receiveQuantity = in.readInt();
        receiveTime = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a parcel; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<OrderDeliveryRecordModel> CREATOR = new Creator<OrderDeliveryRecordModel>() {
        @Override
        public OrderDeliveryRecordModel createFromParcel(Parcel source) {
            return new OrderDeliveryRecordModel(source);
        }

        @Override
        public OrderDeliveryRecordModel[] newArray(int size) {
            return new OrderDeliveryRecordModel[size];
        }
    };
}
