package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Order details row for one payment record; the subclasses pick the view by payment way.
 */
public class OrderDtPayRecordModel extends BaseAdapterItem {
    public OrderDetailsResultModel orderResultModel;
    public OrderPaymentRecordModel paymentRecordModel;
}
