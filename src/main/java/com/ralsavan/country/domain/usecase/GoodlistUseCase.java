/*
 * Fetches goods, shop, brand and group-deal data for the list screens from one remote data source.
 * executeUsecase switches on the static RequestValue.option and calls one data source method with
 * a mix of static and per-request fields. For most options the listener comes from callback(),
 * which parses the reply with Gson and stores it in one ResponseValue field through a ResultSetter
 * lambda; promotion goods use their own listener in getPromotionGoods. Because option, keywords,
 * ids and names are static, whichever screen wrote them last decides what any instance fetches, so
 * they must be set just before execution.
 */
package com.ralsavan.country.domain.usecase;

import android.text.TextUtils;

import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.CheckGroupDealEnable;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.IndustryProductsListBeen;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.PromotionGoodsListResultBean;
import com.ralsavan.country.data.bean.model.SupplierAllItemBean;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.datasource.IGoodlistDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodlistDataSourceImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Goods, shop, brand and group-deal lists. RequestValue.option (shared by every screen, like the
 * other static request fields the list screens fill from their intents) picks the list:
 * 1 goods by category (the screens send its name too), 2 by keyword, 3 by brand, 4 a supplier's goods in a category, 5 all of a
 * supplier's goods, 6 promotion goods, 7 goods of an industry, 8 shops, 9 brands, 10 group
 * deals, 11 a group deal's detail, 12 whether the user may start a group deal, 13 whether the
 * user may join one, 14 wholesale goods. Each fills its own ResponseValue field.
 */
public class GoodlistUseCase extends UseCase<GoodlistUseCase.RequestValue, GoodlistUseCase.ResponseValue> {

    /**
     * Only the numbers are compared, so the order of declaration does not matter.
     */
    public static final int OPT_GOODS_BY_KEYWORD = 2;
    public static final int OPT_GOODS_BY_CATEGORY = 1;
    public static final int OPT_GOODS_BY_BRAND = 3;
    public static final int OPT_SUPPLIER_GOODS_BY_CATEGORY = 4;
    public static final int OPT_SUPPLIER_ALL_GOODS = 5;
    public static final int OPT_PROMOTION_GOODS = 6;
    public static final int OPT_GOODS_BY_INDUSTRY = 7;
    public static final int OPT_SHOPS = 8;
    public static final int OPT_BRANDS = 9;
    public static final int OPT_GROUP_DEALS = 10;
    public static final int OPT_GROUP_DEAL_DETAIL = 11;
    public static final int OPT_GROUP_DEAL_CHECK_CREATE = 12;
    public static final int OPT_GROUP_DEAL_CHECK_JOIN = 13;
    public static final int OPT_WHOLESALE_GOODS = 14;

    /**
     * The remote implementation, made in the constructor, serves every option.
     */
    private IGoodlistDataSource goodlistDataSource;

    public GoodlistUseCase() {
        goodlistDataSource = new GoodlistDataSourceImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // The switch reads option through the class, not through the requestValue argument, so the
        // request object itself does not choose the list.
        switch (RequestValue.option) {
            case OPT_GOODS_BY_KEYWORD:
                // Keyword, category and brand searches share one signature and one result field,
                // productsListBeen; only the first argument, a static field, differs.
                goodlistDataSource.getGoodlistInfoBaseKeyword(RequestValue.keywords, requestValue.page, requestValue.eshopType,
                        requestValue.sort, requestValue.order, requestValue.productFeature, callback(ProductsListBeen.class, (value, result) -> value.productsListBeen = result));
                break;
            case OPT_GOODS_BY_CATEGORY:
                goodlistDataSource.getGoodlistInfoBaseId(RequestValue.categoryId, requestValue.page, requestValue.eshopType,
                        requestValue.sort, requestValue.order, requestValue.productFeature, callback(ProductsListBeen.class, (value, result) -> value.productsListBeen = result));
                break;
            case OPT_GOODS_BY_BRAND:
                goodlistDataSource.getGoodlistInfoBaseBrandId(RequestValue.brandId_, requestValue.page, requestValue.eshopType,
                        requestValue.sort, requestValue.order, requestValue.productFeature, callback(ProductsListBeen.class, (value, result) -> value.productsListBeen = result));
                break;
            case OPT_SUPPLIER_GOODS_BY_CATEGORY:
                // Takes both the supplier's user id and a category id, each as the static string
                // the screens wrote.
                goodlistDataSource.getSupplierGoodsInfo(RequestValue.supplierUserId, RequestValue.categoryId, requestValue.page,
                        callback(ProductsListBeen.class, (value, result) -> value.productsListBeen = result));
                break;
            case OPT_SUPPLIER_ALL_GOODS:
                // The shop pages send the supplier id as the list's tag id ("GoodlistTagId"), which the
                // list screens keep in categoryId.
                goodlistDataSource.getGoodlistSupplierByProductInfo(RequestValue.categoryId, requestValue.page,
                        callback(SupplierAllItemBean.class, (value, result) -> value.supplierAllItemBean = result));
                break;
            case OPT_PROMOTION_GOODS:
                // Promotion goods page by pageNo and pageSize rather than page, and are handled
                // apart with their own listener type.
                getPromotionGoods(requestValue);
                break;
            case OPT_GOODS_BY_INDUSTRY:
                goodlistDataSource.getGetGoodsListByIndustryId(RequestValue.industry_id, requestValue.page,
                        callback(IndustryProductsListBeen.class, (value, result) -> value.industryProductsListBeen = result));
                break;
            case OPT_SHOPS:
                // Shops and brands both search by keyword within a category name; shops also pass
                // eshopType, and their argument order puts page last.
                goodlistDataSource.getShopsInfoBaseKeyword(RequestValue.keywords, RequestValue.categoryName, requestValue.eshopType,
                        requestValue.page, callback(EshopListBean.class, (value, result) -> value.eshopListBean = result));
                break;
            case OPT_BRANDS:
                goodlistDataSource.getBrandsInfoBaseKeyword(RequestValue.keywords, RequestValue.categoryName, requestValue.page,
                        callback(BrandsListBean.class, (value, result) -> value.brandsListBean = result));
                break;
            case OPT_GROUP_DEALS:
                goodlistDataSource.getGroupDeal(requestValue.page,
                        callback(GroupDealListBean.class, (value, result) -> value.groupDealListBean = result));
                break;
            case OPT_GROUP_DEAL_DETAIL:
                // goodsId and activityId are static, so the detail and the create check use the
                // goods and activity the screens last set.
                goodlistDataSource.getGroupDealView(RequestValue.goodsId, RequestValue.activityId,
                        callback(GroupDealDetailBean.class, (value, result) -> value.groupDealDetailBean = result));
                break;
            case OPT_GROUP_DEAL_CHECK_CREATE:
                // Both checks fill the same checkGroupDealEnable field; the create check is keyed
                // on goods and activity, the join check on joinId, and both send the per-request
                // userId.
                goodlistDataSource.checkCreateEnable(RequestValue.goodsId, RequestValue.activityId, requestValue.userId,
                        callback(CheckGroupDealEnable.class, (value, result) -> value.checkGroupDealEnable = result));
                break;
            case OPT_GROUP_DEAL_CHECK_JOIN:
                goodlistDataSource.checkJoinEnable(requestValue.joinId, requestValue.userId,
                        callback(CheckGroupDealEnable.class, (value, result) -> value.checkGroupDealEnable = result));
                break;
            case OPT_WHOLESALE_GOODS:
                // An empty or null supplierUserId becomes a null id; "42" becomes 42L; a string
                // that is not a whole number makes Long.valueOf throw NumberFormatException before
                // any request is made.
                Long supplierId = TextUtils.isEmpty(RequestValue.supplierUserId) ? null : Long.valueOf(RequestValue.supplierUserId);
                // The wholesale search reads categoryID, the Integer field, not the categoryId
                // string used by the other options.
                goodlistDataSource.getWholesaleGoodlistBaseKeyword(RequestValue.keywords, RequestValue.goodsFrom, RequestValue.categoryID,
                        supplierId, requestValue.userId, requestValue.page,
                        callback(WholesaleGoodListResultBean.class, (value, result) -> value.wholesaleGoodListResultBean = result));
                break;
            // An unknown option makes no call and reaches neither onSuccess nor onError.
            default:
                break;
        }
    }

    private void getPromotionGoods(RequestValue requestValue) {
        goodlistDataSource.getPromotionGoodsList(requestValue.userId, requestValue.pageNo, requestValue.pageSize,
                new IGoodlistDataSource.OnGetPromotionGoodsList() {
                    @Override
                    public void onDataLoad(PromotionGoodsListResultBean promotionGoodsListResultBean) {
                        // Only promotionGoodsListResultBean is set; the caller reads it for option
                        // 6.
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.promotionGoodsListResultBean = promotionGoodsListResultBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void noDataAvailable(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * A callback that maps the reply onto clazz and hands it to the use case's callback in the
     * ResponseValue field the setter fills.
     */
    private <T> RequestCallback<T> callback(final Class<T> clazz, final ResultSetter<T> setter) {
        // The parser maps the reply text onto clazz with Gson, giving the T that onUISuccess
        // receives.
        return new RequestCallback<T>(new SingleResultParser<T>() {
            @Override
            public T parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, clazz);
            }
        }) {
            @Override
            public void onUISuccess(T result) {
                // A new ResponseValue for each reply, so a field set by an earlier request never
                // shows up in this one.
                ResponseValue responseValue = new ResponseValue();
                setter.set(responseValue, result);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException is passed on; errorMsg is dropped.
                getUseCaseCallback().onError(e);
            }
        };
    }

    /**
     * Lets each switch case name, as a lambda, the ResponseValue field its parsed result goes
     * into.
     */
    private interface ResultSetter<T> {
        void set(ResponseValue value, T result);
    }

    /**
     * The static fields are shared by every instance: the list screens fill them from their
     * intents and the presenters read them back. page, pageNo, pageSize, userId, joinId and
     * eshopType (and the goods lists' sort, order and productFeature) belong to one request.
     */
    public static class RequestValue extends UseCase.RequestValue {
        /**
         * Being static, one value is seen by all instances and stays until it is overwritten; the
         * switch reads this field.
         */
        public static int option;
        public static String keywords;
        public static String categoryId;
        public static String categoryName;
        /**
         * categoryID and goodsFrom feed only the wholesale search; the string categoryId feeds
         * options 1, 4 and 5.
         */
        public static Integer categoryID;
        public static Integer goodsFrom;
        public static String supplierUserId;
        public static String supplierTagName;
        public static String brandId_;
        public static String industry_id;
        public static long goodsId;
        public static int activityId;

        /**
         * page is used by the list options; pageNo and pageSize only by promotion goods; userId by
         * options 6, 12, 13 and 14; joinId only by the join check.
         */
        public int page;
        public int pageNo;
        public int pageSize;
        public long userId;
        public long joinId;
        /**
         * eshopType is passed by options 1, 2, 3 and 8, and may be null.
         */
        public Integer eshopType;
        /** Sort key, order and feature filter of the goods lists (options 1 to 3); null for none. */
        public String sort;
        public String order;
        public String productFeature;
    }

    /**
     * One field per result type; goods by keyword, category, brand and supplier category all land
     * in productsListBeen, and both group-deal checks in checkGroupDealEnable.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public ProductsListBeen productsListBeen;
        public SupplierAllItemBean supplierAllItemBean;
        public IndustryProductsListBeen industryProductsListBeen;
        public EshopListBean eshopListBean;
        public BrandsListBean brandsListBean;
        public GroupDealListBean groupDealListBean;
        public GroupDealDetailBean groupDealDetailBean;
        public CheckGroupDealEnable checkGroupDealEnable;
        public WholesaleGoodListResultBean wholesaleGoodListResultBean;
        public PromotionGoodsListResultBean promotionGoodsListResultBean;
    }
}
