package com.ralsavan.country.data.bean.model;

/**
 * Row of a mixed adapter list (order dt pay record bank check cash); its delegate picks it by
 * class: position.
 */
public class OrderDtPayRecordBankCheckCashModel extends OrderDtPayRecordModel {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
