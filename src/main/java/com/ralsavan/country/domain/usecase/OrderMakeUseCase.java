/*
 * Turns the integer option in a request into one asynchronous order-making call on a repository
 * and reports the outcome through the use-case callback. executeUsecase picks a handler by option.
 * Each handler passes only the request fields it needs to the repository, along with an anonymous
 * listener. On success the listener wraps the single result in a new ResponseValue and calls
 * onSuccess; on failure it passes the exception unchanged to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeSingleResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.datasource.IOrderMakeDataSource;
import com.ralsavan.country.domain.repository.IOrderMakeReposity;
import com.ralsavan.country.domain.repository.impl.OrderMakeReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class OrderMakeUseCase extends UseCase<OrderMakeUseCase.RequestValue, OrderMakeUseCase.ResponseValue> {

    /**
     * The switch in executeUsecase matches on these option codes, so every value must stay
     * distinct; they are not contiguous (0x01 to 0x06, then 0x0B and 0x0C).
     */
    @Deprecated
    public static final int OPTION_ORDER_FAST_MAKE_INFO = 0X01;
    @Deprecated
    public static final int OPTION_ORDER_CART_MAKE_INFO = 0X02;
    public static final int OPTION_ORDER_FAST_MAKE_INFO_NEW = 0X04;
    public static final int OPTION_ORDER_CART_MAKE_INFO_NEW = 0X05;

    /**
     * OPTION_ORDER_MAKE and OPTION_ORDER_MAKE_NEW are handled identically: both fall through to
     * makeOrder, which reads orderMakePostDataBean.
     */
    public static final int OPTION_ORDER_MAKE = 0X03;
    public static final int OPTION_ORDER_MAKE_NEW = 0X06;

    public static final int OPTION_ORDER_GET_LOGISTICS_FEE_SINGLE = 0x0B;
    public static final int OPTION_ORDER_GET_LOGISTICS_FEE_MULTI = 0x0C;

    /**
     * One repository instance is created with each use-case object and shared by all handlers, so
     * no setup call is needed before execution.
     */
    private IOrderMakeReposity orderMakeReposity = new OrderMakeReposityImpl();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        int option = requestValue.option;
        // An option that matches no case leaves the switch without calling the repository or
        // either callback.
        switch (option) {
            case OPTION_ORDER_FAST_MAKE_INFO:
                getOrderFastMakeInfo(requestValue);
                break;
            case OPTION_ORDER_CART_MAKE_INFO:
                getOrderCartMakeInfo(requestValue);
                break;
            case OPTION_ORDER_FAST_MAKE_INFO_NEW:
                getOrderFastMakeInfoNew(requestValue);
                break;
            case OPTION_ORDER_CART_MAKE_INFO_NEW:
                getOrderCartMakeInfoNew(requestValue);
                break;
            case OPTION_ORDER_MAKE:
            case OPTION_ORDER_MAKE_NEW:
                makeOrder(requestValue);
                break;
            case OPTION_ORDER_GET_LOGISTICS_FEE_SINGLE:
                getLogiscisFeeSingle(requestValue);
                break;
            case OPTION_ORDER_GET_LOGISTICS_FEE_MULTI:
                getLogiscisFeeMulti(requestValue);
                break;
        }
    }

    @Deprecated
    public void getOrderFastMakeInfo(RequestValue requestValue) {

    }

    @Deprecated
    public void getOrderCartMakeInfo(RequestValue requestValue) {

    }


    /**
     * Sends orderFastMakeDataBean and puts the result in orderFastMakeInfoResultBean. The cart
     * path returns the same result type but stores it in a different field, so the caller must
     * read the field that matches the option it sent; the other field stays null.
     */
    public void getOrderFastMakeInfoNew(RequestValue requestValue) {
        orderMakeReposity.getOrderFastMakeInfoNew(requestValue.orderFastMakeDataBean, new IOrderMakeDataSource.OnGetOrderMakeInfoNew() {
            @Override
            public void onGetDataSuccess(OrderMakeInfoResultBeanNew orderMakeInfoResultBeanNew) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderFastMakeInfoResultBean = orderMakeInfoResultBeanNew;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetDataFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Cart counterpart of the fast path. It reads orderCartMakeDataBean, which is an
     * OrderMakeDataBean rather than the fast-make bean type, and fills
     * orderCartMakeInfoResultBean.
     */
    public void getOrderCartMakeInfoNew(RequestValue requestValue) {
        orderMakeReposity.getOrderCartMakeInfoNew(requestValue.orderCartMakeDataBean, new IOrderMakeDataSource.OnGetOrderMakeInfoNew() {
            @Override
            public void onGetDataSuccess(OrderMakeInfoResultBeanNew orderMakeInfoResultBeanNew) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderCartMakeInfoResultBean = orderMakeInfoResultBeanNew;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetDataFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Posts orderMakePostDataBean; on success only orderMakeResultBean is set.
     */
    public void makeOrder(RequestValue requestValue) {
        orderMakeReposity.postOrderMake(requestValue.orderMakePostDataBean, new IOrderMakeDataSource.OnOrderMake() {
            @Override
            public void onOrderMakeSuccess(OrderMakeResultBean orderMakeResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderMakeResultBean = orderMakeResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onOrderMakeFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Uses the single orderLogisticsFeesInputBean; regionId and voList play no part on this path.
     */
    public void getLogiscisFeeSingle(final RequestValue requestValue) {
        orderMakeReposity.getLogisticsFeeSingle(requestValue.orderLogisticsFeesInputBean, new IOrderMakeDataSource.OngetLogisticsFeeSingle() {
            @Override
            public void onSuccess(OrderLogisticsFeeSingleResultBean orderLogisticsFeeSingleResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderLogisticsFeeSingleResultBean = orderLogisticsFeeSingleResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getLogiscisFeeMulti(final RequestValue requestValue) {
        // Passes regionId and voList as they stand. They default to -1 and null, so a caller that
        // selects this option without setting them sends those defaults to the repository.
        orderMakeReposity.getLogisticsFeeMulti(requestValue.regionId, requestValue.voList, new IOrderMakeDataSource.OngetLogisticsFeeMulti() {
            @Override
            public void onSuccess(OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderLogisticsFeeMultiResultBean = orderLogisticsFeeMultiResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Request holder shared by all options. Each handler reads only its own fields, so fields
     * belonging to other options may be left unset.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public OrderFastMakeDataBean orderFastMakeDataBean;
        public OrderMakeDataBean orderCartMakeDataBean;
        public OrderMakePostDataBean orderMakePostDataBean;
        public OrderLogisticsFeesInputBean orderLogisticsFeesInputBean;
        public long regionId = -1;
        public List<OrderLogisticsFeesInputBean> voList = null;
    }

    /**
     * Each success path fills exactly one field of a new instance; all the others stay null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public OrderMakeInfoResultBeanNew orderFastMakeInfoResultBean;
        public OrderMakeInfoResultBeanNew orderCartMakeInfoResultBean;
        public OrderMakeResultBean orderMakeResultBean;
        public OrderLogisticsFeeSingleResultBean orderLogisticsFeeSingleResultBean;
        public OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean;
    }
}
