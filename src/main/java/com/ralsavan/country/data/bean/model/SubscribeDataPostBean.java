/*
 * Collects a subscription request to send to the server: status, type, keywords, chosen
 * categories, the user's id and name, a cycle, and contact details by email or by phone with a
 * prefix. The caller fills it through setters, and the field names become the JSON keys, so
 * renaming any field, mobileFrefix included, changes the key sent. The same data can move between
 * screens as a Parcelable, written and read as twelve values in one fixed order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for subscribe data post; field names are the JSON names: status, type, keywords,
 * categoryIds, categoryNames and 7 more.
 */
public class SubscribeDataPostBean implements Parcelable {
    private int status;
    private int type;
    private String keywords;
    /**
     * Categories go out as single strings rather than lists, so the caller joins several ids or
     * names before calling setCategoryIds or setCategoryNames.
     */
    private String categoryIds;
    private String categoryNames;
    /**
     * userId and id are primitive longs. An unset value is sent as 0 rather than left out, because
     * Gson writes primitives with their value and skips only nulls.
     */
    private long userId;
    private String userName;
    /**
     * No range check is made on cycle here; whatever the caller sets is sent.
     */
    private int cycle;
    private String email;
    private long id;
    private String mobileFrefix;
    private String mobilePhone;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMobileFrefix() {
        return mobileFrefix;
    }

    public void setMobileFrefix(String mobileFrefix) {
        this.mobileFrefix = mobileFrefix;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public SubscribeDataPostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: status and type as ints, three strings, userId as a
        // long, a string, cycle as an int, a string, id as a long, then two strings. The
        // constructor below must mirror it exactly.
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.keywords);
        dest.writeString(this.categoryIds);
        dest.writeString(this.categoryNames);
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.cycle);
        dest.writeString(this.email);
        dest.writeLong(this.id);
        dest.writeString(this.mobileFrefix);
        dest.writeString(this.mobilePhone);
    }

    /**
     * A new field must be read at the same position as it is written in writeToParcel, or every
     * later read takes the wrong bytes.
     */
    protected SubscribeDataPostBean(Parcel in) {
        this.status = in.readInt();
        this.type = in.readInt();
        this.keywords = in.readString();
        this.categoryIds = in.readString();
        this.categoryNames = in.readString();
        this.userId = in.readLong();
        this.userName = in.readString();
        this.cycle = in.readInt();
        this.email = in.readString();
        this.id = in.readLong();
        this.mobileFrefix = in.readString();
        this.mobilePhone = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild the request from a Parcel and to build
     * typed arrays through newArray.
     */
    public static final Creator<SubscribeDataPostBean> CREATOR = new Creator<SubscribeDataPostBean>() {
        @Override
        public SubscribeDataPostBean createFromParcel(Parcel source) {
            return new SubscribeDataPostBean(source);
        }

        @Override
        public SubscribeDataPostBean[] newArray(int size) {
            return new SubscribeDataPostBean[size];
        }
    };
}
