/*
 * Builds one POST to the B2C API that carries the signed-in user as sender and the supplier as
 * receiver, then reports a yes/no outcome to the view. commitSendInfo is the entry point and hands
 * the work to postExecuteTask2. sendInfo fills the request from getUserInfo and the four
 * arguments. Its subscriber shows and hides the loading dialog and opens the view's result page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SimpleContactSupplierContact;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the "contact supplier" form: it sends the signed-in user's message to the supplier
 * (/message/contactSupplier) and tells the view whether it went through.
 */
public class SimpleContactSupplierPresenter extends BasePresenter<SimpleContactSupplierContact.View> implements SimpleContactSupplierContact.Presenter {

    public SimpleContactSupplierPresenter(Context context, SimpleContactSupplierContact.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * The four arguments are captured as final so the Runnable can pass them on to sendInfo
     * unchanged.
     */
    public void commitSendInfo(final String supplierUserId, final String supplierUserName, final String subject, final String message) {
        postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                sendInfo(supplierUserId, supplierUserName, subject, message);
            }
        });
    }

    private void sendInfo(String supplierUserId, String supplierUserName, String subject, String message) {
        // The sender id and name come from the stored user at send time, not from the form.
        UserInfoBean userInfo = getUserInfo();
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.MAIL_CONTACT_SUPPLIER);
        // The message fields go nested under one "message" key, as for the other mail requests.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("fromUserId", userInfo.getId());
        bodyMap.put("fromUserName", userInfo.getUserName());
        bodyMap.put("toUserId", supplierUserId);
        bodyMap.put("toUserName", supplierUserName);
        bodyMap.put("subject", subject);
        bodyMap.put("content", message);
        httpCore.putBody("message", bodyMap);

        // The result page opens with true only for a non-null body whose code is 1. Any other
        // body, or an error, opens it with false.
        httpCore.doPost(BaseResultBean.class)
                .compose(this.<BaseResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog is shown before the request goes out. It is dismissed in each
                        // of onNext, onError and onComplete, so it closes whichever way the stream
                        // ends.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        mView.toSendResultPage(baseResultBean != null && baseResultBean.getCode() == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base subscriber handles the error
                        // before the view is told the send failed.
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.toSendResultPage(false);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }
}
