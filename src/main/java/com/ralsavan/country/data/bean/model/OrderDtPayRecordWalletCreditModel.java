package com.ralsavan.country.data.bean.model;

/**
 * Row of a mixed adapter list (order dt pay record wallet credit); its delegate picks it by class:
 * position.
 */
public class OrderDtPayRecordWalletCreditModel extends OrderDtPayRecordModel {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
