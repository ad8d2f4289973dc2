/*
 * Holds the server's reply to a subscription check: a reply code, an isSubscribe flag, a status
 * and the subscription's id. All four are primitives, so an absent key reads 0. Gson fills it
 * through setters, and it crosses component boundaries as a Parcelable written in the order code,
 * isSubscribe, status, subscribeId.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for subscribe ckeck as Gson reads it: code, isSubscribe, status and subscribeId.
 */
public class SubscribeCkeckResultBean implements Parcelable {
    private int code;
    /**
     * isSubscribe and status are plain ints; this class gives no meaning to particular values.
     */
    private int isSubscribe;
    private int status;
    private long subscribeId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(long subscribeId) {
        this.subscribeId = subscribeId;
    }

    public SubscribeCkeckResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.isSubscribe);
        dest.writeInt(this.status);
        dest.writeLong(this.subscribeId);
    }

    /**
     * Must read the four values in the same order and widths as writeToParcel: three ints, then
     * one long.
     */
    protected SubscribeCkeckResultBean(Parcel in) {
        this.code = in.readInt();
        this.isSubscribe = in.readInt();
        this.status = in.readInt();
        this.subscribeId = in.readLong();
    }

    public static final Creator<SubscribeCkeckResultBean> CREATOR = new Creator<SubscribeCkeckResultBean>() {
        @Override
        public SubscribeCkeckResultBean createFromParcel(Parcel source) {
            return new SubscribeCkeckResultBean(source);
        }

        @Override
        public SubscribeCkeckResultBean[] newArray(int size) {
            return new SubscribeCkeckResultBean[size];
        }
    };
}
