/*
 * Describes one payment made on an order: its type, time and amounts, the collecting quote and
 * place it was paid against, and a list of evidence entries. writeToParcel flattens all seven
 * fields in a fixed order and nests the quote and place through their own Parcelable code. The
 * Parcel constructor reads them back in that same order, using class loaders for the nested types.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.OrderPaymentEvidenceEntity;
import java.util.List;
import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order payment record as Gson reads and writes it: paymentType, createTime, payingAmount,
 * collectingQuote, orderTotalAmount and 2 more.
 */
public class OrderPaymentRecordModel implements Parcelable {
    /**
     * An int with no meanings decoded here; it is 0 when unset.
     */
    private int paymentType;
    private String createTime;
    private String payingAmount;
    private OrderPaymentCollectQuoteModel collectingQuote;
    private String orderTotalAmount;
    private OrderPaymentCollectPlaceModel collectingPlace;
    /**
     * A null list comes back empty, not null, after parcelling, because the Parcel constructor
     * always creates an ArrayList before readList fills it.
     */
    private List<OrderPaymentEvidenceEntity> evidenceList;

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayingAmount() {
        return payingAmount;
    }

    public void setPayingAmount(String payingAmount) {
        this.payingAmount = payingAmount;
    }

    public OrderPaymentCollectQuoteModel getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(OrderPaymentCollectQuoteModel collectingQuote) {
        this.collectingQuote = collectingQuote;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public OrderPaymentCollectPlaceModel getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(OrderPaymentCollectPlaceModel collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

    public List<OrderPaymentEvidenceEntity> getEvidenceList() {
        return evidenceList;
    }

    public void setEvidenceList(List<OrderPaymentEvidenceEntity> evidenceList) {
        this.evidenceList = evidenceList;
    }

    public OrderPaymentRecordModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paymentType);
        dest.writeString(this.createTime);
        dest.writeString(this.payingAmount);
        // writeParcelable stores the class name ahead of the object so that readParcelable can
        // find the right CREATOR. A null quote or place is written as null and read back as null.
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeString(this.orderTotalAmount);
        dest.writeParcelable(this.collectingPlace, flags);
        // writeList writes each element by its own runtime type, so every evidence entity must be
        // a type that Parcel can write.
        dest.writeList(this.evidenceList);
    }

    protected OrderPaymentRecordModel(Parcel in) {
        this.paymentType = in.readInt();
        this.createTime = in.readString();
        this.payingAmount = in.readString();
        // The nested type's class loader lets the framework resolve that type's CREATOR.
        this.collectingQuote = in.readParcelable(OrderPaymentCollectQuoteModel.class.getClassLoader());
        this.orderTotalAmount = in.readString();
        this.collectingPlace = in.readParcelable(OrderPaymentCollectPlaceModel.class.getClassLoader());
        // readList appends into an existing list, so the list is created first; a list written as
        // null therefore reads back as an empty list.
        this.evidenceList = new ArrayList<OrderPaymentEvidenceEntity>();
        in.readList(this.evidenceList, OrderPaymentEvidenceEntity.class.getClassLoader());
    }

    public static final Creator<OrderPaymentRecordModel> CREATOR = new Creator<OrderPaymentRecordModel>() {
        @Override
        public OrderPaymentRecordModel createFromParcel(Parcel source) {
            return new OrderPaymentRecordModel(source);
        }

        @Override
        public OrderPaymentRecordModel[] newArray(int size) {
            return new OrderPaymentRecordModel[size];
        }
    };
}
