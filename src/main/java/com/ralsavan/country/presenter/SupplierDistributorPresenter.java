/*
 * Drives a screen that checks a user's application status for several programmes and routes the
 * user onward. checkStatus starts a chain: the ADP check runs first, and only if it returns code 1
 * does it start the AMP check. The AMP result is kept in ampStatusResultBean, which
 * handleAMPToApply later reads to choose the next activity. The ADP and AMP results are saved to
 * and restored from the instance-state Bundle so they survive activity recreation. Any server code
 * other than 1 shows the server error page, and a failed request shows the network error page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavan.country.contract.SupplierDistributorContract;
import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.domain.usecase.AIPUseCase;
import com.ralsavan.country.domain.usecase.AMPUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.presentation.activity.AMPApplyStatusActivity;
import com.ralsavan.country.presentation.activity.AMPContractActivity;
import com.ralsavan.country.presentation.activity.MessageWarnActivity;

public class SupplierDistributorPresenter extends BasePresenter<SupplierDistributorContract.View> implements SupplierDistributorContract.Presenter {

    /**
     * Bundle keys used by onSaveInstanceState and onCreate; the two must match for restoring to
     * find the saved beans.
     */
    private static final String TAG_STATUS_ADP = "TAG_STATUS_ADP";
    private static final String TAG_STATUS_AMP = "TAG_STATUS_AMP";

    ADPUseCase adpUseCase = new ADPUseCase();

    @Deprecated
    AIPUseCase aipUseCase = new AIPUseCase();

    AMPUseCase ampUseCase = new AMPUseCase();

    public SupplierDistributorPresenter(Context context, SupplierDistributorContract.View view) {
        super(context, view);
    }

    /**
     * Last ADP check result, set in checkADPApply and restored in onCreate.
     */
    public ADPApplyCheckResultBean adpApplyCheckResultBean;

    /**
     * Set only by checkIsADP and not saved to the Bundle, so it is null again after recreation
     * until checkIsADP succeeds.
     */
    public AdpBeen adpBeen;

    /**
     * Last AMP check result; handleAMPToApply dereferences it without a null check, so
     * checkAMPApply must have succeeded (or onCreate restored it) first.
     */
    public AMPStatusResultBean ampStatusResultBean;

    @Override
    public void start() {

    }

    @Override
    public void checkADPApply() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        requestValue.option = ADPUseCase.OPTION_ADP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        // The loading dialog is shown in onPreExecute and dismissed in onPostExecute, so both
        // success and error paths close it.
        mUseCaseHandler.execute(adpUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {

                adpApplyCheckResultBean = response.adpApplyCheckResultBean;

                int code = adpApplyCheckResultBean.getCode();
                if (code == 1) {
                    // The AMP check starts before the view is told the ADP state, so the data page
                    // only appears once the second request also returns code 1.
                    checkAMPApply();
                    // Only an isApplied value of exactly 1 counts as applied; 0 or any other
                    // number gives false.
                    mView.setADPApplied(response.adpApplyCheckResultBean.getIsApplied() == 1 ? true : false);
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void checkAMPApply() {

        AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        // Unlike the ADP callback, this one dismisses the dialog in onSuccess and onError and
        // leaves onPostExecute empty.
        mUseCaseHandler.execute(ampUseCase, requestValue, new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue response) {
                dimissLoadingDialog();

                ampStatusResultBean = response.ampStatusResultBean;
                int code = ampStatusResultBean.getCode();
                if (code == 1) {
                    // The view is told the check succeeded before the data page is shown.
                    mView.onCheckStatusSuccess();
                    mView.showDataPage();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });

    }

    @Override
    public void checkAIPApply() {

        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        requestValue.option = AIPUseCase.OPTION_AIP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(aipUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AIPUseCase.ResponseValue response) {

                int code = response.aipApplyCheckResultBean.getCode();
                if (code == 1) {
                    // Same rule as the ADP flag: only 1 means applied.
                    mView.setAIPApplied(response.aipApplyCheckResultBean.getIsApplied() == 1 ? true : false);
                    mView.showDataPage();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public boolean checkADPAppliable() {
        // Both terms require AIP not applied and differ only in the ADP flag, so the result is
        // simply !isAIPApplied(); for example ADP true and AIP false gives true, and AIP true
        // gives false whatever ADP is.
        return (mView.isADPApplied() && !mView.isAIPApplied()) || (!mView.isADPApplied() && !mView.isAIPApplied());
    }

    @Override
    public boolean checkAIPAppliable() {
        // Reduces to !isADPApplied(): ADP false and AIP true gives true, and ADP true gives false.
        return (!mView.isADPApplied() && mView.isAIPApplied()) || (!mView.isADPApplied() && !mView.isAIPApplied());
    }

    /**
     * 处理AMP申请的实现方法
     */
    @Override
    public void handleAMPToApply() {

        // With no company draft the user has not started an AMP application, so the contract
        // screen opens and this screen stays open.
        if (ampStatusResultBean.getData().getCompanyDraft() == null) {
            Intent intent = AMPContractActivity.newStartIntent(mContext);
            mContext.startActivity(intent);
        } else {

            int userType = ampStatusResultBean.getData().getUserType();

            int auditStatus = ampStatusResultBean.getData().getCompanyDraft().getAuditStatus();

            // Status -1 and 0 go to the else branch; 1 and 2 show the success message and close
            // this screen; any other value, such as 3, passes the outer test but fails the inner
            // one and does nothing.
            if (auditStatus != -1 && auditStatus != 0) {
                if (auditStatus == 1 || auditStatus == 2) {

                    Intent intent = MessageWarnActivity.newStartIntent(mContext, "Congratulations! You have successfully registered for AMP！");
                    mContext.startActivity(intent);

                    mView.finishActivity();
                }
            } else {

                // Both userType branches open the status screen with the whole bean and then
                // finish this screen.
                if ((1 == userType)) {
                    Intent intent = AMPApplyStatusActivity.newStartIntent(mContext, ampStatusResultBean);
                    mContext.startActivity(intent);
                    mView.finishActivity();
                } else {
                    Intent intent = AMPApplyStatusActivity.newStartIntent(mContext, ampStatusResultBean);
                    mContext.startActivity(intent);
                    mView.finishActivity();
                }
            }
        }
    }

    /**
     * Uses the login use case inherited from BasePresenter; the user id is sent as a String here,
     * unlike the numeric id in the other requests.
     */
    public void checkIsADP() {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_ADP;
        requestValue.userId = String.valueOf(getUserInfo().getId());

        mUseCaseHandler.execute(mLoginUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                dimissLoadingDialog();
                adpBeen = response.AdpBeen;
                // The view is updated only when both the response code and isADP are 1; every
                // other result, and onError, just closes the dialog.
                if (adpBeen.getCode() == 1 && adpBeen.getIsADP() == 1) {
                    mView.setAdpStatus();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });

    }

    /**
     * 检测当前入驻申请状态
     */
    @Override
    public void checkStatus() {
        checkADPApply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null Bundle means a fresh start, so the beans keep their defaults until the checks
        // run.
        if (savedInstanceState != null) {
            adpApplyCheckResultBean = savedInstanceState.getParcelable(TAG_STATUS_ADP);
            ampStatusResultBean = savedInstanceState.getParcelable(TAG_STATUS_AMP);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both beans are stored as Parcelables under the keys read back in onCreate.
        outState.putParcelable(TAG_STATUS_ADP, adpApplyCheckResultBean);
        outState.putParcelable(TAG_STATUS_AMP, ampStatusResultBean);
    }

    @Override
    public void onDestroy() {

    }


}
