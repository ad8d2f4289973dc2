/*
 * Defines how an order detail screen and its presenter talk. The presenter loads one order's
 * detail and drives cancel, delete and complete actions. Each outcome comes back to the View
 * through a paired success and failure callback. The View switches among loading, no-data,
 * network-error, server-error and data pages. It also exposes the LinearLayout containers of its
 * per-status option groups, so the presenter can reach them directly.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.LinearLayout;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillManagementDetailPresenter;

/**
 * MVP contract between BillManagementDetailActivity (the view) and BillManagementDetailPresenter (the presenter).
 */
public class BillManagementDetailContract {

    public interface View extends IBaseView<BillManagementDetailPresenter> {

        void onTitleBack();

        void showCancelOrderDialog();

        void showDeleteOrderDialog();

        void showComfirmOrderDialog();

        void getOrderManagementDetailSuccess();

        void getOrderManagementDetailFailed();

        void cannelOrderSuccess();

        void cannelOrderFailed();

        void deleteOrderSuccess();

        /**
         * The delete and complete failure callbacks carry the Exception, while cannelOrderFailed
         * and getOrderManagementDetailFailed take none.
         */
        void deleteOrderFailed(Exception e);

        void completeOrderSuccess();

        void completeOrderFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void showOrderPendingPaymentStateOption();

        void showOrderPendingDeliveryStateOption();

        void showOrderPendingReceivingStateOption();

        void showOrderCompletedCanceledStateOption();

        /**
         * Receives the whole OrderManagementDetailResultBean, whereas the four per-status option
         * methods above take no argument.
         */
        void showOrderOption(OrderManagementDetailResultBean resultBean);

        String getOrderStatus();

        LinearLayout getLlOptonPendingPayment();

        LinearLayout getLlOptonPendingReceiving();

        LinearLayout getLlOptonDelete();

        /**
         * The presenter's detail and action methods take no arguments, so getOrderId and
         * getOrderStatus are the declared way to read the order's id and status from the View.
         */
        long getOrderId();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStop();

        void onStart();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onDestroy();

        void deleteOrder();

        void cancelOrder();

        void cannelOrder();

        void getOrderManagementItemDetail();

        void initOrderStatusView();
    }
}
