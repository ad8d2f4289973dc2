/*
 * Holds a payment-method reply as a list of collecting quotes and makes it Parcelable. The outer
 * writeToParcel hands the whole list to writeTypedList, which calls each entry's writeToParcel,
 * and the Parcel constructor rebuilds it with createTypedArrayList using the entry CREATOR. Each
 * entry writes one long followed by six strings, and its Parcel constructor reads them back in the
 * same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for get payment method as Gson reads it: collectingQuoteList.
 */
public class GetPaymentMethodResultBean implements Parcelable {
    /**
     * The getter returns this very list, so callers adding or removing entries change what gets
     * parcelled next.
     */
    private List<CollectingQuoteListBean> collectingQuoteList;

    public List<CollectingQuoteListBean> getCollectingQuoteList() {
        return collectingQuoteList;
    }

    public void setCollectingQuoteList(List<CollectingQuoteListBean> collectingQuoteList) {
        this.collectingQuoteList = collectingQuoteList;
    }

    public GetPaymentMethodResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the entry count and then each element in list order, so the
        // rebuilt list keeps the same order.
        dest.writeTypedList(this.collectingQuoteList);
    }

    protected GetPaymentMethodResultBean(Parcel in) {
        // createTypedArrayList needs the entry class's CREATOR to build each element, which is why
        // CollectingQuoteListBean keeps that static field.
        this.collectingQuoteList = in.createTypedArrayList(CollectingQuoteListBean.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the reply from a Parcel.
     */
    public static final Creator<GetPaymentMethodResultBean> CREATOR = new Creator<GetPaymentMethodResultBean>() {
        @Override
        public GetPaymentMethodResultBean createFromParcel(Parcel source) {
            return new GetPaymentMethodResultBean(source);
        }

        @Override
        public GetPaymentMethodResultBean[] newArray(int size) {
            return new GetPaymentMethodResultBean[size];
        }
    };


    /**
     * One collecting quote list entry of the get payment method result: id, receiveOrganization,
     * bankAddress, receiveRealName, receiveAccount and 2 more.
     */
    public static class CollectingQuoteListBean implements Parcelable {
        /**
         * Unlike the other fields, id is a long, and it is the only value written with writeLong.
         */
        private long id;
        private String receiveOrganization;
        private String bankAddress;
        private String receiveRealName;
        private String receiveAccount;
        /**
         * The fee is text here, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String feeAmount;
        private String remark;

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

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getReceiveRealName() {
            return receiveRealName;
        }

        public void setReceiveRealName(String receiveRealName) {
            this.receiveRealName = receiveRealName;
        }

        public String getReceiveAccount() {
            return receiveAccount;
        }

        public void setReceiveAccount(String receiveAccount) {
            this.receiveAccount = receiveAccount;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public CollectingQuoteListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Worked trace: an entry with id 3 and all strings null writes long 3 then six null
            // strings; the Parcel constructor reads long 3 and six nulls back, since writeString
            // and readString carry null through.
            dest.writeLong(this.id);
            dest.writeString(this.receiveOrganization);
            dest.writeString(this.bankAddress);
            dest.writeString(this.receiveRealName);
            dest.writeString(this.receiveAccount);
            dest.writeString(this.feeAmount);
            dest.writeString(this.remark);
        }

        /**
         * Reads must follow the writeToParcel order exactly: id, organization, bank address, real
         * name, account, fee, remark.
         */
        protected CollectingQuoteListBean(Parcel in) {
            this.id = in.readLong();
            this.receiveOrganization = in.readString();
            this.bankAddress = in.readString();
            this.receiveRealName = in.readString();
            this.receiveAccount = in.readString();
            this.feeAmount = in.readString();
            this.remark = in.readString();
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
