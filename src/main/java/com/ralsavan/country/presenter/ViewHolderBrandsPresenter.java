package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ViewHolderBrandsContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for a brand row of the home page. The row binds its own bean and click listener.
 */
public class ViewHolderBrandsPresenter extends BasePresenter<ViewHolderBrandsContract.View> implements ViewHolderBrandsContract.Presenter {

    public ViewHolderBrandsPresenter(Context context, ViewHolderBrandsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
