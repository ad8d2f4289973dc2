/*
 * Defines the view and presenter interfaces of one screen's MVP pair. View covers register and
 * login entry points, the profile and login-state layouts, navigation to message and order pages,
 * and order and cart counts. Many of its getters hand out the view's own text views so the caller
 * writes balances, counts and hints into them directly. Presenter adds nothing beyond
 * IBasePresenter bound to this View.
 */
package com.ralsavan.country.contract;

import androidx.appcompat.widget.AppCompatTextView;
import com.ralsavan.country.data.bean.model.GetAssetsResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.presenter.ZyMePresenter;

/**
 * MVP contract between ZyNewMeFragment (the view) and ZyMePresenter (the presenter).
 */
public class ZyMeContract {

    public interface View extends IBaseView<ZyMePresenter> {

        void onRegister();

        void onLogin();

        void onUserProfileInfo();

        void showUserProfileLayout();

        void changeUserLoginStateLayout();

        void showUserLoginRegisterLayout();

        /**
         * Like the other AppCompatTextView getters here, this returns the widget itself rather
         * than taking a value, so the caller sets text on the view's own field.
         */
        AppCompatTextView getWalletBanlance();

        AppCompatTextView getAvailableCredit();

        AppCompatTextView getPendingRepayment();

        void toMessagePage();

        void toCreatSpotPage();

        void toCreatPreSpotPage();

        void finishFragment();

        void onOrderCartCount(MessageOrderCartCount messageOrderCartCount);

        boolean updateAfterFirstLoad();

        void setShopcart();

        /**
         * Success and failure of the order count request come as a pair, and the failure side
         * receives the raw Exception.
         */
        void getOrderCountNewSuccess(OrderCountResultBean bean);

        void getOrderCountNewFailed(Exception e);

        AppCompatTextView getTvMeSpotOrderCount();

        AppCompatTextView getTvMePreOrderCount();

        AppCompatTextView getTvMeBillingOrderCount();

        void setNum(int nums);

        void onGetWalletRecordSuccess(GetAssetsResultBean bean);

        AppCompatTextView getAMPHint();

        AppCompatTextView getADPHint();

        BadgeActionView getBavMessage();
    }

    /**
     * Empty: no presenter methods beyond those of IBasePresenter.
     */
    public interface Presenter extends IBasePresenter<View> {
    }
}
