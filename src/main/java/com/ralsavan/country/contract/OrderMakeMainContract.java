/*
 * Declares the view and presenter pair for an order-placing screen that works from either a
 * fast-make source or a cart source, with the view's integer make mode telling them apart. The
 * view holds the data beans for both sources and for the delivery address. The presenter loads the
 * address and order info, requests logistics fees for an address, totals prices, checks and posts
 * the order, and reports back through paired success and failure callbacks. Logistics-fee choices
 * arrive as a MessageOrderLogisticSelection, and unselected fees can be shown through a dedicated
 * text view and layout.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeMainAddressDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderLogisticSelection;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderMakeMainAdapterNew;
import com.ralsavan.country.presenter.OrderMakeMainPresenter;
import java.util.List;

/**
 * MVP contract between OrderMakeMainActicity (the view) and OrderMakeMainPresenter (the presenter).
 */
public class OrderMakeMainContract {

    /**
     * Bound to the concrete OrderMakeMainPresenter class rather than to the Presenter interface
     * below.
     */
    public interface View extends IBaseView<OrderMakeMainPresenter> {

        void onGetOrderFastMakeInfoSuccess();

        void onGetOrderCartMakeInfoSuccess();

        void updateTotalFeeView();

        void showToSelectAddressStateView();

        void onTitleBack(android.view.View v);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void goBackToTop();

        void makeOrderFailed(Exception e);

        void makeOrderSuccess(OrderMakeResultBean orderMakeResultBean);

        void getOrderLogisticsFeeSuccess();

        void getOrderLogisticsFeeFailed(Exception e);

        void showHomeDeliveryAddressView();

        void showSelfPickAddressView();

        void updatePickupMobilePrefix();

        /**
         * The two sources use different bean types, so the presenter reads whichever one matches
         * the current make mode.
         */
        OrderMakeDataBean getOrderCartMakeDataBean();

        OrderFastMakeDataBean getOrderFastMakeDataBean();

        OrderMakeMainAddressDataBean getOrderMakeMainAddressDataBean();

        OrderMakeMainAdapterNew getAdapter();

        int getOrderMakeMode();

        TextView getTvUnselectLogisticsFee();

        LinearLayout getLlUnselectLogisticsFee();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getAddress();

        void getFastMakeOrderInfo();

        void getCartMakeOrderInfo();

        /**
         * Takes the selection message as a whole, so the group and fee it names are read from the
         * message inside the implementation.
         */
        void handleLogisticFeeSelected(MessageOrderLogisticSelection messageOrderLogisticSelection);

        /**
         * Returns a boolean, while checkUnselectLogisticsFee returns an int, so the two checks
         * report their results in different forms.
         */
        boolean checkOrderMakeInfo();

        int checkUnselectLogisticsFee();

        void updateOrderLogisticsFeeSelectedState();

        void buildMakeOrderPostData();

        void makeOrder();

        /**
         * Same names and Bundle parameters as the Android lifecycle callbacks, so the view can
         * forward each one unchanged.
         */
        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        /**
         * Takes the same OrderMakeMainAddressDataBean type the view returns from
         * getOrderMakeMainAddressDataBean, so the view's current address can be passed straight
         * in.
         */
        void getOrderLogisticsFee(OrderMakeMainAddressDataBean orderAddressDataBean);

        List<OrderLogisticsFeesInputBean> getOrderLogisticsFeeForEachGroup();

        /**
         * Both totals are doubles, so sums carry binary floating-point rounding; for example,
         * adding 0.1 and 0.2 gives 0.30000000000000004, which an implementation must round before
         * display.
         */
        double countCartTotalPrice();

        double countOrderTotalPrice();

        void updateOrderLogisticsFeeByGroup();
    }
}
