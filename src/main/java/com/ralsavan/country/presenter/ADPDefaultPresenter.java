/*
 * Asks ADPUseCase whether the current user has already applied for ADP and stores the answer. That
 * stored answer later decides which main fragment to open. checkApplyState must succeed before
 * swithToADPOperationPage is called, because only that success path fills the field it reads.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPDefaultContract;
import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class ADPDefaultPresenter extends BasePresenter<ADPDefaultContract.View> implements ADPDefaultContract.Presenter {

    private static final String TAG = "ADPDefaultPresenter";

    @NotNull
    private ADPUseCase checkApplyState = new ADPUseCase();
    /**
     * Null until checkApplyState's onSuccess runs; reassigned on every later success.
     */
    private ADPApplyCheckResultBean adpApplyCheckResultBean;

    public ADPDefaultPresenter(Context context, ADPDefaultContract.View view) {
        super(context, view);

    }

    @Override
    public void start() {

    }

    @Override
    public void swithToADPOperationPage() {
        // isApplied of 1 opens the applied fragment, and any other value, 0 included, opens the
        // not-applied one. If no check has succeeded yet, the null field throws here.
        if(adpApplyCheckResultBean.getIsApplied() == 1 ){
            mView.toAppliedMainFragment();
        }else {
            mView.toNotApplyMainFragment();
        }

    }

    @Override
    public void checkApplyState() {

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        // option 1: check whether the user has already applied
        requestValue.option = ADPUseCase.OPTION_ADP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(checkApplyState, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // Only the dialog is dismissed afterwards; hiding the loading page is left to the
                // view's success or failure handler.
                mView.showLoadingPage();

            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();

            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {

                // Stored before the code check, so a result with a failing code is still what
                // swithToADPOperationPage reads.
                adpApplyCheckResultBean = response.adpApplyCheckResultBean;

                if(adpApplyCheckResultBean.getCode() == 1) {

                    mView.onCheckApplyStateSucceded(adpApplyCheckResultBean);

                }else{

                    // The failure message is read through the application instance's resources
                    // rather than UIUtils.
                    mView.onCheckApplyStateFailed(new Exception(FrameApplication.getInstance().getResources().getString(R.string.adp_check_failed)));

                }

            }

            @Override
            public void onError(Exception error) {
                mView.onCheckApplyStateFailed(error);

            }
        });

    }

}
