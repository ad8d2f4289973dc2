/*
 * Fetches the signed-in user's wallet records through AssetUseCase on mUseCaseHandler. The last
 * reply is kept in the public walletRecordResultBean, where the view reads it after
 * onGetWalletRecordSuccess. onCreate and onSaveInstanceState carry that field across recreation as
 * a Parcelable under one key, so they must be called from the screen's matching lifecycle
 * callbacks.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.WalletTransactionRecordContract;
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for the wallet's transaction records: it reads the signed-in user's records and keeps
 * them in walletRecordResultBean for the list.
 */
public class WalletTransactionRecordPresenter extends BasePresenter<WalletTransactionRecordContract.View> implements WalletTransactionRecordContract.Presenter {

    /**
     * This Bundle key is shared by onCreate and onSaveInstanceState, and both must use the same
     * string.
     */
    private static final String TAG_ASSET_WALLET_RECORD = "TAG_ASSET_WALLET_RECORD";

    /**
     * Every successful callback overwrites this field, even with a null or failed reply, so after
     * a server-error page it holds that bean or null.
     */
    public WalletRecordResultBean walletRecordResultBean;

    private AssetUseCase assetUseCase;

    public WalletTransactionRecordPresenter(Context context, WalletTransactionRecordContract.View view) {
        super(context, view);
        assetUseCase = new AssetUseCase();
    }

    @Override
    public void start() {

    }

    public void onCreate(Bundle savedInstanceState) {
        // With no saved state the field is left as it is, which is null on a new presenter.
        if (savedInstanceState != null) {
            walletRecordResultBean = savedInstanceState.getParcelable(TAG_ASSET_WALLET_RECORD);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_ASSET_WALLET_RECORD, walletRecordResultBean);
    }

    public void getWalletRecord() {
        // When signed out, no request is made and the no-data page stands in for the list.
        if (getUserInfo() == null) {
            mView.showNoDataPage();
            return;
        }
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.userId = getUserInfo().getId();
        // Option 3 reads the wallet records.
        requestValue.option = AssetUseCase.OPT_GET_WALLET_RECORD;

        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                walletRecordResultBean = response.walletRecordResultBean;
                // Only code 1 counts as success; any other code, or a null bean, shows the
                // server-error page.
                if (walletRecordResultBean != null && walletRecordResultBean.getCode() == 1) {
                    mView.showDataPage();
                    // The view may switch to the no-data page when the list is empty.
                    mView.onGetWalletRecordSuccess();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                // Both the error page and the callback run, so the view can react beyond showing
                // the page.
                mView.showNetErrorPage();
                mView.onGetWalletRecordFailed(e);
            }
        });
    }
}
