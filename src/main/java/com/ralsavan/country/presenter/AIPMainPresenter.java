package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AIPMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the AIP host screen. The screen keeps the application data and switches between
 * the form pages; the pages' own presenters send the requests.
 */
public class AIPMainPresenter extends BasePresenter<AIPMainContract.View> implements AIPMainContract.Presenter {

    public AIPMainPresenter(Context context, AIPMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
