/*
 * Holds per-state order counts and passes them between components as a Parcelable: not paid,
 * completed, all, cancelled, confirming, not delivered and uncompleted. The seven ints are written
 * and read back in declaration order, each read taking the next int from the parcel. Adding a
 * field in one method but not the other gives every later count the wrong value. Nothing here ties
 * allCount to the other counts; each value is stored exactly as set.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListAllStateCountModel implements Parcelable {

    /**
     * Every count defaults to 0, so a model built with the no-argument constructor reports zero
     * for each state until the setters are called.
     */
    private int notPaidCount;
    private int completedCount;
    private int allCount;
    private int cancelledCount;
    private int confirmingCount;
    private int notDeliverCount;
    private int uncompletedCount;

    public int getNotPaidCount() {
        return notPaidCount;
    }

    public void setNotPaidCount(int notPaidCount) {
        this.notPaidCount = notPaidCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getCancelledCount() {
        return cancelledCount;
    }

    public void setCancelledCount(int cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public int getConfirmingCount() {
        return confirmingCount;
    }

    public void setConfirmingCount(int confirmingCount) {
        this.confirmingCount = confirmingCount;
    }

    public int getNotDeliverCount() {
        return notDeliverCount;
    }

    public void setNotDeliverCount(int notDeliverCount) {
        this.notDeliverCount = notDeliverCount;
    }

    public int getUncompletedCount() {
        return uncompletedCount;
    }

    public void setUncompletedCount(int uncompletedCount) {
        this.uncompletedCount = uncompletedCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: notPaid 3, completed 5 and all 10 are written as the ints 3, 5, 10 in that
        // order, and the constructor reads them back into the same three fields.
        dest.writeInt(this.notPaidCount);
        dest.writeInt(this.completedCount);
        dest.writeInt(this.allCount);
        dest.writeInt(this.cancelledCount);
        dest.writeInt(this.confirmingCount);
        dest.writeInt(this.notDeliverCount);
        dest.writeInt(this.uncompletedCount);
    }

    public OrderListAllStateCountModel() {
    }

    protected OrderListAllStateCountModel(Parcel in) {
        // Must mirror writeToParcel one for one. Since every value is an int, swapping two reads
        // here would silently swap those counts without any error.
        this.notPaidCount = in.readInt();
        this.completedCount = in.readInt();
        this.allCount = in.readInt();
        this.cancelledCount = in.readInt();
        this.confirmingCount = in.readInt();
        this.notDeliverCount = in.readInt();
        this.uncompletedCount = in.readInt();
    }

    public static final Parcelable.Creator<OrderListAllStateCountModel> CREATOR = new Parcelable.Creator<OrderListAllStateCountModel>() {
        @Override
        public OrderListAllStateCountModel createFromParcel(Parcel source) {
            return new OrderListAllStateCountModel(source);
        }

        @Override
        public OrderListAllStateCountModel[] newArray(int size) {
            return new OrderListAllStateCountModel[size];
        }
    };
}
