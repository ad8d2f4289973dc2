/*
 * Carries an offline payment answer between Android components as a Parcelable. writeToParcel
 * writes code, message and the nested DataBean, and the protected Parcel constructor, called
 * through CREATOR, reads them back in the same order. DataBean follows the same pattern for its
 * seven fields. A Parcel keeps no field names, so reads and writes must stay in step: adding a
 * field means adding it at the same position on both sides.
 */
package com.ralsavan.country.framework.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of an offline payment (bank, cheque or cash): code 1 is success, data describes the
 * payment for the result screen.
 */
public class PayMentResult implements Parcelable {

    private int code;
    private String message;
    private DataBean data;

    /**
     * Used when the fields are set afterwards, through the setters or by parsing.
     */
    public PayMentResult() {
    }

    protected PayMentResult(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // The class loader of DataBean is passed so readParcelable can find DataBean's CREATOR. A
        // null data written by writeParcelable comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the object from a Parcel, so it must
     * stay public static and keep that name.
     */
    public static final Creator<PayMentResult> CREATOR = new Creator<PayMentResult>() {
        @Override
        public PayMentResult createFromParcel(Parcel in) {
            return new PayMentResult(in);
        }

        @Override
        public PayMentResult[] newArray(int size) {
            return new PayMentResult[size];
        }
    };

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither class writes file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // flags are passed down so DataBean is written under the same conditions as its parent.
        dest.writeParcelable(data, flags);
    }

    @Override
    public String toString() {
        // data is left out of the text, so a log of this object shows only code and message.
        return "PayMentResult{code=" + code + ", message='" + message + "'}";
    }

    /**
     * The payment: order code and amount, method (1, 2 or 3), the finance partner with its
     * mobile and telephone, and the fee.
     */
    public static class DataBean implements Parcelable {
        private String orderCode;
        private double orderAmount;
        private int paymentMethod;
        private String ralsavanFinancePartner;
        private String mobile;
        private String tel;
        private double fee;

        public DataBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: orderCode, orderAmount, paymentMethod,
         * the partner, mobile, tel, fee. For example, swapping the two doubles would put the fee
         * in orderAmount without any error.
         */
        protected DataBean(Parcel in) {
            orderCode = in.readString();
            orderAmount = in.readDouble();
            paymentMethod = in.readInt();
            ralsavanFinancePartner = in.readString();
            mobile = in.readString();
            tel = in.readString();
            fee = in.readDouble();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getRalsavanFinancePartner() {
            return ralsavanFinancePartner;
        }

        public void setRalsavanFinancePartner(String ralsavanFinancePartner) {
            this.ralsavanFinancePartner = ralsavanFinancePartner;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderCode);
            dest.writeDouble(orderAmount);
            dest.writeInt(paymentMethod);
            dest.writeString(ralsavanFinancePartner);
            dest.writeString(mobile);
            dest.writeString(tel);
            dest.writeDouble(fee);
        }
    }
}
