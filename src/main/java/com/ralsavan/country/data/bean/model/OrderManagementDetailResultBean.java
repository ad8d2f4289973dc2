/*
 * Holds the detail of one order as a tree of plain beans, and flattens that tree into an Android
 * Parcel and rebuilds it. The root bean carries a status code and message, one order record, one
 * supplier record, and three lists: collection orders, items and deliveries. Each collection order
 * in turn holds a place, a quote and a list of evidence entries. Every bean writes its fields in
 * writeToParcel and reads them back in the same sequence in its protected Parcel constructor,
 * which its static CREATOR calls. Nested beans are written by their parent's writeToParcel, so one
 * call on the root moves the whole tree.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Getters return the stored references and setters store the passed ones. A list
 * obtained from a getter is therefore the same object the bean holds, and changes made to it show
 * up in the bean and in the next parcel write.
 */
public class OrderManagementDetailResultBean implements Parcelable {
    /**
     * The shown code never reads code, isSeller or message to make a decision. They are carried as
     * plain values and parceled as two ints and a string.
     */
    private int code;
    private int isSeller;
    private String message;
    /**
     * order and supplier may be null. writeParcelable records a null marker and readParcelable
     * returns null for it, so a bean without them survives a round trip.
     */
    private OrderBean order;
    private SupplierBean supplier;
    /**
     * These three lists may be null or empty, and the two cases stay distinct through a parcel.
     * writeTypedList stores -1 for null and the size otherwise, and createTypedArrayList turns -1
     * back into null.
     */
    private List<CollectingOrderListBean> collectingOrderList;
    private List<ItemsBean> items;
    private List<OrderDeliveryListBean> orderDeliveryList;
    /**
     * interestFree is an int and interestFee is a double. They are separate fields that this code
     * never links, and the parcel writes the double before the int, unlike their declaration
     * order.
     */
    private int interestFree;
    private double interestFee;

    public int getInterestFree() {
        return interestFree;
    }

    public void setInterestFree(int interestFree) {
        this.interestFree = interestFree;
    }

    public double getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(double interestFee) {
        this.interestFee = interestFee;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    /**
     * Returns the held list itself, not a copy. The same holds for getItems and
     * getOrderDeliveryList below.
     */
    public List<CollectingOrderListBean> getCollectingOrderList() {
        return collectingOrderList;
    }

    public void setCollectingOrderList(List<CollectingOrderListBean> collectingOrderList) {
        this.collectingOrderList = collectingOrderList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<OrderDeliveryListBean> getOrderDeliveryList() {
        return orderDeliveryList;
    }

    public void setOrderDeliveryList(List<OrderDeliveryListBean> orderDeliveryList) {
        this.orderDeliveryList = orderDeliveryList;
    }

    /**
     * Flat record of the order itself: contact strings, several amounts kept as doubles, int
     * status and type codes, and ids. No field is derived from another here; for example,
     * orderTotalAmount, paidAmount and unpaidAmount are stored as set and never checked against
     * each other.
     */
    public static class OrderBean implements Parcelable {
        private String address;
        private String consignee;
        private String createTime;
        private double expressFee;
        private double goodsTotalAmount;
        /**
         * id, supplierUserId and userId are longs parceled with writeLong/readLong, while
         * supplierCompanyId is an int. Changing a field's type means changing both its write call
         * and its read call; otherwise every later field is read from the wrong position.
         */
        private long id;
        private double initialPaymentAmount;
        /**
         * initialPaymentPercent is a whole-number int while initialPaymentAmount is a double. The
         * code does not compute either one from the other.
         */
        private int initialPaymentPercent;
        private int isPickup;
        private String mobile;
        private String orderCode;
        private String orderStatus;
        private double orderTotalAmount;
        private double paidAmount;
        private int paymentStatus;
        private int paymentType;
        private int pickupStatus;
        private String postscript;
        private int shippingStatus;
        private int supplierCompanyId;
        private String supplierCompanyName;
        private long supplierUserId;
        private String supplierUserName;
        private String telephone;
        private double unpaidAmount;
        private long userId;
        private String userName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(double goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getInitialPaymentAmount() {
            return initialPaymentAmount;
        }

        public void setInitialPaymentAmount(double initialPaymentAmount) {
            this.initialPaymentAmount = initialPaymentAmount;
        }

        public int getInitialPaymentPercent() {
            return initialPaymentPercent;
        }

        public void setInitialPaymentPercent(int initialPaymentPercent) {
            this.initialPaymentPercent = initialPaymentPercent;
        }

        public int getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(int isPickup) {
            this.isPickup = isPickup;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public int getPickupStatus() {
            return pickupStatus;
        }

        public void setPickupStatus(int pickupStatus) {
            this.pickupStatus = pickupStatus;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public int getSupplierCompanyId() {
            return supplierCompanyId;
        }

        public void setSupplierCompanyId(int supplierCompanyId) {
            this.supplierCompanyId = supplierCompanyId;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public double getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(double unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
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

        /**
         * Returns 0 because no field is a file descriptor, which is the only special content this
         * value reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.consignee);
            dest.writeString(this.createTime);
            dest.writeDouble(this.expressFee);
            dest.writeDouble(this.goodsTotalAmount);
            dest.writeLong(this.id);
            dest.writeDouble(this.initialPaymentAmount);
            dest.writeInt(this.initialPaymentPercent);
            dest.writeInt(this.isPickup);
            dest.writeString(this.mobile);
            dest.writeString(this.orderCode);
            dest.writeString(this.orderStatus);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeDouble(this.paidAmount);
            dest.writeInt(this.paymentStatus);
            dest.writeInt(this.paymentType);
            dest.writeInt(this.pickupStatus);
            dest.writeString(this.postscript);
            dest.writeInt(this.shippingStatus);
            dest.writeInt(this.supplierCompanyId);
            dest.writeString(this.supplierCompanyName);
            dest.writeLong(this.supplierUserId);
            dest.writeString(this.supplierUserName);
            dest.writeString(this.telephone);
            dest.writeDouble(this.unpaidAmount);
            dest.writeLong(this.userId);
            dest.writeString(this.userName);
        }

        /**
         * Empty bean for callers that fill it through the setters; unset ints, longs and doubles
         * stay 0 and strings stay null.
         */
        public OrderBean() {
        }

        /**
         * Reads in exactly the order of writeToParcel above. A string written as null comes back
         * as null, so callers of the getters must handle null text after a round trip just as
         * before one.
         */
        protected OrderBean(Parcel in) {
            this.address = in.readString();
            this.consignee = in.readString();
            this.createTime = in.readString();
            this.expressFee = in.readDouble();
            this.goodsTotalAmount = in.readDouble();
            this.id = in.readLong();
            this.initialPaymentAmount = in.readDouble();
            this.initialPaymentPercent = in.readInt();
            this.isPickup = in.readInt();
            this.mobile = in.readString();
            this.orderCode = in.readString();
            this.orderStatus = in.readString();
            this.orderTotalAmount = in.readDouble();
            this.paidAmount = in.readDouble();
            this.paymentStatus = in.readInt();
            this.paymentType = in.readInt();
            this.pickupStatus = in.readInt();
            this.postscript = in.readString();
            this.shippingStatus = in.readInt();
            this.supplierCompanyId = in.readInt();
            this.supplierCompanyName = in.readString();
            this.supplierUserId = in.readLong();
            this.supplierUserName = in.readString();
            this.telephone = in.readString();
            this.unpaidAmount = in.readDouble();
            this.userId = in.readLong();
            this.userName = in.readString();
        }

        /**
         * Parcelable looks up this public static field by the name CREATOR to rebuild beans, and
         * the parent's readParcelable call relies on it. newArray returns an array of the given
         * size whose slots are all null.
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

    /**
     * Supplier record made of an id and two phone strings, parceled as one long followed by two
     * strings.
     */
    public static class SupplierBean implements Parcelable {
        private long id;
        private String mobile;
        private String phone;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.mobile);
            dest.writeString(this.phone);
        }

        public SupplierBean() {
        }

        /**
         * Mirrors writeToParcel: readLong for the id, then the two strings in written order.
         */
        protected SupplierBean(Parcel in) {
            this.id = in.readLong();
            this.mobile = in.readString();
            this.phone = in.readString();
        }

        public static final Creator<SupplierBean> CREATOR = new Creator<SupplierBean>() {
            @Override
            public SupplierBean createFromParcel(Parcel source) {
                return new SupplierBean(source);
            }

            @Override
            public SupplierBean[] newArray(int size) {
                return new SupplierBean[size];
            }
        };
    }

    /**
     * One collection order: a place, a quote, a create time, three amounts as doubles, a payment
     * type and a list of evidence. Unlike the root, it parcels its nested beans with
     * writeParcelable and its list with writeList. The constructor therefore reads them back with
     * readParcelable and readList plus class loaders, not through a CREATOR.
     */
    public static class CollectingOrderListBean implements Parcelable {
        private CollectingPlaceBean collectingPlace;
        private CollectingQuoteBean collectingQuote;
        private String createTime;
        /**
         * This feeAmount and the feeAmount in CollectingQuoteBean are separate fields. Nothing
         * here copies or compares one to the other, and the same is true of the two paymentType
         * fields.
         */
        private double feeAmount;
        private double orderTotalAmount;
        private double payingAmount;
        private int paymentType;
        private List<EvidenceListBean> evidenceList;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(double feeAmount) {
            this.feeAmount = feeAmount;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getPayingAmount() {
            return payingAmount;
        }

        public void setPayingAmount(double payingAmount) {
            this.payingAmount = payingAmount;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public List<EvidenceListBean> getEvidenceList() {
            return evidenceList;
        }

        public void setEvidenceList(List<EvidenceListBean> evidenceList) {
            this.evidenceList = evidenceList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the nested bean's class name before its fields, or a null
            // marker instead. That is why the constructor can read it back with readParcelable
            // even when collectingPlace or collectingQuote is null.
            dest.writeParcelable(this.collectingPlace, flags);
            dest.writeParcelable(this.collectingQuote, flags);
            dest.writeString(this.createTime);
            dest.writeDouble(this.feeAmount);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeDouble(this.payingAmount);
            dest.writeInt(this.paymentType);
            // writeList tags each element with a type marker and, for a Parcelable, its class
            // name. This costs more bytes per entry than writeTypedList, but the reading side
            // needs only a class loader, not a CREATOR.
            dest.writeList(this.evidenceList);
        }

        public CollectingOrderListBean() {
        }

        protected CollectingOrderListBean(Parcel in) {
            // Passing the bean class's own loader lets readParcelable resolve the class name that
            // writeParcelable stored and find that class's CREATOR.
            this.collectingPlace = in.readParcelable(CollectingPlaceBean.class.getClassLoader());
            this.collectingQuote = in.readParcelable(CollectingQuoteBean.class.getClassLoader());
            this.createTime = in.readString();
            this.feeAmount = in.readDouble();
            this.orderTotalAmount = in.readDouble();
            this.payingAmount = in.readDouble();
            this.paymentType = in.readInt();
            // The list is created before reading because readList only appends into an existing
            // list. A null evidenceList is written as length -1, and readList then adds nothing.
            // So after a round trip a null list becomes an empty list rather than null, unlike the
            // root's typed lists.
            this.evidenceList = new ArrayList<EvidenceListBean>();
            in.readList(this.evidenceList, EvidenceListBean.class.getClassLoader());
        }

        public static final Creator<CollectingOrderListBean> CREATOR = new Creator<CollectingOrderListBean>() {
            @Override
            public CollectingOrderListBean createFromParcel(Parcel source) {
                return new CollectingOrderListBean(source);
            }

            @Override
            public CollectingOrderListBean[] newArray(int size) {
                return new CollectingOrderListBean[size];
            }
        };

        /**
         * Evidence entry holding an int bizType and a URL string, parceled as that int followed by
         * that string.
         */
        public static class EvidenceListBean implements Parcelable {
            private int bizType;
            private String evidenceUrl;

            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public String getEvidenceUrl() {
                return evidenceUrl;
            }

            public void setEvidenceUrl(String evidenceUrl) {
                this.evidenceUrl = evidenceUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.bizType);
                dest.writeString(this.evidenceUrl);
            }

            public EvidenceListBean() {
            }

            /**
             * Read order mirrors writeToParcel: the int first, then the string.
             */
            protected EvidenceListBean(Parcel in) {
                this.bizType = in.readInt();
                this.evidenceUrl = in.readString();
            }

            public static final Creator<EvidenceListBean> CREATOR = new Creator<EvidenceListBean>() {
                @Override
                public EvidenceListBean createFromParcel(Parcel source) {
                    return new EvidenceListBean(source);
                }

                @Override
                public EvidenceListBean[] newArray(int size) {
                    return new EvidenceListBean[size];
                }
            };
        }

        /**
         * Collection place made only of strings. A null in any of them passes through the parcel
         * as null.
         */
        public static class CollectingPlaceBean implements Parcelable {
            private String name;
            private String contactor;
            private String contactorTel;
            private String contactorMobile;
            private String countryName;
            private String provinceName;
            private String cityName;
            private String address;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContactor() {
                return contactor;
            }

            public void setContactor(String contactor) {
                this.contactor = contactor;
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

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.contactor);
                dest.writeString(this.contactorTel);
                dest.writeString(this.contactorMobile);
                dest.writeString(this.countryName);
                dest.writeString(this.provinceName);
                dest.writeString(this.cityName);
                dest.writeString(this.address);
            }

            public CollectingPlaceBean() {
            }

            protected CollectingPlaceBean(Parcel in) {
                this.name = in.readString();
                this.contactor = in.readString();
                this.contactorTel = in.readString();
                this.contactorMobile = in.readString();
                this.countryName = in.readString();
                this.provinceName = in.readString();
                this.cityName = in.readString();
                this.address = in.readString();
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

        /**
         * Quote data for a collection order: bank and receiver strings, a fee amount and a fee
         * rate as doubles, and int feeType and paymentType. feeRate and feeAmount are stored side
         * by side, and neither is computed from the other here.
         */
        public static class CollectingQuoteBean implements Parcelable {
            private String bankAddress;
            private double feeAmount;
            private double feeRate;
            private int feeType;
            private int paymentType;
            private String providerCompanyName;
            private String receiveAccount;
            private String receiveOrganization;
            private String receiveRealName;
            private String swiftCode;

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public double getFeeAmount() {
                return feeAmount;
            }

            public void setFeeAmount(double feeAmount) {
                this.feeAmount = feeAmount;
            }

            public double getFeeRate() {
                return feeRate;
            }

            public void setFeeRate(double feeRate) {
                this.feeRate = feeRate;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            public String getProviderCompanyName() {
                return providerCompanyName;
            }

            public void setProviderCompanyName(String providerCompanyName) {
                this.providerCompanyName = providerCompanyName;
            }

            public String getReceiveAccount() {
                return receiveAccount;
            }

            public void setReceiveAccount(String receiveAccount) {
                this.receiveAccount = receiveAccount;
            }

            public String getReceiveOrganization() {
                return receiveOrganization;
            }

            public void setReceiveOrganization(String receiveOrganization) {
                this.receiveOrganization = receiveOrganization;
            }

            public String getReceiveRealName() {
                return receiveRealName;
            }

            public void setReceiveRealName(String receiveRealName) {
                this.receiveRealName = receiveRealName;
            }

            public String getSwiftCode() {
                return swiftCode;
            }

            public void setSwiftCode(String swiftCode) {
                this.swiftCode = swiftCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bankAddress);
                dest.writeDouble(this.feeAmount);
                dest.writeDouble(this.feeRate);
                dest.writeInt(this.feeType);
                dest.writeInt(this.paymentType);
                dest.writeString(this.providerCompanyName);
                dest.writeString(this.receiveAccount);
                dest.writeString(this.receiveOrganization);
                dest.writeString(this.receiveRealName);
                dest.writeString(this.swiftCode);
            }

            public CollectingQuoteBean() {
            }

            /**
             * Reads bankAddress first, then feeAmount before feeRate, exactly as written; the two
             * doubles cannot be told apart by type, so their order alone keeps them apart.
             */
            protected CollectingQuoteBean(Parcel in) {
                this.bankAddress = in.readString();
                this.feeAmount = in.readDouble();
                this.feeRate = in.readDouble();
                this.feeType = in.readInt();
                this.paymentType = in.readInt();
                this.providerCompanyName = in.readString();
                this.receiveAccount = in.readString();
                this.receiveOrganization = in.readString();
                this.receiveRealName = in.readString();
                this.swiftCode = in.readString();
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
    }

    /**
     * One ordered line item: goods and SKU ids, snapshot ids, names, an image string, a unit,
     * quantity, price, subtotal and current stock. subtotalAmount is stored as set, not computed
     * here from quantity and goodsPrice.
     */
    public static class ItemsBean implements Parcelable {
        private int currGoodsStock;
        /**
         * formattedGoodsName and goodsName are two independent strings; neither is built from the
         * other in this code.
         */
        private String formattedGoodsName;
        private long goodsId;
        private String goodsImg;
        private String goodsName;
        private double goodsPrice;
        private long goodsSnapshotId;
        private long id;
        private String measureUnit;
        private String orderCode;
        private int quantity;
        private long skuId;
        private String skuName;
        private long skuSnapshotId;
        private double subtotalAmount;

        public int getCurrGoodsStock() {
            return currGoodsStock;
        }

        public void setCurrGoodsStock(int currGoodsStock) {
            this.currGoodsStock = currGoodsStock;
        }

        public String getFormattedGoodsName() {
            return formattedGoodsName;
        }

        public void setFormattedGoodsName(String formattedGoodsName) {
            this.formattedGoodsName = formattedGoodsName;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public long getGoodsSnapshotId() {
            return goodsSnapshotId;
        }

        public void setGoodsSnapshotId(long goodsSnapshotId) {
            this.goodsSnapshotId = goodsSnapshotId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public long getSkuSnapshotId() {
            return skuSnapshotId;
        }

        public void setSkuSnapshotId(long skuSnapshotId) {
            this.skuSnapshotId = skuSnapshotId;
        }

        public double getSubtotalAmount() {
            return subtotalAmount;
        }

        public void setSubtotalAmount(double subtotalAmount) {
            this.subtotalAmount = subtotalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.currGoodsStock);
            dest.writeString(this.formattedGoodsName);
            dest.writeLong(this.goodsId);
            dest.writeString(this.goodsImg);
            dest.writeString(this.goodsName);
            dest.writeDouble(this.goodsPrice);
            dest.writeLong(this.goodsSnapshotId);
            dest.writeLong(this.id);
            dest.writeString(this.measureUnit);
            dest.writeString(this.orderCode);
            dest.writeInt(this.quantity);
            dest.writeLong(this.skuId);
            dest.writeString(this.skuName);
            dest.writeLong(this.skuSnapshotId);
            dest.writeDouble(this.subtotalAmount);
        }

        public ItemsBean() {
        }

        /**
         * Four long ids are read with readLong at the same positions where writeToParcel used
         * writeLong: goodsId, goodsSnapshotId, id, skuId and skuSnapshotId all follow that rule,
         * and quantity and currGoodsStock stay ints.
         */
        protected ItemsBean(Parcel in) {
            this.currGoodsStock = in.readInt();
            this.formattedGoodsName = in.readString();
            this.goodsId = in.readLong();
            this.goodsImg = in.readString();
            this.goodsName = in.readString();
            this.goodsPrice = in.readDouble();
            this.goodsSnapshotId = in.readLong();
            this.id = in.readLong();
            this.measureUnit = in.readString();
            this.orderCode = in.readString();
            this.quantity = in.readInt();
            this.skuId = in.readLong();
            this.skuName = in.readString();
            this.skuSnapshotId = in.readLong();
            this.subtotalAmount = in.readDouble();
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }

    /**
     * One delivery of the order: quantities delivered and received, an int receive flag, time and
     * date strings, a send number and a QR code URL string.
     */
    public static class OrderDeliveryListBean implements Parcelable {
        private int deliveryQuantity;
        /**
         * id is an int here, while the ids in OrderBean and ItemsBean are longs. It is parceled
         * with writeInt/readInt to match.
         */
        private int id;
        private int isReceive;
        private String orderCode;
        private int receiveQuantity;
        private String receiveTime;
        private String remark;
        private String sendDate;
        /**
         * sendDate, sendDays and receiveTime are kept as strings and never parsed here, so their
         * format is whatever the setter received.
         */
        private String sendDays;
        private String sendNo;
        private String shortSendQrCodeUrl;

        /**
         * The getters list id first, but the parcel follows the field declarations and starts with
         * deliveryQuantity. Writer and reader must agree on that parcel order, not on the getter
         * order.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDeliveryQuantity() {
            return deliveryQuantity;
        }

        public void setDeliveryQuantity(int deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getReceiveQuantity() {
            return receiveQuantity;
        }

        public void setReceiveQuantity(int receiveQuantity) {
            this.receiveQuantity = receiveQuantity;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSendDays() {
            return sendDays;
        }

        public void setSendDays(String sendDays) {
            this.sendDays = sendDays;
        }

        public String getSendNo() {
            return sendNo;
        }

        public void setSendNo(String sendNo) {
            this.sendNo = sendNo;
        }

        public String getShortSendQrCodeUrl() {
            return shortSendQrCodeUrl;
        }

        public void setShortSendQrCodeUrl(String shortSendQrCodeUrl) {
            this.shortSendQrCodeUrl = shortSendQrCodeUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.deliveryQuantity);
            dest.writeInt(this.id);
            dest.writeInt(this.isReceive);
            dest.writeString(this.orderCode);
            dest.writeInt(this.receiveQuantity);
            dest.writeString(this.receiveTime);
            dest.writeString(this.remark);
            dest.writeString(this.sendDate);
            dest.writeString(this.sendDays);
            dest.writeString(this.sendNo);
            dest.writeString(this.shortSendQrCodeUrl);
        }

        public OrderDeliveryListBean() {
        }

        protected OrderDeliveryListBean(Parcel in) {
            this.deliveryQuantity = in.readInt();
            this.id = in.readInt();
            this.isReceive = in.readInt();
            this.orderCode = in.readString();
            this.receiveQuantity = in.readInt();
            this.receiveTime = in.readString();
            this.remark = in.readString();
            this.sendDate = in.readString();
            this.sendDays = in.readString();
            this.sendNo = in.readString();
            this.shortSendQrCodeUrl = in.readString();
        }

        public static final Creator<OrderDeliveryListBean> CREATOR = new Creator<OrderDeliveryListBean>() {
            @Override
            public OrderDeliveryListBean createFromParcel(Parcel source) {
                return new OrderDeliveryListBean(source);
            }

            @Override
            public OrderDeliveryListBean[] newArray(int size) {
                return new OrderDeliveryListBean[size];
            }
        };
    }

    /**
     * Returns 0; none of the nested beans carries a file descriptor either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.isSeller);
        dest.writeDouble(this.interestFee);
        dest.writeInt(this.interestFree);
        dest.writeString(this.message);
        // flags are passed on unchanged to the nested beans' own writeToParcel.
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.supplier, flags);
        // writeTypedList writes the size, or -1 for null. Then, for each element, it writes a
        // presence marker followed by that element's own writeToParcel output, without a class
        // name. For example, a two-item list writes 2, then for each item a 1 and its fields. The
        // reader must therefore name the element CREATOR explicitly.
        dest.writeTypedList(this.collectingOrderList);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.orderDeliveryList);
    }

    /**
     * Empty root for callers that fill it through setters; order, supplier and all three lists
     * start as null.
     */
    public OrderManagementDetailResultBean() {
    }

    /**
     * Reads in the same sequence as writeToParcel: code, isSeller, interestFee, interestFree,
     * message, order, supplier, then the three lists.
     */
    protected OrderManagementDetailResultBean(Parcel in) {
        this.code = in.readInt();
        this.isSeller = in.readInt();
        this.interestFee = in.readDouble();
        this.interestFree = in.readInt();
        this.message = in.readString();
        // The nested class's loader lets readParcelable resolve the stored class name; a null
        // marker written for a missing order or supplier gives null here.
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.supplier = in.readParcelable(SupplierBean.class.getClassLoader());
        // createTypedArrayList returns null when the stored size is -1, and otherwise a new
        // ArrayList filled through the given CREATOR. An element written as absent comes back as a
        // null entry inside that list.
        this.collectingOrderList = in.createTypedArrayList(CollectingOrderListBean.CREATOR);
        this.items = in.createTypedArrayList(ItemsBean.CREATOR);
        this.orderDeliveryList = in.createTypedArrayList(OrderDeliveryListBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild the root from a Parcel, for example when the bean is
     * read back from an Intent extra or a Bundle. It only delegates to the protected constructor.
     */
    public static final Creator<OrderManagementDetailResultBean> CREATOR = new Creator<OrderManagementDetailResultBean>() {
        @Override
        public OrderManagementDetailResultBean createFromParcel(Parcel source) {
            return new OrderManagementDetailResultBean(source);
        }

        @Override
        public OrderManagementDetailResultBean[] newArray(int size) {
            // Allocates an array of the given size with every slot null; the caller fills it.
            return new OrderManagementDetailResultBean[size];
        }
    };
}
