/*
 * Asks a use case for the current user's AMP application state and keeps the answer in a public
 * result bean that the view can read. The loading dialog appears only on the first check made by
 * this presenter, and it is dismissed on both success and error.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SocialMainContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.domain.usecase.AMPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class SocialMainPresenter extends BasePresenter<SocialMainContract.View> implements SocialMainContract.Presenter {

    /**
     * Created with the presenter and never reassigned here; each success passes the new result to
     * its copy method rather than replacing the field.
     */
    public AMPStatusResultBean ampStatusResultBean = new AMPStatusResultBean();
    public SocialMainPresenter(Context context, SocialMainContract.View baseView) {
        super(context, baseView);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkAMPApply(boolean isNeedCheckNullApply) {
        AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_CHECK_APPLY_STATE;
        // Without user info the request still goes out, with user id 0.
        requestValue.userId = getUserInfo()==null?0L:getUserInfo().getId();
        mUseCaseHandler.execute(ampUseCase, requestValue, new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The loading dialog is only shown on the first check
                if (isFirst){
                    showLoadingDialog();
                    isFirst = false;
                }


            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue data) {
                dimissLoadingDialog();
                ampStatusResultBean.copy(data.ampStatusResultBean);
                ampStatusResultBean.getCode();
            }

            @Override
            public void onError(Exception e) {
                // On error the bean keeps whatever an earlier check left in it.
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }
    /**
     * Set to false in the first onPreExecute, so later checks run without the loading dialog.
     */
    boolean isFirst = true;
    AMPUseCase ampUseCase = new AMPUseCase();
}
