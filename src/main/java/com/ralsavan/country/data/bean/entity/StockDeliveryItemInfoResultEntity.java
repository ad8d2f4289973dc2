/*
 * Wraps a delivery detail response: a message string, an int code, one
 * StockDeliveryNoticeInfoEntity header and a list of StockDeliveryItemInfoEntity lines. It parcels
 * them as String, int, nested Parcelable and typed list. The Parcel constructor reads them back in
 * the same order. The header and the items use different Parcel calls, so each needs its matching
 * read.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockDeliveryItemInfoResultEntity implements Parcelable {


    private String message;
    private int code;
    private StockDeliveryNoticeInfoEntity deliveryNotice;
    private List<StockDeliveryItemInfoEntity> deliveryNoticeItem;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public StockDeliveryNoticeInfoEntity getDeliveryNotice() {
        return deliveryNotice;
    }

    public void setDeliveryNotice(StockDeliveryNoticeInfoEntity deliveryNotice) {
        this.deliveryNotice = deliveryNotice;
    }

    public List<StockDeliveryItemInfoEntity> getDeliveryNoticeItem() {
        return deliveryNoticeItem;
    }

    public void setDeliveryNoticeItem(List<StockDeliveryItemInfoEntity> deliveryNoticeItem) {
        this.deliveryNoticeItem = deliveryNoticeItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.code);
        // writeParcelable stores the object's class name before its contents, and a null header is
        // written as a null marker.
        dest.writeParcelable(this.deliveryNotice, flags);
        // writeTypedList stores no per-element class names, so reading needs
        // StockDeliveryItemInfoEntity.CREATOR.
        dest.writeTypedList(this.deliveryNoticeItem);
    }

    public StockDeliveryItemInfoResultEntity() {
    }

    protected StockDeliveryItemInfoResultEntity(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // readParcelable looks up the stored class name with StockDeliveryNoticeInfoEntity's class
        // loader; a null header comes back as null.
        this.deliveryNotice = in.readParcelable(StockDeliveryNoticeInfoEntity.class.getClassLoader());
        // Returns null for a list written as null and an empty ArrayList for an empty one.
        this.deliveryNoticeItem = in.createTypedArrayList(StockDeliveryItemInfoEntity.CREATOR);
    }

    @Override
    public String toString() {
        // Embeds the header and the list through their own toString methods.
        return "StockDeliveryItemInfoResultEntity{" +
                "message='" + message + '\'' +
                ", code=" + code +
                ", deliveryNotice=" + deliveryNotice +
                ", deliveryNoticeItem=" + deliveryNoticeItem +
                '}';
    }

    public static final Parcelable.Creator<StockDeliveryItemInfoResultEntity> CREATOR = new Parcelable.Creator<StockDeliveryItemInfoResultEntity>() {
        @Override
        public StockDeliveryItemInfoResultEntity createFromParcel(Parcel source) {
            return new StockDeliveryItemInfoResultEntity(source);
        }

        @Override
        public StockDeliveryItemInfoResultEntity[] newArray(int size) {
            return new StockDeliveryItemInfoResultEntity[size];
        }
    };
}
