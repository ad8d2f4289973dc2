/*
 * Declares a product category screen's View. It sets up its list from a saved-state Bundle and
 * handles refresh, a credit check, back navigation, item taps with the product and position,
 * page-state switches and a first-load flag. Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ProductCategoryPresenter;

/**
 * MVP contract between ProductCategoryActivity (the view) and ProductCategoryPresenter (the presenter).
 */
public class ProductCategoryContract {

    public interface View extends IBaseView<ProductCategoryPresenter> {

        void initRecyclerView(Bundle savedInstanceState);

        void initRefresh();

        void onCreditCheck();

        void onTitleBack();

        void onItemClicked(ProductItemBean productItemBean, int position);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * The first-load flag is changed only through these two no-argument calls and is never
         * read through this interface.
         */
        void resetFirstLoad();

        void setFirstLoaded();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
