/*
 * Declares the checkout calls, some in callback style and some as RxJava Observables. Order make
 * info is fetched either for a fast order from an OrderFastMakeDataBean or for a cart order from
 * an OrderMakeDataBean. Each of these exists in an older form reporting OrderMakeInfoResultBean
 * and a New form reporting OrderMakeInfoResultBeanNew. Posting the order and the multi-item
 * logistics fee each come as both a callback and an Observable overload taking the same arguments,
 * so a caller can choose either style for the same request.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeSingleResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;
import java.util.List;

/**
 * Checkout calls: order make info (fast or from the cart), order post and logistics fees.
 */
public interface IOrderMakeDataSource extends IBaseDataSource {

    interface OnGetOrderMakeInfo {
        void onGetDataSuccess(OrderMakeInfoResultBean orderMakeInfoResultBean);
        void onGetDataFailed(Exception e);
    }

    /**
     * Same shape as OnGetOrderMakeInfo but delivers the New result bean, so the two listener types
     * cannot stand in for each other.
     */
    interface OnGetOrderMakeInfoNew {
        void onGetDataSuccess(OrderMakeInfoResultBeanNew orderMakeInfoResultBeanNew);
        void onGetDataFailed(Exception e);
    }

    interface OnOrderMake {
        void onOrderMakeSuccess(OrderMakeResultBean orderMakeResultBean);
        void onOrderMakeFailed(Exception e);
    }

    interface OngetLogisticsFeeSingle {
        void onSuccess(OrderLogisticsFeeSingleResultBean orderLogisticsFeeSingleResultBean);
        void onFailed(Exception e);
    }

    interface OngetLogisticsFeeMulti {
        void onSuccess(OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean);
        void onFailed(Exception e);
    }

    /**
     * Both older make info calls report through the same OnGetOrderMakeInfo type and differ only
     * in the input bean.
     */
    void getOrderFastMakeInfo(OrderFastMakeDataBean orderMakeDataBean, OnGetOrderMakeInfo onGetFastOrderMakeInfo);

    void getOrderCartMakeInfo(OrderMakeDataBean orderMakeDataBean, OnGetOrderMakeInfo onGetFastOrderMakeInfo);

    void getOrderFastMakeInfoNew(OrderFastMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetFastOrderMakeInfo);

    void getOrderCartMakeInfoNew(OrderMakeDataBean orderMakeDataBean, IOrderMakeDataSource.OnGetOrderMakeInfoNew onGetCartOrderMakeInfo);

    void postOrderMake(OrderMakePostDataBean orderMakePostDataBean, OnOrderMake onOrderMake);

    /**
     * Observable overload of the callback postOrderMake above, taking the same post bean.
     */
    Observable<OrderMakeResultBean> postOrderMake(OrderMakePostDataBean orderMakePostDataBean);

    void getLogisticsFeeSingle(OrderLogisticsFeesInputBean orderLogisticsFeesInputBean, OngetLogisticsFeeSingle ongetLogisticsFeeSingle);

    /**
     * Multi-item fee lookup: one region id is passed together with the whole list of fee input
     * beans; the callback overload below takes the same two arguments.
     */
    Observable<OrderLogisticsFeeMultiResultBean> getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList);

    void getLogisticsFeeMulti(long regionId, List<OrderLogisticsFeesInputBean> voList, OngetLogisticsFeeMulti ongetLogisticsFeeMulti);
}
