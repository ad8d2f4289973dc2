/*
 * Opens the product detail screen for a tapped product of a home-page strip, handing the product's
 * goodsId to ProductDetailActivity in the "goodsId" extra.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsavan.country.contract.ViewHolderSelectedProductsContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

/**
 * Presenter for the selected (and recommended) product strips of the home page: a tapped product
 * opens its detail.
 */
public class ViewHolderSelectedProductsPresenter extends BasePresenter<ViewHolderSelectedProductsContract.View> implements ViewHolderSelectedProductsContract.Presenter {

    public ViewHolderSelectedProductsPresenter(Context context, ViewHolderSelectedProductsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Only selectedProductBean is used to build the Intent; a null bean returns without starting
     * anything.
     */
    public void onSelectedClicked(View view, ProductItemBean selectedProductBean) {
        if (selectedProductBean == null) {
            return;
        }
        // This Intent has the same shape as the recommended-products row, so both rows open the
        // same detail page for the same goodsId.
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("goodsId", selectedProductBean.getGoodsId());
        mContext.startActivity(intent);
    }
}
