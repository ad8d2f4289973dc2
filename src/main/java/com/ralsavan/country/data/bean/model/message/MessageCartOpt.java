package com.ralsavan.country.data.bean.model.message;

/**
 * Cart operation event posted when a SKU row changes the cart; type names the operation.
 */
public class MessageCartOpt {

    public int type;

    public MessageCartOpt(int type) {
        this.type = type;
    }
}
