/*
 * Turns a tap on a recommended product into the product detail screen. The product's goodsId is
 * passed as the "goodsId" extra of an Intent started from the presenter's context.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;

import com.ralsavan.country.contract.ViewHolderRecommendProductsContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

/**
 * Presenter for a recommended-product row of the home page: a tap opens the product's detail.
 */
public class ViewHolderRecommendProductsPresenter extends BasePresenter<ViewHolderRecommendProductsContract.View> implements ViewHolderRecommendProductsContract.Presenter {

    public ViewHolderRecommendProductsPresenter(Context context, ViewHolderRecommendProductsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * A null bean is ignored, so a tap on a row with no bound data does nothing.
     */
    public void onRecommendProductClicked(ProductItemBean recommendProductsBean) {
        if (recommendProductsBean == null) {
            return;
        }
        // The detail screen is opened from mContext, and nothing is returned to the row.
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("goodsId", recommendProductsBean.getGoodsId());
        mContext.startActivity(intent);
    }
}
