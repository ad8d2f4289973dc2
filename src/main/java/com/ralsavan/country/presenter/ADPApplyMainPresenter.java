/*
 * Runs the two requests of the application entry screen through ADPUseCase: one fetches the apply
 * info and one queries the application status, both for the current user id. During each request a
 * loading dialog shows and the apply button is disabled. Both come back afterwards. A result with
 * code 1 goes to the view's success callback; any other code, or an error, goes to its failure
 * callback as an exception.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ADPApplyMainContract;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class ADPApplyMainPresenter extends BasePresenter<ADPApplyMainContract.View>
        implements ADPApplyMainContract.Presenter {

    @NotNull
    private ADPUseCase mADPUseCase;

    /**
     * Replaced by every successful toApplyADP response, including responses with a code other than
     * 1.
     */
    private ADPToApplyInfoResultBean adpToApplyInfoResultBean;


    public ADPApplyMainPresenter(Context context, ADPApplyMainContract.View view) {
        super(context, view);
        mADPUseCase = new ADPUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void toApplyADP() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        // The option tells the shared use case which request to run; the user id comes from the
        // logged-in user info.
        requestValue.option = ADPUseCase.OPTION_ADP_APPLY;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mADPUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // The button stays disabled until onPostExecute, so a second request cannot start
                // while one is running.
                mView.disableApplyButton();

            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableApplyButton();

            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {
                adpToApplyInfoResultBean = response.adpToApplyInfoResultBean;
                // Any code other than 1 is reported as a generic "Apply for ADP failed."
                // exception.
                if (adpToApplyInfoResultBean.getCode() == 1) {
                    mView.onApplyADPSecceded(adpToApplyInfoResultBean);
                } else {
                    mView.onApplyADPFailed(new Exception("Apply for ADP failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onApplyADPFailed(error);
            }
        });

    }

    @Override
    public void toQueryADPStatus() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        // Same use case as toApplyADP but with the status-query option; it uses the same button
        // and dialog handling.
        requestValue.option = ADPUseCase.OPTION_ADP_QUERY_STATUS;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(mADPUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableApplyButton();
            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {
                ADPQueryStatusResultBean bean = response.adpQueryStatusResultBean;
                LoggerUtils.d("wjx",getClass().getSimpleName()+"--onSuccess--response--"+response.toString());
                // Any code other than 1 becomes a "Server Error." exception; transport errors go
                // through onError instead.
                if (bean.getCode() == 1) {
                    mView.onQueryApplyStatueSuccess(bean);
                } else {
                    mView.onQueryApplyStatueFailed(new Exception("Server Error."));
                }

            }

            @Override
            public void onError(Exception error) {
                mView.onQueryApplyStatueFailed(error);
            }
        });

    }
}
