package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter slot of the supplier centre's product page. The page does not create it and calls
 * nothing on it.
 */
public class SupplierCenterProductPresenter extends BasePresenter<IBaseView> {

    public SupplierCenterProductPresenter(Context context, IBaseView view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
