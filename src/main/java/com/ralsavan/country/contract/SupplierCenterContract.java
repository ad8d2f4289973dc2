/*
 * Declares the view side of a supplier center screen. It covers login or profile layouts, state
 * pages, ADP status, and navigation to messages, spot and pre-spot creation, and received orders.
 * Order counts arrive as an OrderCountResultBean, and failures arrive as an Exception. Presenter
 * adds no methods to IBasePresenter<View>, and View is typed to the concrete
 * SupplierCenterPresenter class.
 */
package com.ralsavan.country.contract;

import com.flyco.tablayout.widget.MsgView;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SupplierCenterPresenter;

/**
 * MVP contract between SupplierCenterActivity (the view) and SupplierCenterPresenter (the presenter).
 */
public class SupplierCenterContract {

    public interface View extends IBaseView<SupplierCenterPresenter> {

        void chanageUserLoginStateLayout();

        void showLoadingPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showNoDataPage();

        void showDataPage();

        void hideAllStatePage();

        void onLogin();

        void onRegister();

        void onUserProfileInfo();

        void showUserLoginRegisterlayout();

        void showUserProfileLayout();

        void setAdpStatus();

        /**
         * Failure callbacks here take the Exception itself, which leaves the view to decide how to
         * report it.
         */
        void getAdpInfoFailed(Exception e);

        void toMessagePage();

        void toCreatPreSpotPage();

        void toCreatSpotPage();

        void toReceivedPreOrderPage();

        void toReceivedSpotOrderPage();

        void getOrderCountSuccess(OrderCountResultBean orderCountResultBean);

        void getOrderCountFailed(Exception e);

        /**
         * Returns FlycoTabLayout MsgView badges, one for each kind of received order, which order
         * count results can be written onto.
         */
        MsgView getRtvReceivedSpotOrdersCount();

        MsgView getRtvReceivedPreOrdersCount();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
