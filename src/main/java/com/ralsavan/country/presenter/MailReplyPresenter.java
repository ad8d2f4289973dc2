/*
 * Sends a reply to a mail item. replyMail gathers the mail bean, the typed reply text and the
 * selected photos from the view into one MailUseCase request. It runs that request through the
 * inherited use-case handler, shows a loading dialog around the call and reports the outcome back
 * to the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MailReplyContract;
import com.ralsavan.country.domain.usecase.MailUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class MailReplyPresenter extends BasePresenter<MailReplyContract.View>
        implements MailReplyContract.Presenter {
    private static final String TAG = "MailReplyPresenter";
    /**
     * One use-case instance is kept for the presenter's life and reused by every reply.
     */
    private MailUseCase replyMail = new MailUseCase();

    public MailReplyPresenter(Context context, MailReplyContract.View mView) {
        super(context, mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void handleSelectedPicture(final List<String> imgUrlList, final int photoIndex) {
    }

    @Override
    public void replyMail() {
        MailUseCase.RequestValue requestValue = new MailUseCase.RequestValue();
        requestValue.option = MailUseCase.OPTION_REPLY_MAIL;
        requestValue.mailContactBoxListItemBean = mView.getMailItemDataBean();
        // The reply text is set on the bean obtained from the view before the request is sent.
        requestValue.mailContactBoxListItemBean.setContent(mView.getEtMailContactReplyContent().getText().toString());
        requestValue.files = mView.getPhotosAdapter().getAllSelectedPhotoList();

        mUseCaseHandler.execute(replyMail, requestValue, new UseCase.UseCaseCallback<MailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(MailUseCase.ResponseValue response) {
                // Only a result code of 1 counts as success. Any other code is reported to the
                // view as a failure with a generic exception, just as a transport error is in
                // onError.
                if (response.baseResultBean.getCode() == 1) {
                    mView.replyMailSuccess(response.baseResultBean);
                } else {
                    mView.replyMailFailed(new Exception("Reply failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.replyMailFailed(e);
            }
        });
    }
}
