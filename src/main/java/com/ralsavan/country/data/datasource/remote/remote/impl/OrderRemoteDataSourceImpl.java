/*
 * Builds POST requests for order actions on the B2C API and returns each reply as an RxJava
 * Observable: creating an order from goods directly or from cart entries, listing and counting
 * orders, cancelling, deleting, fetching details, counting to-do items and confirming receipt of a
 * delivery list. Every method calls, in order, reset, base URL, path, body fields and
 * buildPostObjectData() on a client from RetrofitCore.obtainRetrofitClient(). The built body goes
 * to the matching call on the one OrderService made in the constructor, and the stream passes
 * through HttpErrorHandleTransformer before it is returned.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.OrderListResultEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoResultEntity;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderConfirmReceiptBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderListParamsModel;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.service.OrderService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class OrderRemoteDataSourceImpl implements IOrderDataSource {

    /**
     * Retrofit interface created once per instance; every method below sends its request through
     * it.
     */
    private OrderService service;

    public OrderRemoteDataSourceImpl() {
        // The B2C base URL goes through UrlUtils.endWithSlash before the service is created, in
        // line with Retrofit's rule that a base URL must end in a slash.
        service = RetrofitCore.createService(OrderService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<OrderMakeInfoResultEntity> getOrderFastMakeInfo(OrderFastMakeParamModel params) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        // reset() is called before any field is set, so whatever it clears cannot wipe this
        // request's URL, path or body.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Path literals in this class are written both with a leading slash and without one, as in
        // "order/list" below, and each is passed through UrlUtils.startWithSlash before being set.
        retrofitCore.setMethod(UrlUtils.startWithSlash("/order/fastMakeOrder"));

        // carts and goodsFromType are sent only by this fast-order call; the cart-based call below
        // sends cartIds and userId instead.
        retrofitCore.putBody("carts", params.getCarts());
        retrofitCore.putBody("userId", params.getUserId());
        retrofitCore.putBody("goodsFromType", params.getGoodsFromType());

        return service.fastMakeOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderMakeInfoResultEntity> getOrderCartMakeInfo(OrderCartMakeParamModel params) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("/order/makeOrder"));

        retrofitCore.putBody("cartIds", params.getCartIds());
        retrofitCore.putBody("userId", params.getUserId());

        return service.cartMakeOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderListResultEntity> getOrderCount(OrderListParamsModel params) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Same order/list path as getOrderList, but no pageNo or pageSize is put, so the two
        // requests differ only in those fields and in which service method carries the body.
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/list"));

        retrofitCore.putBody("userId", params.getUserId());
        retrofitCore.putBody("roleType", params.getRoleType());
        retrofitCore.putBody("order", params.getOrder());

        return service.orderCount(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderListResultEntity> getOrderList(OrderListParamsModel params) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/list"));

        retrofitCore.putBody("userId", params.getUserId());
        retrofitCore.putBody("roleType", params.getRoleType());
        // pageNo and pageSize are copied from the param model unchanged; for example pageNo 2 with
        // pageSize 10 is sent as exactly those two values, with no offset computed here.
        retrofitCore.putBody("pageNo", params.getPageNo());
        retrofitCore.putBody("pageSize", params.getPageSize());
        retrofitCore.putBody("order", params.getOrder());

        return service.orderList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultEntity> cancelOrder(Long id) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/cancel"));

        // The key here is "id", while deleteOrder and getOrderDetails send their Long under
        // "orderId"; each key must stay as written for its endpoint.
        retrofitCore.putBody("id", id);

        return service.cancelOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }


    @Override
    public Observable<BaseResultEntity> deleteOrder(Long orderId) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/delete"));

        retrofitCore.putBody("orderId", orderId);

        return service.deleteOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderDetailsResultModel> getOrderDetails(Long orderId) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/detail"));

        retrofitCore.putBody("orderId", orderId);

        return service.getOrderDetails(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderCountResultBean> getOrderCartCount(Long userId) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Only the user id is sent, and the reply type is OrderCountResultBean, not the
        // OrderListResultEntity that getOrderCount returns.
        retrofitCore.setMethod(UrlUtils.startWithSlash("/order/allTodoCount"));

        retrofitCore.putBody("userId", userId);

        return service.getOrderCartCount(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<OrderConfirmReceiptBean> orderConfirmReceipt(String deliveryListCode) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Receipt is confirmed by a String delivery list code rather than a numeric order id, and
        // the path sits under deliveryList rather than order.
        retrofitCore.setMethod(UrlUtils.startWithSlash("deliveryList/confirmReceipt"));

        retrofitCore.putBody("deliveryListCode", deliveryListCode);

        return service.orderConfirmReceipt(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
