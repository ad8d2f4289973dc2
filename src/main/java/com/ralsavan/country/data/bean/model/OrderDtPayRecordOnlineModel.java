package com.ralsavan.country.data.bean.model;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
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
