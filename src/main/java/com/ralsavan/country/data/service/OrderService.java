/*
 * Retrofit interface for order operations: counting and listing orders, fetching details, placing
 * orders from the cart or by direct purchase, cancelling, deleting, and confirming receipt. Every
 * method POSTs an untyped body object to a path relative to the creating Retrofit instance's base
 * URL, so callers must build the body fields the server expects.
 */
package com.ralsavan.country.data.service;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.OrderListResultEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoResultEntity;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.OrderConfirmReceiptBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two order-placing methods, cartMakeOrder and fastMakeOrder, both return
 * OrderMakeInfoResultEntity, so code after submission can handle them alike. addOrder and
 * orderConfirmReceipt post outside the order/ prefix, under billing/ and deliveryList/.
 */
public interface OrderService {

    /***
     * 获取订单列表数量信息
     */
    @POST("order/countOrderInfo")
    Observable<OrderListResultEntity> orderCount(@Body Object ojb);

    /***
     * 获取订单列表信息
     */
    @POST("order/list")
    Observable<OrderListResultEntity> orderList(@Body Object ojb);

    /**
     * 订单详情
     */
    @POST("order/detail")
    Observable<OrderDetailsResultModel> getOrderDetails(@Body Object ojb);

    /**
     * 购物车订单提交
     */
    @POST("order/makeOrder")
    Observable<OrderMakeInfoResultEntity> cartMakeOrder(@Body Object ojb);

    /**
     * 直接购买订单提交
     */
    @POST("order/fastMakeOrder")
    Observable<OrderMakeInfoResultEntity> fastMakeOrder(@Body Object ojb);

    /**
     * 取消订单
     */
    @POST("order/cancel")
    Observable<BaseResultEntity> cancelOrder(@Body Object ojb);

    /**
     * 删除订单
     */
    @POST("order/delete")
    Observable<BaseResultEntity> deleteOrder(@Body Object ojb);

    /**
     * 添加订单
     */
    @POST("billing/add")
    Observable<BaseResultBean> addOrder(@Body Object ojb);

    /**
     * 获取待处理订单数量统计
     */
    @POST("order/allTodoCount")
    Observable<OrderCountResultBean> getOrderCartCount(@Body Object ojb);

    /**
     * 确认收货
     */
    @POST("deliveryList/confirmReceipt")
    Observable<OrderConfirmReceiptBean> orderConfirmReceipt(@Body Object ojb);
}
