/*
 * Gives selected-product view holders a bindData call for one SelectedProductItemBean and an
 * initPresenter setter. Presenter declares nothing beyond IBasePresenter<View>, so every holder
 * that uses this contract works with the same presenter type and no extra calls.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ViewHolderSelectedProductsPresenter;

/**
 * MVP contract between HomePageRecommendedDelegate.ViewHolder, HomePageSelectedProductsDelegate.ViewHolder, ViewHolderSelectedProducts (the view) and ViewHolderSelectedProductsPresenter (the presenter).
 */
public class ViewHolderSelectedProductsContract {

    public interface View extends IBaseView<ViewHolderSelectedProductsPresenter> {

        void bindData(SelectedProductItemBean selectedProductItemBean);

        void initPresenter(ViewHolderSelectedProductsPresenter presenter);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
