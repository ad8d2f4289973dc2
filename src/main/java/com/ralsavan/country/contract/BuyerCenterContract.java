/*
 * Connects a buyer center screen to a presenter that fetches order counts. The View receives the
 * fetched OrderCountResultBean, or an Exception on failure. It also exposes five MsgView badges
 * (spot, pre, credit, billing and shopping cart) that a presenter can set directly.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.flyco.tablayout.widget.MsgView;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BuyerCenterPresenter;

/**
 * MVP contract between BuyerCenterActivity (the view) and BuyerCenterPresenter (the presenter).
 */
public class BuyerCenterContract {

    public interface View extends IBaseView<BuyerCenterPresenter> {

        void toReceivedPreSpotOrderPage();

        void toReceivedSpotOrderPage();

        MsgView getRtvSpotOrdersCount();

        MsgView getRtvPreOrdersCount();

        MsgView getRtvCreditOrdersCount();

        MsgView getRtvBillingOrdersCount();

        MsgView getRtvShoppingCartCount();

        void getOrderCountSuccess(OrderCountResultBean orderCountResultBean);

        void getOrderCountFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();

        /**
         * The three count methods take no arguments. Their declared paths back to the View are
         * getOrderCountSuccess, getOrderCountFailed and the badge getters.
         */
        void getOrderCount();

        void updateOrderCount();

        void resetOrderCount();
    }
}
