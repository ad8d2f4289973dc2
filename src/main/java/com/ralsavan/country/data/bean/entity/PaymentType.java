package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * The payment type as Gson reads and writes it: paymentStringList, paymentList, typeCode and
 * paymentType.
 */
public class PaymentType {
    private String paymentStringList;
    private List<PaymentType> paymentList;
    private String typeCode;
    private String paymentType;

    public String getPaymentStringList() {
        return paymentStringList;
    }

    public void setPaymentStringList(String paymentStringList) {
        this.paymentStringList = paymentStringList;
    }

    public List<PaymentType> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentType> paymentList) {
        this.paymentList = paymentList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
