/*
 * Contract of the ADP apply entry screen. The view starts an application or a status query, and
 * each has a Secceded/Success or Failed callback carrying a result bean or an Exception.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageIsADPApplied;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ADPApplyMainPresenter;

/**
 * MVP contract between ADPApplyMainFragment (the view) and ADPApplyMainPresenter (the presenter).
 */
public class ADPApplyMainContract {

    public interface View extends IBaseView<ADPApplyMainPresenter> {

        void onTitleBack();

        void onApply();

        void disableApplyButton();

        void enableApplyButton();

        void onApplyADPSecceded(ADPToApplyInfoResultBean adpToApplyInfoResultBean);

        void onApplyADPFailed(Exception e);

        void toApplyForm1OfShopInfoPage();

        void onQueryApplyStatueSuccess(ADPQueryStatusResultBean data);

        void onQueryApplyStatueFailed(Exception e);

        void initADPState(MessageIsADPApplied messageIsADPApplied);

        boolean isAppliedState();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Neither request takes arguments, so anything identifying the user or the application
         * must come from presenter or shared state.
         */
        void toApplyADP();

        void toQueryADPStatus();
    }
}
