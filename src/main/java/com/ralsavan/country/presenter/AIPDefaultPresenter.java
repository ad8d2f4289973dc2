/*
 * Decides which main AIP fragment the user sees. checkApplyState asks the AIP use case whether the
 * current user has applied and keeps the response in aipApplyCheckResultBean.
 * swithToADPOperationPage then reads the isApplied flag from that stored response to choose the
 * applied or not-applied fragment. It therefore has to run after a check has succeeded, because
 * the field is only set in onSuccess. Result code 1 counts as success; every other code and any
 * transport error go to onCheckApplyStateFailed.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AIPDefaultContract;
import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.domain.usecase.AIPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class AIPDefaultPresenter extends BasePresenter<AIPDefaultContract.View>
        implements AIPDefaultContract.Presenter{

    private static final String TAG = "AIPDefaultPresenter";

    @NotNull
    private AIPUseCase checkApplyState;

    /**
     * Set only by checkApplyState's onSuccess, whatever its code, and read by
     * swithToADPOperationPage.
     */
    private AIPApplyCheckResultBean aipApplyCheckResultBean;

    public AIPDefaultPresenter(Context context, AIPDefaultContract.View mView) {
        super(context, mView);
        checkApplyState = new AIPUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void swithToADPOperationPage() {
        // isApplied equal to 1 opens the applied fragment, and any other value opens the
        // not-applied one; this needs a stored check result.
        if(aipApplyCheckResultBean.getIsApplied() == 1){
            mView.toAppliedMainFragment();
        }else{
            mView.toNotApplyMainFragment();
        }
    }

    @Override
    public void checkApplyState() {
        AIPUseCase.RequestValue requestValue =  new AIPUseCase.RequestValue();
        requestValue.option = AIPUseCase.OPTION_AIP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(checkApplyState, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {

                showLoadingDialog();

                // The view shows its own loading page as well as the dialog. onPostExecute only
                // closes the dialog, so replacing the loading page is left to the success and
                // failure handlers on the view.
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AIPUseCase.ResponseValue responseValue) {
                aipApplyCheckResultBean = responseValue.aipApplyCheckResultBean;

                // A response with a code other than 1 is still stored, but the view is told the
                // check failed.
                if(aipApplyCheckResultBean.getCode() == 1){
                    mView.onCheckApplyStateSucceded(aipApplyCheckResultBean);
                }else{

                    mView.onCheckApplyStateFailed(new Exception("Check AIP Application failed."));
                }

            }

            @Override
            public void onError(Exception e) {
                mView.onCheckApplyStateFailed(e);
            }
        });
    }

}
