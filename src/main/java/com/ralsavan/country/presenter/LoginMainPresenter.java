package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.LoginMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the sign-in host screen. The screen only switches between its phone, username,
 * recovery and new-password pages; each page has its own presenter for the requests.
 */
public class LoginMainPresenter extends BasePresenter<LoginMainContract.View> implements LoginMainContract.Presenter {

    public LoginMainPresenter(Context context, LoginMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
