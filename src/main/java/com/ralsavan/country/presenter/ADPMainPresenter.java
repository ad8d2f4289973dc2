package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ADPMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the ADP host screen. The screen keeps the application data and switches between
 * the form pages; the pages' own presenters send the requests.
 */
public class ADPMainPresenter extends BasePresenter<ADPMainContract.View> implements ADPMainContract.Presenter {

    public ADPMainPresenter(Context context, ADPMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
