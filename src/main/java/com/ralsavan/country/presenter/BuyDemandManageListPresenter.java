/*
 * Fetches one page of the user's buy demand list for a given status and passes the parsed result
 * to the view. `getBuyDemandListData` records the page index, size and status in fields. It then
 * builds the request with the logged-in user's id and runs it through the use case handler. A
 * result code of 1 shows the data page and hands over the result; any other code shows the server
 * error page. An exception shows the network error page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.BuyDemandFragmentContract;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class BuyDemandManageListPresenter extends BasePresenter<BuyDemandFragmentContract.View> implements BuyDemandFragmentContract.Presenter {
    /**
     * These defaults apply only before the first request: status -2, page 1, 20 items per page.
     * Each call overwrites them with its arguments.
     */
    private int status = -2;

    private int pageIndex = 1;
    private int pageSize = 20;

    SocialCommitUseCase demandListUseCase = new SocialCommitUseCase();


    /**
     * Holds the result of the last successful request. Each code-1 response replaces it whole,
     * with no merging of earlier pages.
     */
    public ParseMultiBuyDemandManageListItemBean parseMultiBuyDemandManageListItemBean;

    public BuyDemandManageListPresenter(Context mContext, BuyDemandFragmentContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBuyDemandListData(int pageIndex, int pageSize, int currentStatus) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.status = currentStatus;

        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.option = SocialCommitUseCase.OPT_GET_BUY_DEMAND_LIST;
        requestValue.status = currentStatus;
        requestValue.pageIndex = pageIndex;
        requestValue.pageSize = pageSize;
        // `getUserInfo()` must return a user here, so this needs a logged-in user.
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(demandListUseCase, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                // A code of 1 is success. Other codes reach the view only as the server error
                // page, and the previous result is kept.
                if (response.parseMultiBuyDemandManageListItemBean.getCode() == 1) {
                    parseMultiBuyDemandManageListItemBean = response.parseMultiBuyDemandManageListItemBean;
                    mView.showDataPage();
                    mView.updateListResult(parseMultiBuyDemandManageListItemBean);
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                // `String.valueOf` turns a null exception message into the text "null", so the log
                // call always gets a string.
                Log.e("请求失败", String.valueOf(e.getMessage()));
                mView.showNetErrorPage();
            }
        });

    }
}
