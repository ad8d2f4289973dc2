/*
 * Gives a recommended-products view holder a presenter through initPresenter and a bindData call
 * for one ProductItemBean. Unlike the brand and wheel holders, its bindData takes no click
 * listener.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ViewHolderRecommendProductsPresenter;

/**
 * MVP contract between ViewHolderRecommendProducts (the view) and ViewHolderRecommendProductsPresenter (the presenter).
 */
public class ViewHolderRecommendProductsContract {

    public interface View extends IBaseView<ViewHolderRecommendProductsPresenter> {

        void initPresenter(ViewHolderRecommendProductsPresenter presenter);

        void bindData(ProductItemBean recommendProductsBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
