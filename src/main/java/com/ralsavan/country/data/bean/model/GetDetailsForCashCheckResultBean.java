/*
 * Holds a cash-check details reply (a collecting place, a collecting quote, a numeric code and a
 * message) and makes the whole tree Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in a fixed order and the protected Parcel constructor reads them
 * back in that same order, each nested bean doing the same for its own fields through its CREATOR.
 * Both nested beans must stay Parcelable because the outer class writes them with writeParcelable.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for get details for cash check as Gson reads it: collectingPlace, collectingQuote,
 * code and message.
 */
public class GetDetailsForCashCheckResultBean implements Parcelable {
    private CollectingPlaceBean collectingPlace;
    private CollectingQuoteBean collectingQuote;
    private int code;
    private String message;

    public CollectingPlaceBean getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(CollectingPlaceBean collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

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

    /**
     * The no-arg constructor leaves every field at its default so the bean can be filled by
     * setters; the Parcel constructor below is the only other way to build one.
     */
    public GetDetailsForCashCheckResultBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the case this flag would
        // otherwise report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: place, quote, code, message; the Parcel constructor
        // must read in exactly this order or values land in the wrong fields.
        dest.writeParcelable(this.collectingPlace, flags);
        dest.writeParcelable(this.collectingQuote, flags);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected GetDetailsForCashCheckResultBean(Parcel in) {
        // Each nested read is given that class's own class loader so Android can find its CREATOR
        // when rebuilding the object.
        this.collectingPlace = in.readParcelable(CollectingPlaceBean.class.getClassLoader());
        this.collectingQuote = in.readParcelable(CollectingQuoteBean.class.getClassLoader());
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * Android uses this static field, by the exact name CREATOR, to rebuild the object from a
     * Parcel and to make typed arrays.
     */
    public static final Creator<GetDetailsForCashCheckResultBean> CREATOR = new Creator<GetDetailsForCashCheckResultBean>() {
        @Override
        public GetDetailsForCashCheckResultBean createFromParcel(Parcel source) {
            return new GetDetailsForCashCheckResultBean(source);
        }

        @Override
        public GetDetailsForCashCheckResultBean[] newArray(int size) {
            return new GetDetailsForCashCheckResultBean[size];
        }
    };


    /**
     * One collecting quote entry of the get details for cash check result: id and feeAmount.
     */
    public static class CollectingQuoteBean implements Parcelable {
        private long id;
        /**
         * The fee is held as a double here, whereas the payment-method quote list keeps its fee as
         * a String.
         */
        private double feeAmount;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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
            // For id 7 and fee 2.5, this writes long 7 then double 2.5, and the Parcel constructor
            // reads a long then a double in that order, giving back id 7 and fee 2.5.
            dest.writeLong(this.id);
            dest.writeDouble(this.feeAmount);
        }

        protected CollectingQuoteBean(Parcel in) {
            this.id = in.readLong();
            this.feeAmount = in.readDouble();
        }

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
    }

    /**
     * One collecting place entry of the get details for cash check result: id, address,
     * contactorMobile, contactorTel and remark.
     */
    public static class CollectingPlaceBean implements Parcelable {
        private long id;
        private String address;
        private String contactorMobile;
        private String contactorTel;
        private String remark;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Needed alongside the Parcel constructor so callers can still build an empty place and
         * fill it through setters.
         */
        public CollectingPlaceBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five values go out as one long and four strings; the Parcel constructor must mirror
            // this sequence, so adding a field means adding it at the same spot in both methods.
            dest.writeLong(this.id);
            dest.writeString(this.address);
            dest.writeString(this.contactorMobile);
            dest.writeString(this.contactorTel);
            dest.writeString(this.remark);
        }

        protected CollectingPlaceBean(Parcel in) {
            this.id = in.readLong();
            this.address = in.readString();
            this.contactorMobile = in.readString();
            this.contactorTel = in.readString();
            this.remark = in.readString();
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
