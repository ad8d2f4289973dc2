package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MailBoxContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the mail box host screen, whose inbox and sent pages load the mail themselves.
 */
public class MailBoxPresenter extends BasePresenter<MailBoxContract.View> implements MailBoxContract.Presenter {

    public MailBoxPresenter(Context context, MailBoxContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
