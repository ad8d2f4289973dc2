/*
 * Drives a category selection screen that lets a user create or edit a subscription to categories.
 * getFirstLevelCategoryList loads the top-level categories through CategoryInfoUseCase. The user's
 * picks arrive as a MessageCategorySelected, and updateSelectedCategories merges them into the
 * view-owned selection list and recounts each adapter row's selected children. handleSubscribe
 * reads an option from the hosting activity and builds, then posts, either a new subscription or
 * an edit, both through the shared subscribeDataPostBean. In edit mode initEditInfo seeds the
 * selection from the existing subscription, and the loaded list and post bean are kept across
 * recreation through onSaveInstanceState and onCreate.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.CategorySelectMainFragmentContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.data.bean.model.message.MessageCategorySelected;
import com.ralsavan.country.domain.usecase.CategoryInfoUseCase;
import com.ralsavan.country.domain.usecase.SubscribeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.presentation.adapter.CategoryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectMainFragmentPresenter extends BasePresenter<CategorySelectMainFragmentContract.View>
    implements CategorySelectMainFragmentContract.Presenter {

    private static final String TAG = CategorySelectMainFragmentPresenter.class.getSimpleName();

    /**
     * Bundle keys under which onSaveInstanceState stores, and onCreate restores, the first-level
     * list and the post bean.
     */
    public static final String TAG_CATEGORY_LIST_FIRST_LEVEL = "TAG_CATEGORY_LIST_FIRST_LEVEL";
    public static final String TAG_SUBSCRIBE_POST_DATA = "TAG_SUBSCRIBE_POST_DATA";

    /**
     * Last first-level list from a successful load or a restore; null before either happens.
     */
    private ArrayList<DemandCategoryBean> categoryDataList;
    /**
     * Request body shared by the build and send methods: the build methods fill it and the send
     * methods post it, so a send without a prior build posts stale or empty fields.
     */
    private SubscribeDataPostBean subscribeDataPostBean = new SubscribeDataPostBean();

    private CategoryInfoUseCase categoryInfoUseCase = new CategoryInfoUseCase();
    /**
     * Both the add and the edit requests run through this instance.
     */
    private SubscribeUseCase subscribeUseCase2 = new SubscribeUseCase();
    private SubscribeUseCase subscribeUseCase = new SubscribeUseCase();

    public CategorySelectMainFragmentPresenter(Context context, CategorySelectMainFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {
    }

    @Override
    public void getFirstLevelCategoryList() {
        CategoryInfoUseCase.RequestValue requestValue = new CategoryInfoUseCase.RequestValue();
        requestValue.option = CategoryInfoUseCase.OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON;
        mUseCaseHandler.execute(categoryInfoUseCase, requestValue, new UseCase.UseCaseCallback<CategoryInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(CategoryInfoUseCase.ResponseValue response) {
                ParseMultiCategoryBean demandCategoryBean = response.demandCategoryBean;
                // A response code of 1 counts as success; any other code shows the server error
                // page, while a thrown error shows the network error page instead.
                if(demandCategoryBean.getCode() == 1) {

                    // The cast needs getDataList to return an ArrayList, otherwise it throws
                    // ClassCastException; this stored list is what onSaveInstanceState writes out.
                    categoryDataList = (ArrayList<DemandCategoryBean>) demandCategoryBean.getDataList();
                    mView.showDataPage();
                    mView.getFirstLevelCategoryListSuccess(categoryDataList);

                }else {
                    mView.getFirstLevelCategoryListFailed(new Exception("Get data failed."));
                    mView.showServerErrorPage();
                }

            }

            @Override
            public void onError(Exception error) {
                mView.getFirstLevelCategoryListFailed(error);
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    @Deprecated
    public void getSecondLevelCategoryList(int parentId) {
        CategoryInfoUseCase.RequestValue requestValue = new CategoryInfoUseCase.RequestValue();
        requestValue.option = CategoryInfoUseCase.OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON;
        requestValue.parentId = parentId;
        mUseCaseHandler.execute(categoryInfoUseCase, requestValue, new UseCase.UseCaseCallback<CategoryInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(CategoryInfoUseCase.ResponseValue response) {
                ParseMultiCategoryBean demandCategoryBean = response.demandCategoryBean;
                if(demandCategoryBean.getCode() == 1) {

                    // This path only stores the list and shows the data page, passing no list to
                    // the view; failures reuse the first-level failure callback.
                    categoryDataList = (ArrayList<DemandCategoryBean>) demandCategoryBean.getDataList();
                    mView.showDataPage();

                }else {
                    mView.getFirstLevelCategoryListFailed(new Exception("Get data failed."));
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.getFirstLevelCategoryListFailed(error);
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void handleSubscribe() {
        // Option 0 creates a subscription and 1 edits the existing one; any other value does
        // nothing. Each branch builds the post bean before sending, because the send methods read
        // that bean.
        int opt = mView.getMianActivity().getOpt();
        if(opt == 0) {
            buildToSubscribeData();
            toSubscribeCategory();
        }else if(opt == 1) {
            buildEditSubscribeData();
            editSubscribeCategory();
        }
    }

    @Override
    public void buildToSubscribeData() {
        subscribeDataPostBean.setType(2);
        // User id and name are read from getUserInfo at build time, so it must return a logged-in
        // user here.
        subscribeDataPostBean.setUserId(getUserInfo().getId());
        subscribeDataPostBean.setUserName(getUserInfo().getUserName());

        ArrayList<DemandCategoryBean> selectedCategoryFinal = mView.getSelectedCategoryFinal();
        // Ids are joined with commas and the last comma is cut off, e.g. ids 3 and 8 give "3,8,"
        // then "3,8". With an empty selection substring(0, -1) throws
        // StringIndexOutOfBoundsException, so at least one category must be selected before
        // building.
        StringBuilder catIds = new StringBuilder();
        for (DemandCategoryBean dataBean : selectedCategoryFinal) {
            catIds.append(dataBean.getId()).append(",");
        }
        subscribeDataPostBean.setCategoryIds(
                catIds.substring(0, catIds.length() - 1));

        // Names are joined the same way and in the same order as the ids, so position n in both
        // strings refers to the same category.
        StringBuilder catNames = new StringBuilder();
        for (DemandCategoryBean dataBean : selectedCategoryFinal) {
            catNames.append(dataBean.getCategoryNameEn()).append(",");
        }
        subscribeDataPostBean.setCategoryNames(
                catNames.substring(0, catNames.length() - 1));
    }

    @Override
    public void buildEditSubscribeData() {
        subscribeDataPostBean.setType(2);
        subscribeDataPostBean.setUserId(getUserInfo().getId());

        subscribeDataPostBean.setUserName(getUserInfo().getUserName());
        // Edit mode copies the existing subscription's id, keywords, email and cycle from the view
        // so the update keeps them, and sets status 1. Only the categories come from the current
        // selection, and the view must hold a subscription result with data.
        subscribeDataPostBean.setId(mView.getSubscribeViewResultBean().getData().getId());
        subscribeDataPostBean.setStatus(1);
        subscribeDataPostBean.setKeywords(mView.getSubscribeViewResultBean().getData().getKeywords());
        subscribeDataPostBean.setEmail(mView.getSubscribeViewResultBean().getData().getEmail());
        subscribeDataPostBean.setCycle(mView.getSubscribeViewResultBean().getData().getCycle());


        // Same comma joining as buildToSubscribeData, with the same need for a non-empty
        // selection.
        ArrayList<DemandCategoryBean> selectedCategoryFinal = mView.getSelectedCategoryFinal();
        StringBuilder catIds = new StringBuilder();
        for (DemandCategoryBean dataBean : selectedCategoryFinal) {
            catIds.append(dataBean.getId()).append(",");
        }
        subscribeDataPostBean.setCategoryIds(
                catIds.substring(0, catIds.length() - 1));

        StringBuilder catNames = new StringBuilder();
        for (DemandCategoryBean dataBean : selectedCategoryFinal) {
            catNames.append(dataBean.getCategoryNameEn()).append(",");
        }
        subscribeDataPostBean.setCategoryNames(
                catNames.substring(0, catNames.length() - 1));
    }

    @Override
    public void toSubscribeCategory() {
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_ADD;
        requestValue.subscribeDataPostBean = subscribeDataPostBean;

        mUseCaseHandler.execute(subscribeUseCase2, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                // Success needs a non-null result with code 1; a null result, any other code or a
                // thrown error all report failure to the view.
                if(response.baseResultBean1 != null
                   && response.baseResultBean1.getCode() == 1) {

                    LoggerUtils.d(TAG, "base result : " + response.baseResultBean1);
                    mView.toSubscribeSuccess();
                }else {
                    mView.toSubscribeFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.toSubscribeFailed();
            }
        });
    }

    @Override
    public void editSubscribeCategory() {
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_EDIT;
        // The id is read from the view again here, besides being set inside the bean by
        // buildEditSubscribeData.
        requestValue.id = mView.getSubscribeViewResultBean().getData().getId();
        requestValue.subscribeDataPostBean = subscribeDataPostBean;

        mUseCaseHandler.execute(subscribeUseCase2, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, "base result : " + response.baseResultBean1);
                // Same success rule as the add request: non-null result and code 1.
                if(response.baseResultBean1 != null
                        && response.baseResultBean1.getCode() == 1) {

                    mView.editSubscribeSuccess();
                }else {
                    mView.editSubscribeFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.editSubscribeFailed();
            }
        });
    }

    @Override
    public boolean isSelectedItemExistCurrently(DemandCategoryBean selectedItem, List<DemandCategoryBean> existList) {
        // Matches by id only, with a linear scan, so two beans with the same id count as the same
        // category whatever their other fields hold.
        for (DemandCategoryBean dataBean : existList) {
            if(selectedItem.getId() == dataBean.getId()) return true;
        }
        return false;
    }

    @Override
    public void updateSelectedCategories() {
        MessageCategorySelected messageCategorySelected = mView.getMessageCategorySelected();
        CategoryListAdapter categoryListAdapter = mView.getCategoryListAdapter();
        ArrayList<DemandCategoryBean> originSelected = mView.getSelectedCategoryFinal();

        ArrayList<DemandCategoryBean> newSelected = new ArrayList<>();
        ArrayList<DemandCategoryBean> newUnSelected = new ArrayList<>();

        // The message is compared with the current selection: chosen items not yet present become
        // additions, and unchosen items that are present become removals. Example: current ids
        // {5,7}, selected {7,9} and unselected {5} give additions {9} and removals {5}.
        for (DemandCategoryBean demandCategoryBean : messageCategorySelected.selectedCategories) {
            if(!isSelectedItemExistCurrently(demandCategoryBean, originSelected)) {
                newSelected.add(demandCategoryBean);
            }
        }
        for (DemandCategoryBean demandCategoryBean : messageCategorySelected.unselectedCategories) {
            if(isSelectedItemExistCurrently(demandCategoryBean, originSelected)) {
                newUnSelected.add(demandCategoryBean);
            }
        }

        LoggerUtils.d("test", "newSelected : " + newSelected);
        LoggerUtils.d("test", "newUnSelected : " + newUnSelected);

        // With nothing selected yet, every chosen item is added directly and the unselected list
        // is ignored.
        if(originSelected.size() <= 0) {
            originSelected.addAll(messageCategorySelected.selectedCategories);
        }else {
            originSelected.addAll(newSelected);
            for (DemandCategoryBean demandCategoryBean : newUnSelected) {
                // List.remove matches through DemandCategoryBean.equals, not through the id test
                // used to build newUnSelected.
                originSelected.remove(demandCategoryBean);
            }
        }

        for (DemandCategoryBean demandCategoryBean : originSelected) {
            LoggerUtils.d("test", "name :" + demandCategoryBean.getCategoryNameEn()
            + " , id : " + demandCategoryBean.getId()
            + " , parentId : " + demandCategoryBean.getParentId());
        }

        // All counts are reset first so they are rebuilt from the merged selection alone.
        for (DemandCategoryBean categoryBean : categoryListAdapter.dataList) {
            categoryBean.setSelectedCount(0);
        }

        // Each selected item adds 1 to the first adapter row whose id equals its parentId; an item
        // with no matching row adds nothing. E.g. selections with parentIds 2, 2 and 4 give row 2
        // a count of 2 and row 4 a count of 1.
        for (DemandCategoryBean categoryBean : originSelected) {
            for (DemandCategoryBean curData : categoryListAdapter.dataList) {
                if(categoryBean.getParentId() == curData.getId()) {
                    curData.setSelectedCount(curData.getSelectedCount() + 1);
                    break;
                }
            }
        }

        // The adapter is redrawn only after all counts are final.
        categoryListAdapter.notifyDataSetChanged();

        LoggerUtils.d(TAG, "totoal selected categories : " + mView.getSelectedCategoryFinal());
    }

    @Override
    public void initEditInfo() {
        SubscribeViewResultBean2 subscribeViewResultBean2 = mView.getSubscribeViewResultBean();
        ArrayList<DemandCategoryBean> selectedCategoryFinal = mView.getSelectedCategoryFinal();
        // Each category of the existing subscription is copied field by field into a new bean and
        // appended to the view's selection list; this needs the view's subscription result and its
        // data to be present.
        for (SubscribeViewResultBean2.DataBean.CategoryListBean categoryListBean : subscribeViewResultBean2.getData().getCategoryList()) {
            DemandCategoryBean demandCategoryBean = new DemandCategoryBean();
            demandCategoryBean.setId(categoryListBean.getId());
            demandCategoryBean.setParentId(categoryListBean.getParentId());
            demandCategoryBean.setCagegoryPath(categoryListBean.getCategoryPath());
            demandCategoryBean.setCategoryNameEn(categoryListBean.getCategoryNameEn());
            demandCategoryBean.setCategoryNameFr(categoryListBean.getCategoryNameFr());
            demandCategoryBean.setCategoryNameZh(categoryListBean.getCategoryNameZh());
            selectedCategoryFinal.add(demandCategoryBean);
        }
        //改ui
        for (DemandCategoryBean demandCategoryBean : mView.getCategoryListAdapter().dataList) {
            // Each row's count grows by one for every selected item whose parentId equals the row
            // id, starting from the value the row already holds, since no reset is done here.
            for (DemandCategoryBean selected : selectedCategoryFinal) {
                if(demandCategoryBean.getId() == selected.getParentId()) {
                    demandCategoryBean.setSelectedCount(demandCategoryBean.getSelectedCount() + 1);
                }
            }
        }

        mView.getCategoryListAdapter().notifyDataSetChanged();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is restored only when the fragment is recreated; on a first start the fields keep
        // their initial values.
        if(savedInstanceState != null) {
            categoryDataList = savedInstanceState.getParcelableArrayList(TAG_CATEGORY_LIST_FIRST_LEVEL);
            subscribeDataPostBean = savedInstanceState.getParcelable(TAG_SUBSCRIBE_POST_DATA);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both values are written under the same keys that onCreate reads back.
        savedInstanceState.putParcelableArrayList(TAG_CATEGORY_LIST_FIRST_LEVEL, categoryDataList);
        savedInstanceState.putParcelable(TAG_SUBSCRIBE_POST_DATA, subscribeDataPostBean);
    }

    @Override
    public void onDestroy() {

    }
}
