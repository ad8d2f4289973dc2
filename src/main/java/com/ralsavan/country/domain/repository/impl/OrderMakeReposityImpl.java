/*
 * Forwards order-preparation, order-submission and logistics-fee requests to two remote data
 * sources of the same type. Requests that take a listener return nothing and deliver results
 * through it, while postOrderMake and getLogisticsFeeMulti also have overloads that return an
 * Observable for the caller to subscribe to. The older getOrderFastMakeInfo and
 * getOrderCartMakeInfo are marked deprecated next to their New variants, which use a different
 * listener type.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.datasource.IOrderMakeDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderMakeRemoteDataSoureImpl;
import com.ralsavan.country.domain.repository.IOrderMakeReposity;

import io.reactivex.Observable;

import java.util.List;

public class OrderMakeReposityImpl implements IOrderMakeReposity {
    /**
     * Serves the order-info and order-submission calls.
     */
    private IOrderMakeDataSource orderMakeDataSource;

    /**
     * A second, separate instance of the same remote source, used only for the fee lookups.
     */
    private IOrderMakeDataSource orderLogisticsFee;

    /**
     * One instance is built per field here; neither is passed in.
     */
    public OrderMakeReposityImpl() {
        orderMakeDataSource = new OrderMakeRemoteDataSoureImpl();
        orderLogisticsFee = new OrderMakeRemoteDataSoureImpl();
    }

    @Deprecated
    @Override
    public void getOrderFastMakeInfo(OrderFastMakeDataBean orderFastMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfo onOrderMakeInit) {
        orderMakeDataSource.getOrderFastMakeInfo(orderFastMakeDataBean, onOrderMakeInit);
    }

    @Deprecated
    @Override
    public void getOrderCartMakeInfo(OrderMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfo onOrderMakeInit) {
        orderMakeDataSource.getOrderCartMakeInfo(orderMakeDataBean, onOrderMakeInit);
    }

    @Override
    public void getOrderFastMakeInfoNew(OrderFastMakeDataBean orderFastMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetOrderMakeInfo) {
        orderMakeDataSource.getOrderFastMakeInfoNew(orderFastMakeDataBean,onGetOrderMakeInfo);
    }

    @Override
    public void getOrderCartMakeInfoNew(OrderMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetOrderMakeInfo) {
        orderMakeDataSource.getOrderCartMakeInfoNew(orderMakeDataBean, onGetOrderMakeInfo);
    }

    @Override
    public void postOrderMake(OrderMakePostDataBean orderMakePostDataBean, IOrderMakeDataSource.OnOrderMake orderMake) {
        orderMakeDataSource.postOrderMake(orderMakePostDataBean, orderMake);
    }

    @Override
    public Observable<OrderMakeResultBean> postOrderMake(OrderMakePostDataBean orderMakePostDataBean) {
        return orderMakeDataSource.postOrderMake(orderMakePostDataBean);
    }

    @Override
    public void getLogisticsFeeSingle(OrderLogisticsFeesInputBean orderLogisticsFeesInputBean, IOrderMakeDataSource.OngetLogisticsFeeSingle ongetLogisticsFeeSingle) {
         orderLogisticsFee.getLogisticsFeeSingle( orderLogisticsFeesInputBean,ongetLogisticsFeeSingle);
    }

    @Override
    public Observable<OrderLogisticsFeeMultiResultBean> getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList) {
        return orderLogisticsFee.getLogisticsFeeMulti(regionId, voList);
    }

    @Override
    public void getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList, IOrderMakeDataSource.OngetLogisticsFeeMulti ongetLogisticsFeeMulti) {
        orderLogisticsFee.getLogisticsFeeMulti(regionId,voList,ongetLogisticsFeeMulti);
    }
}
