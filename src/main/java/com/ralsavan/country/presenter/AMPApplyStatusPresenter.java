package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.AMPApplyStatusContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.domain.usecase.AMPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for the AMP application status screen. It asks the server for the current AMP
 * application of the signed-in user and keeps the answer for the screen to read.
 */
public class AMPApplyStatusPresenter extends BasePresenter<AMPApplyStatusContract.View> implements AMPApplyStatusContract.Presenter {

    private static final String TAG_AMP_STATUS_RESULT = "tag_amp_status_result";

    /**
     * Last status read from the server, or the one the screen was started with.
     */
    public AMPStatusResultBean ampStatusResultBean;

    private AMPUseCase ampUseCase;

    public AMPApplyStatusPresenter(Context context, AMPApplyStatusContract.View view) {
        super(context, view);
        ampUseCase = new AMPUseCase();
    }

    @Override
    public void start() {

    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            ampStatusResultBean = savedInstanceState.getParcelable(TAG_AMP_STATUS_RESULT);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_AMP_STATUS_RESULT, ampStatusResultBean);
    }

    /**
     * Queries the AMP application state; a reply with code 1 is stored and shown, any other code
     * shows the server error page.
     */
    public void queryApplyStatus() {
        if (getUserInfo() == null) {
            mView.showNoDataPage();
            return;
        }
        AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(ampUseCase, requestValue, new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue response) {
                AMPStatusResultBean resultBean = response.ampStatusResultBean;
                if (resultBean != null && resultBean.getCode() == 1 && resultBean.getData() != null) {
                    ampStatusResultBean = resultBean;
                    mView.showDataPage();
                    mView.onQueryStatusSuccess();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
                mView.onQueryStatusSuccess(e);
            }
        });
    }
}
