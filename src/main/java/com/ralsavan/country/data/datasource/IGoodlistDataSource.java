/*
 * Declares goods, shop, brand and group-deal list queries. Every call except getPromotionGoodsList
 * reports through a RequestCallback with a wildcard type, so the result type is set by the
 * callback, not this interface. Ids arrive as String for category, brand, supplier and industry,
 * and as long for goods, joins and users.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.PromotionGoodsListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Goods, shop, brand and group-deal lists by keyword, category, brand, supplier or industry.
 */
public interface IGoodlistDataSource extends IBaseDataSource {

    interface OnGetPromotionGoodsList {
        void onDataLoad(PromotionGoodsListResultBean promotionGoodsListResultBean);
        void noDataAvailable(Exception e);
    }

    /**
     * eshopType is a boxed Integer, so null can be passed. sort, order and productFeature are free
     * Strings.
     */
    void getGoodlistInfoBaseKeyword(String keywords, int page, Integer eshopType, String sort, String order, String productFeature, RequestCallback<?> requestCallback);

    /**
     * eshopType, categoryId, supplierId and userId are boxed types, so any of them can be null.
     */
    void getWholesaleGoodlistBaseKeyword(String keywords, Integer eshopType, Integer categoryId, Long supplierId, Long userId, int page, RequestCallback<?> requestCallback);

    void getShopsInfoBaseKeyword(String keywords, String categoryName, Integer eshopType, int page, RequestCallback<?> requestCallback);

    void getBrandsInfoBaseKeyword(String keywords, String categoryName, int page, RequestCallback<?> requestCallback);

    void getGroupDeal(int page, RequestCallback<?> requestCallback);

    /**
     * goodsId and activityId together name one group deal.
     */
    void getGroupDealView(long goodsId, int activityId, RequestCallback<?> requestCallback);

    /**
     * Checks whether this user may start a group deal for the goods and activity. checkJoinEnable
     * checks joining an existing one by joinId.
     */
    void checkCreateEnable(long goodsId, int activityId, long userId, RequestCallback<?> requestCallback);

    void checkJoinEnable(long joinId, long userId, RequestCallback<?> requestCallback);

    void getGoodlistSupplierByProductInfo(String supplierId, int page, RequestCallback<?> requestCallback);

    /**
     * Has the same parameters as the keyword and brand queries, but filters by a String category
     * id.
     */
    void getGoodlistInfoBaseId(String categoryId, int page, Integer eshopType, String sort, String order, String productFeature, RequestCallback<?> requestCallback);

    void getSupplierGoodsInfo(String supplierId, String categoryId, int page, RequestCallback<?> requestCallback);

    void getGoodlistInfoBaseBrandId(String brandId, int page, Integer eshopType, String sort, String order, String productFeature, RequestCallback<?> requestCallback);

    void getGetGoodsListByIndustryId(String industryId, int page, RequestCallback<?> requestCallback);

    /**
     * The only typed listener here. It pages by int pageNo and pageSize for one user.
     */
    void getPromotionGoodsList(long userId, int pageNo, int pageSize, OnGetPromotionGoodsList onGetPromotionGoodsList);
}
