package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BuyDemandQuoteReceivedListPageContract;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Presenter for one list of received quotes (all, valid or invalid). It pages through the quotes
 * the signed-in buyer received and hands each page back with the option it was asked for.
 */
public class BaseBuyDemandQuoteReceivedListPagePresenter extends BasePresenter<BuyDemandQuoteReceivedListPageContract.View> implements BuyDemandQuoteReceivedListPageContract.Presenter {

    private SocialCommitUseCase socialCommitUseCase;

    public BaseBuyDemandQuoteReceivedListPagePresenter(Context context, BuyDemandQuoteReceivedListPageContract.View view) {
        super(context, view);
        socialCommitUseCase = new SocialCommitUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * The server list has no sort parameters, so both sort codes are kept by the screen only; the
     * page comes back in the server's order.
     */
    public void getReceivedQuoteData(final int opt, int status, int pageIndex, int pageSize, int sortUnitPrice, int sortMinOrder) {
        if (getUserInfo() == null) {
            return;
        }
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.option = SocialCommitUseCase.REQUEST_MODE_DATA_ALL;
        requestValue.status = status;
        requestValue.pageIndex = pageIndex;
        requestValue.pageSize = pageSize;
        mUseCaseHandler.execute(socialCommitUseCase, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                dimissLoadingDialog();
                mView.updateQuoteReceivedView(opt, response.multiBuyDemandQuoteBuyerDataBean);
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                ToastUtils.show("failure");
            }
        });
    }
}
