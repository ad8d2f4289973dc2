package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SupplierCenterStockContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the stock tab of the supplier centre. The tab's entries open the stock screens
 * behind the login gate of BasePresenter (postExecuteTask2); nothing is loaded here.
 */
public class SupplierCenterStockPresenter extends BasePresenter<SupplierCenterStockContract.View> implements SupplierCenterStockContract.Presenter {

    public SupplierCenterStockPresenter(Context context, SupplierCenterStockContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
