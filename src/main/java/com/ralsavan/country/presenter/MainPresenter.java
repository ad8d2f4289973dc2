/*
 * Presenter for the main screen that only ties the main view to the shared presenter base;
 * requestPermission and start do nothing.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MainContact;
import com.ralsavan.country.framework.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainContact.View> implements MainContact.Presenter {


    public MainPresenter(Context mContext, MainContact.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestPermission() {

    }


    @Override
    public void start() {
    }
}
