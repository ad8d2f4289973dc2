/*
 * Defines the main category list fragment of the selection flow and its presenter. The presenter
 * loads first-level categories and handles selected categories. It also builds and sends either a
 * new subscription or an edited one, and each outcome is reported through a paired success and
 * failed callback on the View. The View exposes its category adapter, a MessageCategorySelected,
 * the final selection list and a SubscribeViewResultBean2. It reaches the host screen's contract
 * through getMianActivity.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.data.bean.model.message.MessageCategorySelected;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.CategoryListAdapter;
import com.ralsavan.country.presenter.CategorySelectMainFragmentPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between CategorySelectMainFragment (the view) and CategorySelectMainFragmentPresenter (the presenter).
 */
public class CategorySelectMainFragmentContract {

    public interface View extends IBaseView<CategorySelectMainFragmentPresenter> {

        /**
         * Receives the selection as a MessageCategorySelected, the same type
         * getMessageCategorySelected returns.
         */
        void updateSelectedCategories(MessageCategorySelected messageCategorySelected);

        void onTitleBack();

        void getFirstLevelCategoryListFailed(Exception e);

        void getFirstLevelCategoryListSuccess(ArrayList<DemandCategoryBean> categoryBeanArrayList);

        void onItemCategoryItemClicked(DemandCategoryBean itemData);

        CategorySelectMainContract.View getMianActivity();

        void toSubscribeSuccess();

        void toSubscribeFailed();

        void editSubscribeSuccess();

        void editSubscribeFailed();

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        CategoryListAdapter getCategoryListAdapter();

        MessageCategorySelected getMessageCategorySelected();

        ArrayList<DemandCategoryBean> getSelectedCategoryFinal();

        SubscribeViewResultBean2 getSubscribeViewResultBean();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getFirstLevelCategoryList();

        /**
         * Takes an int parentId, the same type that CategorySelectSubContract.View.getParentId
         * returns.
         */
        void getSecondLevelCategoryList(int parentId);

        /**
         * Takes no arguments. The host View's isEditInfo and getSubscribeInfoBean are where the
         * contracts expose whether an edit or a new subscription applies.
         */
        void handleSubscribe();

        /**
         * The build and send steps are declared separately for new and edited subscriptions, so
         * each path has its own build method and its own send method.
         */
        void buildToSubscribeData();

        void buildEditSubscribeData();

        void toSubscribeCategory();

        void editSubscribeCategory();

        /**
         * Returns a boolean for one item checked against a given list. Which fields count as a
         * match is left to the implementation.
         */
        boolean isSelectedItemExistCurrently(DemandCategoryBean selectedItem, List<DemandCategoryBean> existList);

        void updateSelectedCategories();

        void initEditInfo();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onDestroy();
    }
}
