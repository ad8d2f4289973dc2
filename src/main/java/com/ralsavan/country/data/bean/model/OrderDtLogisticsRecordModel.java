package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt logistics record); its delegate picks it by class:
 * orderResultModel and orderDeliveryRecordModel, or deliveryNoticeModel for a warehouse order.
 */
public class OrderDtLogisticsRecordModel extends BaseAdapterItem {
    public OrderDetailsResultModel orderResultModel;
    public OrderDeliveryRecordModel orderDeliveryRecordModel;
    public DeliveryNoticeModel deliveryNoticeModel;
}
