/*
 * Carries a result code, a wallet with its balance and unit, and a list of trade entries, and
 * passes them between Android components as a Parcelable. The wallet goes out through
 * writeParcelable, which records its class name, and comes back through readParcelable with
 * WalletBean's loader. The list goes out through writeTypedList, which writes only each element's
 * content, and is rebuilt with createTypedArrayList using DataListBean.CREATOR. The write order is
 * wallet, code, dataList, and the constructor must read in that same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for wallet record as Gson reads it: wallet, code and dataList.
 */
public class WalletRecordResultBean implements Parcelable {
    private WalletBean wallet;
    private int code;
    /**
     * A null list is marked as null when written and comes back null, not empty. An empty list
     * comes back as a new empty list.
     */
    private List<DataListBean> dataList;

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public WalletRecordResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the wallet's class name and then its content, so the reader can find WalletBean's
        // CREATOR. A null wallet comes back null.
        dest.writeParcelable(this.wallet, flags);
        dest.writeInt(this.code);
        // Writes the element count and then each element's fields, with no class names. The reader
        // must therefore supply DataListBean.CREATOR itself.
        dest.writeTypedList(this.dataList);
    }

    protected WalletRecordResultBean(Parcel in) {
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
        this.code = in.readInt();
        // Rebuilds the list as a new ArrayList through DataListBean.CREATOR, so the result is
        // never the list instance that was written.
        this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
    }

    public static final Creator<WalletRecordResultBean> CREATOR = new Creator<WalletRecordResultBean>() {
        @Override
        public WalletRecordResultBean createFromParcel(Parcel source) {
            return new WalletRecordResultBean(source);
        }

        @Override
        public WalletRecordResultBean[] newArray(int size) {
            return new WalletRecordResultBean[size];
        }
    };


    /**
     * One data list entry of the wallet record result: id, tradeTypeName, currencyUnit, amount and
     * createTime.
     */
    public static class DataListBean implements Parcelable {
        private long id;
        private String tradeTypeName;
        private String currencyUnit;
        /**
         * The amount is a String kept beside its own currencyUnit, with no conversion or rounding
         * here.
         */
        private String amount;
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public DataListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The long id goes first, then four strings. The constructor below must read them in
            // this same order and with the same types.
            dest.writeLong(this.id);
            dest.writeString(this.tradeTypeName);
            dest.writeString(this.currencyUnit);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
        }

        protected DataListBean(Parcel in) {
            this.id = in.readLong();
            this.tradeTypeName = in.readString();
            this.currencyUnit = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
        }

        /**
         * createTypedArrayList in the outer constructor calls this CREATOR once for each list
         * element.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };
    }

    /**
     * One wallet entry of the wallet record result: balance and currencyUnit.
     */
    public static class WalletBean implements Parcelable {
        /**
         * The balance is kept as a String, so it keeps the exact text it was set with. Any
         * arithmetic has to parse it first.
         */
        private String balance;
        private String currencyUnit;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public WalletBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings are written, and the constructor reads balance first and then
            // currencyUnit.
            dest.writeString(this.balance);
            dest.writeString(this.currencyUnit);
        }

        protected WalletBean(Parcel in) {
            this.balance = in.readString();
            this.currencyUnit = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this CREATOR after it finds WalletBean by
         * the class name written into the parcel.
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
}
