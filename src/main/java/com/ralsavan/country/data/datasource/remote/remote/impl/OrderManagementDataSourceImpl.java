/*
 * Sends order-management requests to a B2C API and hands each parsed reply to a caller-supplied
 * listener. The requests cover order lists, order detail, status edits, deletion, to-do counts,
 * receipt confirmation, cancellation, seller edits and delivery. Every method follows the same
 * sequence on the one httpCore field: reset, set the base URL and a method path, put body fields,
 * then doPost with a RequestCallback. Inside that callback, a SingleResultParser turns the
 * response string into a bean with GsonUtils. The callback's onUISuccess and onUIFailure forward
 * to the listener, and on failure only the IOException is passed on. Since each request is built
 * by writing into the same object, one request's setup must not interleave with another's.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.util.Log;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderListOrderParamBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryParamBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerEditParamBean;
import com.ralsavan.country.data.datasource.IOrderManagementDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class OrderManagementDataSourceImpl implements IOrderManagementDataSource {

    /**
     * One HTTP core is shared by every request method in this class. Each method reconfigures it
     * in place rather than building a fresh request object.
     */
    private OkHttpCore httpCore;

    public OrderManagementDataSourceImpl() {
        // The core is obtained once here and reused for the lifetime of this data source.
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * Identical to getOrderBuyerList except for the roleType value. sellerId is sent under the
     * generic "userId" key, and both lists parse into OrderBuyerListResultBeanNew and report
     * through the same listener type.
     */
    @Override
    public void getOrderSellerList(long sellerId, String orderStatusId, int pageNo, int pageSize, final OnGetOrderBuyerList onGetOrderBuyerList) {
        
        // Reset comes first so this request starts from a clean configuration on the shared core.
        // If it were skipped, body fields from an earlier call such as "orderId" could ride along
        // with this one.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/list");
        httpCore.putBody("userId", sellerId);
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);
        // roleType is the only body value that separates this request from getOrderBuyerList,
        // which sends 0 instead of 1.
        httpCore.putBody("roleType", 1);
        // Status and origin are nested as one object under the "order" key rather than as
        // top-level fields. orderStatusId is passed through as a string, and orderOrigin is fixed
        // at 0 for both list calls.
        OrderListOrderParamBean orderParam = new OrderListOrderParamBean();
        orderParam.setOrderStatus(orderStatusId);
        orderParam.setOrderOrigin(0);
        httpCore.putBody("order", orderParam);

        // The parser maps the raw response text straight onto the bean class. Whatever the server
        // returns, success or business error, is reported through onUISuccess as long as it
        // parses.
        httpCore.doPost(new RequestCallback<OrderBuyerListResultBeanNew>(new SingleResultParser<OrderBuyerListResultBeanNew>(){

            @Override
            public OrderBuyerListResultBeanNew parseResult(String result) throws Exception {
               return GsonUtils.fromJsonStringToJsonObject(result, OrderBuyerListResultBeanNew.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderBuyerListResultBeanNew orderBuyerListResultBeanNew) {
                onGetOrderBuyerList.onGetDataSuccess(orderBuyerListResultBeanNew);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                // errorMsg is not forwarded, so the listener sees only the IOException.
                onGetOrderBuyerList.onGetDataFailed(exception);
            }
        });
    }

    @Override
    public void getOrderBuyerList(long buyerId, String orderStatusId, int pageNo, int pageSize, final OnGetOrderBuyerList onGetOrderBuyerList) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/list");
        httpCore.putBody("userId", buyerId);
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);
        // Uses 0 here, against 1 in getOrderSellerList. Otherwise the body is built in exactly the
        // same order and shape.
        httpCore.putBody("roleType", 0);
        OrderListOrderParamBean orderParam = new OrderListOrderParamBean();
        orderParam.setOrderStatus(orderStatusId);
        orderParam.setOrderOrigin(0);
        httpCore.putBody("order", orderParam);

        httpCore.doPost(new RequestCallback<OrderBuyerListResultBeanNew>(new SingleResultParser<OrderBuyerListResultBeanNew>(){

            @Override
            public OrderBuyerListResultBeanNew parseResult(String result) throws Exception {
               return GsonUtils.fromJsonStringToJsonObject(result, OrderBuyerListResultBeanNew.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderBuyerListResultBeanNew orderBuyerListResultBeanNew) {
                onGetOrderBuyerList.onGetDataSuccess(orderBuyerListResultBeanNew);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onGetOrderBuyerList.onGetDataFailed(exception);
            }
        });
    }

    /**
     * Looks up one order by both userId and orderId and parses the reply as
     * OrderManagementDetailResultBean.
     */
    @Override
    public void getOrderBuyerDetail(long userId, long orderId, final OnGetOrderBuyerDetail onGetOrderBuyerDetail) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/detail");
        httpCore.putBody("userId", userId);
        httpCore.putBody("orderId", orderId);

        httpCore.doPost(new RequestCallback<OrderManagementDetailResultBean>(new SingleResultParser<OrderManagementDetailResultBean>(){

            @Override
            public OrderManagementDetailResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, OrderManagementDetailResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderManagementDetailResultBean orderManagementDetailResultBean) {
                onGetOrderBuyerDetail.onGetDataSuccess(orderManagementDetailResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onGetOrderBuyerDetail.onGetDataFailed(exception);
            }
        });
    }

    /**
     * Posts to "/order/edit", the same path sellerOrderEdit uses, but with a different body:
     * userId, orderId and a new status string. The server has to tell the two apart by their
     * fields.
     */
    @Override
    public void editOrderState(long userId, long orderId, String orderStatusNew, final OnEditOrderSate onEditOrderSate) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/edit");
        httpCore.putBody("userId", userId);
        httpCore.putBody("orderId", orderId);
        // The new status is sent as given, with no check on its value here.
        httpCore.putBody("orderStatus", orderStatusNew);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>(){

            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onEditOrderSate.onEditOrderSateSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onEditOrderSate.onEditOrderSateFailed(exception);
            }
        });
        
    }

    /**
     * Sends only orderId, with no user field, unlike the detail and edit calls.
     */
    @Override
    public void deleteOrder(long orderId, final OnDeleteOrder onDeleteOrder) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/delete");
        httpCore.putBody("orderId", orderId);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>(){

            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onDeleteOrder.onDeleteOrderSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onDeleteOrder.onDeleteOrderFailed(exception);
            }
        });
    }

    @Override
    public void getOrderCount(long userId, final OnGetOrderCount onGetOrderCount) {
        // Logs the target URL and path under the "dbg" tag before the request is configured. This
        // is the only method here that logs.
        Log.i("dbg", this.getClass().getSimpleName() + "--getOrderCount--"
                + "setFullUrl--" + InterfaceConstants.TOAFRICA_API_URL_B2C
                + "--setMethod--" + "/order/allTodoCount");
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/allTodoCount");
        httpCore.putBody("userId", userId);
        // isSeller is hard-coded to false, so callers cannot ask for seller-side counts through
        // this method.
        httpCore.putBody("isSeller", false);

        httpCore.doPost(new RequestCallback<OrderCountResultBean>(new SingleResultParser<OrderCountResultBean>(){

            @Override
            public OrderCountResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, OrderCountResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderCountResultBean orderCountResultBean) {
                onGetOrderCount.onGetOrderCountSuccess(orderCountResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onGetOrderCount.onGetOrderCountFailed(exception);
            }
        });
    }

    /**
     * The order identifier goes under the key "id" rather than "orderId", together with the
     * delivery record it confirms.
     */
    @Override
    public void confirmReceipt(long orderSellId, long orderDeliveryId, final OnConfirmReceipt onConfirmReceipt) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/confirmReceipt");
        // A caller passing an orderId from the list beans must make sure it is the value the
        // server expects under "id".
        httpCore.putBody("id", orderSellId);
        httpCore.putBody("orderDeliveryId", orderDeliveryId);
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>(){

            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean bean) {
                onConfirmReceipt.onSuccess(bean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onConfirmReceipt.onFailed(exception);
            }
        });
    }

    /**
     * Takes a single identifier and sends it as "id", matching the key used by confirmReceipt and
     * sellerOrderEdit.
     */
    @Override
    public void cancelOrder2(long orderSellId, final OnCancelOrder onCancelOrder) {
        
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/cancel");
        httpCore.putBody("id", orderSellId);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>(){

            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onCancelOrder.onSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onCancelOrder.onFailed(exception);
            }
        });
    }

    /**
     * Copies five values out of the parameter bean into the body. A null bean throws a
     * NullPointerException at the first getter, before anything is posted but after the shared
     * core has already been reset.
     */
    @Override
    public void sellerOrderEdit(OrderSellerEditParamBean orderSellerEditParamBean, final OnSellerEditOrder onSellerEditOrder) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/edit");
        httpCore.putBody("id", orderSellerEditParamBean.getId());
        // The order items are put as whatever object the getter returns. How that becomes JSON is
        // left to putBody.
        httpCore.putBody("orderItemsJsonArray", orderSellerEditParamBean.getOrderItemsJsonArray());
        httpCore.putBody("expressFee", orderSellerEditParamBean.getExpressFee());
        httpCore.putBody("goodsTotalAmount", orderSellerEditParamBean.getGoodsTotalAmount());
        // The fee, total and initial payment percentage are sent exactly as the bean holds them.
        // No arithmetic or range check happens here, so any consistency between items, fee and
        // total is up to the caller.
        httpCore.putBody("initialPaymentPercent", orderSellerEditParamBean.getInitialPaymentPercent());
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {

            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean bean) {
                onSellerEditOrder.onSuccess(bean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onSellerEditOrder.onFailed(exception);
            }
        });
    }

    /**
     * Unlike the other methods, this one targets the "/orderDelivery" path prefix. It also parses
     * into OrderSellerDeliveryResultBean rather than BaseResultBean, so the listener receives a
     * delivery-specific result.
     */
    @Override
    public void sellerOrderDelivery(OrderSellerDeliveryParamBean orderSellerDeliveryParamBean, final OnSellerDeliveryOrder onSellerDeliveryOrder) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/orderDelivery/deliver");
        // sendDate and sendDays are forwarded unchanged from the parameter bean, and whether both
        // are needed is left to the server.
        httpCore.putBody("sendDate", orderSellerDeliveryParamBean.getSendDate());
        httpCore.putBody("sendDays", orderSellerDeliveryParamBean.getSendDays());
        httpCore.putBody("orderCode", orderSellerDeliveryParamBean.getOrderCode());
        httpCore.putBody("itemsJsonArray", orderSellerDeliveryParamBean.getItemsJsonArray());
        // Success and failure go to onSuccess and onFailed. As elsewhere, the error message string
        // is dropped and only the exception is forwarded.
        httpCore.doPost(new RequestCallback<OrderSellerDeliveryResultBean>(new SingleResultParser<OrderSellerDeliveryResultBean>() {

            @Override
            public OrderSellerDeliveryResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, OrderSellerDeliveryResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderSellerDeliveryResultBean bean) {
                onSellerDeliveryOrder.onSuccess(bean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException exception) {
                onSellerDeliveryOrder.onFailed(exception);
            }
        });
    }
}
