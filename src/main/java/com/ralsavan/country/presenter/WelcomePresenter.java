package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.WelcomeContact;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the splash screen. The screen only waits and moves on to the main page, so
 * there is nothing to load here.
 */
public class WelcomePresenter extends BasePresenter<WelcomeContact.View> implements WelcomeContact.Presenter {

    public WelcomePresenter(Context context, WelcomeContact.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
