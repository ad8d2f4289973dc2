package com.ralsavan.country.data.bean.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ways a cash sale can be paid, as the order entry screen offers them. The screen lists
 * {@link #getPaymentStringList()} in a dialog and stores the picked row index as the payment
 * type, so each way's typeCode is its place in that list; codes 1 to 3 are the bank, cash and
 * cheque codes the order payment screens use.
 */
public enum PaymentType {
    MOBILE_MONEY(0, "Mobile Money"),
    BANK(1, "Bank Transfer"),
    CASH(2, "Cash"),
    CHEQUE(3, "Cheque");

    private final int typeCode;
    private final String paymentType;

    PaymentType(int typeCode, String paymentType) {
        this.typeCode = typeCode;
        this.paymentType = paymentType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Every way in typeCode order.
     */
    public static List<PaymentType> getPaymentList() {
        return new ArrayList<>(Arrays.asList(values()));
    }

    /**
     * The labels of {@link #getPaymentList()}, in the same order.
     */
    public static String[] getPaymentStringList() {
        PaymentType[] types = values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].paymentType;
        }
        return labels;
    }
}
