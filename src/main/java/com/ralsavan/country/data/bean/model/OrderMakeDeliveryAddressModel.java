package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order make delivery address); its delegate picks it by class:
 * homeDeliveryAddressBean and position.
 */
public class OrderMakeDeliveryAddressModel extends BaseAdapterItem {
    public AddressListResultBean.AddressListBean homeDeliveryAddressBean;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
