/*
 * Declares a plain-text keyword search screen. The view receives suggestion strings for the
 * current input, stores keyword lists and single history entries through greenDAO, clears history
 * and suggestions, and builds table rows from string lists. It mirrors SearchCategoryContact but
 * works on strings rather than category beans, and its empty presenter leaves most of the contract
 * on the view.
 */
package com.ralsavan.country.contract;

import android.view.KeyEvent;
import android.widget.TextView;
import com.ralsavan.country.data.datasource.db.greendaodata.SearchKeywords;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.greendao.SearchKeywordsTable;
import com.ralsavan.country.greendao.SearchKeywordsTableDao;
import com.ralsavan.country.presenter.SearchPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between SearchActivity (the view) and SearchPresenter (the presenter).
 */
public class SearchContact {

    /**
     * Extending TextView.OnEditorActionListener lets the view be set directly as the search
     * field's editor listener. The onEditorAction declared at the end repeats that inherited
     * method.
     */
    public interface View extends IBaseView<SearchPresenter>, android.widget.TextView.OnEditorActionListener {

        /**
         * Receives both the suggestion list and the text it belongs to.
         */
        void updateSearchView(List<String> dataList, String newText);

        void insertSearchKeywordsToDb(List<SearchKeywords> searchKeywordsList);

        void clearTopAndAssociativeSearchKeyWords();

        void clearHisotySearchKeyWords();

        void onItemClick(android.view.View v, int position);

        void submitKeywords(String keywords);

        void clearSearchKeyWords(String keyword);

        void insertHistorySearchKeywordsToDb(SearchKeywords searchKeywords);

        SearchKeywordsTableDao getSearchKeywordsTableDao(SearchKeywordsTableDao mKeywordsTableDao);

        void showHistoryAndHotKeywords();

        List<SearchKeywordsTable> insertKeywordsToRecyclerView(ArrayList<String> mHotSearchListProducts, int type);

        List<SearchKeywordsTable> insertMatchKeywordsToRecycleView(ArrayList<String> mHotSearchListProducts, String keywords);

        boolean onEditorAction(TextView v, int actionId, KeyEvent event);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
