/*
 * Defines the sub-category fragment of the selection flow and its presenter. getSubCategoryList
 * takes no argument, while the View offers getParentId, and success comes back through
 * getSubCategoryListSuccess. The presenter updates the selection as items are checked or
 * unchecked. The View holds separate selected, unselected and initial selection lists, plus its
 * list adapter and RecyclerView, and reaches the host contract through getMianActivity.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.CategorySubListAdapter;
import com.ralsavan.country.presenter.CategorySelectSubPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between CategorySelectSubFragment (the view) and CategorySelectSubPresenter (the presenter).
 */
public class CategorySelectSubContract {

    public interface View extends IBaseView<CategorySelectSubPresenter> {

        void onTitleBack();

        void toCategorySubFragment();

        void toCategoryMainFragment();

        CategorySelectMainContract.View getMianActivity();

        int getParentId();

        ArrayList<DemandCategoryBean> getSelectedCategories();

        ArrayList<DemandCategoryBean> getUnselectedCategories();

        /**
         * Returned as a List, while the selected and unselected lists are returned as ArrayList.
         */
        List<DemandCategoryBean> getInitselectedCategories();

        CategorySubListAdapter getSubListAdapter();

        RecyclerView getRvCategoryLevelSecond();

        void getSubCategoryListSuccess();

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getSubCategoryList();

        /**
         * Receives the item, a checked flag and the item's position together in one call.
         */
        void handleItemSelected(DemandCategoryBean itemBean, boolean isChecked, int position);

        void initSelectedCategory();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
