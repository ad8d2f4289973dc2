/*
 * getQuoteDetail builds a request with the detail option and the quote id and runs it through the
 * inherited use-case handler. A loading dialog covers the request. On success, only a non-null
 * quote bean reaches the view. A missing bean and an error end in the same toast, so the user sees
 * no difference between them.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BuyDemandQuoteDetailContract;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Presenter for the detail of one received quote: it reads the quote by id and shows it.
 */
public class BuyDemandQuoteReceivedItemDetailPresenter extends BasePresenter<BuyDemandQuoteDetailContract.View> implements BuyDemandQuoteDetailContract.Presenter {

    /**
     * Created once in the constructor and reused for each detail request.
     */
    private SocialCommitUseCase socialCommitUseCase;

    public BuyDemandQuoteReceivedItemDetailPresenter(Context context, BuyDemandQuoteDetailContract.View view) {
        super(context, view);
        socialCommitUseCase = new SocialCommitUseCase();
    }

    @Override
    public void start() {

    }

    public void getQuoteDetail(int id) {
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.option = SocialCommitUseCase.OPT_GET_BUY_DEMAND_QOUTE_DETAIL;
        requestValue.id = id;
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
                // A success without a quote bean is reported like an error, and the view is left
                // unchanged.
                if (response.demandQuoteBuyerDataBean != null) {
                    mView.updateBuyQuoteDetailView(response.demandQuoteBuyerDataBean);
                } else {
                    ToastUtils.show("failure");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                ToastUtils.show("failure");
            }
        });
    }
}
