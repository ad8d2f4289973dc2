/*
 * Dispatches buyer and seller order operations, chosen by RequestValue.option, to a
 * bill-management data source. Each data-source callback becomes a ResponseValue passed to
 * onSuccess, or an exception passed to onError. Options 3 and 5 both go through editOrder, which
 * sends a status string. The second cancel, confirm and delete call their own data-source methods
 * with only orderId. Which RequestValue fields matter depends on the option: the list uses userId,
 * pageNo, pageSize, isSeller and orderJson; the count uses userId; editOrder uses userId and
 * orderId; the rest use orderId.
 */
package com.ralsavan.country.domain.usecase;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.datasource.IBillManagementDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.BillManagementDataSourceImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

public class BillManagementUseCase extends UseCase<BillManagementUseCase.RequestValue, BillManagementUseCase.ResponseValue> {

    /**
     * Codes 1 to 8 matched in executeUsecase. Note that option 8, named CONFIRM, is routed to
     * cancelConfirm.
     */
    public static final int OPTION_ORDER_BUYER_LIST = 1;
    public static final int OPTION_ORDER_BUYER_ITEM_DETEAIL = 2;
    public static final int OPTION_ORDER_BUYER_CANNCEL_ORDER = 3;
    public static final int OPTION_ORDER_BUYER_DELETE_ORDER = 4;
    public static final int OPTION_ORDER_BUYER_COMPLETE_ORDER = 5;
    public static final int OPTION_ORDER_BUYER_COUNT = 6;
    public static final int OPTION_ORDER_BUYER_CANNCEL_ORDER_2 = 7;
    public static final int OPTION_ORDER_BUYER_CONFIRM_ORDER = 8;

    private IBillManagementDataSource orderMgDataSource;


    public BillManagementUseCase() {
        this.orderMgDataSource = new BillManagementDataSourceImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // An option that matches no case does nothing, and the caller's callback is never invoked.
        switch (requestValue.option) {
            case OPTION_ORDER_BUYER_LIST:
                getBuyerOrderList(requestValue);
                break;
            case OPTION_ORDER_BUYER_ITEM_DETEAIL:
                getBuyerOrderDetail(requestValue);
                break;
            case OPTION_ORDER_BUYER_CANNCEL_ORDER:
                cancelOrder(requestValue);
                break;
            case OPTION_ORDER_BUYER_CANNCEL_ORDER_2:
                cancelOrder2(requestValue);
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
            case OPTION_ORDER_BUYER_CONFIRM_ORDER:
                cancelConfirm(requestValue);
                break;
        }
    }

    /**
     * Sends only orderId. The plain BaseResultBean is stored through the setter inherited from
     * UseCase.ResponseValue, because this ResponseValue declares no field for it.
     */
    public void cancelOrder2(RequestValue requestValue) {
        orderMgDataSource.cancelOrder2(requestValue.orderId, new IBillManagementDataSource.OnCancelOrder() {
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

    /**
     * Uses the same OnCancelOrder callback type as cancelOrder2, so its results are handled
     * identically; only the data-source method differs.
     */
    public void cancelConfirm(RequestValue requestValue) {
        orderMgDataSource.cancelConfirm(requestValue.orderId, new IBillManagementDataSource.OnCancelOrder() {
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

    /**
     * The count is keyed by userId alone; orderId and the paging fields are ignored.
     */
    public void getOrderCount(RequestValue requestValue) {
        orderMgDataSource.getOrderCount(requestValue.userId, new IBillManagementDataSource.OnGetOrderCount() {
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

    /**
     * Marks the order done by sending the status string "complete" through editOrder rather than
     * through a dedicated data-source call.
     */
    public void completeOrder(RequestValue requestValue) {
        editOrder(requestValue, "complete");
    }

    /**
     * Differs from completeOrder only in the status string, "cancelled"; option 7 cancels through
     * a separate data-source method instead.
     */
    public void cancelOrder(RequestValue requestValue) {
        editOrder(requestValue, "cancelled");
    }

    /**
     * Delete needs only orderId; its result arrives as a BaseResultBean, as the status edits do.
     */
    public void deleteOrder(RequestValue requestValue) {
        orderMgDataSource.deleteOrder(requestValue.orderId, new IBillManagementDataSource.OnDeleteOrder() {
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
     * Shared by cancel and complete. The status string is forwarded unchanged together with both
     * userId and orderId, so both fields must be set for options 3 and 5.
     */
    private void editOrder(RequestValue requestValue, String orderStatusNew) {
        orderMgDataSource.editOrderState(requestValue.userId, requestValue.orderId, orderStatusNew,
                new IBillManagementDataSource.OnEditOrderSate() {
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

    /**
     * Fetches a single order by orderId and returns it in orderManagementDetailResultBean.
     */
    public void getBuyerOrderDetail(RequestValue requestValue) {
        orderMgDataSource.getOrderBuyerDetail(requestValue.orderId,
                new IBillManagementDataSource.OnGetOrderBuyerDetail() {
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

    /**
     * Paging and filter values are forwarded untouched; nothing here checks ranges or applies
     * defaults, so unset fields arrive as 0, false or null.
     */
    public void getBuyerOrderList(RequestValue requestValue) {
        orderMgDataSource.getOrderBuyerList(requestValue.userId, requestValue.pageNo
                , requestValue.pageSize, requestValue.isSeller, requestValue.orderJson, new IBillManagementDataSource.OnGetOrderBuyerList() {
                    @Override
                    public void onGetDataSuccess(BillBuyerListResultBean orderBuyerListResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.orderBuyerListResultBean = orderBuyerListResultBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onGetDataFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * Public fields with Java defaults. The caller must set the ones its option needs before
     * execution, because the use case never validates them.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long userId;
        public int pageNo;
        public int pageSize;
        public long orderId;
        public boolean isSeller;
        public JSONObject orderJson;

    }

    /**
     * Each success fills only one of these beans, or the inherited base result for edit, cancel,
     * confirm and delete; the others stay null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public BillBuyerListResultBean orderBuyerListResultBean;
        public OrderManagementDetailResultBean orderManagementDetailResultBean;
        public OrderCountResultBean orderCountResultBean;
    }
}
