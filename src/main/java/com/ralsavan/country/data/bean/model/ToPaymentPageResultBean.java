/*
 * Holds the payment-page reply: a status, balance and credit figures, three flags, and the order,
 * wallet and credit objects, nested as OrderBean, WalletBean and CreditBean. Gson fills the fields
 * directly. writeToParcel flattens twelve values in a fixed order, and the Parcel constructor
 * reads them back in that same order. Booleans travel as single bytes, and each nested object
 * travels with its class name so readParcelable can reach its CREATOR. The nested classes each
 * keep their own write and read order in the same way.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for to payment page as Gson reads it: code, isShowPassword, walletBalance, credit,
 * creditBalance and 7 more.
 */
public class ToPaymentPageResultBean implements Parcelable {
    private int code;
    /**
     * Under Gson's default naming the JSON key is the field name isShowPassword, even though the
     * setter is named setShowPassword.
     */
    private boolean isShowPassword;
    /**
     * walletBalance and creditBalance are doubles, while WalletBean.balance and
     * CreditBean.availableAmount are strings. This class does not derive either set from the
     * other.
     */
    private double walletBalance;
    private CreditBean credit;
    private double creditBalance;
    private OrderBean order;
    /**
     * waitForPay is a double read straight from the reply. Nothing here computes it from the order
     * totals or paidAmount.
     */
    private double waitForPay;
    private boolean isFirstTime;
    private boolean isLastTime;
    /**
     * wallet, order and credit are null when the reply omits them. They stay null through the
     * Parcel because writeParcelable marks a null.
     */
    private WalletBean wallet;
    private int creditDays;
    /**
     * overdueRate is kept as text, so it is written with writeString and not writeDouble.
     */
    private String overdueRate;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isShowPassword() {
        return isShowPassword;
    }

    public void setShowPassword(boolean isShowPassword) {
        this.isShowPassword = isShowPassword;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public CreditBean getCredit() {
        return credit;
    }

    public void setCredit(CreditBean credit) {
        this.credit = credit;
    }

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public double getWaitForPay() {
        return waitForPay;
    }

    public void setWaitForPay(double waitForPay) {
        this.waitForPay = waitForPay;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public boolean isLastTime() {
        return isLastTime;
    }

    public void setLastTime(boolean isLastTime) {
        this.isLastTime = isLastTime;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public int getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    public String getOverdueRate() {
        return overdueRate;
    }

    public void setOverdueRate(String overdueRate) {
        this.overdueRate = overdueRate;
    }

    public ToPaymentPageResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // A boolean is written as byte 1 or 0. For example, true gives 1, which the constructor
        // reads back as 1 != 0, so true.
        dest.writeByte(this.isShowPassword ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.walletBalance);
        // writeParcelable writes CreditBean's class name and fields, or a null marker when credit
        // is null. flags are passed on unchanged.
        dest.writeParcelable(this.credit, flags);
        dest.writeDouble(this.creditBalance);
        dest.writeParcelable(this.order, flags);
        dest.writeDouble(this.waitForPay);
        dest.writeByte(this.isFirstTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastTime ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.wallet, flags);
        dest.writeInt(this.creditDays);
        // This is the last of twelve values. The Parcel constructor must also end with readString,
        // or the reads fall out of step.
        dest.writeString(this.overdueRate);
    }

    protected ToPaymentPageResultBean(Parcel in) {
        this.code = in.readInt();
        // Any non-zero byte reads as true, and 0 reads as false.
        this.isShowPassword = in.readByte() != 0;
        this.walletBalance = in.readDouble();
        // The class loader of CreditBean resolves the class name written by writeParcelable. A
        // null written there comes back null.
        this.credit = in.readParcelable(CreditBean.class.getClassLoader());
        this.creditBalance = in.readDouble();
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.waitForPay = in.readDouble();
        this.isFirstTime = in.readByte() != 0;
        this.isLastTime = in.readByte() != 0;
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
        this.creditDays = in.readInt();
        this.overdueRate = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the reply.
     */
    public static final Creator<ToPaymentPageResultBean> CREATOR = new Creator<ToPaymentPageResultBean>() {
        @Override
        public ToPaymentPageResultBean createFromParcel(Parcel source) {
            return new ToPaymentPageResultBean(source);
        }

        @Override
        public ToPaymentPageResultBean[] newArray(int size) {
            return new ToPaymentPageResultBean[size];
        }
    };


    /**
     * One order entry of the to payment page result: orderCode, orderTotalAmount, paidAmount,
     * goodsTotalAmount, initialPaymentPercent and id.
     */
    public static class OrderBean implements Parcelable {
        private String orderCode;
        private double orderTotalAmount;
        /**
         * paidAmount is a string while the other amounts are doubles, so it uses writeString and
         * readString. Changing its type means changing both methods.
         */
        private String paidAmount;
        private double goodsTotalAmount;
        /**
         * initialPaymentPercent is a double stored as sent. This class does not apply it to any
         * amount.
         */
        private double initialPaymentPercent;
        private long id;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public double getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(double goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public double getInitialPaymentPercent() {
            return initialPaymentPercent;
        }

        public void setInitialPaymentPercent(double initialPaymentPercent) {
            this.initialPaymentPercent = initialPaymentPercent;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * No-argument constructor that lets Gson build the nested order object.
         */
        public OrderBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, double, string, double, double, long, and the Parcel
            // constructor mirrors it. A mismatch in any type shifts every later read.
            dest.writeString(this.orderCode);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeString(this.paidAmount);
            dest.writeDouble(this.goodsTotalAmount);
            dest.writeDouble(this.initialPaymentPercent);
            dest.writeLong(this.id);
        }

        protected OrderBean(Parcel in) {
            this.orderCode = in.readString();
            this.orderTotalAmount = in.readDouble();
            this.paidAmount = in.readString();
            this.goodsTotalAmount = in.readDouble();
            this.initialPaymentPercent = in.readDouble();
            this.id = in.readLong();
        }

        /**
         * Used by readParcelable in the outer class to rebuild order.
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
     * One wallet entry of the to payment page result: currencyUnit and balance.
     */
    public static class WalletBean implements Parcelable {
        /**
         * Both wallet values are strings, so the balance stays as text through the Parcel. The
         * class does not parse it.
         */
        private String currencyUnit;
        private String balance;

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public WalletBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // currencyUnit is written first and balance second, and the constructor reads them in
            // that order.
            dest.writeString(this.currencyUnit);
            dest.writeString(this.balance);
        }

        protected WalletBean(Parcel in) {
            this.currencyUnit = in.readString();
            this.balance = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild wallet.
         */
        public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
            @Override
            public WalletBean createFromParcel(Parcel source) {
                return new WalletBean(source);
            }

            @Override
            public WalletBean[] newArray(int size) {
                return new WalletBean[size];
            }
        };
    }

    /**
     * One credit entry of the to payment page result: availableAmount.
     */
    public static class CreditBean implements Parcelable {
        /**
         * availableAmount is the only field, and it is stored as text.
         */
        private String availableAmount;

        public String getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public CreditBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null availableAmount is written by writeString and read back as null.
            dest.writeString(this.availableAmount);
        }

        protected CreditBean(Parcel in) {
            this.availableAmount = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild credit.
         */
        public static final Creator<CreditBean> CREATOR = new Creator<CreditBean>() {
            @Override
            public CreditBean createFromParcel(Parcel source) {
                return new CreditBean(source);
            }

            @Override
            public CreditBean[] newArray(int size) {
                return new CreditBean[size];
            }
        };
    }
}
