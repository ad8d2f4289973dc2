/*
 * Declares the View and Presenter interfaces for a status page that shows one of three states of a
 * company draft and offers a re-apply action. The presenter is started from a
 * MessageAIPQueryStatusResult through initQueryStatePage. The view receives the nested
 * AIPQueryStatusResultBean.DataBean.CompanyDraftBean through one of three update methods, one per
 * state.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageAIPQueryStatusResult;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AIPApplyStatePagePresenter;

/**
 * MVP contract between AIPApplyStatePageFragment (the view) and AIPApplyStatePagePresenter (the presenter).
 */
public class AIPApplyStatePageContract {

    public interface View extends IBaseView<AIPApplyStatePagePresenter> {

        void onTitleBack();

        /**
         * All three update methods take the same CompanyDraftBean type, so which state is shown
         * depends on which method the presenter calls, not on the argument type.
         */
        void updateAIPUnapprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean);

        void updateAIPApprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean);

        void updateAIPPendingApprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean);

        void onAIPStatusQueryFailed(Exception e);

        void disableReApplyButton();

        void enableReApplyButton();

        void onApplyAIPInfoSecceded(AIPToApplyInfoResultBean aipToApplyInfoResultBean);

        void onApplyADPInfoFailed(Exception e);

        void onGetAIPReApplyInfoSuccess(AIPReApplyInfoResultBean aipReApplyInfoResultBean);

        void onGetAIPReApplyInfoFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        void initQueryStatePage(MessageAIPQueryStatusResult result);

        void toReApplyADP();

        void getAIPReApplyInfo();
    }
}
