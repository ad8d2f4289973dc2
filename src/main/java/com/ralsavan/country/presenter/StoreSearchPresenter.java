/*
 * Serves a store search screen with two features: keyword suggestions for the chosen search type,
 * and the industry category tree. Work runs through the use-case handler inherited from
 * BasePresenter. getIndustryData fetches industries once, keeps the successful response, and then
 * passes it to transformIndustryData. transformIndustryData refills the shared parent list in
 * place and marks any previously selected categories on the new items before handing the list to
 * the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.StoreSearchContact;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.ParseIndustryResultDataBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.domain.usecase.IndustryCategoryResultTranformUseCase;
import com.ralsavan.country.domain.usecase.IndustryUseCase;
import com.ralsavan.country.domain.usecase.SearchUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchPresenter extends BasePresenter<StoreSearchContact.View> implements StoreSearchContact.Presenter {

    /**
     * Last successful industry response; once it is set, getIndustryData skips the server and only re-runs
     * the transform.
     */
    private ParseIndustryResultDataBean mParseIndustryResultDataBean;

    /**
     * Cleared and refilled in place by each transform, so callers holding the reference from the
     * getter see the new contents.
     */
    private ArrayList<IndustryCategoryParentListItemBean> industryCategoryParentListItemBeanList = new ArrayList<>();

    /**
     * When non-empty during a transform, these categories are marked as selected on the freshly
     * built tree.
     */
    private ArrayList<IndustryCategoryBean> selectedIndustryCategoryListPre = new ArrayList<>();
    /**
     * Replaced by the Pre list itself, not a copy, when a selection is restored, so the two fields
     * then refer to the same list.
     */
    private ArrayList<IndustryCategoryBean> selectedIndustryCategoryList = new ArrayList<>();

    private SearchUseCase mSearchUseCase = new SearchUseCase();
    @NotNull
    private IndustryUseCase mGetIndustryDataFromServer =  new IndustryUseCase();
    @NotNull
    private IndustryCategoryResultTranformUseCase tranformUseCase = new IndustryCategoryResultTranformUseCase();

    public StoreSearchPresenter(Context mContext, StoreSearchContact.View view){
        super(mContext,view);
    }

    @Override
    public void start() {

    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<IndustryCategoryParentListItemBean> getIndustryCategoryParentListItemBeanList() {
        return industryCategoryParentListItemBeanList;
    }

    @Override
    public void getSearchKeywords(String searchword) {
        final SearchUseCase.RequestValue requestValue = new SearchUseCase.RequestValue();
        // The search type is read from the view, not passed in. A type outside 0 to 3 leaves the
        // option unset by this switch.
        final int searchType = mView.getSearchType();
        // keyword search option for the selected search type
        switch (searchType){
            case 0:
                requestValue.option = SearchUseCase.OPT_SUGGEST_GOODS;
                break;
            case 1:
                requestValue.option = SearchUseCase.OPT_SUGGEST_BRANDS;
                break;
            case 2:
                requestValue.option = SearchUseCase.OPT_SUGGEST_STORE_NAMES;
                break;
            case 3:
                requestValue.option = SearchUseCase.OPT_SUGGEST_INDUSTRIES;
                break;
        }
        requestValue.keyword = searchword;
        mUseCaseHandler.execute(mSearchUseCase,requestValue,new UseCase.UseCaseCallback<SearchUseCase.ResponseValue>(){

            @Override
            public void onSuccess(SearchUseCase.ResponseValue result) {
                ParseMultiCategorySearchBeen mParseBeen = ParseMultiCategorySearchBeen.wrap(result.demandCategoryBean);
                // The keyword is passed back with the rows, so the view receives the text that
                // produced these suggestions.
                mView.updateSearchView(mParseBeen.getDataList(),requestValue.keyword);
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getIndustryData() {
        // A cached response skips the network and only rebuilds the tree, which also restores the
        // selection again.
        if (mParseIndustryResultDataBean != null) {
            transformIndustryData();
            return;
        }
        IndustryUseCase.RequestValue requestValue = new IndustryUseCase.RequestValue();
        requestValue.option = IndustryUseCase.OPT_GET_INDUSTRY_FROM_SERVER;
        mUseCaseHandler.execute(mGetIndustryDataFromServer, requestValue, new UseCase.UseCaseCallback<IndustryUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(IndustryUseCase.ResponseValue result) {
                // Stored before the code check because transformIndustryData reads the response
                // from this field. Any code other than 1 clears the field, so the next call
                // fetches from the server again.
                mParseIndustryResultDataBean = result.parseIndustryResultDataBean;
                if (mParseIndustryResultDataBean.getCode() == 1) {
                    transformIndustryData();
                } else {
                    mParseIndustryResultDataBean = null;
                    mView.onGetIndustryDataFailed(new Exception(mContext.getString(R.string.industry_load_data_failed)));
                }
            }

            @Override
            public void onError(Exception e) {
                // On a request error the cache stays unset, so a retry goes back to the server.
                mView.onGetIndustryDataFailed(e);
            }
        });
    }

    public void transformIndustryData() {

        IndustryCategoryResultTranformUseCase.RequestValue requestValue = new IndustryCategoryResultTranformUseCase.RequestValue();
        requestValue.parseIndustryResultDataBean = mParseIndustryResultDataBean;

        mUseCaseHandler.execute(tranformUseCase, requestValue, new UseCase.UseCaseCallback<IndustryCategoryResultTranformUseCase.ResponseValue>() {


            @Override
            public void onPreExecute() {
                // This dialog is separate from the one shown by getIndustryData, which is
                // dismissed in its own onPostExecute.
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(IndustryCategoryResultTranformUseCase.ResponseValue result) {

                industryCategoryParentListItemBeanList.clear();
                industryCategoryParentListItemBeanList.addAll(result.industryCategoryParentListItemBeanArrayList);

                // restore the previous selection onto the freshly loaded categories
                if (selectedIndustryCategoryListPre != null && selectedIndustryCategoryListPre.size() > 0) {
                    selectedIndustryCategoryList = selectedIndustryCategoryListPre;
                    for (IndustryCategoryParentListItemBean industryCategoryParentListItemBean : industryCategoryParentListItemBeanList) {
                        for (IndustryCategoryBean selectedIndustryCategoryBean : selectedIndustryCategoryList) {
                            if (selectedIndustryCategoryBean == null) {
                                continue;
                            }
                            // The parent is identified by p_id, or by parentId when p_id is zero
                            // or negative. For example, a selected item with p_id 0, parentId 7
                            // and id 12 adds one to parent 7's selectedCount and marks that
                            // parent's child 12 as selected.
                            long id = selectedIndustryCategoryBean.getP_id();
                            if (id <= 0) {
                                id = selectedIndustryCategoryBean.getParentId();
                            }
                            if (id == industryCategoryParentListItemBean.getId()) {
                                int selectedCount = industryCategoryParentListItemBean.getSelectedCount();
                                industryCategoryParentListItemBean.setSelectedCount(++selectedCount);

                                // Unchecked cast through a raw List. If a child is not an
                                // IndustryCategoryBean, the loop below throws ClassCastException.
                                List<IndustryCategoryBean> childBeanList = (List<IndustryCategoryBean>) (List) industryCategoryParentListItemBean.getChildItemList();
                                for (IndustryCategoryBean industryCategoryBean : childBeanList
                                        ) {
                                    // Only the first child with a matching id is marked, and the
                                    // search then stops.
                                    if (industryCategoryBean.getId() == selectedIndustryCategoryBean.getId()) {
                                        industryCategoryBean.setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                mView.onGetIndustryDataSucceeded(industryCategoryParentListItemBeanList);
            }

            @Override
            public void onError(Exception e) {
                mView.onGetIndustryDataFailed(e);
            }
        });

    }

}
