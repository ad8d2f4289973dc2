/*
 * Fetches the industry list from the server: executeUsecase sets the HTTP core to the B2C URL and
 * the industry-list method, posts, maps the JSON reply with Gson into a
 * ParseIndustryResultDataBean and passes it to the use-case callback inside a ResponseValue. Only
 * option 1 starts a request.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ParseIndustryResultDataBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Industries (the category tree shops are filed under): option 1 loads them from the server.
 */
public class IndustryUseCase extends UseCase<IndustryUseCase.RequestValue, IndustryUseCase.ResponseValue> {

    public static final int OPT_GET_INDUSTRY_FROM_SERVER = 1;

    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // Any other option returns without calling either callback, so the caller never hears
        // back.
        if (requestValue.option != OPT_GET_INDUSTRY_FROM_SERVER) {
            return;
        }
        // Reset comes before the URL and method are set, so this post is configured only by the
        // two setters that follow.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.INDUSTRY_LIST);
        httpCore.doPost(new RequestCallback<ParseIndustryResultDataBean>(new SingleResultParser<ParseIndustryResultDataBean>() {
            @Override
            public ParseIndustryResultDataBean parseResult(String resultData) throws Exception {
                // The whole reply body is mapped onto the bean; a parse failure is thrown out of
                // parseResult rather than handled here.
                return GsonUtils.fromJsonStringToJsonObject(resultData, ParseIndustryResultDataBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseIndustryResultDataBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                // The bean is passed on unchanged, in the type that
                // IndustryCategoryResultTranformUseCase takes as its input.
                responseValue.parseIndustryResultDataBean = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException is forwarded; the errorMsg text is dropped.
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Declares no fields; the option read above comes from the base request.
     */
    public static class RequestValue extends UseCase.RequestValue {
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public ParseIndustryResultDataBean parseIndustryResultDataBean;
    }
}
