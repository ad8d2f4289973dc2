/*
 * Talks to the B2C order and bill endpoints: listing and showing bills, changing an order's
 * status, deleting, cancelling and confirming orders, and counting a buyer's orders. Every method
 * follows the same steps on the one OkHttpCore built in the constructor: reset, set the B2C base
 * URL, set the path, put the body fields, then post with a RequestCallback whose
 * SingleResultParser maps the reply through GsonUtils onto a bean. Success hands that bean to the
 * listener; failure hands over only the IOException, never errorMsg. cancelOrder2 and
 * cancelConfirm report through the same OnCancelOrder listener.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.datasource.IBillManagementDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Remote IBillManagementDataSource: posts each request to the B2C API base URL (billing paths for
 * the list, detail and confirm; order paths for state, delete, cancel and counts) and hands the
 * parsed bean or the IOException to the listener.
 */
public class BillManagementDataSourceImpl implements IBillManagementDataSource {

    /**
     * Shared by every request of this instance; each method calls reset on it and sets the URL,
     * path and body anew before posting.
     */
    private OkHttpCore httpCore;

    public BillManagementDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * A seller's bills are asked for with roleType 1, a buyer's with roleType 0; orderJson holds the
     * filter (status and the like) as the caller built it.
     */
    @Override
    public void getOrderBuyerList(long userId, int pageNo, int pageSize, boolean isSeller, JSONObject orderJson, final OnGetOrderBuyerList onGetOrderBuyerList) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.BILL_BUYER_LIST);
        httpCore.putBody("userId", userId);
        httpCore.putBody("pageNo", pageNo);
        // pageNo and pageSize are sent as given, with no range check here.
        httpCore.putBody("pageSize", pageSize);
        httpCore.putBody("roleType", isSeller ? 1 : 0);
        // orderJson is put whole under the single key "order"; its fields are not added to the
        // body one by one.
        httpCore.putBody("order", orderJson);

        httpCore.doPost(new RequestCallback<BillBuyerListResultBean>(new SingleResultParser<BillBuyerListResultBean>() {
            @Override
            public BillBuyerListResultBean parseResult(String resultData) throws Exception {
                // The list reply is mapped onto BillBuyerListResultBean, which is what
                // onGetDataSuccess receives.
                return GsonUtils.fromJsonStringToJsonObject(resultData, BillBuyerListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BillBuyerListResultBean result) {
                onGetOrderBuyerList.onGetDataSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetOrderBuyerList.onGetDataFailed(e);
            }
        });
    }

    @Override
    public void getOrderBuyerDetail(long orderId, final OnGetOrderBuyerDetail onGetOrderBuyerDetail) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.BILL_BUYER_DETAIL);
        // The detail is asked for by orderId alone, without a userId.
        httpCore.putBody("orderId", orderId);

        httpCore.doPost(new RequestCallback<OrderManagementDetailResultBean>(new SingleResultParser<OrderManagementDetailResultBean>() {
            @Override
            public OrderManagementDetailResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, OrderManagementDetailResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderManagementDetailResultBean result) {
                onGetOrderBuyerDetail.onGetDataSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetOrderBuyerDetail.onGetDataFailed(e);
            }
        });
    }

    @Override
    public void editOrderState(long userId, long orderId, String orderStatusNew, final OnEditOrderSate onEditOrderSate) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_BUYER_EDIT);
        httpCore.putBody("userId", userId);
        httpCore.putBody("orderId", orderId);
        // orderStatusNew is sent as the string the caller gives; nothing here checks it against a
        // set of known statuses.
        httpCore.putBody("orderStatus", orderStatusNew);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                onEditOrderSate.onEditOrderSateSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onEditOrderSate.onEditOrderSateFailed(e);
            }
        });
    }

    @Override
    public void deleteOrder(long orderId, final OnDeleteOrder onDeleteOrder) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_BUYER_DELETE);
        // Delete sends the id under "orderId", while cancelOrder2 and cancelConfirm send it under
        // "id"; each key must match what its path expects.
        httpCore.putBody("orderId", orderId);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                onDeleteOrder.onDeleteOrderSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onDeleteOrder.onDeleteOrderFailed(e);
            }
        });
    }

    @Override
    public void getOrderCount(long userId, final OnGetOrderCount onGetOrderCount) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_BUYER_COUNT);
        httpCore.putBody("userId", userId);
        // isSeller is always false here, so the counts asked for are the buyer's; the method takes
        // no seller flag, unlike getOrderBuyerList, which sends the role as the integer roleType
        // instead.
        httpCore.putBody("isSeller", false);

        httpCore.doPost(new RequestCallback<OrderCountResultBean>(new SingleResultParser<OrderCountResultBean>() {
            @Override
            public OrderCountResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, OrderCountResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderCountResultBean result) {
                onGetOrderCount.onGetOrderCountSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetOrderCount.onGetOrderCountFailed(e);
            }
        });
    }

    @Override
    public void cancelOrder2(long orderId, final OnCancelOrder onCancelOrder) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_BUYER_CANCEL);
        // The order id goes out under "id", not "orderId" as in deleteOrder.
        httpCore.putBody("id", orderId);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                onCancelOrder.onSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onCancelOrder.onFailed(e);
            }
        });
    }

    /**
     * Confirms the bill (the buyer accepts what the seller wrote).
     */
    @Override
    public void cancelConfirm(long orderId, final OnCancelOrder onCancelOrder) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Same body key, reply bean and listener as cancelOrder2; only the path
        // ORDER_BUYER_CONFIRM differs.
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_BUYER_CONFIRM);
        httpCore.putBody("id", orderId);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                // A confirm reports through onSuccess and onFailed of OnCancelOrder, so a listener
                // shared with cancelOrder2 cannot tell from the callback which request finished.
                onCancelOrder.onSuccess(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onCancelOrder.onFailed(e);
            }
        });
    }
}
