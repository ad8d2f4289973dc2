package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BillMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the bill host screen. The screen keeps the bill form data and switches between
 * its pages; the pages' own presenters send the requests.
 */
public class BillMainPresenter extends BasePresenter<BillMainContract.View> implements BillMainContract.Presenter {

    public BillMainPresenter(Context context, BillMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
