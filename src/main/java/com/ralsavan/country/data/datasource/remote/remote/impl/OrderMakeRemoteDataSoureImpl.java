/*
 * Builds and sends the order-preparation, order-submission and logistics-fee POST requests to the
 * B2C API, then hands the parsed results back to the caller. Each method works on one shared
 * httpCore field in the same order: reset, set the base URL, set the endpoint path, add body
 * fields from the input bean, then post. The callback variants use a SingleResultParser, which
 * converts the response text into a result bean with GsonUtils, and a RequestCallback, whose
 * UI-side success and failure hooks pass the outcome to the caller's listener. The Observable
 * variants instead pass the result class to doPost and return the Observable it produces. Because
 * every method mutates the same helper step by step, interleaving two of them on one instance from
 * different threads would mix their endpoints and body fields.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeSingleResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.datasource.IOrderMakeDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

/**
 * Implements IOrderMakeDataSource purely through remote calls; it keeps no state of its own beyond
 * the HTTP helper, so no result is cached here.
 */
public class OrderMakeRemoteDataSoureImpl implements IOrderMakeDataSource {

    /**
     * Obtained once when the instance is created and reused by every method; each method
     * reconfigures it rather than building a separate request object.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();


    /**
     * 获取购物车里的订单制表信息
     *
     * @param orderMakeDataBean
     * @param onGetFastOrderMakeInfo
     */
    @Deprecated
    @Override
    public void getOrderFastMakeInfo(OrderFastMakeDataBean orderMakeDataBean, final OnGetOrderMakeInfo onGetFastOrderMakeInfo) {
        // Reset comes first so that settings and body fields written into the shared helper by an
        // earlier call are not carried into this request.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/fastMakeOrder");

        // The fast path sends cart contents together with the supplier and user ids, whereas the
        // cart path below sends only cart ids and the user id.
        httpCore.putBody("carts",orderMakeDataBean.getCarts());
        httpCore.putBody("supplierId",orderMakeDataBean.getSupplierId());
        httpCore.putBody("userId",orderMakeDataBean.getUserId());


        // The parser turns the raw response string into the result bean, and the callback then
        // delivers that bean through its UI-side hooks.
        httpCore.doPost(new RequestCallback<OrderMakeInfoResultBean>(new SingleResultParser<OrderMakeInfoResultBean>() {
            @Override
            public OrderMakeInfoResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,OrderMakeInfoResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderMakeInfoResultBean orderMakeInfoResultBean) {
                // The parsed bean is forwarded unchanged; any inspection of its content is left to
                // the listener.
                onGetFastOrderMakeInfo.onGetDataSuccess(orderMakeInfoResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // Only the exception reaches the listener; the message string given to onUIFailure
                // is dropped at this point.
                onGetFastOrderMakeInfo.onGetDataFailed(exception);
            }
        });

    }

    /**
     * 从购物车获取制表数据BUYER
     * @param orderMakeDataBean
     * @param onGetCartOrderMakeInfo
     */
    @Deprecated
    @Override
    public void getOrderCartMakeInfo(OrderMakeDataBean orderMakeDataBean, final OnGetOrderMakeInfo onGetCartOrderMakeInfo) {
        // Uses the same endpoint and body as getOrderCartMakeInfoNew; the two differ only in the
        // result bean class and the listener type.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/makeOrder");

        // Cart ids are taken from the bean as they are; no null or empty check is done before they
        // go into the body.
        httpCore.putBody("cartIds",orderMakeDataBean.getCartIds());
        httpCore.putBody("userId",orderMakeDataBean.getUserId());

        httpCore.doPost(new RequestCallback<OrderMakeInfoResultBean>(new SingleResultParser<OrderMakeInfoResultBean>() {
            @Override
            public OrderMakeInfoResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,OrderMakeInfoResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderMakeInfoResultBean orderMakeInfoResultBean) {
                onGetCartOrderMakeInfo.onGetDataSuccess(orderMakeInfoResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                onGetCartOrderMakeInfo.onGetDataFailed(exception);
            }
        });

    }

    /**
     * BUYER获取制表数据
     * @param orderMakeDataBean
     * @param onGetFastOrderMakeInfo
     */
    @Override
    public void getOrderFastMakeInfoNew(OrderFastMakeDataBean orderMakeDataBean, final IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetFastOrderMakeInfo) {
        // Endpoint and body match the deprecated getOrderFastMakeInfo exactly; only the response
        // is parsed into OrderMakeInfoResultBeanNew and delivered to an OnGetOrderMakeInfoNew
        // listener.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/fastMakeOrder");

        httpCore.putBody("carts",orderMakeDataBean.getCarts());
        httpCore.putBody("supplierId",orderMakeDataBean.getSupplierId());
        httpCore.putBody("userId",orderMakeDataBean.getUserId());


        // Because parsing targets the New bean, a change in the response shape is absorbed by
        // OrderMakeInfoResultBeanNew and leaves the older bean untouched.
        httpCore.doPost(new RequestCallback<OrderMakeInfoResultBeanNew>(new SingleResultParser<OrderMakeInfoResultBeanNew>() {
            @Override
            public OrderMakeInfoResultBeanNew parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,OrderMakeInfoResultBeanNew.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderMakeInfoResultBeanNew orderMakeInfoResultBean) {
                onGetFastOrderMakeInfo.onGetDataSuccess(orderMakeInfoResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                onGetFastOrderMakeInfo.onGetDataFailed(exception);
            }
        });

    }

    /**
     * 从购物车获取制表数据 BUYER
     * @param orderMakeDataBean
     * @param onGetCartOrderMakeInfo
     */
    @Override
    public void getOrderCartMakeInfoNew(OrderMakeDataBean orderMakeDataBean, final IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetCartOrderMakeInfo) {
        // Cart-based counterpart of getOrderFastMakeInfoNew: it posts to /order/makeOrder with
        // cart ids instead of cart contents and a supplier id.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/makeOrder");

        httpCore.putBody("cartIds",orderMakeDataBean.getCartIds());
        httpCore.putBody("userId",orderMakeDataBean.getUserId());

        httpCore.doPost(new RequestCallback<OrderMakeInfoResultBeanNew>(new SingleResultParser<OrderMakeInfoResultBeanNew>() {
            @Override
            public OrderMakeInfoResultBeanNew parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,OrderMakeInfoResultBeanNew.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderMakeInfoResultBeanNew orderMakeInfoResultBean) {
                onGetCartOrderMakeInfo.onGetDataSuccess(orderMakeInfoResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // As in the other callbacks, the failure message is not passed on; only the
                // exception reaches the listener.
                onGetCartOrderMakeInfo.onGetDataFailed(exception);
            }
        });
    }

    /**
     * 下单操作
     *
     * @param orderMakePostDataBean
     * @param onOrderMake
     */
    @Override
    public void postOrderMake(OrderMakePostDataBean orderMakePostDataBean, final OnOrderMake onOrderMake) {
        // Callback form of order submission; it posts to the same /order/addOrder path as the
        // Observable overload below, but with a different set of body keys.
        httpCore.reset();


        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/addOrder");


        httpCore.putBody("orderJsonArray", orderMakePostDataBean.getOrderJsonArray());
        httpCore.putBody("p", orderMakePostDataBean.getP());
        httpCore.putBody("quick", orderMakePostDataBean.getQuick());
        // The address id is sent here under the key aId, while the Observable overload sends the
        // same getter value under addressId.
        httpCore.putBody("aId", orderMakePostDataBean.getAId());
        // The pickup flag, consignee and mobile are sent only by this overload; the Observable
        // variant leaves them out and adds goodsFromType instead.
        httpCore.putBody("isPickup", orderMakePostDataBean.getIsPickup());
        httpCore.putBody("consignee", orderMakePostDataBean.getConsignee());
        httpCore.putBody("mobile", orderMakePostDataBean.getMobile());
        httpCore.putBody("userId", orderMakePostDataBean.getUserId());


        httpCore.doPost(new RequestCallback<OrderMakeResultBean>(new SingleResultParser<OrderMakeResultBean>() {
            @Override
            public OrderMakeResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, OrderMakeResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderMakeResultBean orderMakeResultBean) {
                onOrderMake.onOrderMakeSuccess(orderMakeResultBean);

            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // A failed submission reaches the listener only as the IOException, so any server
                // message text is not available through this path.
                onOrderMake.onOrderMakeFailed(exception);
            }
        });

    }

    /**
     * 下单操作
     *
     * @param orderMakePostDataBean
     */
    @Override
    public Observable<OrderMakeResultBean> postOrderMake(OrderMakePostDataBean orderMakePostDataBean) {

        // Observable form of order submission; it shares the reset-then-configure order with the
        // callback form, but it returns a stream instead of calling a listener.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/addOrder");

        httpCore.putBody("orderJsonArray", orderMakePostDataBean.getOrderJsonArray());
        httpCore.putBody("p", orderMakePostDataBean.getP());
        httpCore.putBody("quick", orderMakePostDataBean.getQuick());
        // Same value as aId in the callback overload; this endpoint call names it addressId.
        httpCore.putBody("addressId", orderMakePostDataBean.getAId());
        httpCore.putBody("userId", orderMakePostDataBean.getUserId());
        httpCore.putBody("goodsFromType", orderMakePostDataBean.getGoodsFromType());

        // No parser is supplied here; doPost receives the target class, and both the parsed
        // OrderMakeResultBean and any error are delivered through the returned Observable.
        return httpCore.doPost(OrderMakeResultBean.class);
    }

    /**
     * 获取国家物流费用
     *
     * @param orderLogisticsFeesInputBean
     * @param ongetLogisticsFeeSingle
     */
    @Override
    public void getLogisticsFeeSingle(OrderLogisticsFeesInputBean orderLogisticsFeesInputBean, final OngetLogisticsFeeSingle ongetLogisticsFeeSingle) {
        // Requests the fee for a single logistics option from /order/getLogisticsFee, the singular
        // path, using one set of quantity, weight and carriage values.
        httpCore.reset();


        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/getLogisticsFee");


        // Quantity and weight are sent as the bean holds them; no totals are computed here, so the
        // bean must already contain the summed figures.
        httpCore.putBody("totalQuantity", orderLogisticsFeesInputBean.getTotalQuantity());
        httpCore.putBody("totalWeight", orderLogisticsFeesInputBean.getTotalWeight());
        // The carriage setting and the template id are passed through unchanged, leaving the fee
        // calculation entirely to the server.
        httpCore.putBody("carriageSetting", orderLogisticsFeesInputBean.getCarriageSetting());
        httpCore.putBody("carriageTemplateId", orderLogisticsFeesInputBean.getCarriageTemplateId());

        // The response is parsed into OrderLogisticsFeeSingleResultBean; the multi-fee calls use a
        // separate result bean.
        httpCore.doPost(new RequestCallback<OrderLogisticsFeeSingleResultBean>(new SingleResultParser<OrderLogisticsFeeSingleResultBean>() {
            @Override
            public OrderLogisticsFeeSingleResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, OrderLogisticsFeeSingleResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderLogisticsFeeSingleResultBean orderLogisticsFeeSingleResultBean) {
                ongetLogisticsFeeSingle.onSuccess(orderLogisticsFeeSingleResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                ongetLogisticsFeeSingle.onFailed(exception);
            }
        });
    }



    /**
     * 获取国际物流费用(多物流)
     * @param regionId
     * @param voList
     * @return
     */
    @Override
    public Observable<OrderLogisticsFeeMultiResultBean> getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList) {

        // Multi-fee variant: it posts the whole list in one request to /order/getLogisticsFees,
        // where the plural path distinguishes it from the single-fee call.
        httpCore.reset();


        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/getLogisticsFees");

        // regionId is a primitive long, so it is always present in the body, while voList is sent
        // as the list that was passed in.
        httpCore.putBody("regionId",regionId);
        httpCore.putBody("voList",voList);

        // Returns the Observable from doPost; the parsing into OrderLogisticsFeeMultiResultBean is
        // driven by the class argument rather than by a parser written here.
        return httpCore.doPost(OrderLogisticsFeeMultiResultBean.class);
    }

    /**
     *  获取国际物流费用(多物流)
     * @param regionId
     * @param voList
     * @param ongetLogisticsFeeMulti
     */
    @Override
    public void getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList, final OngetLogisticsFeeMulti ongetLogisticsFeeMulti) {
        // Builds exactly the same body as the Observable overload above; only the way the result
        // is delivered differs.
        httpCore.reset();


        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/getLogisticsFees");

        httpCore.putBody("regionId",regionId);
        httpCore.putBody("voList",voList);

        // The parsed multi-fee bean goes to the OngetLogisticsFeeMulti listener instead of being
        // emitted through an Observable.
        httpCore.doPost(new RequestCallback<OrderLogisticsFeeMultiResultBean>(new SingleResultParser<OrderLogisticsFeeMultiResultBean>() {
            @Override
            public OrderLogisticsFeeMultiResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, OrderLogisticsFeeMultiResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean) {
                ongetLogisticsFeeMulti.onSuccess(orderLogisticsFeeMultiResultBean);

            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // As in the other callback methods, only the exception is forwarded and the
                // failure message is not.
                ongetLogisticsFeeMulti.onFailed(exception);

            }
        });

    }
}
