/*
 * Declares a category search screen whose view both updates the UI and manages keyword storage
 * through greenDAO. The view persists keyword lists and single history entries, clears history and
 * suggestion lists, and turns category search results into table rows for its list. The presenter
 * interface is empty, so the view carries most of the contract.
 */
package com.ralsavan.country.contract;

import android.view.KeyEvent;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.greendao.SearchKeywordsCategoryTable;
import com.ralsavan.country.greendao.SearchKeywordsCategoryTableDao;
import com.ralsavan.country.presenter.SearchCategoryPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between SearchCategoryActivity (the view) and SearchCategoryPresenter (the presenter).
 */
public class SearchCategoryContact {

    public interface View extends IBaseView<SearchCategoryPresenter> {

        void insertSearchKeywordsToDb(List<SearchKeywords> keywords);

        void clearTopAndAssociativeSearchKeyWords();

        void clearHisotySearchKeyWords();

        void onItemClick(android.view.View view, int position);

        /**
         * Has the same signature as TextView.OnEditorActionListener's method, but this View does
         * not extend that interface. The view therefore cannot be passed as that listener through
         * this type alone.
         */
        boolean onEditorAction(TextView v, int actionId, KeyEvent event);

        void submitKeywords(String keyWords);

        void clearSearchKeyWords(String keysearchword);

        void insertHistorySearchKeywordsToDb(SearchKeywords keywordsBean);

        SearchKeywordsCategoryTableDao getSearchKeywordsCategoryTableDao(SearchKeywordsCategoryTableDao searchKeywordsTableDao);

        void showHistoryAndHotKeywords();

        /**
         * The int type chooses how the category list becomes rows, and this contract does not fix
         * its allowed values.
         */
        List<SearchKeywordsCategoryTable> insertKeywordsToRecyclerView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList, int type);

        void updateSearchView(List<ParseMultiCategorySearchBeen.CategoryListBean> array, String keyword);

        /**
         * Takes a keyword string where the method above takes an int type. Both build table rows
         * from the same list of category beans.
         */
        List<SearchKeywordsCategoryTable> insertMatchKeywordsToRecycleView(ArrayList<ParseMultiCategorySearchBeen.CategoryListBean> mHistoryOrAssociativeSearchList, String key);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
