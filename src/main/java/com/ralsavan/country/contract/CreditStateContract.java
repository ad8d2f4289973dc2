/*
 * Declares the two sides of a screen showing the status of a credit application. The presenter
 * runs queryCreditStatus and reports the outcome through the view's success and failure callbacks,
 * neither of which carries any data. The view exposes its container and the text fields for
 * applicant, time, status, approval date, rejection reason and reapply, so the presenter writes
 * the results straight into them.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CreditStatePresenter;

/**
 * MVP contract between CreditStateActivity (the view) and CreditStatePresenter (the presenter).
 */
public class CreditStateContract {

    public interface View extends IBaseView<CreditStatePresenter> {

        void onTitleBack();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Neither outcome callback takes an argument, so query results reach the screen only
         * through the widgets the getters expose.
         */
        void onQueryCreditStatusSuccess();

        void onQueryCreditStatusFailed();

        LinearLayout getLlCreditStateContainer();

        TextView getmTvApplicant();

        TextView getmTvApplicationTime();

        TextView getmTvStatusText();

        TextView getmTvStatus();

        TextView getmTvApplyApprovalDate();

        /**
         * The reason text and the layout around it are exposed separately, so the presenter can
         * hide the whole reason row, not only its text.
         */
        TextView getmTvUnapprovalReason();

        LinearLayout getmLlUnapprovalReason();

        TextView getmTvReApply();
    }

    public interface Presenter extends IBasePresenter<View> {

        void queryCreditStatus();

        /**
         * These lifecycle methods mirror the Activity callbacks by name and Bundle argument, so
         * the screen can forward each one.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
