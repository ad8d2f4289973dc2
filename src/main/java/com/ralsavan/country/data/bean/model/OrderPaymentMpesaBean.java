/*
 * Groups an int result code, a business number and the order's code and id with a nested check
 * object that holds an amount, an account number and an order code. It is not Parcelable, so it
 * only carries plain fields.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The order payment mpesa as Gson reads and writes it: code, mpesaPaymentCheck, businessNumber,
 * orderCode and orderId.
 */
public class OrderPaymentMpesaBean {
    private int code;
    /**
     * Stays null until set, so read it only after a null check.
     */
    private MpesaPaymentCheckBean mpesaPaymentCheck;
    private String businessNumber;
    /**
     * orderCode is held both here and in the nested check object; nothing in this class keeps the
     * two equal.
     */
    private String orderCode;
    private int orderId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MpesaPaymentCheckBean getMpesaPaymentCheck() {
        return mpesaPaymentCheck;
    }

    public void setMpesaPaymentCheck(MpesaPaymentCheckBean mpesaPaymentCheck) {
        this.mpesaPaymentCheck = mpesaPaymentCheck;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * One mpesa payment check entry of the order payment mpesa: transAmount, accountNumber and
     * orderCode.
     */
    public static class MpesaPaymentCheckBean {
        /**
         * The amount is kept as text; this class never parses it or computes with it.
         */
        private String transAmount;
        private String accountNumber;
        private String orderCode;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
