/*
 * Sends buyer and seller order-management actions, selected by an integer option in the request,
 * to a data source and relays each asynchronous result through the use-case callback. It calls the
 * data-source implementation directly rather than going through a repository. Each handler reads
 * only the request fields its call needs. On success it builds a new ResponseValue holding either
 * a typed result field or a base result stored with setBaseResultBean, and it passes any failure
 * exception straight to onError. The deprecated cancel and complete actions share one private
 * status-editing path that differs only in the status string it sends.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.OrderBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryParamBean;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryResultBean;
import com.ralsavan.country.data.bean.model.OrderSellerEditParamBean;
import com.ralsavan.country.data.datasource.IOrderManagementDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderManagementDataSourceImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

public class OrderManagementUseCase extends UseCase<OrderManagementUseCase.RequestValue, OrderManagementUseCase.ResponseValue> {

    /**
     * Buyer option codes run from 0x01 to 0x08 and seller codes start at 0x14, so the two groups
     * never collide in the switch.
     */
    public static final int OPTION_ORDER_BUYER_LIST = 0X01; //0x01
    public static final int OPTION_ORDER_BUYER_ITEM_DETEAIL = 0X02; //0x02
    @Deprecated
    public static final int OPTION_ORDER_BUYER_CANNCEL_ORDER = 0X03; //0x03
    @Deprecated
    public static final int OPTION_ORDER_BUYER_DELETE_ORDER = 0X04; //0x04
    @Deprecated
    public static final int OPTION_ORDER_BUYER_COMPLETE_ORDER = 0X05; //0x05
    public static final int OPTION_ORDER_BUYER_COUNT = 0X06; //0x06
    public static final int OPTION_ORDER_BUYER_CONFIRM_RECEIPT = 0X07; //0x07
    public static final int OPTION_ORDER_BUYER_CANNCEL_ORDER_2 = 0X08; //0x08

//    订单管理_卖家
    public static final int OPTION_ORDER_SELLER_LIST = 0X014;  //0x14
    /**
     * The leading zero in hex literals such as 0X015 changes nothing: 0X014, 0X015 and 0X016 are
     * 20, 21 and 22 decimal, the same as 0x14, 0x15 and 0x16.
     */
    public static final int OPTION_ORDER_SELLER_EDIT = 0X015;  //0x15
    public static final int OPTION_ORDER_SELLER_DELIVERY = 0X016;  //0x16



    /**
     * A single data-source instance is created with the use case and shared by every handler.
     */
    private IOrderManagementDataSource orderMgDataSource = new OrderManagementDataSourceImpl();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        int option = requestValue.option;
        // Any option not listed here reaches no handler and triggers neither callback.
        switch (option) {
            case OPTION_ORDER_BUYER_LIST:
                getBuyerOrderList(requestValue);
                break;
            case OPTION_ORDER_BUYER_ITEM_DETEAIL:
                getBuyerOrderDetail(requestValue);
                break;
            // The deprecated cancel, delete and complete options are still routed: cancel and
            // complete go through editOrder, and delete goes to deleteOrder.
            case OPTION_ORDER_BUYER_CANNCEL_ORDER:
                cancelOrder(requestValue);
                break;
            case OPTION_ORDER_BUYER_DELETE_ORDER:
                deleteOrder(requestValue);
                break;
            case OPTION_ORDER_BUYER_COMPLETE_ORDER:
                completeOrder(requestValue);
                break;
            case OPTION_ORDER_BUYER_COUNT:
                getOrderCount(requestValue);
                break;
            case OPTION_ORDER_BUYER_CONFIRM_RECEIPT:
                confirmReceipt(requestValue);
                break;
            case OPTION_ORDER_BUYER_CANNCEL_ORDER_2:
                cancelOrder2(requestValue);
                break;

            case OPTION_ORDER_SELLER_LIST:
                getSellerOrderList(requestValue);
                break;
            case OPTION_ORDER_SELLER_EDIT:
                sellerEditOrder(requestValue);
                break;
            case OPTION_ORDER_SELLER_DELIVERY:
                sellerDeliveryOrder(requestValue);
                break;
        }
    }

//  卖家管理订单-卖家发货
    public void sellerDeliveryOrder(RequestValue requestValue) {
        // Passes orderSellerDeliveryParamBean unchanged; on success only
        // orderSellerDeliveryResultBean is set.
        orderMgDataSource.sellerOrderDelivery(requestValue.orderSellerDeliveryParamBean, new IOrderManagementDataSource.OnSellerDeliveryOrder() {
            @Override
            public void onSuccess(OrderSellerDeliveryResultBean orderSellerDeliveryResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderSellerDeliveryResultBean = orderSellerDeliveryResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


//  卖家管理订单-卖家修改订单
    public void sellerEditOrder(RequestValue requestValue) {
        // Success carries only a generic BaseResultBean, which is stored with setBaseResultBean,
        // so no typed field of ResponseValue is filled.
        orderMgDataSource.sellerOrderEdit(requestValue.orderSellerEditParamBean, new IOrderManagementDataSource.OnSellerEditOrder() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    //  买家管理订单-确认收货
    public void confirmReceipt(RequestValue requestValue) {
        // Needs both orderId and orderDeliveryId; as long fields, either one is 0 if the caller
        // leaves it unset.
        orderMgDataSource.confirmReceipt(requestValue.orderId, requestValue.orderDeliveryId, new IOrderManagementDataSource.OnConfirmReceipt() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    //    买家管理订单-取消/关闭订单
    public void cancelOrder2(RequestValue requestValue) {
        // Sends only orderId, unlike the deprecated cancelOrder, which also sends userId and a
        // status string through editOrder.
        orderMgDataSource.cancelOrder2(requestValue.orderId, new IOrderManagementDataSource.OnCancelOrder() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    //  买家管理订单-查询付款、待收货总数
    public void getOrderCount(RequestValue requestValue) {
        // Keyed by userId alone; the counts come back in orderCountResultBean.
        orderMgDataSource.getOrderCount(requestValue.userId, new IOrderManagementDataSource.OnGetOrderCount() {
            @Override
            public void onGetOrderCountSuccess(OrderCountResultBean orderCountResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderCountResultBean = orderCountResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetOrderCountFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    @Deprecated
    public void completeOrder(RequestValue requestValue) {
        // Delegates to editOrder with the status string "complete"; cancelOrder differs only in
        // sending "cancelled".
        editOrder(requestValue, "complete");
    }

    @Deprecated
    public void cancelOrder(RequestValue requestValue) {
        editOrder(requestValue, "cancelled");
    }

    public void deleteOrder(RequestValue requestValue) {
        // Sends orderId only and stores the generic result with setBaseResultBean; the method is
        // public and not deprecated, although its option constant is.
        orderMgDataSource.deleteOrder(requestValue.orderId, new IOrderManagementDataSource.OnDeleteOrder() {
            @Override
            public void onDeleteOrderSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onDeleteOrderFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Shared by completeOrder and cancelOrder. It sends userId, orderId and the given status
     * string, and on success stores the generic result with setBaseResultBean.
     */
    private void editOrder(RequestValue requestValue, String orderStatusNew) {
        orderMgDataSource.editOrderState(requestValue.userId, requestValue.orderId, orderStatusNew, new IOrderManagementDataSource.OnEditOrderSate() {
            @Override
            public void onEditOrderSateSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onEditOrderSateFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getBuyerOrderDetail(final RequestValue requestValue) {
        // Sends userId and orderId; the detail arrives in orderManagementDetailResultBean.
        orderMgDataSource.getOrderBuyerDetail(requestValue.userId, requestValue.orderId, new IOrderManagementDataSource.OnGetOrderBuyerDetail() {
            @Override
            public void onGetDataSuccess(OrderManagementDetailResultBean orderManagementDetailResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderManagementDetailResultBean = orderManagementDetailResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetDataFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    //  买家管理订单-获取订单列表
    public void getBuyerOrderList(RequestValue requestValue) {
        // Pages with pageNo and pageSize exactly as the caller gives them and filters by the
        // orderStatus string; the result goes into orderBuyerListResultBeanNew.
        orderMgDataSource.getOrderBuyerList(
                requestValue.userId,
                requestValue.orderStatus,
                requestValue.pageNo,
                requestValue.pageSize,
                new IOrderManagementDataSource.OnGetOrderBuyerList() {
            @Override
            public void onGetDataSuccess(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.orderBuyerListResultBeanNew = orderBuyerListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetDataFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    //  订单管理_卖家-获取订单列表
    public void getSellerOrderList(RequestValue requestValue) {
        // Reuses the buyer-list listener type and writes into the same orderBuyerListResultBeanNew
        // field, so buyer and seller lists are read from one field; only the data-source method
        // differs.
        orderMgDataSource.getOrderSellerList(
                requestValue.userId,
                requestValue.orderStatus,
                requestValue.pageNo,
                requestValue.pageSize,
                new IOrderManagementDataSource.OnGetOrderBuyerList() {
                    @Override
                    public void onGetDataSuccess(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.orderBuyerListResultBeanNew = orderBuyerListResultBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onGetDataFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * One request type serves all options. When a handler's inputs are not set, primitive fields
     * default to 0 and reference fields to null, and those defaults are what get sent.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long userId;
        public String orderStatus;//订单状态
        public int pageNo;
        public int pageSize;

        public long orderId;
        public long orderDeliveryId;


        //卖家
        public OrderSellerEditParamBean orderSellerEditParamBean;
        /**
         * Each seller parameter bean is read by exactly one handler: the edit bean by
         * sellerEditOrder and the delivery bean by sellerDeliveryOrder.
         */
        public OrderSellerDeliveryParamBean orderSellerDeliveryParamBean;

    }

    /**
     * Holds the typed result fields; success paths that return only a base result leave all of
     * them null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        @Deprecated
        public OrderBuyerListResultBean orderBuyerListResultBean;

        public OrderBuyerListResultBeanNew orderBuyerListResultBeanNew;
        public OrderManagementDetailResultBean orderManagementDetailResultBean;
        public OrderCountResultBean orderCountResultBean;

        //卖家
        public OrderSellerDeliveryResultBean orderSellerDeliveryResultBean;

    }
}
