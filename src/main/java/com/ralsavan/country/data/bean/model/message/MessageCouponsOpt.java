package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;

/**
 * Coupon event: type 1 asks to receive the coupon couponId; type 2 carries a coupon choice for the
 * order footer orderMakeFooterModel of supplier supplierUserId.
 */
public class MessageCouponsOpt {
    public int type;
    public OrderMakeFooterModel orderMakeFooterModel;
    public long supplierUserId;
    public int couponId;

    public MessageCouponsOpt() {
    }

    public MessageCouponsOpt(int type, int couponId) {
        this.type = type;
        this.couponId = couponId;
    }
}
