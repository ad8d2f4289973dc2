/*
 * Bundles a result code with three nested records: a wallet transaction with its balances, a
 * collecting place with contact details, and an order. The whole tree can be passed between
 * Android components as a Parcelable. The outer writeToParcel hands each nested record to
 * writeParcelable, which writes the record's class name and then calls that record's own
 * writeToParcel. The outer Parcel constructor reads them back in the same order with
 * readParcelable, using each nested class's loader. Each nested class keeps its own write order
 * and reading constructor in step, and exposes the CREATOR those reads depend on.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for wallet record detail as Gson reads it: walletRecord, collectingPlace, order
 * and code.
 */
public class WalletRecordDetailResultBean implements Parcelable {
    /**
     * Any of the three nested references may be null. writeParcelable marks a null, and
     * readParcelable returns null for it, so a missing part stays missing after a round trip.
     */
    private WalletRecordBean walletRecord;
    private CollectingPlaceBean collectingPlace;
    private OrderBean order;
    /**
     * The code is written last as an int after the three records, so it must also be read last.
     */
    private int code;

    public WalletRecordBean getWalletRecord() {
        return walletRecord;
    }

    public void setWalletRecord(WalletRecordBean walletRecord) {
        this.walletRecord = walletRecord;
    }

    public CollectingPlaceBean getCollectingPlace() {
        return collectingPlace;
    }

    public void setCollectingPlace(CollectingPlaceBean collectingPlace) {
        this.collectingPlace = collectingPlace;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This no-argument constructor leaves the three records null and the code 0 until setters run.
     */
    public WalletRecordDetailResultBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel, including the nested records, carries no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each record is written together with its class name, so readParcelable can find the
        // matching CREATOR later. The flags are passed on so the nested records are written with
        // the same options.
        dest.writeParcelable(this.walletRecord, flags);
        dest.writeParcelable(this.collectingPlace, flags);
        dest.writeParcelable(this.order, flags);
        dest.writeInt(this.code);
    }

    protected WalletRecordDetailResultBean(Parcel in) {
        // The class loader lets readParcelable resolve the nested class named in the parcel. The
        // reads follow the write order: walletRecord, collectingPlace, order, then code.
        this.walletRecord = in.readParcelable(WalletRecordBean.class.getClassLoader());
        this.collectingPlace = in.readParcelable(CollectingPlaceBean.class.getClassLoader());
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.code = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild the outer object. Each nested class has its
     * own CREATOR for the nested reads.
     */
    public static final Creator<WalletRecordDetailResultBean> CREATOR = new Creator<WalletRecordDetailResultBean>() {
        @Override
        public WalletRecordDetailResultBean createFromParcel(Parcel source) {
            return new WalletRecordDetailResultBean(source);
        }

        @Override
        public WalletRecordDetailResultBean[] newArray(int size) {
            return new WalletRecordDetailResultBean[size];
        }
    };


    /**
     * One wallet record entry of the wallet record detail result: bizType, transactionAmount,
     * transactionCode, openingBalance, closingBalance and 2 more.
     */
    public static class WalletRecordBean implements Parcelable {
        /**
         * The type is a plain int code, and this class does not interpret its values.
         */
        private int bizType;
        /**
         * Amounts and balances are all kept as Strings, so nothing is parsed or rounded here. Any
         * arithmetic has to convert them first.
         */
        private String transactionAmount;
        private String transactionCode;
        private String openingBalance;
        private String closingBalance;
        /**
         * The time is kept as text in whatever form it is set, with no parsing.
         */
        private String createTime;
        private String providerCompanyName;

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getTransactionCode() {
            return transactionCode;
        }

        public void setTransactionCode(String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public void setOpeningBalance(String openingBalance) {
            this.openingBalance = openingBalance;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public void setClosingBalance(String closingBalance) {
            this.closingBalance = closingBalance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProviderCompanyName() {
            return providerCompanyName;
        }

        public void setProviderCompanyName(String providerCompanyName) {
            this.providerCompanyName = providerCompanyName;
        }

        /**
         * This no-argument constructor leaves the int at 0 and every string null until setters
         * run.
         */
        public WalletRecordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first, then six strings. The protected constructor below must read them
            // in this same order and with the same types.
            dest.writeInt(this.bizType);
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCode);
            dest.writeString(this.openingBalance);
            dest.writeString(this.closingBalance);
            dest.writeString(this.createTime);
            dest.writeString(this.providerCompanyName);
        }

        /**
         * Reads bizType with readInt and then the six strings in write order. The outer
         * constructor reaches this through CREATOR when readParcelable rebuilds the record.
         */
        protected WalletRecordBean(Parcel in) {
            this.bizType = in.readInt();
            this.transactionAmount = in.readString();
            this.transactionCode = in.readString();
            this.openingBalance = in.readString();
            this.closingBalance = in.readString();
            this.createTime = in.readString();
            this.providerCompanyName = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this CREATOR after it finds
         * WalletRecordBean by the class name written into the parcel.
         */
        public static final Creator<WalletRecordBean> CREATOR = new Creator<WalletRecordBean>() {
            @Override
            public WalletRecordBean createFromParcel(Parcel source) {
                return new WalletRecordBean(source);
            }

            @Override
            public WalletRecordBean[] newArray(int size) {
                return new WalletRecordBean[size];
            }
        };
    }

    /**
     * One collecting place entry of the wallet record detail result: name, provinceName, address,
     * contactorTel and contactorMobile.
     */
    public static class CollectingPlaceBean implements Parcelable {
        private String name;
        private String provinceName;
        private String address;
        /**
         * The landline and mobile contacts are two separate strings. Each is parcelled on its own,
         * and either may be null.
         */
        private String contactorTel;
        private String contactorMobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactorTel() {
            return contactorTel;
        }

        public void setContactorTel(String contactorTel) {
            this.contactorTel = contactorTel;
        }

        public String getContactorMobile() {
            return contactorMobile;
        }

        public void setContactorMobile(String contactorMobile) {
            this.contactorMobile = contactorMobile;
        }

        public CollectingPlaceBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings are written in field order, and the constructor below reads them in
            // that same order. Swapping two writes would silently swap those fields.
            dest.writeString(this.name);
            dest.writeString(this.provinceName);
            dest.writeString(this.address);
            dest.writeString(this.contactorTel);
            dest.writeString(this.contactorMobile);
        }

        /**
         * Reads the five strings in the order writeToParcel wrote them. Each may come back null if
         * it was null when written.
         */
        protected CollectingPlaceBean(Parcel in) {
            this.name = in.readString();
            this.provinceName = in.readString();
            this.address = in.readString();
            this.contactorTel = in.readString();
            this.contactorMobile = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this CREATOR to rebuild the collecting
         * place.
         */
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

    /**
     * One order entry of the wallet record detail result: createTime, orderCode and id.
     */
    public static class OrderBean implements Parcelable {
        private String createTime;
        private String orderCode;
        /**
         * The order id is a long and is parcelled with writeLong and readLong, unlike the two
         * string fields before it.
         */
        private long id;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public OrderBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings and then a long are written. The constructor must call readString,
            // readString, readLong in that order.
            dest.writeString(this.createTime);
            dest.writeString(this.orderCode);
            dest.writeLong(this.id);
        }

        protected OrderBean(Parcel in) {
            this.createTime = in.readString();
            this.orderCode = in.readString();
            this.id = in.readLong();
        }

        /**
         * readParcelable in the outer constructor uses this CREATOR to rebuild the order.
         */
        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };
    }
}
