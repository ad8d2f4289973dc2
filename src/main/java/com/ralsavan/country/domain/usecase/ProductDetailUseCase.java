/*
 * Sends product-detail, cart, favorite, ADP-check and e-shop-setting requests over one shared
 * OkHttpCore and turns each reply into a ResponseValue for the use-case callback. executeUsecase
 * reads RequestValue.option and calls the matching request method with a RequestCallback. That
 * callback's SingleResultParser decodes the raw body into one bean type, and onUISuccess stores
 * the bean in a single ResponseValue field before calling onSuccess. Each request method
 * configures the same client in a fixed order: reset(), then URL, path and body, then doPost()
 * last. Failures forward only the IOException to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * 描述:产品详情
 */

public class ProductDetailUseCase extends UseCase<ProductDetailUseCase.RequestValue,ProductDetailUseCase.ResponseValue>{

    /**
     * Shared by every request method below; each one calls reset() before setting its own URL,
     * path and body on it, so one request's body fields are cleared before the next request's
     * fields are added.
     */
    private OkHttpCore httpCore;
    /**
     * Values for RequestValue.option, each selecting one branch of executeUsecase; an option
     * outside 1 to 7 matches no case, so no request is sent and neither onSuccess nor onError is
     * called.
     */
    public static final int OPT_GET_PRODUCT_DETAIL_INFOS =1;
    public static final int OPT_GET_SHOP_CART_INFOS =2;
    public static final int OPT_GET_PRODUCT_FAVORITE_INFOS =3;
    public static final int OPT_DELETE_PRODUCT_FAVORITE_INFOS =4;
    public static final int OPT_GET_SHOP_PreCART_INFOS=5;
    public static final int OPT_GET_SHOP_ADP_INFOS=6;
    public static final int OPT_GET_ESHOP_PRODUCT_INFOS=7;

    public ProductDetailUseCase() {
        httpCore  = OkHttpCore.obtainHttpCore();
    }


    /**
     * Posts goodsId and a possibly reduced maxWidth to /eshop/product/viewNew on
     * InterfaceConstants.TOAFRICA_API_URL_B2C; the parsed reply reaches requestCallback.
     */
    public void getProductDetailInfo(String goodsId, int maxWidth,final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/product/viewNew");
        httpCore.putBody("goodsId", goodsId);
        // scale the requested image width for common screen widths
        if (maxWidth == 540) {
            // Only the exact widths 540, 720 and 1080 are scaled, and multiplying before dividing
            // keeps integer precision: 540 * 13 / 20 = 7020 / 20 = 351.
            maxWidth = (maxWidth * 13) / 20;
        } else if (maxWidth == 720) {
            // 720 * 12 / 25 = 8640 / 25 = 345.6, truncated by integer division to 345.
            maxWidth = (maxWidth * 12) / 25;
        } else if (maxWidth == 1080) {
            // 1080 * 9 / 25 = 9720 / 25 = 388.8, truncated to 388; any other width, including 0 or
            // a negative value, is sent unchanged.
            maxWidth = (maxWidth * 9) / 25;
        }
        httpCore.putBody("maxWidth", maxWidth);

        httpCore.doPost(requestCallback);
    }
    /**
     * Posts the given id as userId to /company/isADP; executeUsecase supplies the id from
     * CommonConstants rather than RequestValue.userId.
     */
    public void getAdpInfo(String uid,final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/company/isADP");
        httpCore.putBody("userId", uid);
        httpCore.doPost(requestCallback);
    }
    /**
     * Adds the datas string to userId's cart with isPreOrder false on TOAFRICA_API_URL_B2C; those
     * two settings are the only differences from commitPreOrderShopCartData.
     */
    public void commitShopCartData(String uid,String datas,final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/cart/add");
        httpCore.putBody("userId", uid);
        httpCore.putBody("datas", datas);
        httpCore.putBody("isPreOrder", false);
        httpCore.doPost(requestCallback);
    }
    /**
     * Fetches the e-shop setting for uid from /eshopSetting/getEshopSetting; userId is the only
     * body field sent.
     */
    public void commitEshopSettingData(String uid,final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshopSetting/getEshopSetting");
        httpCore.putBody("userId", uid);
        httpCore.doPost(requestCallback);
    }
    /**
     * Same /cart/add path and body fields as commitShopCartData, but isPreOrder is true and the
     * base URL is COMMON_API_URL_B2C instead of TOAFRICA_API_URL_B2C.
     */
    public void commitPreOrderShopCartData(String uid,String datas,final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod("/cart/add");
        httpCore.putBody("userId", uid);
        httpCore.putBody("datas", datas);
        httpCore.putBody("isPreOrder", true);
        httpCore.doPost(requestCallback);
    }
    /**
     * Adds contentId to uid's favorites of the given type, also sending userName, via
     * /favorite/add.
     */
    public void commitProductFavoriteInfo(String uid,String userName,String contentId,String type,
        final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/add");
        httpCore.putBody("userId", uid);
        httpCore.putBody("userName", userName);
        httpCore.putBody("contentId", contentId);
        httpCore.putBody("type", type);

        httpCore.doPost(requestCallback);
    }
    /**
     * Sends the single contentId string under the body key contentIds to /favorite/batchDelete,
     * together with userId and type.
     */
    public void deleteProductFavoriteInfo(String uid,String contentId,String type,
        final RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/batchDelete");
        httpCore.putBody("userId", uid);
        httpCore.putBody("contentIds", contentId);
        httpCore.putBody("type", type);

        httpCore.doPost(requestCallback);
    }
    /**
     * Dispatches on requestValues.option; each branch builds a callback that parses the raw reply,
     * wraps the result in a new ResponseValue with exactly one field set, and reports onSuccess,
     * or passes the IOException to onError while dropping errorMessage.
     */
    @Override
    protected void executeUsecase(RequestValue requestValues) {
        switch (requestValues.option){
            case OPT_GET_PRODUCT_DETAIL_INFOS:
                // The product detail is parsed into a generic fastjson JSONObject via GsonUtils
                // and handed back in demandCategoryBean.
                getProductDetailInfo(requestValues.goodsId,requestValues.maxWidth,new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {
                    @Override
                    public JSONObject parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, JSONObject.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(JSONObject bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.demandCategoryBean = bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_SHOP_CART_INFOS:
                // The reply becomes ShopCartSuccessBeen in shopCartSuccessBeen, the same type and
                // field the pre-order branch uses, so the ResponseValue alone does not tell a
                // normal cart add from a pre-order add.
                commitShopCartData(requestValues.userId,requestValues.datas,new RequestCallback<ShopCartSuccessBeen>(new SingleResultParser<ShopCartSuccessBeen>() {
                    @Override
                    public ShopCartSuccessBeen parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, ShopCartSuccessBeen.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(ShopCartSuccessBeen bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.shopCartSuccessBeen = bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_PRODUCT_FAVORITE_INFOS:
                // Both favorite add and favorite delete yield a BaseResultBean in baseResultBean;
                // the caller has to know which option it sent to interpret the result.
                commitProductFavoriteInfo(requestValues.userId,requestValues.userName,requestValues.contentId,requestValues.type,
                        new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean= bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_DELETE_PRODUCT_FAVORITE_INFOS:
                // Reads only userId, contentId and type; userName on the request is not sent for a
                // delete.
                deleteProductFavoriteInfo(requestValues.userId,requestValues.contentId,requestValues.type,
                        new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                            @Override
                            public BaseResultBean parseResult(String resultData) throws Exception {
                                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                            }
                        }) {
                            @Override
                            public void onUISuccess(BaseResultBean bean) {
                                ResponseValue responseValue = new ResponseValue();
                                responseValue.baseResultBean= bean;
                                getUseCaseCallback().onSuccess(responseValue);
                            }

                            @Override
                            public void onUIFailure(String errorMessage, IOException e) {
                                getUseCaseCallback().onError(e);
                            }
                        });
                break;
            case OPT_GET_SHOP_PreCART_INFOS:
                commitPreOrderShopCartData(requestValues.userId,requestValues.datas,new RequestCallback<ShopCartSuccessBeen>(new SingleResultParser<ShopCartSuccessBeen>() {
                    @Override
                    public ShopCartSuccessBeen parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, ShopCartSuccessBeen.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(ShopCartSuccessBeen bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.shopCartSuccessBeen = bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_SHOP_ADP_INFOS:
                // Ignores RequestValue.userId and takes the id from
                // CommonConstants.getUserInfoBean(), which must return an object because getId()
                // is called on it directly. The empty-string prefix turns the id into a String.
                // Unlike the branches above, this one parses with FastJsonUtils.getSingleBean.
                getAdpInfo(""+ CommonConstants.getUserInfoBean().getId(),new RequestCallback<AdpBeen>(new SingleResultParser<AdpBeen>() {
                    @Override
                    public AdpBeen parseResult(String resultData) throws Exception {
                        return FastJsonUtils.getSingleBean(resultData, AdpBeen.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(AdpBeen bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.adpBeen= bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_ESHOP_PRODUCT_INFOS:
                // Like the ADP branch, this takes the user id from CommonConstants and parses with
                // FastJsonUtils; the setting lands in eshopProductSettingBeen.
                commitEshopSettingData(""+ CommonConstants.getUserInfoBean().getId(),new RequestCallback<EshopProductSettingBeen>(new SingleResultParser<EshopProductSettingBeen>() {
                    @Override
                    public EshopProductSettingBeen parseResult(String resultData) throws Exception {
                        return FastJsonUtils.getSingleBean(resultData, EshopProductSettingBeen.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(EshopProductSettingBeen bean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.eshopProductSettingBeen= bean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
        }
    }

    /**
     * Input for executeUsecase: option picks the branch, and only the fields that branch reads
     * need setting. Option 1 reads goodsId and maxWidth; options 2 and 5 read userId and datas;
     * option 3 reads userId, userName, contentId and type; option 4 reads userId, contentId and
     * type; options 6 and 7 read none.
     */
    public static class RequestValue extends UseCase.RequestValue{
        public int option;
        public String goodsId;
        public int maxWidth;
        public String userId;
        public String datas;
        public String userName;
        public String contentId;
        public String type;
    }
    /**
     * Exactly one field is set per response, chosen by the option that produced it, and the rest
     * stay null; demandCategoryBean carries the product detail for option 1.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public JSONObject demandCategoryBean;
        public ShopCartSuccessBeen shopCartSuccessBeen;
        public BaseResultBean baseResultBean;
        public AdpBeen adpBeen;
        public EshopProductSettingBeen eshopProductSettingBeen;
    }
}
