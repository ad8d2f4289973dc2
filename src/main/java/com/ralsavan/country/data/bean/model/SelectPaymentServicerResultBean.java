/*
 * Holds the reply listing payment servicers and lets the whole reply cross Android components as a
 * Parcelable. writeToParcel stores the list of CollectingQuoteListBean rows, then code, then
 * message, and the protected constructor reads them back in that order, rebuilding each row
 * through the nested class's CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for select payment servicer as Gson reads it: collectingQuoteList, code and
 * message.
 */
public class SelectPaymentServicerResultBean implements Parcelable {
    private List<CollectingQuoteListBean> collectingQuoteList;
    private int code;
    private String message;

    public List<CollectingQuoteListBean> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListBean> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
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

    /**
     * Used by Gson and by callers building a reply by hand; it leaves the list null and code at 0.
     */
    public SelectPaymentServicerResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each row through the row's own writeToParcel; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.collectingQuoteList);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected SelectPaymentServicerResultBean(Parcel in) {
        // createTypedArrayList returns null for that -1 count, so a null list stays null after the
        // round trip and an empty list comes back empty.
        this.collectingQuoteList = in.createTypedArrayList(CollectingQuoteListBean.CREATOR);
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * The Android framework looks up this public static field named CREATOR to rebuild the reply;
     * renaming or removing it stops unparceling.
     */
    public static final Creator<SelectPaymentServicerResultBean> CREATOR = new Creator<SelectPaymentServicerResultBean>() {
        @Override
        public SelectPaymentServicerResultBean createFromParcel(Parcel source) {
            return new SelectPaymentServicerResultBean(source);
        }

        @Override
        public SelectPaymentServicerResultBean[] newArray(int size) {
            return new SelectPaymentServicerResultBean[size];
        }
    };


    /**
     * One collecting quote list entry of the select payment servicer result: providerUserId and
     * providerCompanyName.
     */
    public static class CollectingQuoteListBean implements Parcelable {
        /**
         * providerUserId is written and read with the long calls, so it keeps its full range;
         * providerCompanyName may be null.
         */
        private long providerUserId;
        private String providerCompanyName;

        public long getProviderUserId() {
            return providerUserId;
        }

        public void setProviderUserId(long providerUserId) {
            this.providerUserId = providerUserId;
        }

        public String getProviderCompanyName() {
            return providerCompanyName;
        }

        public void setProviderCompanyName(String providerCompanyName) {
            this.providerCompanyName = providerCompanyName;
        }

        public CollectingQuoteListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.providerUserId);
            dest.writeString(this.providerCompanyName);
        }

        /**
         * Must read the long before the string, mirroring writeToParcel; the outer constructor
         * relies on this when it rebuilds each list row.
         */
        protected CollectingQuoteListBean(Parcel in) {
            this.providerUserId = in.readLong();
            this.providerCompanyName = in.readString();
        }

        public static final Creator<CollectingQuoteListBean> CREATOR = new Creator<CollectingQuoteListBean>() {
            @Override
            public CollectingQuoteListBean createFromParcel(Parcel source) {
                return new CollectingQuoteListBean(source);
            }

            @Override
            public CollectingQuoteListBean[] newArray(int size) {
                return new CollectingQuoteListBean[size];
            }
        };
    }
}
