/*
 * Connects the account page with its presenter. The view switches between the login/register
 * layout and the profile layout. The presenter loads order counts through two parallel request
 * paths, getOrderCount and getOrderCountNew, each with its own success and failure callbacks. The
 * view exposes the text and badge widgets that show per-status and cart counts, plus setters for
 * pending payment, delivery and receiving counts.
 */
package com.ralsavan.country.contract;

import android.view.MenuItem;
import androidx.appcompat.widget.AppCompatTextView;
import com.flyco.tablayout.widget.MsgView;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MePresenter;

/**
 * MVP contract between MeNewFragment, MeFragment (the view) and MePresenter (the presenter).
 */
public class MeContract {

    public interface View extends IBaseView<MePresenter>, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

        void chanageUserLoginStateLayout();

        boolean onMenuItemClick(MenuItem menuItem);

        void onOrdersClicked();

        void showUserLoginRegisterlayout();

        void showUserProfileLayout();

        int getCartCount();

        void toMessagePage();

        /**
         * Returning the widgets themselves lets the presenter write count text or badge values
         * directly.
         */
        AppCompatTextView getTvMeSpotOrderCount();

        AppCompatTextView getTvMePreOrderCount();

        AppCompatTextView getTvMeBillingOrderCount();

        MsgView getRtvBuyerCenterCount();

        MsgView getRtvShoppingCartCount();

        MsgView getRtvSupplierCenterCount();

        void onUserProfileClicked();

        AppCompatTextView getTvMePendingPaymentCount();

        AppCompatTextView getTvMePendingDeliveryCount();

        AppCompatTextView getTvMePendingReceiveCount();

        void setPendingPaymentCount(String orderNum);

        void setPendingDeliveryCount(String orderNum);

        void setPendingReceivingCount(String orderNum);

        /**
         * Login outcomes are also delivered to this view, alongside the order-count results.
         */
        void onLoginSuccessed(ParseSingleUserInfoBean result);

        void onLoginFailed(Exception e);

        void getOrderCountSuccess(OrderCountResultBean orderCountResultBean);

        void getOrderCountFailed(Exception e);

        void getOrderCountNewSuccess(OrderCountResultBean orderCountResultBean);

        void getOrderCountNewFailed(Exception e);
        void onLogin();

        void onRegister();

        void onUserProfileInfo();

    }

    public interface Presenter extends IBasePresenter<View> {

        void assetPasswordView();

        void getOrderCount();

        void getOrderCountNew();

        /**
         * Each count path has matching get, update and reset methods.
         */
        void updateOrderCount();

        void updateOrderCountNew();

        void resetOrderCount();

        void resetOrderCountNew();
    }
}
