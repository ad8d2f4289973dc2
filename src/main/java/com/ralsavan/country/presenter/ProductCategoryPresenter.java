package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ProductCategoryContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the product category screen. The screen loads and pages its own product list and
 * reads the asset-password flag from the shared preferences.
 */
public class ProductCategoryPresenter extends BasePresenter<ProductCategoryContract.View> implements ProductCategoryContract.Presenter {

    public ProductCategoryPresenter(Context context, ProductCategoryContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
