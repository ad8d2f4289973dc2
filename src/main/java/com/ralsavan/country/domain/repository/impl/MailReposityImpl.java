/*
 * Forwards each mailbox call, with its arguments and listener untouched, to one data source
 * created in the constructor. Results come back only through the listeners, and the class keeps no
 * other state.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.datasource.IMailDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.MailDataSourceImpl;
import com.ralsavan.country.domain.repository.IMailReposity;

import java.util.List;

/**
 * Mailbox repository: every call goes to the remote MailDataSourceImpl.
 */
public class MailReposityImpl implements IMailReposity {

    private IMailDataSource mailDataSource;

    public MailReposityImpl() {
        mailDataSource = new MailDataSourceImpl();
    }

    @Override
    public void getMailRecevied(long id, int pageIndex, int pageSize, OnGetMailMessage onGetMailReceived) {
        // The received and sent lists share the OnGetMailMessage listener type and the same paging
        // arguments.
        mailDataSource.getMailRecevied(id, pageIndex, pageSize, onGetMailReceived);
    }

    @Override
    public void getMailSent(long id, int pageIndex, int pageSize, OnGetMailMessage onGetMailSent) {
        mailDataSource.getMailSent(id, pageIndex, pageSize, onGetMailSent);
    }

    @Override
    public void viewMailDetail(long id, String type, OnMailView onMailView) {
        mailDataSource.viewMailDetail(id, type, onMailView);
    }

    @Override
    public void replyMail(MailContactBoxListItemBean itemBean, List<String> filePaths, OnMailReply onMailReply) {
        // Attachments are passed as a list of file paths for the data source to handle.
        mailDataSource.replyMail(itemBean, filePaths, onMailReply);
    }
}
