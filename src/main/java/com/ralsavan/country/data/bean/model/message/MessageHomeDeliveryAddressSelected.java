package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.AddressListResultBean;

/**
 * Event message (home delivery address selected) carrying what its poster sets for its
 * subscribers: addressBean.
 */
public class MessageHomeDeliveryAddressSelected {
    public AddressListResultBean.AddressListBean addressBean;

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageHomeDeliveryAddressSelected;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageHomeDeliveryAddressSelected transformToCurrentType(Object o) {
        return (MessageHomeDeliveryAddressSelected) o;
    }
}
