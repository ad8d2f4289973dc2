/*
 * Links a lower-level category fragment to a presenter that loads second and third-level
 * categories under a parent id and fetches an advert image. Results come back to the View as a
 * list of CategoryOtherLevelModel.OtherLevelSecondBean or as an image URL String. Errors are
 * reported through getCategoryFailed.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CategoryFragmentPresenter;
import java.util.List;

/**
 * MVP contract between OtherLevelCategoryFragment (the view) and CategoryFragmentPresenter (the presenter).
 */
public class CategoryFragmentContract {

    public interface View extends IBaseView<CategoryFragmentPresenter> {

        void showDataPage();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void updateSecondThirdLevel(List<CategoryOtherLevelModel.OtherLevelSecondBean> dataList);

        void showAdvertImage(String imageUrl);

        void getCategoryFailed();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * parentId is a long here, while the category selection contracts use int parent ids.
         */
        void getSecondThirdLevelCategoryData(long parentId);

        void getAdvertImage();
    }
}
