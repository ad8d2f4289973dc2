/*
 * Fetches the detail of one wallet transaction record, using an id read from the view at call
 * time, and keeps the returned bean for the view. getDetailInfo runs the asset use case with the
 * detail option through mUseCaseHandler and stores the response. It then picks the data page,
 * server-error page or net-error page from the outcome. The bean round-trips through the
 * instance-state Bundle under TAG_RESULT_BEAN.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.WalletTransactionRecordDetailContract;
import com.ralsavan.country.data.bean.model.WalletRecordDetailResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class WalletTransactionRecordDetailPresenter extends BasePresenter<WalletTransactionRecordDetailContract.View> implements WalletTransactionRecordDetailContract.Presenter {

    private static final String TAG_RESULT_BEAN = "TAG_RESULT_BEAN";

    /**
     * Null until getDetailInfo succeeds or onCreate restores it; it is overwritten on every
     * success callback, whatever the code.
     */
    public WalletRecordDetailResultBean walletRecordDetailResultBean;

    @NotNull
    private AssetUseCase assetUseCase = new AssetUseCase();

    public WalletTransactionRecordDetailPresenter(Context context, WalletTransactionRecordDetailContract.View mView) {
        super(context, mView);
    }

    @Override
    public void start() {
        //do nothing
    }

    @Override
    public void getDetailInfo(){

        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        // The id is read from the view on each call, so the view must already hold the record id
        // before getDetailInfo runs.
        requestValue.id = mView.getId();
        requestValue.option = AssetUseCase.OPT_GET_WALLET_RECORD_DETAIL;

        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Stored before the code check, so a failed response is also kept and saved.
                walletRecordDetailResultBean = response.walletRecordDetailResultBean;
                // Only code 1 counts as success; any other code passes a generic exception to the
                // view, followed by the server-error page.
                if(walletRecordDetailResultBean.getCode() == 1){
                    mView.onGetDetailSuccess();
                    mView.showDataPage();
                }else{
                    mView.onGetDetailFailed(new Exception("Get detail info failed."));
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onGetDetailFailed(e);
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }


    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is null on first creation, so the field stays null until a request succeeds.
        if(bundle!= null) {
            walletRecordDetailResultBean = bundle.getParcelable(TAG_RESULT_BEAN);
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
        // Uses the same key that onCreate reads; a null bean is written and restored as null.
        bundle.putParcelable(TAG_RESULT_BEAN,walletRecordDetailResultBean);
    }

    @Override
    public void onDestroy() {
        //do nothing
    }
}
