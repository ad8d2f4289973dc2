package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MailItemDetailContract;
import com.ralsavan.country.data.bean.model.MailDetailViewResultBean;
import com.ralsavan.country.domain.usecase.MailUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for one mail's detail. It reads the mail by id (which also marks it read on the
 * server) and keeps the answer in mailDetailViewResultBean for the screen.
 */
public class MailItemDetailPresenter extends BasePresenter<MailItemDetailContract.View> implements MailItemDetailContract.Presenter {

    /**
     * Last detail read; the screen takes its data bean from here.
     */
    public MailDetailViewResultBean mailDetailViewResultBean;

    private MailUseCase mailUseCase;

    public MailItemDetailPresenter(Context context, MailItemDetailContract.View view) {
        super(context, view);
        mailUseCase = new MailUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * category is the box the mail is shown from (0 inbox, 1 sent) and goes to the server as the
     * view type.
     */
    public void viewMailDetail(long id, int category) {
        MailUseCase.RequestValue requestValue = new MailUseCase.RequestValue();
        requestValue.option = MailUseCase.OPTION_VIEW_MAIL_DETAIL;
        requestValue.messageId = id;
        requestValue.viewType = String.valueOf(category);

        mUseCaseHandler.execute(mailUseCase, requestValue, new UseCase.UseCaseCallback<MailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(MailUseCase.ResponseValue response) {
                MailDetailViewResultBean resultBean = response.mailDetailViewResultBean;
                if (resultBean != null && resultBean.getCode() == 1 && resultBean.getData() != null) {
                    mailDetailViewResultBean = resultBean;
                    mView.showDataPage();
                    mView.viewMailDetailSuccess();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
                mView.viewMailDetailFailed(e);
            }
        });
    }
}
