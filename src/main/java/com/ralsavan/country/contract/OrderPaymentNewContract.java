/*
 * Declares both sides of a payment screen's model-view-presenter pair. View supplies order data as
 * strings, hands over the amount, wallet and credit widgets themselves, and switches between
 * loading, no-data, error and data pages. Presenter offers lifecycle hooks, wallet and credit
 * checks, amount-input checks and the payment actions. View's type argument is the concrete
 * OrderPaymentNewPresenter class, whereas Presenter is typed against the View interface, so a
 * presenter reaches the screen through what View and IBaseView declare.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderPaymentNewPresenter;

/**
 * MVP contract between OrderPaymentNewActivity, OrderPaymentCNActivity (the view) and OrderPaymentNewPresenter (the presenter).
 */
public class OrderPaymentNewContract {

    public interface View extends IBaseView<OrderPaymentNewPresenter> {

        void initPaymentViews();

        boolean isGroupDeal();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        String getOrderIds();

        String getTotalAmount();

        /**
         * Besides the String from getTotalAmount, the total is exposed as widgets, giving the
         * presenter the TextViews themselves rather than values to pass back.
         */
        TextView getTvTotalAmount();

        TextView getTvTotalAmountSimple();

        TextView getTvPaidAmount();

        String getBillRepaymentId();

        /**
         * Returned as a plain TextView, so a caller gets only TextView methods on it unless it
         * casts.
         */
        TextView getEtAmountLeast();

        AppCompatTextView getTvMyWalletCurrent();

        AppCompatTextView getTvMyWalletNotEnough();

        AppCompatTextView getTvMyCreditCurrent();

        AppCompatTextView getTvMyCreditNotEnough();

        TextView getTvAmountLeast();

        TextView getTvPaymentPercent();

        RelativeLayout getRlMyWallet();

        RelativeLayout getRlMyCredit();

        AppCompatImageView getIvMyWallet();

        AppCompatImageView getIvMyCredit();

        AppCompatTextView getTvMyCredit();

        AppCompatTextView getTvMyWallet();

        int getTypePayment();

        void setOrderNo(String orderNo);

        long getUserId_2();

        void sendPayParamMessage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onStop();

        void onResume();

        void onPause();

        void onDestroy();

        /**
         * Wallet and credit each have two separate boolean queries, available and enough, so the
         * two conditions can be tested independently.
         */
        boolean isWalletAvailable();

        boolean isWalletEnough();

        boolean isCreditAvailable();

        boolean isCreditEnough();

        boolean checkInputPayment();

        double getInputPayment();

        void initPaymentInfo();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onPaymentWallet();

        void weixinPay();

        void onPaymentCredit();
    }
}
