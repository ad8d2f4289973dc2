/*
 * Fetches category data for a parent id through the category repository and hands it to the
 * use-case callback. executeUsecase picks one of two repository calls by option. Each call gets a
 * RequestCallback whose parser turns the response text into a ParseMultiCategoryBean with
 * FastJsonUtils, and whose UI hooks either wrap that bean in a ResponseValue or forward the
 * failure. Both paths report the same response shape, so callers read demandCategoryBean whichever
 * option they chose.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ParseMultiCategoryBean;
import com.ralsavan.country.domain.repository.ICategoryReposity;
import com.ralsavan.country.domain.repository.impl.CategoryReposityImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class CategoryInfoUseCase extends UseCase<CategoryInfoUseCase.RequestValue, CategoryInfoUseCase.ResponseValue>
{
    /**
     * Option codes read from RequestValue.option. executeUsecase handles only 1 and 3, so any
     * other value, 2 included, sends no request and fires no callback.
     */
    public static final int OPT_GET_CATEGORY_PRODUCT_INFOS = 1;
    public static final int OPT_GET_CATEGORY_PRODUCT_INFOS_TWO = 2;
    public static final int OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON = 3;

    /**
     * Created with each use case instance; both request paths go through this one repository.
     */
    private ICategoryReposity icategoryReposity = new CategoryReposityImpl();

    @Override
    protected void executeUsecase(RequestValue requestValue)
    {
        switch(requestValue.option)
        {
            case OPT_GET_CATEGORY_PRODUCT_INFOS:
                getCategoryInfo(requestValue);
                break;
            case OPT_GET_CATEGORY_PRODUCT_INFOS_COMMON:
                getCategoryInfoCommon(requestValue);
                break;
            default:
                break;
        }
    }


    public void getCategoryInfo(RequestValue requestValue)
    {
        // The anonymous SingleResultParser supplies the JSON-to-bean step that RequestCallback
        // applies to the raw response text; the overridden UI hooks then receive that bean or the
        // failure.
        icategoryReposity.getCategoryInfo(requestValue.parentId, new RequestCallback<ParseMultiCategoryBean>(new SingleResultParser<ParseMultiCategoryBean>()
        {
            @Override
            public ParseMultiCategoryBean parseResult(String resultData) throws Exception
            {
                ParseMultiCategoryBean bean = FastJsonUtils.getSingleBean(resultData, ParseMultiCategoryBean.class);

                return bean;
            }
        })
        {
            @Override
            public void onUISuccess(ParseMultiCategoryBean resultBean)
            {
                ResponseValue value = new ResponseValue();
                value.demandCategoryBean = resultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String msg, IOException e)
            {
                // Only the IOException reaches the caller; msg is not forwarded, so any message
                // text is lost at this point.
                getUseCaseCallback().onError(e);
            }
        });

    }


    public void getCategoryInfoCommon(RequestValue requestValue)
    {
        // Same parser and callbacks as getCategoryInfo; only the repository method differs, so a
        // change to parsing or result handling has to be made in both places.
        icategoryReposity.getCategoryInfoCommon(requestValue.parentId, new RequestCallback<ParseMultiCategoryBean>(new SingleResultParser<ParseMultiCategoryBean>()
        {
            @Override
            public ParseMultiCategoryBean parseResult(String resultData) throws Exception
            {
                ParseMultiCategoryBean bean = FastJsonUtils.getSingleBean(resultData, ParseMultiCategoryBean.class);

                return bean;
            }
        })
        {
            @Override
            public void onUISuccess(ParseMultiCategoryBean resultBean)
            {
                ResponseValue value = new ResponseValue();
                value.demandCategoryBean = resultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String msg, IOException e)
            {
                getUseCaseCallback().onError(e);
            }
        });

    }


    public static class RequestValue extends UseCase.RequestValue
    {
        public int option;
        /**
         * Passed unchanged to whichever repository call option selects.
         */
        public int parentId;
    }

    public static class ResponseValue extends UseCase.ResponseValue
    {
        public ParseMultiCategoryBean demandCategoryBean;
    }
}
