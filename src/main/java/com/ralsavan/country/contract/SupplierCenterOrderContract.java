/*
 * Gives a supplier order fragment almost the same view surface as the supplier center screen:
 * login and profile layouts, state pages, ADP status and order counts. It adds updateView, which
 * takes a fastjson JSONObject. Presenter declares nothing beyond IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SupplierCenterOrderPresenter;

/**
 * MVP contract between SupplierCenterOrderFragment (the view) and SupplierCenterOrderPresenter (the presenter).
 */
public class SupplierCenterOrderContract {

    public interface View extends IBaseView<SupplierCenterOrderPresenter> {

        void chanageUserLoginStateLayout();

        void onLogin();

        void onRegister();

        void onUserProfileInfo();

        void showUserLoginRegisterlayout();

        void showUserProfileLayout();

        /**
         * Accepts a raw fastjson JSONObject instead of a typed bean, so field names and value
         * types are checked only when the view reads them at run time.
         */
        void updateView(JSONObject jsonObject);

        void setAdpStatus();

        void getAdpInfoFailed(Exception e);

        void showDataPage();

        void showNoDataPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void showLoadingPage();

        void hideAllStatePage();

        void getOrderCountSuccess(OrderCountResultBean orderCountResultBean);

        /**
         * Like getAdpInfoFailed, this callback receives the Exception rather than a message
         * string.
         */
        void getOrderCountFailed(Exception ex);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
