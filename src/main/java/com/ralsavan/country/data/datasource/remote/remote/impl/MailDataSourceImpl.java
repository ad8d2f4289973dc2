/*
 * Fetches and sends in-site messages on the B2C API: paged received and sent lists, one message's
 * detail, and a reply with file attachments. Each method resets the shared httpCore, sets the base
 * URL and a /message path, adds body fields and posts. The JSON reply is parsed with Gson and
 * passed to the caller's listener through onSuccess or onFailed. Because the one httpCore field
 * holds the request being built, calls on one instance must build their requests one after
 * another.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.MailDetailViewResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.data.datasource.IMailDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailDataSourceImpl implements IMailDataSource {
    private OkHttpCore httpCore;

    public MailDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getMailRecevied(long id, int pageIndex, int pageSize, final OnGetMailMessage onGetMailReceived) {
        // Reset first so no body field from an earlier request on this shared httpCore is carried
        // into this one.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/message/getMyReceivedMsgs");
        // Received messages are selected by toUserId, whereas getMailSent uses fromUserId.
        httpCore.putBody("toUserId", id);
        // pageIndex and pageSize are passed through unchanged; no base conversion is done here, so
        // callers must use the server's page numbering.
        httpCore.putBody("pageNo", pageIndex);
        httpCore.putBody("pageSize", pageSize);
        httpCore.doPost(new RequestCallback<ParseMultiMailContactBoxListItemBean>(new SingleResultParser<ParseMultiMailContactBoxListItemBean>() {
            @Override
            public ParseMultiMailContactBoxListItemBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, ParseMultiMailContactBoxListItemBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
                onGetMailReceived.onSuccess(parseMultiMailContactBoxListItemBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onGetMailReceived.onFailed(e);
            }
        });
    }

    @Override
    public void getMailSent(long id, int pageIndex, int pageSize, final OnGetMailMessage onGetMailSent) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/message/getMySendMsgs");
        httpCore.putBody("fromUserId", id);
        httpCore.putBody("pageNo", pageIndex);
        httpCore.putBody("pageSize", pageSize);
        httpCore.doPost(new RequestCallback<ParseMultiMailContactBoxListItemBean>(new SingleResultParser<ParseMultiMailContactBoxListItemBean>() {
            @Override
            public ParseMultiMailContactBoxListItemBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, ParseMultiMailContactBoxListItemBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
                onGetMailSent.onSuccess(parseMultiMailContactBoxListItemBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onGetMailSent.onFailed(e);
            }
        });
    }

    @Override
    public void viewMailDetail(long id, String type, final OnMailView onMailView) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/message/view");
        httpCore.putBody("messageId", id);
        // The view type string is forwarded as given, with no check against a set of values.
        httpCore.putBody("viewType", type);
        httpCore.doPost(new RequestCallback<MailDetailViewResultBean>(new SingleResultParser<MailDetailViewResultBean>() {
            @Override
            public MailDetailViewResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, MailDetailViewResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(MailDetailViewResultBean mailDetailViewResultBean) {
                onMailView.onSuccess(mailDetailViewResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onMailView.onFailed(e);
            }
        });
    }

    @Override
    public void replyMail(MailContactBoxListItemBean itemBean, List<String> filePaths, final OnMailReply onMailReply) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/message/sendMessage");
        // Reply goes back to the original sender, so sender and recipient are swapped
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("fromUserId", itemBean.getToUserId());
        bodyMap.put("fromUserName", itemBean.getToUserName());
        bodyMap.put("toUserId", itemBean.getFromUserId());
        bodyMap.put("toUserName", itemBean.getFromUserName());
        bodyMap.put("subject", itemBean.getSubject());
        // Subject and content are read from itemBean, so the reply text must already be set on it
        // by the caller.
        bodyMap.put("content", itemBean.getContent());
        // parentId and inquiryCode are copied unchanged from the message being replied to.
        bodyMap.put("parentId", itemBean.getParentId());
        bodyMap.put("inquiryCode", itemBean.getInquiryCode());
        // All message fields are nested under one "message" body field instead of sitting at the
        // top level of the body.
        httpCore.putBody("message", bodyMap);

        Map<String, Object> addFilesMap = new HashMap<>();
        // The file paths are kept out of the body and go in a separate map that doPostWithFiles
        // receives as its second argument.
        addFilesMap.put("attachments", filePaths);

        httpCore.doPostWithFiles(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onMailReply.onSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onMailReply.onFailed(e);
            }
        }, addFilesMap);
    }
}
