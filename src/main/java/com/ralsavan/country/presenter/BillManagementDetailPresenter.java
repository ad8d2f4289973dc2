/*
 * Drives the order detail screen by building a BillManagementUseCase.RequestValue for each action,
 * with an option constant and the order id taken from mView.getOrderId(), and running it through
 * mUseCaseHandler. The callbacks are then mapped onto view methods. For the action calls, a result
 * code of 1 counts as success, and any other code or an exception counts as failure. The fetched
 * detail bean and the first-load flag are written in onSaveInstanceState and read back in
 * onCreate, so they survive re-creation when the host forwards both calls.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillManagementDetailContract;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.domain.usecase.BillManagementUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * 订单详情管理---Presenter层实现类
 */

public class BillManagementDetailPresenter extends BasePresenter<BillManagementDetailContract.View>
    implements BillManagementDetailContract.Presenter{


    private static final String TAG = OrderManagementDetailPresenter.class.getCanonicalName();

    private static final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    /**
     * Bundle keys: onCreate must read with the same strings that onSaveInstanceState writes, so
     * renaming one without the other silently loses the restored state.
     */
    private static final String TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN = "TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN_";

    /**
     * Saved to and restored from the bundle, but not read anywhere else in this class; it is
     * public, so code outside the class can read or change it.
     */
    public boolean isFristLoad = true;

    /**
     * Shared by deleteOrder, cancelOrder and getOrderManagementItemDetail; the option field of
     * each request, not the instance, selects the server operation.
     */
    private BillManagementUseCase orderDetailUseCase = new BillManagementUseCase();

    /**
     * Second instance, used only by cannelOrder and completeOrder.
     */
    private BillManagementUseCase orderCannceledUseCase = new BillManagementUseCase();

    /**
     * Assigned from the response in getOrderManagementItemDetail even when its code is not 1, and
     * restored from the bundle; it stays null until one of those happens.
     */
    public OrderManagementDetailResultBean orderManagementDetailResultBean;

    /**
     * Never assigned in this class; callers set and read it directly.
     */
    public OrderManagementDetailResultBean.OrderDeliveryListBean selectedOrderDeliveryItem;

    public BillManagementDetailPresenter(Context context, BillManagementDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Null on first creation, so the field defaults stand; a restored bundle that lacks the
        // flag key yields false from getBoolean.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            orderManagementDetailResultBean = savedInstanceState.getParcelable(TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN);
        }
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
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        savedInstanceState.putParcelable(TAG_ORDER_MANAGEMENT_DETAIL_RESUTL_BEAN, orderManagementDetailResultBean);
    }

    @Override
    public void onDestroy() {

    }


    /**
     * Sends the buyer delete option for the current order id. The dialog opened in onPreExecute is
     * closed in both onSuccess and onError, because onPostExecute here does nothing.
     */
    @Override
    public void deleteOrder() {

        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_DELETE_ORDER;
        requestValue.orderId = mView.getOrderId();

        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();

                // Only code 1 is success; any other code becomes an Exception carrying the
                // localized order_delete_failed text, so the view handles server rejection and
                // transport errors through one method.
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.deleteOrderSuccess();
                } else {
                    mView.deleteOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_delete_failed)));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.deleteOrderFailed(error);

            }
        });
    }

    //订单状态操作（取消）
    @Override
    public void cancelOrder() {
        // Uses the _2 cancel option and sends only the order id, whereas cannelOrder uses the
        // other cancel option and also sends the user id.
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER_2;
        requestValue.orderId = mView.getOrderId();

        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();

                if (response.getBaseResultBean().getCode() == 1) {//成功
                    mView.deleteOrderSuccess();
                } else {//失败
                    mView.deleteOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_delete_failed)));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.deleteOrderFailed(error);

            }
        });
    }

    /**
     * Sends OPTION_ORDER_BUYER_CANNCEL_ORDER with the logged-in user's id and the order id. Its
     * failure callback takes no argument, so a rejected code and an exception reach the view as
     * the same outcome.
     */
    @Override
    public void cannelOrder() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER;

        // getUserInfo() is dereferenced directly; if it returns null, this throws before any
        // request is queued or any dialog is shown.
        requestValue.userId = getUserInfo().getId();//用户id
        requestValue.orderId = mView.getOrderId();

        mUseCaseHandler.execute(orderCannceledUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.cannelOrderSuccess();
                } else {
                    mView.cannelOrderFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.cannelOrderFailed();
            }
        });
    }

    /**
     * Not an interface override, so it is reachable only through this class type. It sends the
     * buyer complete option with user id and order id, and a rejected code becomes an Exception
     * with the order_comfirm_failed text.
     */
    public void completeOrder() {

        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_COMPLETE_ORDER;

        requestValue.userId = getUserInfo().getId();//用户id
        requestValue.orderId = mView.getOrderId();

        mUseCaseHandler.execute(orderCannceledUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.completeOrderSuccess();
                } else {
                    mView.completeOrderFailed(new Exception(FrameApplication.getInstance().getString(R.string.order_comfirm_failed)));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.completeOrderFailed(error);
            }
        });
    }

    /**
     * Loads the full detail and shows the loading page rather than a dialog. It stores the
     * response bean on the presenter, where onSaveInstanceState later persists it, then chooses
     * the data, server-error or net-error page by outcome.
     */
    @Override
    public void getOrderManagementItemDetail() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_ITEM_DETEAIL;

        requestValue.orderId = mView.getOrderId();

        mUseCaseHandler.execute(orderDetailUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                orderManagementDetailResultBean = response.orderManagementDetailResultBean;
                // Success is read from the detail bean's own code rather than from
                // getBaseResultBean as in the other actions. A code other than 1 shows the
                // server-error page; only an exception in onError shows the net-error page.
                if (orderManagementDetailResultBean.getCode() == 1) {
                    //获取详情成功
                    mView.showDataPage();
                    mView.getOrderManagementDetailSuccess();
                } else {
                    //获取详情失败
                    mView.showServerErrorPage();
                    mView.getOrderManagementDetailFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                //获取详情失败
                mView.showNetErrorPage();
                mView.getOrderManagementDetailFailed();
            }
        });
    }

    @Override
    public void initOrderStatusView() {

    }

    /**
     * Empty body: calling it sends no request and changes no state.
     */
    public void completeOrder2(){
    }

}
