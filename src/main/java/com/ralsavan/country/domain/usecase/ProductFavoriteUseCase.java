/*
 * Fetches a user's favorite products or suppliers and deletes favorites through
 * IProductFavoriteReposity, reporting each reply as a ResponseValue. executeUsecase maps option to
 * one of three methods. Each method passes a RequestCallback whose parser turns the reply into a
 * bean with FastJsonUtils.getSingleBean. onUISuccess then sets one ResponseValue field and calls
 * onSuccess, while a failure passes only the IOException to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ParseMultiFavoriteProductBean;
import com.ralsavan.country.data.bean.model.ParseMultiSupplierBean;
import com.ralsavan.country.domain.repository.IProductFavoriteReposity;
import com.ralsavan.country.domain.repository.impl.ProductFavoriteReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * 描述:产品收藏模块
 */

public class ProductFavoriteUseCase extends UseCase<ProductFavoriteUseCase.RequestValue,ProductFavoriteUseCase.ResponseValue> {
    /**
     * Created once per use case in the constructor as a ProductFavoriteReposityImpl; all three
     * request methods send their calls through it.
     */
    private IProductFavoriteReposity iProductFavoriteReposity;
    /**
     * Options 2 and 4 both run getDeleteProductFavorite, so product and supplier deletes differ
     * only in the type and contentIds the caller sets. Any value other than 1 to 4 matches no case
     * and triggers no callback.
     */
    public static final int OPT_GET_FAVORITE_INFOS =1;
    public static final int OPT_GET_DELETE_FAVORITE_INFOS =2;
    public static final int OPT_GET_FAVORITE_SUPPLIER_INFOS =3;
    public static final int OPT_GET_DELETE_FAVORITE_SUPPLIER_INFOS =4;

    public ProductFavoriteUseCase() {
        iProductFavoriteReposity = new ProductFavoriteReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValues) {
        switch (requestValues.option){
            case OPT_GET_FAVORITE_INFOS:
                getProductFavorite(requestValues);
                break;
            case OPT_GET_DELETE_FAVORITE_INFOS:
                getDeleteProductFavorite(requestValues);
                break;
            case OPT_GET_FAVORITE_SUPPLIER_INFOS:
                getProductSupplierFavorite(requestValues);
                break;
            case OPT_GET_DELETE_FAVORITE_SUPPLIER_INFOS:
                getDeleteProductFavorite(requestValues);
                break;
        }
    }
    /**
     * Deletes contentIds for userId under type; the reply comes back as a BaseResultBean in
     * baseResultBean.
     */
    public void getDeleteProductFavorite(RequestValue requestValues){
        iProductFavoriteReposity.getDeleteProductFavoriteInfo(requestValues.userId,requestValues.contentIds, requestValues.type,
                new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean bean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = bean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMessage, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Lists userId's favorites for type and parses them as ParseMultiFavoriteProductBean into
     * productsListBeen.
     */
    public void getProductFavorite(RequestValue requestValues){
        iProductFavoriteReposity.getProductFavoriteInfo(requestValues.userId, requestValues.type,
                new RequestCallback<ParseMultiFavoriteProductBean>(new SingleResultParser<ParseMultiFavoriteProductBean>() {
            @Override
            public ParseMultiFavoriteProductBean parseResult(String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, ParseMultiFavoriteProductBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiFavoriteProductBean bean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.productsListBeen = bean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMessage, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }
    /**
     * Makes the same getProductFavoriteInfo call with the same userId and type as
     * getProductFavorite. Only the parse target, ParseMultiSupplierBean, and the result field
     * differ, so the caller's type is the only thing in the request that separates a supplier
     * listing from a product listing.
     */
    public void getProductSupplierFavorite(RequestValue requestValues){
        iProductFavoriteReposity.getProductFavoriteInfo(requestValues.userId, requestValues.type,
                new RequestCallback<ParseMultiSupplierBean>(new SingleResultParser<ParseMultiSupplierBean>() {
                    @Override
                    public ParseMultiSupplierBean parseResult(String resultData) throws Exception {
                        return FastJsonUtils.getSingleBean(resultData, ParseMultiSupplierBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(ParseMultiSupplierBean bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.parseMultiSupplierBean = bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * userId and type are read by every path; contentIds is read only by the delete path.
     */
    public static class RequestValue extends UseCase.RequestValue{
        /**
         * option belongs to each RequestValue instance. executeUsecase reads the value assigned
         * on the request it is given.
         */
        public int option;
        public String userId;
        public String type;
        public String contentIds;

    }
    /**
     * One field is filled per response: productsListBeen for option 1, baseResultBean for options
     * 2 and 4, and parseMultiSupplierBean for option 3.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public ParseMultiFavoriteProductBean productsListBeen;
        public BaseResultBean baseResultBean;
        public ParseMultiSupplierBean parseMultiSupplierBean;
    }
}
