/*
 * Loads the current user's asset-password state and then either fetches the wallet record or sends
 * the view to wallet activation. assetPasswordView runs the asset use case through
 * mUseCaseHandler, and its success callback stores the response. It chains into getWalletRecord
 * only when the server code is 1 and both password and user are present. Both result beans live in
 * public fields that the view reads, and they survive recreation through onSaveInstanceState and
 * onCreate. Network errors lead to the net-error page, while a code other than 1 leads to the
 * server-error page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.WalletMainFragmentContract;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class WalletMainFragmentPresenter extends BasePresenter<WalletMainFragmentContract.View> implements WalletMainFragmentContract.Presenter {

    /**
     * Bundle keys for the two result beans; onSaveInstanceState and onCreate must use the same key
     * for each bean, or a restored presenter comes back with null fields.
     */
    private static final String TAG_ASSET_PASSWORD_VIEW_RESULT_BEAN = "TAG_ASSET_PASSWORD_VIEW_RESULT_BEAN";
    private static final String TAG_ASSET_WALLET_RECORD = "TAG_ASSET_WALLET_RECORD";

    /**
     * Null until assetPasswordView succeeds or onCreate restores it, and isAssetPasswordAvailable
     * reads it directly, so a value has to be present before that method is called.
     */
    public AssetPasswordViewResultBean assetPasswordViewResultBean;

    /**
     * Assigned in getWalletRecord's success callback even when the response code is not 1, so a
     * non-null value does not by itself mean the record loaded.
     */
    public WalletRecordResultBean walletRecordResultBean;

    @NotNull
    private AssetUseCase assetUseCase = new AssetUseCase();

    public WalletMainFragmentPresenter(Context context, WalletMainFragmentContract.View mView) {
        super(context, mView);
    }

    @Override
    public void start() {
        //do nothing
    }

    /**
     * asset password 存在的情况下说明钱包已激活
     */
    @Override
    public boolean isAssetPasswordAvailable(){
        // Either field missing counts as not activated, so a response with a password but no user
        // still sends the view to activation.
        if(assetPasswordViewResultBean.getAssetPassword()==null || assetPasswordViewResultBean.getUser()==null){
            return false;
        }
        return true;
    }

    @Override
    public void assetPasswordView() {

        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        // The request is always for the logged-in user from getUserInfo, not an id passed in by
        // the caller.
        requestValue.userId = getUserInfo().getId();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;

        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The loading page shown here stays until a later callback replaces it with the
                // data, server-error or net-error page.
                mView.showLoadingPage();
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Stored before the code check, so the view and the saved state also see a failed
                // response.
                assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                if(assetPasswordViewResultBean.getCode() == 1){
                    // The view is told of success before the branch, so it hears it whether or not
                    // the wallet turns out to be active.
                    mView.onAssetPasswordViewSuccess();
                    if(isAssetPasswordAvailable()){
                        // Only an activated wallet goes on to the second request, whose own
                        // callbacks show the data page and end the flow.
                        getWalletRecord();
                    }else{
                        mView.toActivateWallet();
                    }
                }else{
                    mView.showServerErrorPage();
                    // A code other than 1 carries no exception from the server, so a generic one
                    // is passed to the view.
                    mView.onAssetPasswordViewFailed(new Exception("Error."));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.showNetErrorPage();
                mView.onAssetPasswordViewFailed(e);
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getWalletRecord() {

        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.userId = getUserInfo().getId();
        requestValue.option = AssetUseCase.OPT_GET_WALLET_RECORD;

        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                walletRecordResultBean = response.walletRecordResultBean;

                // A null bean and a code other than 1 both lead to the server-error page, and
                // onGetWalletRecordFailed is called only on the network error path.
                if(walletRecordResultBean!=null && walletRecordResultBean.getCode() == 1){
                    mView.onGetWalletRecordSuccess();
                    mView.showDataPage();
                }else{
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onGetWalletRecordFailed(e);
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is null on first creation, so both fields stay null until the requests fill
        // them.
        if(bundle!= null) {
            assetPasswordViewResultBean = bundle.getParcelable(TAG_ASSET_PASSWORD_VIEW_RESULT_BEAN);
            walletRecordResultBean = bundle.getParcelable(TAG_ASSET_WALLET_RECORD);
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
        // Either bean may still be null here; Bundle stores the null, and onCreate then restores
        // null.
        bundle.putParcelable(TAG_ASSET_PASSWORD_VIEW_RESULT_BEAN, assetPasswordViewResultBean);
        bundle.putParcelable(TAG_ASSET_WALLET_RECORD,walletRecordResultBean);
    }

    @Override
    public void onDestroy() {
        //do nothing
    }
}
