package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MyBillContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the my-bill host screen, whose tab pages load their own lists.
 */
public class MyBillPresenter extends BasePresenter<MyBillContract.View> implements MyBillContract.Presenter {

    public MyBillPresenter(Context context, MyBillContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
