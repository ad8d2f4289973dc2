/*
 * Contract of the ADP application status screen. It has three page updates, for unapproval,
 * approval and pending approval, and each takes the same CompanyDraftBean. The presenter starts
 * from a MessageADPQueryStatusResult passed to initQueryStatePage.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageADPQueryStatusResult;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ADPApplyStatePagePresenter;

/**
 * MVP contract between ADPApplyStatePageFragment (the view) and ADPApplyStatePagePresenter (the presenter).
 */
public class ADPApplyStatePageContract {

    public interface View extends IBaseView<ADPApplyStatePagePresenter> {

        void onTitleBack();

        void updateADPUnapprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data);

        void updateADPApprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data);

        void updateADPPendingApprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data);

        void disableReApplyButton();

        void enableReApplyButton();

        /**
         * The request callbacks pair up by name. toReApplyADP goes with onApplyADPInfoSecceded or
         * onApplyADPInfoFailed, and getADPReApplyInfo goes with onGetADPReApplyInfoSuccess or
         * onGetADPReApplyInfoFailed. disableReApplyButton lets the view block repeat taps
         * meanwhile.
         */
        void onApplyADPInfoSecceded(ADPToApplyInfoResultBean adpToApplyInfoResultBean);

        void onApplyADPInfoFailed(Exception e);

        void onGetADPReApplyInfoSuccess(ADPReApplyInfoResultBean adpReApplyInfoResultBean);

        void onGetADPReApplyInfoFailed(Exception e);

        void onADPStatusQueryFailed(Exception error);
    }

    public interface Presenter extends IBasePresenter<View> {

        void initQueryStatePage(MessageADPQueryStatusResult result);

        void toReApplyADP();

        void getADPReApplyInfo();
    }
}
