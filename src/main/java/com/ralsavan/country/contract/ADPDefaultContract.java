/*
 * Contract of the ADP landing screen. checkApplyState pairs with onCheckApplyStateSucceded, which
 * carries an ADPApplyCheckResultBean, and with onCheckApplyStateFailed, which carries an
 * Exception. The view can show a loading page or switch to the not-applied or the applied main
 * fragment.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ADPDefaultPresenter;

/**
 * MVP contract between ADPDefaultFragment (the view) and ADPDefaultPresenter (the presenter).
 */
public class ADPDefaultContract {

    public interface View extends IBaseView<ADPDefaultPresenter> {

        void toNotApplyMainFragment();

        void toAppliedMainFragment();

        void onCheckApplyStateSucceded(ADPApplyCheckResultBean adpApplyCheckResultBean);

        void onCheckApplyStateFailed(Exception e);

        void showLoadingPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void swithToADPOperationPage();

        void checkApplyState();
    }
}
