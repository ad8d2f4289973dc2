/*
 * Couples an edit form for subscription keywords, email and delivery frequency with its presenter.
 * The view hands over five keyword EditTexts, an email EditText, the frequency TextView and the
 * done TextView. It also holds a SubscribeViewResultBean2 and a SubscribeDataPostBean that the
 * presenter reads through getters. The presenter's checkInputData, buildPostEditData and
 * postEditData cover validation, building and posting, and the outcome is reported through
 * onPostEditSuccess or onPostEditFailed.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SubscribeOtherInfoPresenter;

/**
 * MVP contract between SubscribeOtherInfoActivity (the view) and SubscribeOtherInfoPresenter (the presenter).
 */
public class SubscribeOtherInfoContract {

    public interface View extends IBaseView<SubscribeOtherInfoPresenter> {

        void onTitleBack();

        void onPostEditFailed();

        void onPostEditSuccess();

        EditText getEtKeyword1();

        EditText getEtKeyword2();

        EditText getEtKeyword3();

        EditText getEtKeyword4();

        EditText getEtKeyword5();

        EditText getEtEmail();

        /**
         * The frequency is an int held by the view, and the presenter reads and writes it through
         * this getter and setFrequencyType.
         */
        int getFrequencyType();

        TextView getTvDeliveryFrequencey();

        void setFrequencyType(int frequencyType);

        SubscribeViewResultBean2 getSubscribeViewResultBean();

        SubscribeDataPostBean getSubscribeDataPostBean();

        TextView getTvDone();
    }

    public interface Presenter extends IBasePresenter<View> {

        void initOtherEditInfo();

        /**
         * Returns a boolean, which lets a caller stop before buildPostEditData and postEditData
         * when the input does not pass.
         */
        boolean checkInputData();

        void buildPostEditData();

        void updateFrequencySelected(int frequencys);

        void postEditData();

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();
    }
}
