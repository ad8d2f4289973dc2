/*
 * Carries a sale activity's order info, filled by Gson from JSON and handed between Android
 * components as a Parcelable. writeToParcel and the protected Parcel constructor must walk the ten
 * fields in one fixed order, so the values one writes are the values the other reads; CREATOR is
 * the entry the framework calls to rebuild an instance or an array.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sale activity order info as Gson reads and writes it: grouponStatus, peopleMinNum, joinNum,
 * shareUrl, activityPrice and 5 more.
 */
public class SaleActivityOrderInfoModel implements Parcelable {
    private int grouponStatus;
    private int peopleMinNum;
    private int joinNum;
    private String shareUrl;
    /**
     * activityPrice is an int while originalPrice is a String, so the two prices arrive in
     * different forms and are neither compared nor converted here.
     */
    private int activityPrice;
    private String goodsName;
    private String originalPrice;
    private String coverUrl;
    private String sharePicUrl;
    private int residueTime;

    public int getGrouponStatus() {
        return grouponStatus;
    }

    public void setGrouponStatus(int grouponStatus) {
        this.grouponStatus = grouponStatus;
    }

    public int getPeopleMinNum() {
        return peopleMinNum;
    }

    public void setPeopleMinNum(int peopleMinNum) {
        this.peopleMinNum = peopleMinNum;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public int getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    /**
     * Gson and code building the object by hand use this empty constructor; the Parcel constructor
     * is reached only through CREATOR.
     */
    public SaleActivityOrderInfoModel() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format, int, int, int, string, int, string, string, string,
        // string, int; a new field must go in at the same position on both sides, or every later
        // read shifts onto the wrong value.
        dest.writeInt(this.grouponStatus);
        dest.writeInt(this.peopleMinNum);
        dest.writeInt(this.joinNum);
        // writeString accepts null and readString gives null back, so unset strings survive the
        // round trip.
        dest.writeString(this.shareUrl);
        dest.writeInt(this.activityPrice);
        dest.writeString(this.goodsName);
        dest.writeString(this.originalPrice);
        dest.writeString(this.coverUrl);
        dest.writeString(this.sharePicUrl);
        dest.writeInt(this.residueTime);
    }

    protected SaleActivityOrderInfoModel(Parcel in) {
        this.grouponStatus = in.readInt();
        this.peopleMinNum = in.readInt();
        this.joinNum = in.readInt();
        this.shareUrl = in.readString();
        this.activityPrice = in.readInt();
        this.goodsName = in.readString();
        this.originalPrice = in.readString();
        this.coverUrl = in.readString();
        this.sharePicUrl = in.readString();
        this.residueTime = in.readInt();
    }

    public static final Creator<SaleActivityOrderInfoModel> CREATOR = new Creator<SaleActivityOrderInfoModel>() {
        @Override
        public SaleActivityOrderInfoModel createFromParcel(Parcel source) {
            return new SaleActivityOrderInfoModel(source);
        }

        @Override
        public SaleActivityOrderInfoModel[] newArray(int size) {
            return new SaleActivityOrderInfoModel[size];
        }
    };
}
