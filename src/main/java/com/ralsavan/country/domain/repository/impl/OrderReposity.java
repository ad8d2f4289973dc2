/*
 * Turns remote order responses into the models the rest of the app uses. Each method gets an
 * Observable from the remote order source. For order-make info, order lists, order counts,
 * cancellation and deletion it adds a map step that runs the matching mapper on every emitted
 * entity, while details, cart counts and receipt confirmation pass through without mapping. Only
 * orderConfirmReceipt sets threads, subscribing on the IO scheduler and delivering on the Android
 * main thread; the other Observables run wherever the caller subscribes and observes.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.OrderListResultEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoResultEntity;
import com.ralsavan.country.data.bean.mapper.BaseDataMapper;
import com.ralsavan.country.data.bean.mapper.OrderListMapper;
import com.ralsavan.country.data.bean.mapper.OrderMakeMapper;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderConfirmReceiptBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderListParamsModel;
import com.ralsavan.country.data.bean.model.OrderListResultModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultModel;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class OrderReposity {
    private static final String TAG = "OrderReposity";

    /**
     * One mapper shared by both order-make methods.
     */
    OrderMakeMapper mapper = new OrderMakeMapper();
    /**
     * Shared by getOrderCount and getOrderList, so counts and lists both come out as
     * OrderListResultModel.
     */
    OrderListMapper orderListMapper = new OrderListMapper();

    /**
     * Fields are package-private and built inline; the class has no constructor.
     */
    IOrderDataSource orderRemoteDataSource = new OrderRemoteDataSourceImpl();

    public Observable<OrderMakeInfoResultModel> getOrderFastMakeInfo(OrderFastMakeParamModel model) {

        return orderRemoteDataSource.getOrderFastMakeInfo(model).map(new Function<OrderMakeInfoResultEntity, OrderMakeInfoResultModel>() {

            @Override
            public OrderMakeInfoResultModel apply(OrderMakeInfoResultEntity orderMakeInfoResultEntity) {
                // Runs once per emitted entity, on whatever thread delivers the remote emission.
                return mapper.dataMap(orderMakeInfoResultEntity);
            }
        });
    }

    public Observable<OrderMakeInfoResultModel> getOrderCartMakeInfo(OrderCartMakeParamModel model) {
        return orderRemoteDataSource.getOrderCartMakeInfo(model).map(new Function<OrderMakeInfoResultEntity, OrderMakeInfoResultModel>() {
            @Override
            public OrderMakeInfoResultModel apply(OrderMakeInfoResultEntity orderMakeInfoResultEntity) {
                return mapper.dataMap(orderMakeInfoResultEntity);
            }
        });
    }

    public Observable<OrderListResultModel> getOrderCount(OrderListParamsModel orderListParamsModel) {
        // Written as a lambda, but it does the same mapping as getOrderList, so the count response
        // must be a type OrderListMapper.dataMap accepts.
        return orderRemoteDataSource.getOrderCount(orderListParamsModel).map(entity -> {
            return orderListMapper.dataMap(entity);
        });
    }

    public Observable<OrderListResultModel> getOrderList(OrderListParamsModel orderListParamsModel) {
        return orderRemoteDataSource.getOrderList(orderListParamsModel).map(new Function<OrderListResultEntity, OrderListResultModel>() {
            @Override
            public OrderListResultModel apply(OrderListResultEntity orderListResultEntity) {
                return orderListMapper.dataMap(orderListResultEntity);
            }
        });
    }

    public Observable<BaseResultModel> cancelOrder(Long orderId) {
        return orderRemoteDataSource.cancelOrder(orderId).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                // Static mapper shared with deleteOrder that reduces the result to a
                // BaseResultModel.
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }

    public Observable<OrderConfirmReceiptBean> orderConfirmReceipt(String deliverylistCode) {
        // Work is subscribed on the IO pool and results arrive on the main thread, so a subscriber
        // can update views directly.
        return orderRemoteDataSource.orderConfirmReceipt(deliverylistCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BaseResultModel> deleteOrder(Long orderId) {
        return orderRemoteDataSource.deleteOrder(orderId)
                .map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }

    public Observable<OrderDetailsResultModel> getOrderDetails(Long orderId) {
        // Returned unmapped because the source already emits the model type.
        return orderRemoteDataSource.getOrderDetails(orderId);
    }

    public Observable<OrderCountResultBean> getOrderCartCount(Long userId) {
        return orderRemoteDataSource.getOrderCartCount(userId);
    }
}
