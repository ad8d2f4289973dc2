/*
 * Connects a top-level category screen to a presenter that loads first-level categories. The View
 * receives them as a list of CategoryFirstLevelModel.CategoryFirstLevelItemBean, or a
 * getCategoryFailed signal on error. It also switches among loading, data, no-data, network-error
 * and server-error pages.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CategoryPresenterImpl;
import java.util.List;

/**
 * MVP contract between CategoryActivity (the view) and CategoryPresenterImpl (the presenter).
 */
public class CategoryContract {

    public interface View extends IBaseView<CategoryPresenterImpl> {

        void onTitleBack();

        void updateFirstLevelCategory(List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> beanList);

        void showLoadingPage();

        void showDataPage();

        void showNoDataPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void getCategoryFailed();

        void hideAllStatePage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getFirstLevelCategoryData();
    }
}
