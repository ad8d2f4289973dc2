package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt pay record mpesa); its delegate picks it by class:
 * mpesaPaymentInfoModel, orderResultModel and position.
 */
public class OrderDtPayRecordMpesaModel extends BaseAdapterItem {
    public MpesaPaymentInfoModel mpesaPaymentInfoModel;
    public OrderDetailsResultModel orderResultModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
