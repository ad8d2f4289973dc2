/*
 * Holds one response with a status message and code, a single delivery notice header and the list
 * of its items, and moves it between Android components through a Parcel. writeToParcel and the
 * protected Parcel constructor must handle the four fields in the same order: message, code,
 * notice, items. Parcel reads are positional, so any change on one side alone shifts every later
 * read. The CREATOR is what the framework calls to rebuild an instance, and each nested value is
 * handled by its own Parcelable code.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockDeliveryItemInfoResultModel implements Parcelable {
    /**
     * Filled through setters after the no-argument constructor; any field left unset stays null or
     * 0.
     */
    private String message;
    private int code;
    private StockDeliveryNoticeInfoModel deliveryNotice;
    private List<StockDeliveryItemInfoModel> deliveryNoticeItem;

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

    public StockDeliveryNoticeInfoModel getDeliveryNotice() {
        return deliveryNotice;
    }

    public void setDeliveryNotice(StockDeliveryNoticeInfoModel deliveryNotice) {
        this.deliveryNotice = deliveryNotice;
    }

    public List<StockDeliveryItemInfoModel> getDeliveryNoticeItem() {
        return deliveryNoticeItem;
    }

    public void setDeliveryNoticeItem(List<StockDeliveryItemInfoModel> deliveryNoticeItem) {
        this.deliveryNoticeItem = deliveryNoticeItem;
    }

    @Override
    public String toString() {
        return "StockDeliveryItemInfoResultModel{" +
                "message='" + message + '\'' +
                ", code=" + code +
                ", deliveryNotice=" + deliveryNotice +
                ", deliveryNoticeItem=" + deliveryNoticeItem +
                '}';
    }

    public StockDeliveryItemInfoResultModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.code);
        // writeParcelable records the nested object's class name before its fields, so a null
        // notice is written as a null marker and read back as null.
        dest.writeParcelable(this.deliveryNotice, flags);
        // Written as a length-prefixed typed list, with each element written through its own
        // writeToParcel; the matching read must use that element type's CREATOR.
        dest.writeTypedList(this.deliveryNoticeItem);
    }

    protected StockDeliveryItemInfoResultModel(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // The nested type's class loader lets readParcelable find its CREATOR from the recorded
        // class name.
        this.deliveryNotice = in.readParcelable(StockDeliveryNoticeInfoModel.class.getClassLoader());
        // Builds a new ArrayList from the stream, or returns null when a null list was written.
        this.deliveryNoticeItem = in.createTypedArrayList(StockDeliveryItemInfoModel.CREATOR);
    }

    public static final Parcelable.Creator<StockDeliveryItemInfoResultModel> CREATOR = new Parcelable.Creator<StockDeliveryItemInfoResultModel>() {
        @Override
        public StockDeliveryItemInfoResultModel createFromParcel(Parcel source) {
            return new StockDeliveryItemInfoResultModel(source);
        }

        @Override
        public StockDeliveryItemInfoResultModel[] newArray(int size) {
            return new StockDeliveryItemInfoResultModel[size];
        }
    };
}
