package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

/**
 * MVP contract of SelectedProductsActivity, whose presenter is typed by the Presenter interface.
 */
public class SelectedProductsContract {

    public interface View extends IBaseView<Presenter> {

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
