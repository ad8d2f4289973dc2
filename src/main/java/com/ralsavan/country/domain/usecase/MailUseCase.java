/*
 * Turns mailbox requests into repository calls and reports each result through the use-case
 * callback. The requests are: list received mail, list sent mail, view one mail's detail, or reply
 * with attached files. executeUsecase switches on RequestValue.option; any value other than 1 to 4
 * reaches the default branch, which does nothing and makes no callback. Each branch gives the
 * repository an anonymous listener that wraps the result in a new ResponseValue, or forwards the
 * exception to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.MailDetailViewResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.data.datasource.IMailDataSource;
import com.ralsavan.country.domain.repository.IMailReposity;
import com.ralsavan.country.domain.repository.impl.MailReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class MailUseCase extends UseCase<MailUseCase.RequestValue, MailUseCase.ResponseValue> {


    /**
     * Set once in the constructor to MailReposityImpl and shared by all four operations.
     */
    private IMailReposity mailReposity;

    public static final int OPTION_GET_MAIL_RECEIVED = 1;
    public static final int OPTION_GET_MAIL_SENT = 2;
    public static final int OPTION_VIEW_MAIL_DETAIL = 3;
    public static final int OPTION_REPLY_MAIL = 4;

    public MailUseCase() {
        mailReposity = new MailReposityImpl();
    }

    @Override
    protected void executeUsecase(MailUseCase.RequestValue requestValue) {
        switch (requestValue.option) {
            case OPTION_GET_MAIL_RECEIVED:
                getMailReceived(requestValue);
                break;
            case OPTION_GET_MAIL_SENT:
                getMailSent(requestValue);
                break;
            case OPTION_VIEW_MAIL_DETAIL:
                viewMailDetail(requestValue);
                break;
            case OPTION_REPLY_MAIL:
                replyMail(requestValue);
                break;
            default:
                break;
        }
    }

    /**
     * Sends mailContactBoxListItemBean together with the files list; the reply's BaseResultBean is
     * returned in baseResultBean.
     */
    public void replyMail(final RequestValue requestValue) {
        mailReposity.replyMail(requestValue.mailContactBoxListItemBean,requestValue.files, new IMailDataSource.OnMailReply() {
            @Override
            public void onSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    public void viewMailDetail(RequestValue requestValue) {
        // Looks up a mail by messageId and passes the viewType string through unchanged; the
        // result fills mailDetailViewResultBean.
        mailReposity.viewMailDetail(requestValue.messageId, requestValue.viewType, new IMailDataSource.OnMailView() {
            @Override
            public void onSuccess(MailDetailViewResultBean mailDetailViewResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.mailDetailViewResultBean = mailDetailViewResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getMailReceived(RequestValue requestValue) {
        // Received mail is keyed by toUserId, while getMailSent uses fromUserId. Both page with
        // pageIndex and pageSize and fill the same parseMultiMailContactBoxListItemBean field, so
        // only the option tells the caller which box a list came from.
        mailReposity.getMailRecevied(requestValue.toUserId, requestValue.pageIndex, requestValue.pageSize, new IMailDataSource.OnGetMailMessage() {
            @Override
            public void onSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseMultiMailContactBoxListItemBean = parseMultiMailContactBoxListItemBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getMailSent(RequestValue requestValue) {
        mailReposity.getMailSent(requestValue.fromUserId, requestValue.pageIndex, requestValue.pageSize, new IMailDataSource.OnGetMailMessage() {
            @Override
            public void onSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseMultiMailContactBoxListItemBean = parseMultiMailContactBoxListItemBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


    /**
     * Inputs for all options in one object; only the fields an option reads need values. For
     * example, option 2 needs fromUserId, pageIndex and pageSize.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public int option;

        public int pageIndex;
        public int pageSize;

        public long fromUserId;
        public long toUserId;
        public long messageId;
        public String viewType;

        public MailContactBoxListItemBean mailContactBoxListItemBean;
        public List<String> files;

    }

    /**
     * One field is set per success, matching the option; the others remain null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean;
        public MailDetailViewResultBean mailDetailViewResultBean;
        public BaseResultBean baseResultBean;
    }


}
