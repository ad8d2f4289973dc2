/*
 * Contract of the ADP host screen. Through getters and setters it holds a MessageToADPApplyInfo
 * and an ADPApplyPostDataBean, the same types the form views hand out. It switches between the
 * default, not-applied, form, applied and status fragments. Its Presenter adds nothing to
 * IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ADPMainPresenter;

/**
 * MVP contract between ADPMainActivity (the view) and ADPMainPresenter (the presenter).
 */
public class ADPMainContract {

    public interface View extends IBaseView<ADPMainPresenter> {

        MessageToADPApplyInfo getMessageToADPApplyInfo();

        void onTitleBack();

        void sendOptionMessage();

        MessageToADPApplyInfo getADPApplyInfo();

        void setMessageToADPApplyInfo(MessageToADPApplyInfo messageToADPApplyInfo);

        void setAdpApplyPostDataBean(ADPApplyPostDataBean adpApplyPostDataBean);

        ADPApplyPostDataBean getAdpApplyPostDataBean();

        void toDefaultFragment();

        void toNotApplyMainFragment();

        void toNotApplyForm1Fragment();

        void toNotApplyForm2Fragment();

        void toNotApplyForm3Fragment();

        void toAppliedMainFragment();

        void toApplyStatusPageFragment();

        void clearUploadCacheImages();

        /**
         * Unlike requestPermission, this returns a boolean, so callers can branch on the camera
         * permission result.
         */
        boolean requestPermissionForCamera();

        void requestPermission();

        void showPermissionWarmingDialog();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
