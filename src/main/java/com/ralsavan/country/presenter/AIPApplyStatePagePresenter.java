/*
 * Drives the page that shows the state of an AIP application and lets the user apply again.
 * initQueryStatePage picks one of three view layouts from the draft's audit status. toReApplyADP
 * and getAIPReApplyInfo each send one request through the shared use-case handler and mAIPUseCase,
 * tagged with the current user's id. Both use the same callback order: onPreExecute shows the
 * loading dialog and disables the reapply button, onPostExecute undoes both, and onSuccess treats
 * only result code 1 as success. Server rejections and transport errors end in the same failure
 * method on the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AIPApplyStatePageContract;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageAIPQueryStatusResult;
import com.ralsavan.country.domain.usecase.AIPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

/**
 * Presenter for the application-state page; mView is supplied by BasePresenter and receives every
 * outcome.
 */
public class AIPApplyStatePagePresenter extends BasePresenter<AIPApplyStatePageContract.View>
        implements AIPApplyStatePageContract.Presenter{

    @NotNull
    private AIPUseCase mAIPUseCase;

    /**
     * Holds the last apply response; it is written by toReApplyADP's onSuccess even when the code
     * is not 1.
     */
    private AIPToApplyInfoResultBean aipToApplyInfoResultBean;

    public AIPApplyStatePagePresenter(Context context, AIPApplyStatePageContract.View mView) {
        super(context, mView);
        mAIPUseCase = new AIPUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void initQueryStatePage(MessageAIPQueryStatusResult result) {

        // Walks result → bean → data → company draft with no null checks, so every level must be
        // present in the message.
        AIPQueryStatusResultBean.DataBean.CompanyDraftBean draftBean = result.getAipQueryStatusResultBean().getData().getCompanyDraft();

        // Audit status 0 shows the unapproved layout, -1 the pending layout, and both 1 and 2 the
        // approved layout; any other value leaves the page as it is.
        switch(draftBean.getAuditStatus()){
            case 0:
                mView.updateAIPUnapprovalStatePage(draftBean);
                break;
            case -1:
                mView.updateAIPPendingApprovalStatePage(draftBean);
                break;
            case 1:
            case 2:
                mView.updateAIPApprovalStatePage(draftBean);
                break;
        }

    }

    @Override
    public void toReApplyADP() {
        // The request carries only the apply option and the logged-in user's id, taken from
        // BasePresenter's user info.
        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        requestValue.option = AIPUseCase.OPTION_AIP_APPLY;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mAIPUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {
                showLoadingDialog();

                // Disabling the button while the request runs stops a second tap from sending a
                // duplicate apply request.
                mView.disableReApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();;

                // Re-enabling here happens after both success and error, so the user can always
                // retry.
                mView.enableReApplyButton();
            }

            @Override
            public void onSuccess(AIPUseCase.ResponseValue responseValue) {
                aipToApplyInfoResultBean = responseValue.aipToApplyInfoResultBean;

                // Code 1 is success; any other code, for example 0, becomes a fixed-message
                // exception, so the view handles a server refusal the same way as a network error
                // in onError.
                if(aipToApplyInfoResultBean.getCode() == 1){
                    mView.onApplyAIPInfoSecceded(aipToApplyInfoResultBean);
                }else{

                    mView.onApplyADPInfoFailed(new Exception("Apply for AIP failed."));
                }
            }

            @Override
            public void onError(Exception e) {

                mView.onApplyADPInfoFailed(e);
            }
        });
    }

    @Override
    public void getAIPReApplyInfo() {
        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        // Same request shape and lifecycle as toReApplyADP; only the option differs, so the
        // response is read from reApplyInfoResultBean.
        requestValue.option = AIPUseCase.OPTION_AIP_GET_REAPPLY_INFO;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mAIPUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {
                showLoadingDialog();

                mView.disableReApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();;

                mView.enableReApplyButton();
            }

            @Override
            public void onSuccess(AIPUseCase.ResponseValue responseValue) {

                AIPReApplyInfoResultBean reApplyInfoResultBean = responseValue.reApplyInfoResultBean;

                // Only code 1 passes the reapply info to the view; other codes are reported as
                // failures with a fixed message.
                if(reApplyInfoResultBean.getCode() == 1){

                    mView.onGetAIPReApplyInfoSuccess(reApplyInfoResultBean);
                }else{

                    mView.onGetAIPReApplyInfoFailed(new Exception("Get Reapply info failed."));
                }


            }

            @Override
            public void onError(Exception e) {
                mView.onGetAIPReApplyInfoFailed(e);
            }
        });
    }

}
