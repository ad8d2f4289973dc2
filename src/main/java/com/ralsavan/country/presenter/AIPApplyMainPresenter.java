/*
 * Drives the main AIP apply screen with two requests that share one AIPUseCase instance, told
 * apart by the option field and both keyed by the current user's id. Each request shows the
 * loading dialog and disables the apply button before it runs, and undoes both in onPostExecute.
 * The typed response then goes to the view: code 1 counts as success, and anything else is a
 * failure carrying a generic exception.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AIPApplyMainContract;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.domain.usecase.AIPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class AIPApplyMainPresenter extends BasePresenter<AIPApplyMainContract.View> implements AIPApplyMainContract.Presenter {
    @NotNull
    private AIPUseCase mAIPUseCase = new AIPUseCase();
    /**
     * Holds the most recent apply response and is replaced on each onSuccess of toApplyAIP.
     */
    private AIPToApplyInfoResultBean aipToApplyInfoResultBean;
    public AIPApplyMainPresenter(Context context, AIPApplyMainContract.View view) {
        super(context, view);
    }

    @Override
    public void toApplyAIP() {
        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        requestValue.option = AIPUseCase.OPTION_AIP_APPLY;
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(mAIPUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // The button stays disabled from onPreExecute until onPostExecute, which blocks
                // repeat taps on apply while the request runs.
                mView.disableApplyButton();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableApplyButton();
            }
            @Override
            public void onSuccess(AIPUseCase.ResponseValue response) {

                aipToApplyInfoResultBean = response.aipToApplyInfoResultBean;

                // A delivered response is not enough: any code other than 1 still goes to
                // onApplyAIPFailed, with a fixed message.
                if (aipToApplyInfoResultBean.getCode() == 1) {
                    mView.onApplyAIPSecceded(aipToApplyInfoResultBean);
                } else {
                    mView.onApplyAIPFailed(new Exception("Apply for ADP failed."));
                }

            }

            @Override
            public void onError(Exception error) {
                mView.onApplyAIPFailed(error);
            }
        });

    }

    @Override
    public void toQueryAIPStatus() {
        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        // Uses the same use case object as the apply request, switched to the status query by the
        // option value.
        requestValue.option = AIPUseCase.OPTION_AIP_QUERY_STATUS;
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(mAIPUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>() {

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
            public void onSuccess(AIPUseCase.ResponseValue response) {
                AIPQueryStatusResultBean aipQueryStatusResultBean = response.aipQueryStatusResultBean;
                // Only code 1 reaches onQueryApplyStatueSuccess. A non-1 code and an error raised
                // by the use case both end in onQueryApplyStatueFailed.
                if (aipQueryStatusResultBean.getCode() == 1) {
                    mView.onQueryApplyStatueSuccess(aipQueryStatusResultBean);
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

    @Override
    public void start() {

    }


}
