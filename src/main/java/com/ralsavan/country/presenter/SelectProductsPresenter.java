package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SelectProductsContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the product selection host screen (order for a customer). The goods list page
 * loads the goods; the selection itself lives in ConstSelectedProducts.
 */
public class SelectProductsPresenter extends BasePresenter<SelectProductsContract.View> implements SelectProductsContract.Presenter {

    public SelectProductsPresenter(Context context, SelectProductsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Back is never consumed here, so the screen's own back handling runs.
     */
    public boolean onBackPressedIntercept() {
        return false;
    }
}
