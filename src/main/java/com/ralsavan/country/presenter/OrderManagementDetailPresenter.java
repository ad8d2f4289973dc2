/*
 * Backs a buyer's order-detail screen. It loads the order detail and runs the order actions:
 * cancel (two variants), confirm the whole order, confirm one delivery, and delete. Each action
 * sends a use-case request keyed by an option constant and the order id from the view, then
 * reports to the view through a matching success or failed callback based on whether the result
 * code is 1. It also decides whether to close the page when an order-management message arrives.
 * The loaded detail and a first-load flag survive recreation through onSaveInstanceState and
 * onCreate.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderManagementDetailContract;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;

public class OrderManagementDetailPresenter extends BasePresenter<OrderManagementDetailContract.View> implements OrderManagementDetailContract.Presenter {
    private static final String TAG = OrderManagementDetailPresenter.class.getName();
    /**
     * These Bundle keys must match between onSaveInstanceState and onCreate, or restoring yields
     * defaults.
     */
    private static final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";
    private static final String TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN = "TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN_";

    public OrderManagementDetailResultBean orderManagementDetailResultBean;
    /**
     * This class only saves and restores the flag. It starts true and becomes whatever was saved
     * when the screen is recreated.
     */
    public boolean isFristLoad = true;

    /**
     * Detail, delete and cancelOrder run on orderDetailUseCase. cannelOrder, completeOrder and
     * completeOrder2 all run on orderCannceledUseCase.
     */
    private OrderManagementUseCase orderDetailUseCase = new OrderManagementUseCase();
    private OrderManagementUseCase orderCannceledUseCase = new OrderManagementUseCase();
    private OrderManagementUseCase orderCompletedUseCase = new OrderManagementUseCase();

    /**
     * Must be set before completeOrder2 runs, because its id is read without a null check.
     */
    public OrderManagementDetailResultBean.OrderDeliveryListBean selectedOrderDeliveryItem;

    public OrderManagementDetailPresenter(Context context, OrderManagementDetailContract.View mView) {
        super(context, mView);
    }

    @Override
    public void initOrderStatusView() {
        String status  = mView.getOrderStatus();
        LoggerUtils.d(TAG, status);
        switch (status){
            default:
                break;
        }
    }

    /**
     * 取消订单
     */
    @Override
    public void cannelOrder() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER;
        // This cancel variant sends the user id along with the order id, and reports through
        // cannelOrderSuccess/Failed, unlike cancelOrder below.
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getOrderId();
        mUseCaseHandler.execute(orderCannceledUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {

                // onPostExecute is empty in these action callbacks, so the dismiss call must stay
                // in both onSuccess and onError.
                dimissLoadingDialog();
                // Only code 1 counts as success. A failure here, including onError, reaches the
                // view without an exception or message.
                if (response.getBaseResultBean().getCode() == 1){
                    mView.cannelOrderSuccess();
                }else {
                    mView.cannelOrderFailed();
                }

            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();
                mView.cannelOrderFailed();
            }
        });
    }

    /**
     * 确认完成订单
     */
    public void completeOrder() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COMPLETE_ORDER;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getOrderId();
        mUseCaseHandler.execute(orderCannceledUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1){
                    mView.completeOrderSuccess();
                }else {
                    // A non-1 code is wrapped in an Exception carrying a localized string, so the
                    // view gets the same type as in the onError path.
                    mView.completeOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_comfirm_failed)));
                }

            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();
                mView.completeOrderFailed(ex);
            }
        });
    }

    //确认完成所选发货单
    public void completeOrder2() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CONFIRM_RECEIPT;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getOrderId();
        // Confirms receipt of a single delivery. It differs from completeOrder only by the option
        // and by adding the selected delivery's id.
        requestValue.orderDeliveryId = selectedOrderDeliveryItem.getId();
        mUseCaseHandler.execute(orderCannceledUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1){
                    mView.completeOrderSuccess();
                }else {
                    mView.completeOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_comfirm_failed)));
                }

            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();
                mView.completeOrderFailed(ex);
            }
        });
    }



    @Override
    public void deleteOrder() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_DELETE_ORDER;
        // Delete sends only the order id, with no user id.
        requestValue.orderId = mView.getOrderId();
        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1){
                    mView.deleteOrderSuccess();
                }else {
                    mView.deleteOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_delete_failed)));
                }

            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();
                mView.deleteOrderFailed(ex);
            }
        });
    }


    @Override
    public void cancelOrder() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        // This cancel path reuses the delete callbacks and the delete-failed message, so the view
        // handles it exactly like a delete.
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER_2;
        requestValue.orderId = mView.getOrderId();
        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1){
                    mView.deleteOrderSuccess();
                }else {
                    mView.deleteOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_delete_failed)));
                }

            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();
                mView.deleteOrderFailed(ex);
            }
        });
    }

    /**
     * 获取订单详情
     */
    @Override
    public void getOrderManagementItemDetail() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_ITEM_DETEAIL;
        requestValue.orderId = mView.getOrderId();
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Uses the full-page loading state rather than the dialog. The outcome picks which
                // page replaces it.
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                orderManagementDetailResultBean = response.orderManagementDetailResultBean;
                // Code 1 shows the data page. Any other code shows the server-error page, and an
                // exception shows the network-error page. Both failure paths also call
                // getOrderManagementDetailFailed.
                if (orderManagementDetailResultBean.getCode() == 1) {
                    mView.showDataPage();
                    mView.getOrderManagementDetailSuccess();
                } else {
                    mView.showServerErrorPage();
                    mView.getOrderManagementDetailFailed();
                }
            }

            @Override
            public void onError(Exception ex) {
                mView.showNetErrorPage();
                mView.getOrderManagementDetailFailed();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation, so the flag stays true and the bean stays null
        // until the detail loads.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            // The bean goes through put/getParcelable, so whatever is stored must be Parcelable.
            orderManagementDetailResultBean = savedInstanceState.getParcelable(TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        outState.putParcelable(TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN, orderManagementDetailResultBean);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void handleOrderManagementOperaion(MessageOrderManagementOption messageOrderManagementOption) {
        int option = messageOrderManagementOption.orderMgOption;
        // The status string is compared by equals, so a null status simply matches nothing.
        String status = mView.getOrderStatus();

        // 根据操作类型和当前订单状态决定是否关闭详情页
        switch (option) {
            case 0:
                // Options 0, 5 and 6 share one rule: close when the status is cancelled,
                // uncompleted or empty.
                if ("cancelled".equals(status) || "uncompleted".equals(status) || "".equals(status)) {
                    mView.onFinish();
                }
                break;
            case 1:
                // For example, option 1 with status "complete" closes the page, but option 2 with
                // the same status keeps it open.
                if ("uncompleted".equals(status) || "complete".equals(status) || "".equals(status)) {
                    mView.onFinish();
                }
                break;
            case 2:
                if ("cancelled".equals(status) || "".equals(status)) {
                    mView.onFinish();
                }
                break;
            case 3:
                // An empty status closes the page for every listed option. Option values outside 0
                // to 6 do nothing.
                if ("uncompleted".equals(status) || "".equals(status)) {
                    mView.onFinish();
                }
                break;
            case 4:
                // Option 4 closes the page whatever the status.
                mView.onFinish();
                break;
            case 5:
            case 6:
                if ("cancelled".equals(status) || "uncompleted".equals(status) || "".equals(status)) {
                    mView.onFinish();
                }
                break;
        }
    }
}
