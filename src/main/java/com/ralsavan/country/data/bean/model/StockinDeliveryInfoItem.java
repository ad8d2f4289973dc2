package com.ralsavan.country.data.bean.model;

/**
 * The stockin delivery info item as Gson reads and writes it: deliveryItemInfo.
 */
public class StockinDeliveryInfoItem extends BaseStockInItemBean {
    private StockDeliveryItemInfoModel deliveryItemInfo;

    public StockDeliveryItemInfoModel getDeliveryItemInfo() {
        return deliveryItemInfo;
    }

    public void setDeliveryItemInfo(StockDeliveryItemInfoModel deliveryItemInfo) {
        this.deliveryItemInfo = deliveryItemInfo;
    }
}
