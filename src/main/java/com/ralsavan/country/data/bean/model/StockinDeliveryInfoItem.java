package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class StockinDeliveryInfoItem {
    private StockDeliveryItemInfoModel deliveryItemInfo;

    public StockDeliveryItemInfoModel getDeliveryItemInfo() {
        return deliveryItemInfo;
    }

    public void setDeliveryItemInfo(StockDeliveryItemInfoModel deliveryItemInfo) {
        this.deliveryItemInfo = deliveryItemInfo;
    }
}
