/*
 * Lets brand list view holders receive a presenter through initPresenter. They bind a
 * HomePageBrandItemBean together with a BrandsInfoAdapter.OnBrandClickListener, so the click
 * handler is supplied by whoever binds the holder. Presenter adds nothing to IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.HomePageBrandItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.BrandsInfoAdapter;
import com.ralsavan.country.presenter.ViewHolderBrandsPresenter;

/**
 * MVP contract between ViewHolderBrandsEmpty, ViewHolderBrands (the view) and ViewHolderBrandsPresenter (the presenter).
 */
public class ViewHolderBrandsContract {

    public interface View extends IBaseView<ViewHolderBrandsPresenter> {

        void initPresenter(ViewHolderBrandsPresenter presenter);

        void bindData(HomePageBrandItemBean bean, BrandsInfoAdapter.OnBrandClickListener onBrandClickListener);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
