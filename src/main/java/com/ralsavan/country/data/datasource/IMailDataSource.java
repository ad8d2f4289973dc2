/*
 * Declares the mailbox calls in callback style: each method returns nothing and hands its result
 * to a listener whose onSuccess takes the parsed bean and whose onFailed takes an Exception.
 * Received and sent mail share the OnGetMailMessage listener type and the same id, page index and
 * page size arguments. Detail takes an id with a type string. Reply takes the item being answered
 * plus a list of file path strings.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.MailDetailViewResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Mailbox calls: received and sent mail, mail detail and reply.
 */
public interface IMailDataSource extends IBaseDataSource {

    interface OnGetMailMessage {
        void onSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean);
        void onFailed(Exception e);
    }

    interface OnMailView {
        void onSuccess(MailDetailViewResultBean mailDetailViewResultBean);
        void onFailed(Exception e);
    }

    interface OnMailReply {
        void onSuccess(BaseResultBean baseResultBean);
        void onFailed(Exception e);
    }

    void getMailRecevied(long id, int pageIndex, int pageSize, OnGetMailMessage onGetMailReceived);

    void getMailSent(long id, int pageIndex, int pageSize, OnGetMailMessage onGetMailSent);

    void viewMailDetail(long id, String type, OnMailView onMailView);

    void replyMail(MailContactBoxListItemBean itemBean, List<String> filePaths, OnMailReply onMailReply);
}
