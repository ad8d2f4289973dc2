/*
 * Declares the view and presenter pair for one order's management detail, keyed by the view's
 * order id, order type and status string. The view can show one of four option sets by order state
 * and offers cancel, delete and confirm dialogs. The presenter loads the detail and runs the
 * actions, and the view gets success and failure callbacks for each. Order actions can also arrive
 * as a MessageOrderManagementOption through handleOrderManagementOperaion.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.LinearLayout;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderManagementDetailPresenter;

/**
 * MVP contract between OrderManagementDetailActivity (the view) and OrderManagementDetailPresenter (the presenter).
 */
public class OrderManagementDetailContract {

    public interface View extends IBaseView<OrderManagementDetailPresenter> {

        /**
         * cannelOrderFailed takes no Exception, unlike deleteOrderFailed and completeOrderFailed,
         * so the view gets no error detail for this action.
         */
        void cannelOrderSuccess();

        void cannelOrderFailed();

        void deleteOrderSuccess();

        void deleteOrderFailed(Exception e);

        void completeOrderSuccess();

        /**
         * onReceivePayment, onDelivery and showOrderOption each get the whole detail bean, so the
         * view reads what it needs from it.
         */
        void onReceivePayment(OrderManagementDetailResultBean orderManagementDetailResultBean);

        void onDelivery(OrderManagementDetailResultBean orderManagementDetailResultBean);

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

        void onTitleBack();

        void onFinish();

        String getOrderStatus();

        /**
         * The three option layouts are exposed so the presenter can show or hide them when the
         * state changes.
         */
        LinearLayout getLlOptonPendingPayment();

        LinearLayout getLlOptonPendingReceiving();

        LinearLayout getLlOptonDelete();

        /**
         * Order id and order type are primitives here, so neither can be null.
         */
        long getOrderId();

        int getOrderType();

        void showCancelOrderDialog();

        void showDeleteOrderDialog();

        void showComfirmOrderDialog();

        /**
         * Neither load callback carries data or an Exception, so the loaded detail has to be kept
         * elsewhere.
         */
        void getOrderManagementDetailFailed();

        void getOrderManagementDetailSuccess();

        void showOrderOption(OrderManagementDetailResultBean orderManagementDetailResultBean);
    }

    public interface Presenter extends IBasePresenter<View> {

        void initOrderStatusView();

        /**
         * Both cannelOrder and cancelOrder are declared, so any implementation must supply both.
         */
        void cannelOrder();

        void deleteOrder();

        void cancelOrder();

        void getOrderManagementItemDetail();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void handleOrderManagementOperaion(MessageOrderManagementOption messageOrderManagementOption);
    }
}
