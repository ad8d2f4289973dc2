/*
 * Describes one rush-buy activity that can travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor walk the eleven fields in the same order, and CREATOR
 * lets the platform rebuild single objects and arrays. Getters and setters only store and return
 * values.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rush buy as Gson reads and writes it: id, activityName, rushBuyType, startDate, endDate and
 * 6 more.
 */
public class RushBuyBean implements Parcelable {
    private long id;
    private String activityName;
    private int rushBuyType;
    private String startDate;
    private String endDate;
    /**
     * timeLeft and currentTimeLeft are separate longs, and setting one never changes the other, so
     * code that counts down must update whichever one it reads.
     */
    private long timeLeft;
    private long currentTimeLeft;
    private boolean isStartCounting;
    private String remark;
    private String coverUrl;
    private boolean isCancelCounting;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getRushBuyType() {
        return rushBuyType;
    }

    public void setRushBuyType(int rushBuyType) {
        this.rushBuyType = rushBuyType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public long getCurrentTimeLeft() {
        return currentTimeLeft;
    }

    public void setCurrentTimeLeft(long currentTimeLeft) {
        this.currentTimeLeft = currentTimeLeft;
    }

    public boolean isStartCounting() {
        return isStartCounting;
    }

    public void setStartCounting(boolean isStartCounting) {
        this.isStartCounting = isStartCounting;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isCancelCounting() {
        return isCancelCounting;
    }

    public void setCancelCounting(boolean isCancelCounting) {
        this.isCancelCounting = isCancelCounting;
    }

    public RushBuyBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor below. Adding, removing or
        // reordering a field on one side only shifts every later read; for example, remark would
        // be read where coverUrl was written.
        dest.writeLong(this.id);
        dest.writeString(this.activityName);
        dest.writeInt(this.rushBuyType);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeLong(this.timeLeft);
        dest.writeLong(this.currentTimeLeft);
        // A boolean goes out as byte 1 or 0 through writeByte, and the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isStartCounting ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeString(this.coverUrl);
        dest.writeByte(this.isCancelCounting ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and a string that was
     * written as null comes back as null.
     */
    protected RushBuyBean(Parcel in) {
        this.id = in.readLong();
        this.activityName = in.readString();
        this.rushBuyType = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.timeLeft = in.readLong();
        this.currentTimeLeft = in.readLong();
        this.isStartCounting = in.readByte() != 0;
        this.remark = in.readString();
        this.coverUrl = in.readString();
        this.isCancelCounting = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; without it, the platform cannot rebuild a
     * RushBuyBean from a Parcel.
     */
    public static final Creator<RushBuyBean> CREATOR = new Creator<RushBuyBean>() {
        @Override
        public RushBuyBean createFromParcel(Parcel source) {
            return new RushBuyBean(source);
        }

        @Override
        public RushBuyBean[] newArray(int size) {
            return new RushBuyBean[size];
        }
    };
}
