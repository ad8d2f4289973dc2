package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.RegisterMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the registration host screen, which switches between the registration steps;
 * each step has its own presenter for the requests.
 */
public class RegisterMainPresenter extends BasePresenter<RegisterMainContract.View> implements RegisterMainContract.Presenter {

    public RegisterMainPresenter(Context context, RegisterMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
