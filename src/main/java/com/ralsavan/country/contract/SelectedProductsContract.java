package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SelectedProductsPresenter;

/**
 * MVP contract between SelectedProductsActivity (the view) and SelectedProductsPresenter (the presenter).
 */
public class SelectedProductsContract {

    public interface View extends IBaseView<SelectedProductsPresenter> {

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
