/*
 * Declares MPESA payment calls keyed by an int order id: starting a payment for the order or for a
 * given amount and user, and checking its status with the order id plus order code.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaStatusBean;

import io.reactivex.Observable;

/**
 * MPESA(M-PAY) 支付
 *
 */

public interface IOrderPaymentMpesaDataSource {

    Observable<OrderPaymentMpesaBean> orderPaymentMpesa(int orderId);

    Observable<OrderPaymentMpesaStatusBean> orderPaymentMpesaCheckStatus(int orderId, String orderCode);

    /**
     * 指定金额支付
     * @param payJe 实际需支付的金额
     */
    Observable<OrderPaymentMpesaBean> orderPaymentMpesa(int orderId, double payJe, long userId);
}
