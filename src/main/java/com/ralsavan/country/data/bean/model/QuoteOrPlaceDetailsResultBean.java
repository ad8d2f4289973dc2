/*
 * Holds a quote-or-place detail reply as Gson reads it: a collecting-quote record, a status code
 * and a message. The record nests a collecting place, and all three levels are Parcelable. Each
 * level writes its fields in a fixed order that its protected Parcel constructor reads back.
 * Parcel nesting follows object nesting: the result writes collectingQuote as a parcelable, which
 * in turn writes collectingPlace as a parcelable, so one write at the top carries the whole tree.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for quote or place details as Gson reads it: collectingQuote, code and message.
 */
public class QuoteOrPlaceDetailsResultBean implements Parcelable {
    private CollectingQuoteBean collectingQuote;
    /**
     * code is an int, so a reply without a code key reads as 0.
     */
    private int code;
    private String message;

    public CollectingQuoteBean getCollectingQuote() {
        return collectingQuote;
    }

    public void setCollectingQuote(CollectingQuoteBean collectingQuote) {
        this.collectingQuote = collectingQuote;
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

    public QuoteOrPlaceDetailsResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The quote goes first as a parcelable, with its class name, then code and message; the
        // constructor below reads in the same order. A null collectingQuote is written as null and
        // read back as null.
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected QuoteOrPlaceDetailsResultBean(Parcel in) {
        // The class loader of the nested class is used to resolve the class name that
        // writeParcelable wrote.
        this.collectingQuote = in.readParcelable(CollectingQuoteBean.class.getClassLoader());
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<QuoteOrPlaceDetailsResultBean> CREATOR = new Creator<QuoteOrPlaceDetailsResultBean>() {
        @Override
        public QuoteOrPlaceDetailsResultBean createFromParcel(Parcel source) {
            return new QuoteOrPlaceDetailsResultBean(source);
        }

        @Override
        public QuoteOrPlaceDetailsResultBean[] newArray(int size) {
            return new QuoteOrPlaceDetailsResultBean[size];
        }
    };


    /**
     * One collecting quote entry of the quote or place details result: id, bankAddress, remark,
     * receiveOrganization, receiveAccount and 2 more.
     */
    public static class CollectingQuoteBean implements Parcelable {
        private long id;
        private String bankAddress;
        private String remark;
        private String receiveOrganization;
        private String receiveAccount;
        /**
         * The type is written with its full nested path; inside CollectingQuoteBean, a plain
         * CollectingPlaceBean would name the same class.
         */
        private CollectingQuoteBean.CollectingPlaceBean collectingPlace;
        /**
         * feeAmount is a double, so amounts from the reply carry binary floating-point rounding,
         * and a missing key leaves 0.0.
         */
        private double feeAmount;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReceiveOrganization() {
            return receiveOrganization;
        }

        public void setReceiveOrganization(String receiveOrganization) {
            this.receiveOrganization = receiveOrganization;
        }

        public String getReceiveAccount() {
            return receiveAccount;
        }

        public void setReceiveAccount(String receiveAccount) {
            this.receiveAccount = receiveAccount;
        }

        public CollectingQuoteBean.CollectingPlaceBean getCollectingPlace() {
            return collectingPlace;
        }

        public void setCollectingPlace(CollectingQuoteBean.CollectingPlaceBean collectingPlace) {
            this.collectingPlace = collectingPlace;
        }

        public double getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(double feeAmount) {
            this.feeAmount = feeAmount;
        }

        public CollectingQuoteBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a long, four strings, the place as a parcelable, then a double. Reading the
            // double before the place, or swapping any two strings, would shift every later value.
            dest.writeLong(this.id);
            dest.writeString(this.bankAddress);
            dest.writeString(this.remark);
            dest.writeString(this.receiveOrganization);
            dest.writeString(this.receiveAccount);
            // The place is nested inside this record's bytes, so writing a quote always writes its
            // place too, or a null marker when the place is absent.
            dest.writeParcelable(this.collectingPlace, flags);
            dest.writeDouble(this.feeAmount);
        }

        /**
         * Mirrors writeToParcel step for step; it is protected so that instances are built from a
         * parcel through CREATOR.
         */
        protected CollectingQuoteBean(Parcel in) {
            this.id = in.readLong();
            this.bankAddress = in.readString();
            this.remark = in.readString();
            this.receiveOrganization = in.readString();
            this.receiveAccount = in.readString();
            this.collectingPlace = in.readParcelable(CollectingQuoteBean.CollectingPlaceBean.class.getClassLoader());
            this.feeAmount = in.readDouble();
        }

        /**
         * Must stay public static final with this exact name, because Android finds it by
         * reflection when readParcelable meets this class name.
         */
        public static final Creator<CollectingQuoteBean> CREATOR = new Creator<CollectingQuoteBean>() {
            @Override
            public CollectingQuoteBean createFromParcel(Parcel source) {
                return new CollectingQuoteBean(source);
            }

            @Override
            public CollectingQuoteBean[] newArray(int size) {
                return new CollectingQuoteBean[size];
            }
        };


        /**
         * One collecting place entry of the collecting quote: address, contactorMobile and
         * contactorTel.
         */
        public static class CollectingPlaceBean implements Parcelable {
            private String address;
            private String contactorMobile;
            private String contactorTel;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContactorMobile() {
                return contactorMobile;
            }

            public void setContactorMobile(String contactorMobile) {
                this.contactorMobile = contactorMobile;
            }

            public String getContactorTel() {
                return contactorTel;
            }

            public void setContactorTel(String contactorTel) {
                this.contactorTel = contactorTel;
            }

            public CollectingPlaceBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The three contact strings go out as address, contactorMobile, contactorTel, and
                // the constructor below reads them in the same order. Swapping two here alone
                // would swap the mobile and telephone values after a round trip.
                dest.writeString(this.address);
                dest.writeString(this.contactorMobile);
                dest.writeString(this.contactorTel);
            }

            protected CollectingPlaceBean(Parcel in) {
                this.address = in.readString();
                this.contactorMobile = in.readString();
                this.contactorTel = in.readString();
            }

            public static final Creator<CollectingPlaceBean> CREATOR = new Creator<CollectingPlaceBean>() {
                @Override
                public CollectingPlaceBean createFromParcel(Parcel source) {
                    return new CollectingPlaceBean(source);
                }

                @Override
                public CollectingPlaceBean[] newArray(int size) {
                    return new CollectingPlaceBean[size];
                }
            };
        }
    }
}
