/*
 * Posts the typed keyword to one of five suggestion endpoints and relays the parsed answer.
 * executeUsecase first picks the endpoint path from the option. It then resets the instance's
 * httpCore, sets the base URL and the path, adds the keyword as the only body field and posts. The
 * reply text is parsed with GsonUtils into a ParseMultiCategoryBean for every option, so all five
 * lists share one answer shape.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ParseMultiCategoryBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Search suggestions for what the user has typed (keyword). The option picks the list: 1 goods,
 * 2 e-shops, 3 brands, 4 store names, 5 industries (categories).
 */
public class SearchUseCase extends UseCase<SearchUseCase.RequestValue, SearchUseCase.ResponseValue> {

    public static final int OPT_SUGGEST_GOODS = 1;
    public static final int OPT_SUGGEST_ESHOPS = 2;
    public static final int OPT_SUGGEST_BRANDS = 3;
    public static final int OPT_SUGGEST_STORE_NAMES = 4;
    public static final int OPT_SUGGEST_INDUSTRIES = 5;

    /**
     * Each use case instance has one httpCore, and every call reconfigures it from reset onward.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        String path;
        switch (requestValue.option) {
            case OPT_SUGGEST_GOODS:
                path = InterfaceConstants.ToAfricaApiNames.GOODS_VIEW_SEARCH;
                break;
            case OPT_SUGGEST_ESHOPS:
                path = InterfaceConstants.ToAfricaApiNames.STORE_RECOMMEND_SEARCH;
                break;
            case OPT_SUGGEST_BRANDS:
                path = InterfaceConstants.ToAfricaApiNames.BRANDS_VIEW_SEARCH;
                break;
            case OPT_SUGGEST_STORE_NAMES:
                path = InterfaceConstants.ToAfricaApiNames.STORE_NAME_VIEW_SEARCH;
                break;
            case OPT_SUGGEST_INDUSTRIES:
                path = InterfaceConstants.ToAfricaApiNames.INDUSTRY_VIEW_SEARCH;
                break;
            // An unknown option returns before the httpCore is touched, so no request is sent and
            // no callback fires.
            default:
                return;
        }
        // reset comes first so that it runs before this request's URL, path and keyword are set.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(path);
        httpCore.putBody("keyword", requestValue.keyword);
        httpCore.doPost(new RequestCallback<ParseMultiCategoryBean>(new SingleResultParser<ParseMultiCategoryBean>() {
            @Override
            public ParseMultiCategoryBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCategoryBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiCategoryBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.demandCategoryBean = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public static class RequestValue extends UseCase.RequestValue {
        public String keyword;
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        /**
         * Filled the same way for all five options, whatever the list.
         */
        public ParseMultiCategoryBean demandCategoryBean;
    }
}
