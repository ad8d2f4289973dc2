package com.ralsavan.country.data.bean.model;

/**
 * The order payment mpesa status as Gson reads and writes it: isSuccess.
 */
public class OrderPaymentMpesaStatusBean {
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
