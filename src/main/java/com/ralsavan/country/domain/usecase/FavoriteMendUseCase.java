/*
 * Loads and deletes a user's saved products and suppliers by posting directly to the B2C API
 * through one shared OkHttpCore. Two getResultData overloads build the requests. The two-argument
 * form posts userId and type to the favorites list path; the three-argument form adds contentIds
 * and posts to the batch delete path. executeUsecase picks an overload by option and supplies a
 * RequestCallback whose Gson parser turns the response into the bean that option expects.
 * onUISuccess then places that bean in one ResponseValue field, and errors pass only the
 * IOException to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiFavoriteProductBean;
import com.ralsavan.country.data.bean.model.ParseMultiSupplierBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class FavoriteMendUseCase extends UseCase<FavoriteMendUseCase.RequestValue, FavoriteMendUseCase.ResponseValue>
{
    /**
     * Obtained once from OkHttpCore.obtainHttpCore and reused by every request; each getResultData
     * call reconfigures it from scratch.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    public static final int OPT_GET_GOODS_DETAIL_INFOS = 1;
    public static final int OPT_GET_SUPPLIER_DETAIL_INFOS = 2;
    public static final int REQUEST_MODE_DELETE = 3;
    public static final int REQUEST_MODE_DELETE_FIRST = 4;

    /**
     * 获取c端商品/供应商收藏信息
     */
    public void getResultData(long userid, String type, RequestCallback<?> requestCallback)
    {
        // Reset comes first so that body fields and the path from the previous request on this
        // core are cleared before the new ones are set.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/myFavorites");
        // The long id is sent as its decimal text: 1024 becomes "1024".
        httpCore.putBody("userId", "" + userid);
        httpCore.putBody("type", type);
        httpCore.doPost(requestCallback);
    }

    /**
     * 删除c端商品/供应商收藏信息
     */
    public void getResultData(String contentIds, long userid, String type,RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/batchDelete");
        // contentIds goes into the body as the single string the caller passed; this class neither
        // builds nor splits the id list.
        httpCore.putBody("contentIds", contentIds);
        httpCore.putBody("userId", "" + userid);
        httpCore.putBody("type", type);
        httpCore.doPost(requestCallback);
    }

    @Override
    protected void executeUsecase(RequestValue requestValue)
    {
        switch (requestValue.option)
        {
            // Options 1 and 2 post to the same list path with the same fields. Only the bean class
            // the response is parsed into differs, so the caller's type and option need to agree.
            case OPT_GET_GOODS_DETAIL_INFOS:  // c端
                getResultData(requestValue.userId, requestValue.type, new RequestCallback<ParseMultiFavoriteProductBean>(new SingleResultParser<ParseMultiFavoriteProductBean>()
                {
                    @Override
                    public ParseMultiFavoriteProductBean parseResult(String resultData) throws Exception
                    {
                        ParseMultiFavoriteProductBean prod = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiFavoriteProductBean.class);
                        return prod;
                    }
                })
                {
                    @Override
                    public void onUISuccess(ParseMultiFavoriteProductBean goodsResultData)
                    {
                        ResponseValue rValue = new ResponseValue();
                        // Only productResultData is set; supplierResultData and baseResultBean
                        // stay null in this response.
                        rValue.productResultData = goodsResultData;

                        getUseCaseCallback().onSuccess(rValue);
                    }

                    @Override
                    public void onUIFailure(String msg, IOException e)
                    {
                        // msg is dropped here and in every other failure hook of this class; the
                        // caller gets only the IOException.
                        getUseCaseCallback().onError(e);
                    }
                });
                break;

            case OPT_GET_SUPPLIER_DETAIL_INFOS: // c端
                getResultData(requestValue.userId, requestValue.type, new RequestCallback<ParseMultiSupplierBean>(new SingleResultParser<ParseMultiSupplierBean>()
                {
                    @Override
                    public ParseMultiSupplierBean parseResult(String resultData) throws Exception
                    {
                        ParseMultiSupplierBean prod = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiSupplierBean.class);
                        return prod;
                    }
                })
                {
                    @Override
                    public void onUISuccess(ParseMultiSupplierBean supplierResultData)
                    {
                        ResponseValue rValue = new ResponseValue();
                        // Only supplierResultData is set, so a caller handling this option reads
                        // that field and finds the product field null.
                        rValue.supplierResultData = supplierResultData;

                        getUseCaseCallback().onSuccess(rValue);
                    }

                    @Override
                    public void onUIFailure(String msg, IOException e)
                    {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            // Options 3 and 4 send the same batch delete request with identical parsing and
            // callbacks; they differ only in the code the caller passes.
            case REQUEST_MODE_DELETE:
                getResultData(requestValue.contentId, requestValue.userId, requestValue.type, new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        // Parsed into the data package's BaseResultBean, which the caller then
                        // reads from the baseResultBean field.
                        BaseResultBean baseResultBean = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        return baseResultBean;
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        ResponseValue rValue = new ResponseValue();
                        rValue.baseResultBean = baseResultBean;
                        getUseCaseCallback().onSuccess(rValue);
                    }

                    @Override
                    public void onUIFailure(String msg, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case REQUEST_MODE_DELETE_FIRST:
                getResultData(requestValue.contentId, requestValue.userId, requestValue.type,  new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        BaseResultBean baseResultBean = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        return baseResultBean;
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        ResponseValue rValue = new ResponseValue();
                        rValue.baseResultBean = baseResultBean;
                        getUseCaseCallback().onSuccess(rValue);
                    }

                    @Override
                    public void onUIFailure(String msg, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
        }
    }


    public static class RequestValue extends UseCase.RequestValue
    {
        /**
         * Read by executeUsecase to choose the request. Values other than 1 to 4 send nothing and
         * fire no callback. Kept per request: the goods and shops tabs load at once.
         */
        public int option;
        public long userId;
        /**
         * Used only by the two delete options, where it is sent as the contentIds body field.
         */
        public String contentId;
        /**
         * Sent as the type body field by all four options.
         */
        public String type;
    }

    public static class ResponseValue extends UseCase.ResponseValue
    {
        public ParseMultiFavoriteProductBean productResultData;
        public ParseMultiSupplierBean supplierResultData;
        public BaseResultBean baseResultBean;
    }
}
