/*
 * Sends the typed text to one of two suggestion endpoints and turns the reply into a list of
 * strings for the view. Both public methods go through requestSuggestions, which posts the keyword
 * in the body. The parser inside the callback reduces the reply's dataList to plain text, and the
 * UI success handler passes that list to the view together with the keyword that was sent.
 * Failures are dropped, so the view keeps whatever it showed before.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SearchContact;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the search screen's type-ahead: it asks for goods or store name suggestions
 * matching the typed text and hands them to the view with that text.
 */
public class SearchPresenter extends BasePresenter<SearchContact.View> implements SearchContact.Presenter {

    public SearchPresenter(Context context, SearchContact.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Goods suggestions (/goodsWholesalePrice/suggest).
     */
    public void getSearchKeywords(String keyword) {
        requestSuggestions(InterfaceConstants.ToAfricaApiNames.GOODS_VIEW_SEARCH, keyword);
    }

    /**
     * Store name suggestions (/store/selectStoreNameSearchRecommend).
     */
    public void getStoreSearchKeywords(String keyword) {
        requestSuggestions(InterfaceConstants.ToAfricaApiNames.STORE_NAME_VIEW_SEARCH, keyword);
    }

    /**
     * The keyword is final because the callback hands the same text back to the view, telling it
     * which input the list answers. The method argument picks the endpoint under the B2C base url.
     */
    private void requestSuggestions(String method, final String keyword) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(method);
        httpCore.putBody("keyword", keyword);

        httpCore.doPost(new RequestCallback<List<String>>(new SingleResultParser<List<String>>() {
            @Override
            public List<String> parseResult(String resultData) throws Exception {
                return parseSuggestions(resultData);
            }
        }) {
            @Override
            public void onUISuccess(List<String> suggestions) {
                mView.updateSearchView(suggestions, keyword);
            }

            // A failed request leaves the view untouched; no empty list is sent.
            @Override
            public void onUIFailure(String tags, IOException e) {

            }
        });
    }

    /**
     * Reads the "dataList" array of the reply. An entry is either the suggestion text itself or an
     * object holding it as keyword, name or storeName.
     */
    private static List<String> parseSuggestions(String resultData) {
        List<String> suggestions = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(resultData);
        // A reply that is not a JSON object, or that lacks dataList, yields an empty list rather
        // than null.
        JSONArray dataList = jsonObject == null ? null : jsonObject.getJSONArray("dataList");
        if (dataList == null) {
            return suggestions;
        }
        for (int i = 0; i < dataList.size(); i++) {
            Object item = dataList.get(i);
            String text = null;
            if (item instanceof String) {
                text = (String) item;
            } else if (item instanceof JSONObject) {
                // Fields are tried in the order keyword, name, storeName, and the first non-empty
                // one wins: for {"keyword":"","name":"Rice"} the suggestion is Rice.
                JSONObject itemObject = (JSONObject) item;
                text = itemObject.getString("keyword");
                if (TextUtils.isEmpty(text)) {
                    text = itemObject.getString("name");
                }
                if (TextUtils.isEmpty(text)) {
                    text = itemObject.getString("storeName");
                }
            }
            // Entries of any other type, and empty texts, are skipped, so the list can be shorter
            // than dataList.
            if (!TextUtils.isEmpty(text)) {
                suggestions.add(text);
            }
        }
        return suggestions;
    }
}
