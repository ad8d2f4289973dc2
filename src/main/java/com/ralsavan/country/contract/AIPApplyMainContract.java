/*
 * Declares the View and Presenter interfaces for the apply screen, each typed to the other: the
 * View is bound to the concrete AIPApplyMainPresenter class rather than to the Presenter
 * interface, and the Presenter is bound to this View.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AIPApplyMainPresenter;

/**
 * MVP contract between AIPApplyMainFragment (the view) and AIPApplyMainPresenter (the presenter).
 */
public class AIPApplyMainContract {

    public interface View extends IBaseView<AIPApplyMainPresenter> {

        void disableApplyButton();

        void enableApplyButton();

        void onApplyAIPSecceded(AIPToApplyInfoResultBean aipToApplyInfoResultBean);

        void onApplyAIPFailed(Exception e);

        void onQueryApplyStatueSuccess(AIPQueryStatusResultBean data);

        void onQueryApplyStatueFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Declared without arguments, so the presenter has to gather whatever it submits on its
         * own instead of receiving it from the caller.
         */
        void toApplyAIP();

        void toQueryAIPStatus();
    }
}
