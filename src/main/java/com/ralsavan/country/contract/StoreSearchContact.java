/*
 * Connects a store search screen with a presenter that offers two calls: keyword suggestions for a
 * search word, and the industry category tree. Most of the behaviour is declared on View. It
 * receives industry data or an Exception and stores keywords and history through SearchKeywords,
 * StoreSearchKeywordsTable and StoreSearchKeywordsTableDao. It also fills its suggestion list from
 * ParseMultiCategorySearchBeen.CategoryListBean records and handles editor actions and category
 * checkbox changes.
 */
package com.ralsavan.country.contract;

import android.view.KeyEvent;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.greendao.StoreSearchKeywordsTable;
import com.ralsavan.country.greendao.StoreSearchKeywordsTableDao;
import com.ralsavan.country.presenter.StoreSearchPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between StoreSearchByGoodsActivity (the view) and StoreSearchPresenter (the presenter).
 */
public class StoreSearchContact {

    public interface View extends IBaseView<StoreSearchPresenter> {

        /**
         * Both this method and initIndustryListData take the parent category list, and
         * onGetIndustryDataFailed is the error counterpart that carries the Exception.
         */
        void onGetIndustryDataSucceeded(List<IndustryCategoryParentListItemBean> list);

        void notifyExpandableListData();

        void initIndustryListData(List<IndustryCategoryParentListItemBean> list);

        void onGetIndustryDataFailed(Exception e);

        void insertSearchKeywordsToDb(List<SearchKeywords> keywords);

        void clearTopAndAssociativeSearchKeyWords();

        void clearHisotySearchKeyWords();

        void onItemClick(android.view.View view, int position);

        void submitKeywords(String keywords);

        void clearSearchKeyWords(String text);

        void insertHistorySearchKeywordsToDb(SearchKeywords keyword);

        StoreSearchKeywordsTableDao getStoreSearchKeywordsTableDao(StoreSearchKeywordsTableDao keywordsTable);

        void showHistoryAndHotKeywords();

        /**
         * Takes an ArrayList rather than a List, so a caller holding another List type must copy
         * it into an ArrayList first.
         */
        List<StoreSearchKeywordsTable> insertKeywordsToRecyclerView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> searchList, int mode);

        void updateSearchView(List<ParseMultiCategorySearchBeen.CategoryListBean> records, String keewords);

        /**
         * Returns the same row type as insertKeywordsToRecyclerView and, like it, requires an
         * ArrayList argument.
         */
        List<StoreSearchKeywordsTable> insertMatchKeywordsToRecycleView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> hotSearch, String text);

        /**
         * Has the signature of TextView.OnEditorActionListener.onEditorAction, so the view can act
         * as that listener. The boolean result tells the TextView whether the action was consumed.
         */
        boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent);

        /**
         * Passes the group position, the child bean and its new checked state together, so the
         * handler does not need to look the child up by index.
         */
        void onChildItemChecked(int groupPosition, IndustryCategoryBean childListItem, boolean isChecked);

        int getSearchType();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getSearchKeywords(String searchword);

        void getIndustryData();
    }
}
