/*
 * Declares the view and presenter pair for paying from a credit balance behind a transaction
 * password. The presenter checks the password through checkAssetPassword and pays through payNow;
 * both take no arguments and report back through paired success and failure callbacks that carry
 * the Exception. The view exposes the amount, balance, payment-way and password widgets, the pay
 * button, a bill repayment id, a user id and a payment type for the presenter to read.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderPaymentCreditPresenter;

/**
 * MVP contract between OrderPaymentCreditWalletActivity (the view) and OrderPaymentCreditPresenter (the presenter).
 */
public class OrderPaymentCreditContract {

    /**
     * Bound to the concrete OrderPaymentCreditPresenter class.
     */
    public interface View extends IBaseView<OrderPaymentCreditPresenter> {

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void onCheckPasswordSuccess();

        void onCheckPasswordfailed(Exception e);

        void onPaySuccess();

        void onPayFailed(Exception e);

        TextView getTvOrderPaymentWay();

        TextView getTvOrderCurrentBalance();

        TextView getTvOrderPaymentAmount();

        /**
         * The password EditText is exposed, not its text, so the presenter reads the current input
         * at the moment it checks.
         */
        EditText getEtTransactionPassword();

        TextView getTvForgetPassword();

        String getBillRepaymentId();

        /**
         * The pay button is exposed so the presenter can enable or disable it.
         */
        Button getBtPay();

        long getUserId_2();

        int getTypePayment();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onStop();

        void onResume();

        void onPause();

        void onDestroy();

        /**
         * The Bundle is named savedInstanceState, but as in the Android callback it is the
         * outgoing state to write to.
         */
        void onSaveInstanceState(Bundle savedInstanceState);

        void checkAssetPassword();

        void payNow();
    }
}
