/*
 * Declares order operations, each returning an Observable: listing and counting by a params model,
 * cancelling, deleting, loading details, counting cart items for a user, confirming receipt, and
 * building order info from a cart or a fast-order parameter model.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.OrderListResultEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoResultEntity;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderConfirmReceiptBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderListParamsModel;

import io.reactivex.Observable;

public interface IOrderDataSource {

    Observable<OrderListResultEntity> getOrderList(OrderListParamsModel paramsModel);

    Observable<BaseResultEntity> cancelOrder(Long orderId);

    Observable<BaseResultEntity> deleteOrder(Long orderId);

    Observable<OrderCountResultBean> getOrderCartCount(Long userId);

    Observable<OrderDetailsResultModel> getOrderDetails(Long orderId);

    /**
     * Takes the same params model and returns the same OrderListResultEntity as getOrderList.
     */
    Observable<OrderListResultEntity> getOrderCount(OrderListParamsModel paramsModel);

    /**
     * The order id is a String here, while cancel, delete and details take a boxed Long.
     */
    Observable<OrderConfirmReceiptBean> orderConfirmReceipt(String orderId);

    /**
     * Both make-info calls return OrderMakeInfoResultEntity and differ only in their parameter
     * model.
     */
    Observable<OrderMakeInfoResultEntity> getOrderCartMakeInfo(OrderCartMakeParamModel paramsModel);

    Observable<OrderMakeInfoResultEntity> getOrderFastMakeInfo(OrderFastMakeParamModel paramsModel);

}
