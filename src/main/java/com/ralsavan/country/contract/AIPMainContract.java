/*
 * Declares the View and Presenter interfaces for the host screen of the application flow; the
 * Presenter adds nothing to IBasePresenter. The View holds the flow's state through getter and
 * setter pairs for a MessageToAIPApplyInfo and an AIPApplyPostDataBean, and has one navigation
 * method per fragment of the flow.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AIPMainPresenter;

/**
 * MVP contract between AIPMainActivity (the view) and AIPMainPresenter (the presenter).
 */
public class AIPMainContract {

    public interface View extends IBaseView<AIPMainPresenter> {

        void onTitleBack();

        void sendOptionMessage();

        MessageToAIPApplyInfo getMessageToAIPApplyInfo();

        void setMessageToAIPApplyInfo(MessageToAIPApplyInfo messageToAIPApplyInfo);

        void setAipApplyPostDataBean(AIPApplyPostDataBean aipApplyPostDataBean);

        AIPApplyPostDataBean getAipApplyPostDataBean();

        void toDefaultFragment();

        void toNotApplyMainFragment();

        void toNotApplyForm1Fragment();

        void toNotApplyForm2Fragment();

        void toNotApplyForm3Fragment();

        void toAppliedMainFragment();

        void toApplyStatusPageFragment();

        void clearUploadCacheImages();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
