/*
 * Turns an ADP status-query result into one of three view states, and runs two requests through
 * the shared ADPUseCase: one fetches the info needed to apply, the other fetches earlier
 * application info. Both requests send the current user's id with an option code. Each one shows
 * the loading dialog and disables the reapply button before it runs, then dismisses the dialog and
 * re-enables the button afterwards. A response counts as success only when its code is 1. Any
 * other code, and any error, goes to the view's failure callback.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPApplyStatePageContract;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageADPQueryStatusResult;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class ADPApplyStatePagePresenter extends BasePresenter<ADPApplyStatePageContract.View> implements ADPApplyStatePageContract.Presenter {

    /**
     * One use-case instance serves both requests below; the only difference between them is the
     * option code set on the request value.
     */
    @NotNull
    private ADPUseCase mADPUseCase = new ADPUseCase();

    /**
     * Holds the latest response from toReApplyADP and is overwritten on each success.
     */
    private ADPToApplyInfoResultBean adpToApplyInfoResultBean;

    public ADPApplyStatePagePresenter(Context context, ADPApplyStatePageContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void initQueryStatePage(MessageADPQueryStatusResult result) {
        // A null result throws NullPointerException here, before any view method is called.
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--initQueryStatePage--" + result.toString());
        int pageType = result.getAdpQueryStatusResultBean().getData().getCompanyDraft().getAuditStatus();

        ADPQueryStatusResultBean.DataBean.CompanyDraftBean companyDraftBean = result.getAdpQueryStatusResultBean().getData().getCompanyDraft();
        // Audit status 1 or 2 shows the approval page, 0 shows the unapproval page and -1 shows
        // the pending page; any other value leaves the view unchanged. For example, a status of 2
        // calls updateADPApprovalStatePage with the same draft bean.
        switch (pageType) {

            case 1:
            case 2:
                mView.updateADPApprovalStatePage(companyDraftBean);
                break;

            case 0:
                mView.updateADPUnapprovalStatePage(companyDraftBean);
                break;

            case -1:
                mView.updateADPPendingApprovalStatePage(companyDraftBean);
                break;

        }

    }

    @Override
    public void toReApplyADP() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        // option 2: fetch the info needed to apply again
        requestValue.option = ADPUseCase.OPTION_ADP_APPLY;
        // The user id comes from the user info held by the base presenter.
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mADPUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // The button is disabled here and re-enabled in onPostExecute, so it stays off for
                // the length of the request.
                mView.disableReApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableReApplyButton();

            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {
                adpToApplyInfoResultBean = response.adpToApplyInfoResultBean;
                // Only code 1 is success. Any other code becomes an exception built from the
                // adp_applied string and reaches the same view method that onError uses.
                if (adpToApplyInfoResultBean.getCode() == 1) {
                    mView.onApplyADPInfoSecceded(adpToApplyInfoResultBean);
                } else {
                    mView.onApplyADPInfoFailed(new Exception(UIUtils.getString(R.string.adp_applied)));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onApplyADPInfoFailed(error);
            }
        });

    }

    @Override
    public void getADPReApplyInfo() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        // option 5: fetch the previously submitted application info
        requestValue.option = ADPUseCase.OPTION_ADP_GET_REAPPLY_INFO;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mADPUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableReApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableReApplyButton();
            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {
                ADPReApplyInfoResultBean result = response.reApplyInfoResultBean;

                // A code other than 1 is reported through onGetADPReApplyInfoFailed with the
                // get-info-failed string, the same path a thrown error takes.
                if (result.getCode() == 1) {
                    mView.onGetADPReApplyInfoSuccess(result);
                } else {
                    mView.onGetADPReApplyInfoFailed(new Exception(UIUtils.getString(R.string.adp_get_apply_info_failed)));
                }

            }

            @Override
            public void onError(Exception error) {
                mView.onGetADPReApplyInfoFailed(error);
            }
        });

    }

}
