/*
 * Declares the two sides of a credit overview screen. The view exposes a state entry container and
 * a scrolling content container, together with text fields for the state, totals, available and
 * used credit, and pending repayments, and a PieChart for the credit share. The presenter fills
 * these widgets directly through the getters. It runs a status operation with creditStatusOption
 * and receives an operation result as a message bean through handleCreditOperation. The credit id
 * comes from the view as a string.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CreditMainPresenter;

/**
 * MVP contract between CreditMainActivity (the view) and CreditMainPresenter (the presenter).
 */
public class CreditMainContract {

    public interface View extends IBaseView<CreditMainPresenter> {

        void onTitleBack();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Two separate containers are exposed, so the presenter can switch between the state entry
         * layout and the scrolling content layout.
         */
        LinearLayout getLlCreditMainStateEntryContainer();

        ScrollView getSlCreditMainContentContainer();

        TextView getTvCreditStateOption();

        TextView getTvCreditStateDesc();

        ImageView getIvImage();

        TextView getTvCreditStateOption2();

        TextView getTvTotalCredit();

        TextView getTvCreditAvailable();

        TextView getTvCreditUsed();

        /**
         * The chart type comes from the MPAndroidChart library, and the presenter supplies its
         * data through this getter.
         */
        PieChart getPcCreditPercent();

        TextView getTv7dayPendingRepayment();

        TextView getTvAllPendingRepayment();

        TextView getTvRepaymentNow();

        /**
         * Read from the view as a String each time, so the presenter depends on the view for the
         * current credit id.
         */
        String getCreditId();
    }

    public interface Presenter extends IBasePresenter<View> {

        void creditStatusOption();

        /**
         * Results are delivered as a message object, not as the return value of
         * creditStatusOption, which returns nothing.
         */
        void handleCreditOperation(MessageCreditStatusOptionResult messageCreditStatusOptionResult);

        /**
         * These lifecycle methods match the Activity callbacks by name and Bundle argument, so the
         * screen can forward each one.
         */
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
