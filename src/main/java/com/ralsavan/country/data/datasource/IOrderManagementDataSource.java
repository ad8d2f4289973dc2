/*
 * Declares the order management calls in callback style: each method returns nothing and reports
 * through its own two-method listener, a success method taking the result bean and a failure
 * method taking an Exception. Seller and buyer lists share OnGetOrderBuyerList and the same paging
 * arguments, with the order status passed as a string. State edit, deletion, receipt confirmation,
 * cancellation and seller edit report a plain BaseResultBean, while count, detail and delivery
 * each have their own result bean.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryParamBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerEditParamBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;

/**
 * Buyer and seller order management: lists, detail, state changes, counts and delivery.
 */
public interface IOrderManagementDataSource extends IBaseDataSource {

    interface OnGetOrderBuyerList {
        void onGetDataSuccess(OrderBuyerListResultBeanNew orderBuyerListResultBean);
        void onGetDataFailed(Exception e);
    }

    interface OnGetOrderBuyerDetail {
        void onGetDataSuccess(OrderManagementDetailResultBean orderManagementDetailResultBean);
        void onGetDataFailed(Exception e);
    }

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

    interface OnConfirmReceipt {
        void onSuccess(BaseResultBean baseResultBean);
        void onFailed(Exception e);
    }

    interface OnCancelOrder {
        void onSuccess(BaseResultBean baseResultBean);
        void onFailed(Exception e);
    }

    interface OnSellerEditOrder {
        void onSuccess(BaseResultBean baseResultBean);
        void onFailed(Exception e);
    }

    interface OnSellerDeliveryOrder {
        void onSuccess(OrderSellerDeliveryResultBean orderSellerDeliveryResultBean);
        void onFailed(Exception e);
    }

    /**
     * The seller list reuses the buyer listener and result bean; only the leading id differs from
     * getOrderBuyerList.
     */
    void getOrderSellerList(long sellerId, String orderStatusId, int pageNo, int pageSize, OnGetOrderBuyerList onGetOrderBuyerList);

    void getOrderBuyerList(long buyerId, String orderStatusId, int pageNo, int pageSize, OnGetOrderBuyerList onGetOrderBuyerList);

    void getOrderBuyerDetail(long userId, long orderId, OnGetOrderBuyerDetail onGetOrderBuyerDetail);

    /**
     * The new state is passed as a string and the outcome comes back as a plain BaseResultBean.
     */
    void editOrderState(long userId, long orderId, String orderStatusNew, OnEditOrderSate onEditOrderSate);

    void deleteOrder(long orderId, OnDeleteOrder onDeleteOrder);

    void getOrderCount(long userId, OnGetOrderCount onGetOrderCount);

    /**
     * Confirming receipt takes both the sell order id and the delivery id.
     */
    void confirmReceipt(long orderSellId, long orderDeliveryId, OnConfirmReceipt onConfirmReceipt);

    /**
     * Cancels by sell order id alone and reports through OnCancelOrder, not OnEditOrderSate.
     */
    void cancelOrder2(long orderSellId, OnCancelOrder onCancelOrder);

    /**
     * Seller edit and seller delivery take their arguments bundled in a param bean rather than as
     * separate ids.
     */
    void sellerOrderEdit(OrderSellerEditParamBean orderSellerEditParamBean, OnSellerEditOrder onSellerEditOrder);

    void sellerOrderDelivery(OrderSellerDeliveryParamBean orderSellerDeliveryParamBean, OnSellerDeliveryOrder onSellerDeliveryOrder);
}
