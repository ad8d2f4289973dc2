/*
 * Loads the default list of recharge places for the configured country and keeps the result for
 * the view. getDefaultRechargeInfo sends an asset use case request through mUseCaseHandler, stores
 * the response bean in a public field and then tells the view to show data or an error page. The
 * bean is saved to and restored from the instance-state Bundle, so it survives recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.WalletRechargeContract;
import com.ralsavan.country.data.bean.model.RechargeFromAmanbResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class WalletRechargePresenter extends BasePresenter<WalletRechargeContract.View> implements WalletRechargeContract.Presenter {

    private static final String TAG_RECHARGE_PLACE_RESULT_BEAN = "TAG_RECHARGE_PLACE_RESULT_BEAN";

    /**
     * Null until the first success callback or a restore in onCreate; each success callback
     * overwrites it, even when the code is not 1.
     */
    public RechargeFromAmanbResultBean rechargeFromAmanbResultBean;

    @NotNull
    AssetUseCase assetUseCase = new AssetUseCase();

    public WalletRechargePresenter(Context context, WalletRechargeContract.View mView) {
        super(context, mView);
    }

    @Override
    public void start() {
        //do nothing
    }

    @Override
    public void getDefaultRechargeInfo() {
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        // Only the option and the country code carry values; province, provider company and name
        // are null and the amount is 0.
        requestValue.option = AssetUseCase.OPT_GET_RECHARGE_PLACES;
        requestValue.countryCode = CommonConstants.countryCode;
        requestValue.provinceName = null;
        requestValue.providerCompanyName = null;
        requestValue.rechargeAmount = 0L;
        requestValue.name = null;

        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                rechargeFromAmanbResultBean = response.rechargeFromAmanbResultBean;
                // Code 1 shows the data page and then the success callback; any other code gets a
                // generic exception and the server-error page.
                if(rechargeFromAmanbResultBean.getCode() == 1){
                    mView.showDataPage();
                    mView.onGetDefaultChargeInfoSuccess();
                }else{
                    mView.onGetDefaultChargeInfoFailed(new Exception("Get recharge place info failed."));
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures reported here lead to the net-error page, and server-reported failures
                // lead to the server-error page, so the view can tell the two apart.
                dimissLoadingDialog();
                mView.onGetDefaultChargeInfoFailed(e);
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is null on first creation, leaving the field null until
        // getDefaultRechargeInfo succeeds.
        if(bundle!= null) {
            rechargeFromAmanbResultBean = bundle.getParcelable(TAG_RECHARGE_PLACE_RESULT_BEAN);
        }
    }

    @Override
    public void onStart() {
        //do nothing
    }

    @Override
    public void onResume() {
        //do nothing
    }

    @Override
    public void onPause() {
        //do nothing
    }

    @Override
    public void onStop() {
        //do nothing
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written under the same key that onCreate reads; a null bean is stored as null.
        bundle.putParcelable(TAG_RECHARGE_PLACE_RESULT_BEAN,rechargeFromAmanbResultBean);
    }

    @Override
    public void onDestroy() {
        //do nothing
    }
}
