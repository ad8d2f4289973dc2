package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order make footer); its delegate picks it by class:
 * orderMakeInfoBySupplierModel and position.
 */
public class OrderMakeFooterModel extends BaseAdapterItem {
    public OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OrderMakeInfoBySupplierModel getOrderMakeInfoBySupplierModel() {
        return orderMakeInfoBySupplierModel;
    }

    public void setOrderMakeInfoBySupplierModel(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
        this.orderMakeInfoBySupplierModel = orderMakeInfoBySupplierModel;
    }
}
