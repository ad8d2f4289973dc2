package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SearchCategoryContact;
import com.ralsavan.country.data.bean.model.ParseMultiCategorySearchBeen;
import com.ralsavan.country.domain.usecase.SearchUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for the category search screen: while the user types, it asks for the categories
 * matching the text and hands them to the view together with the text that produced them.
 */
public class SearchCategoryPresenter extends BasePresenter<SearchCategoryContact.View> implements SearchCategoryContact.Presenter {

    private SearchUseCase mSearchUseCase = new SearchUseCase();

    public SearchCategoryPresenter(Context context, SearchCategoryContact.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public void getSearchKeywords(String searchword) {
        final SearchUseCase.RequestValue requestValue = new SearchUseCase.RequestValue();
        // Option 1 is the keyword search of the goods categories.
        requestValue.option = SearchUseCase.OPT_SUGGEST_GOODS;
        requestValue.keyword = searchword;
        mUseCaseHandler.execute(mSearchUseCase, requestValue, new UseCase.UseCaseCallback<SearchUseCase.ResponseValue>() {
            @Override
            public void onSuccess(SearchUseCase.ResponseValue result) {
                ParseMultiCategorySearchBeen parseBeen = ParseMultiCategorySearchBeen.wrap(result.demandCategoryBean);
                mView.updateSearchView(parseBeen.getDataList(), requestValue.keyword);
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
}
