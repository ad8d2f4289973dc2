/*
 * Holds the reply that lists bank payment servicers: a code, a message, and two lists, one of
 * CollectingQuoteListBean rows with an id and receiving organization and one of
 * CollectingPlaceListBean rows with a quote id and a name. The outer reply is only a Gson target,
 * while both row types are Parcelable, so a single row can be put in a Bundle or Intent and
 * rebuilt through its CREATOR. Each row writes and reads its long first and its string second, and
 * that order must match on both sides.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for select bank payment servicer as Gson reads it: collectingQuoteList,
 * collectingPlaceList, code and message.
 */
public class SelectBankPaymentServicerResultBean {
    /**
     * This CollectingQuoteListBean is the nested class of this file;
     * SelectPaymentServicerResultBean has a nested class of the same simple name with other
     * fields, so references elsewhere need the outer class name to pick the right one.
     */
    private List<CollectingQuoteListBean> collectingQuoteList;
    /**
     * Both lists are null, not empty, when their keys are missing from the reply.
     */
    private List<CollectingPlaceListBean> collectingPlaceList;
    private int code;
    private String message;

    public List<CollectingQuoteListBean> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListBean> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
    }

    public List<CollectingPlaceListBean> getCollectingPlaceList() {
        return collectingPlaceList;
    }

    public void setCollectingPlaceList(List<CollectingPlaceListBean> collectingPlaceList) {
        this.collectingPlaceList = collectingPlaceList;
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
     * One collecting quote list entry of the select bank payment servicer result: id and
     * receiveOrganization.
     */
    public static class CollectingQuoteListBean implements Parcelable {
        /**
         * Read back with readLong, so the id keeps its full 64-bit range across a parcel.
         */
        private long id;
        private String receiveOrganization;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getReceiveOrganization() {
            return receiveOrganization;
        }

        public void setReceiveOrganization(String receiveOrganization) {
            this.receiveOrganization = receiveOrganization;
        }

        public CollectingQuoteListBean() {
        }

        @Override
        public int describeContents() {
            // Zero: the row holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.receiveOrganization);
        }

        /**
         * Reads id then receiveOrganization, the order writeToParcel wrote them; swapping either
         * side would read the string's data as the long.
         */
        protected CollectingQuoteListBean(Parcel in) {
            this.id = in.readLong();
            this.receiveOrganization = in.readString();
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

    /**
     * One collecting place list entry of the select bank payment servicer result:
     * collectingQuoteId and name.
     */
    public static class CollectingPlaceListBean implements Parcelable {
        /**
         * A long like CollectingQuoteListBean's id; no code in this file matches the two values
         * against each other.
         */
        private long collectingQuoteId;
        private String name;

        public long getCollectingQuoteId() {
            return collectingQuoteId;
        }

        public void setCollectingQuoteId(long collectingQuoteId) {
            this.collectingQuoteId = collectingQuoteId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public CollectingPlaceListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.collectingQuoteId);
            dest.writeString(this.name);
        }

        protected CollectingPlaceListBean(Parcel in) {
            this.collectingQuoteId = in.readLong();
            this.name = in.readString();
        }

        public static final Creator<CollectingPlaceListBean> CREATOR = new Creator<CollectingPlaceListBean>() {
            @Override
            public CollectingPlaceListBean createFromParcel(Parcel source) {
                return new CollectingPlaceListBean(source);
            }

            @Override
            public CollectingPlaceListBean[] newArray(int size) {
                return new CollectingPlaceListBean[size];
            }
        };
    }
}
