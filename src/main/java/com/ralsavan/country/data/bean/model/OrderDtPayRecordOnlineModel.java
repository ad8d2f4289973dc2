package com.ralsavan.country.data.bean.model;

/**
 * Row of a mixed adapter list (order dt pay record online); its delegate picks it by class:
 * position.
 */
public class OrderDtPayRecordOnlineModel extends OrderDtPayRecordModel {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
