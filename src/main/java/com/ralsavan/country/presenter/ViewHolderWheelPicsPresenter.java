package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ViewHolderWheelPicsContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the picture carousel rows of the home page. The row binds its pictures and hands
 * picture clicks to the listener it is given, so nothing is loaded here.
 */
public class ViewHolderWheelPicsPresenter extends BasePresenter<ViewHolderWheelPicsContract.View> implements ViewHolderWheelPicsContract.Presenter {

    public ViewHolderWheelPicsPresenter(Context context, ViewHolderWheelPicsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
