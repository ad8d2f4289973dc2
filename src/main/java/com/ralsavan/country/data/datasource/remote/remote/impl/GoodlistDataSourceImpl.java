/*
 * Builds POST requests for goods search, wholesale goods, shop and brand search, group buying,
 * supplier listings, industry recommendations and promotions on the B2C API. Each method resets
 * the one shared OkHttpCore, sets the base URL and a path, puts its body fields, then posts with
 * the caller's RequestCallback; the promotion method builds its own callback that parses JSON with
 * Gson and forwards to a listener. Several methods hit the same path with different fixed fields:
 * three use /goodsWholesalePrice/search and two use /eshop/list.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.PromotionGoodsListResultBean;
import com.ralsavan.country.data.datasource.IGoodlistDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class GoodlistDataSourceImpl implements IGoodlistDataSource {

    /**
     * Every method reuses this one core and resets it first, so requests have to be set up and
     * posted one after another.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    /**
     * 전체 검색
     */
    @Override
    public void getGoodlistInfoBaseKeyword(String keywords, int page, Integer eshopType, String sort, String order,
                                           String productFeature, RequestCallback<?> requestCallback) {
        // Keyword search delegates with an empty categoryId and priceType 0, reaching the same
        // search path as the category-id and brand-id variants.
        getGoodlistInfo("", keywords, page, eshopType, sort, order, productFeature, 0, requestCallback);
    }


    /**
     * 전체 일부 매개 변수 검색
     *
     * @param priceType 필터 링 조건
     */
    private void getGoodlistInfo(String categoryId, String keywords, int page, Integer eshopType, String sort, String order,
                                 String productFeature, int priceType, RequestCallback<?> requestCallback) {
        // All eight fields are put even when empty or null, unlike the wholesale method, which
        // leaves some keys out.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/goodsWholesalePrice/search");
        httpCore.putBody("keywords", keywords);
        httpCore.putBody("page", page);
        httpCore.putBody("categoryId", categoryId);
        httpCore.putBody("eshopType", eshopType);
        httpCore.putBody("sort", sort);
        httpCore.putBody("order", order);
        httpCore.putBody("productFeature", productFeature);
        httpCore.putBody("priceType", priceType);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getWholesaleGoodlistBaseKeyword(String keywords, Integer eshopType, Integer categoryId, Long supplierId, Long userId, int page, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/wholesale/goodsList");
        // The key is keyWord, not keywords, and it is left out entirely when the text is empty.
        if (StringUtils.isNotEmpty(keywords)) {
            httpCore.putBody("keyWord", keywords);
        }
        httpCore.putBody("pageNo", page);
        // Page size is fixed at 10 for wholesale goods.
        httpCore.putBody("pageSize", 10);
        // try eshopType modify
        if (eshopType != null && eshopType != 0) {
            // The caller's eshopType is shifted down by one before sending: 1 goes out as 0 and 2
            // as 1.
            httpCore.putBody("eshopType", eshopType - 1);
        } else {
            // Null or 0 both send an explicit null eshopType rather than omitting the key.
            httpCore.putBody("eshopType", null);
        }
        // category
        if (categoryId != null && categoryId > 0) {
            // categoryId is omitted when null or not positive.
            httpCore.putBody("categoryId", categoryId);
        }
        // try supplier Id
        if (supplierId != null && supplierId > 0) {
            httpCore.putBody("supplierId", supplierId);
        } else {
            // supplierId is always present: a null, zero or negative value, say -5, is sent as 0.
            httpCore.putBody("supplierId", 0);
        }
        // try userId
        if (userId != null && userId > 0) {
            // userId is omitted unless it is positive.
            httpCore.putBody("userId", userId);
        }
        httpCore.doPost(requestCallback);
    }

    /**
     * @param eshopType    店铺分类
     */
    @Override
    public void getShopsInfoBaseKeyword(String keywords, String categoryName, Integer eshopType, int page,
                                        RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/search");

        // Shop and brand search send the keywords under searchContent and page under pageNo; brand
        // search has no eshopType.
        httpCore.putBody("searchContent", keywords);
        httpCore.putBody("categoryName", categoryName);
        httpCore.putBody("eshopType", eshopType);
        httpCore.putBody("pageNo", page);

        httpCore.doPost(requestCallback);
    }

    @Override
    public void getBrandsInfoBaseKeyword(String keywords, String categoryName, int page,
                                         RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/brand/search");

        httpCore.putBody("searchContent", keywords);
        httpCore.putBody("categoryName", categoryName);
        httpCore.putBody("pageNo", page);

        httpCore.doPost(requestCallback);
    }

    /**
     * 團購視圖
     */
    @Override
    public void getGroupDeal(int page, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/groupBuying/goodsList");
        // This path takes its page number under pageNum, unlike the other methods here.
        httpCore.putBody("pageNum", page);
        httpCore.doPost(requestCallback);
    }

    /**
     * 團購 자세히보기
     */
    @Override
    public void getGroupDealView(long goodsId, int activityId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/groupBuying/goodsDetail");
        httpCore.putBody("goodsId", goodsId);
        // The detail request identifies the item by both goodsId and activityId.
        httpCore.putBody("activityId", activityId);
        httpCore.doPost(requestCallback);
    }

    /**
     * 단체 시작하자
     */
    @Override
    public void checkCreateEnable(long goodsId, int activityId, long userId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/groupBuying/isAllowInitiatorInfo");
        httpCore.putBody("goodsId", goodsId);
        httpCore.putBody("activityId", activityId);

        // Starting a group checks the same goods and activity pair plus the user.
        httpCore.putBody("userId", userId);
        httpCore.doPost(requestCallback);
    }

    /**
     * 단체 참여 하기
     */
    @Override
    public void checkJoinEnable(long joinId, long userId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/groupBuying/isAllowJoinInfo");
        // Joining needs only the group's joinId and the user, with no goods or activity ids.
        httpCore.putBody("joinId", joinId);
        httpCore.putBody("userId", userId);

        httpCore.doPost(requestCallback);
    }


    /**
     * 다른 상점이 제품에 대한 정보를 얻을
     */
    @Override
    public void getGoodlistSupplierByProductInfo(String supplierId, int page,
                                                 RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/list");
        // supplierId is a String here, and target is fixed to product; getSupplierGoodsInfo posts
        // to this same path with a categoryId added.
        httpCore.putBody("supplierId", supplierId);
        httpCore.putBody("target", "product");
        httpCore.putBody("page", page);

        httpCore.doPost(requestCallback);
    }

    @Override
    public void getGoodlistInfoBaseId(String categoryId, int page, Integer eshopType, String sort, String order,
                                      String productFeature, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/goodsWholesalePrice/search");
        // The category variant sends no keywords key and fixes priceType to 0.
        httpCore.putBody("categoryId", categoryId);
        httpCore.putBody("page", page);
        httpCore.putBody("eshopType", eshopType);
        httpCore.putBody("sort", sort);
        httpCore.putBody("order", order);
        httpCore.putBody("productFeature", productFeature);
        httpCore.putBody("priceType", 0);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getSupplierGoodsInfo(String supplierId, String categoryId, int page,
                                     RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/list");
        httpCore.putBody("supplierId", supplierId);
        httpCore.putBody("target", "product");
        httpCore.putBody("categoryId", categoryId);
        httpCore.putBody("page", page);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getGoodlistInfoBaseBrandId(String brandId, int page, Integer eshopType, String sort, String order,
                                           String productFeature, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/goodsWholesalePrice/search");
        // The brand variant sends brandId with an empty categoryId and no keywords key.
        httpCore.putBody("brandId", brandId);
        httpCore.putBody("categoryId", "");
        httpCore.putBody("page", page);
        httpCore.putBody("eshopType", eshopType);
        httpCore.putBody("sort", sort);
        httpCore.putBody("order", order);
        httpCore.putBody("productFeature", productFeature);
        httpCore.putBody("priceType", 0);
        httpCore.doPost(requestCallback);
    }

    /**
     * 根据行业id获取商品列表
     */
    @Override
    public void getGetGoodsListByIndustryId(String industryId, int page, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // industryId is appended to the path, not put in the body; a null id becomes the text null
        // in the path by string concatenation.
        httpCore.setMethod("/industryRecommend/view/" + industryId);
        httpCore.putBody("page", page);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getPromotionGoodsList(long userId, final int pageNo, int pageSize, final OnGetPromotionGoodsList onGetPromotionGoodsList) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/promotion/getPromotionGoods");
        // -1 means no user, so the key is left out; any other value, including 0, is sent.
        if (userId != -1) {
            httpCore.putBody("userId", userId);
        }
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);
        // The inline callback parses the response into PromotionGoodsListResultBean, then calls
        // onDataLoad on success, or noDataAvailable with only the exception on failure.
        httpCore.doPost(new RequestCallback<PromotionGoodsListResultBean>(new SingleResultParser<PromotionGoodsListResultBean>() {
            @Override
            public PromotionGoodsListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, PromotionGoodsListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(PromotionGoodsListResultBean promotionGoodsListResultBean) {
                onGetPromotionGoodsList.onDataLoad(promotionGoodsListResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                onGetPromotionGoodsList.noDataAvailable(exception);
            }
        });
    }

}
