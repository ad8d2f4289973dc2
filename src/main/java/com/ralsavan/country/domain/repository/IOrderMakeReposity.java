/*
 * Declares the checkout repository. Order make info comes in four listener-based forms: fast or
 * cart, each with an older listener type and a New listener type. Posting an order and fetching
 * multi-item logistics fees each have a listener overload and an RxJava Observable overload. The
 * single logistics fee has only the listener form.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.datasource.IOrderMakeDataSource;
import io.reactivex.Observable;
import java.util.List;

/**
 * Checkout repository: order make info, order post and logistics fees.
 */
public interface IOrderMakeReposity {

    void getOrderFastMakeInfo(OrderFastMakeDataBean orderFastMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfo onOrderMakeInit);

    void getOrderCartMakeInfo(OrderMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfo onOrderMakeInit);

    /**
     * The New variants take the same input beans as the older pair but report through
     * OnGetOrderMakeInfoNew instead of OnGetOrderMakeInfo.
     */
    void getOrderFastMakeInfoNew(OrderFastMakeDataBean orderFastMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetOrderMakeInfo);

    void getOrderCartMakeInfoNew(OrderMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetOrderMakeInfo);

    void postOrderMake(OrderMakePostDataBean orderMakePostDataBean, IOrderMakeDataSource.OnOrderMake orderMake);

    Observable<OrderMakeResultBean> postOrderMake(OrderMakePostDataBean orderMakePostDataBean);

    void getLogisticsFeeSingle(OrderLogisticsFeesInputBean orderLogisticsFeesInputBean, IOrderMakeDataSource.OngetLogisticsFeeSingle ongetLogisticsFeeSingle);

    /**
     * Asks for the fees of several items at once for one regionId, with one input bean per item in
     * voList.
     */
    Observable<OrderLogisticsFeeMultiResultBean> getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList);

    void getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList, IOrderMakeDataSource.OngetLogisticsFeeMulti ongetLogisticsFeeMulti);
}
