/*
 * Declares bill calls in callback form: paged buyer or seller list, detail, status change, delete,
 * to-do counts, cancel and cancel-confirm. Each listener has a success method and a failure method
 * that takes an Exception. State-changing calls return only the framework BaseResultBean.
 */
package com.ralsavan.country.data.datasource;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;

/**
 * Bills (orders a seller writes for a buyer) of a buyer or a seller: list, detail, state change,
 * cancel, confirm, delete and the to-do counts. Each callback reports the parsed bean or the
 * exception.
 */
public interface IBillManagementDataSource extends IBaseDataSource {

    interface OnGetOrderBuyerList {
        void onGetDataSuccess(BillBuyerListResultBean orderBuyerListResultBean);

        void onGetDataFailed(Exception e);
    }

    interface OnGetOrderBuyerDetail {
        void onGetDataSuccess(OrderManagementDetailResultBean orderManagementDetailResultBean);

        void onGetDataFailed(Exception e);
    }

    /**
     * The name is used as it stands. It reports the outcome of editOrderState.
     */
    interface OnEditOrderSate {
        void onEditOrderSateSuccess(BaseResultBean baseResultBean);

        void onEditOrderSateFailed(Exception e);
    }

    interface OnDeleteOrder {
        void onDeleteOrderSuccess(BaseResultBean baseResultBean);

        void onDeleteOrderFailed(Exception e);
    }

    interface OnGetOrderCount {
        void onGetOrderCountSuccess(OrderCountResultBean orderCountResultBean);

        void onGetOrderCountFailed(Exception e);
    }

    /**
     * Shared by cancelOrder2 and cancelConfirm; the callback does not say which call produced it.
     */
    interface OnCancelOrder {
        void onSuccess(BaseResultBean baseResultBean);

        void onFailed(Exception e);
    }

    /**
     * isSeller picks whether the list is seen from the seller or the buyer side. orderJson passes
     * extra request fields as a fastjson JSONObject. pageNo and pageSize are ints.
     */
    void getOrderBuyerList(long userId, int pageNo, int pageSize, boolean isSeller, JSONObject orderJson, OnGetOrderBuyerList onGetOrderBuyerList);

    void getOrderBuyerDetail(long orderId, OnGetOrderBuyerDetail onGetOrderBuyerDetail);

    /**
     * The new status is passed as a String and is not checked here.
     */
    void editOrderState(long userId, long orderId, String orderStatusNew, OnEditOrderSate onEditOrderSate);

    void deleteOrder(long orderId, OnDeleteOrder onDeleteOrder);

    void getOrderCount(long userId, OnGetOrderCount onGetOrderCount);

    /**
     * cancelOrder2 and cancelConfirm take only an order id, unlike editOrderState, which also
     * needs the user id.
     */
    void cancelOrder2(long orderId, OnCancelOrder onCancelOrder);

    void cancelConfirm(long orderId, OnCancelOrder onCancelOrder);
}
